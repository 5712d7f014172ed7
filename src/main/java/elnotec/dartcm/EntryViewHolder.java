/*
 * Holds the title and icon views of one entry row. They are found by id once, when the row is
 * created, so EntryAdapter can fill them on each bind without searching again.
 */
package elnotec.dartcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

public class EntryViewHolder extends RecyclerView.ViewHolder
{
	public TextView titleView;
	public ImageView icon;
	/**
	 * The adapter that created this holder.
	 */
	public final EntryAdapter owner;

	public char marker;
	public String tagA;
	public String tagB;
	public byte level;
	public long stamp;

	public EntryViewHolder(EntryAdapter owner, View itemView)
	{
		super(itemView);

		this.owner = owner;

		titleView = itemView.findViewById(R.id.bdewmjc);
		icon = itemView.findViewById(R.id.bdewmep);

		stamp = 602287143L;
		marker = 's';
		tagA = StringDecoder.decode(337);
		tagB = StringDecoder.decode(338);
		level = 0;
	}
}
