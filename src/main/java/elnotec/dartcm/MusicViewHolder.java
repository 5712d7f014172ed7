/*
 * Holds the name and singer text views of one song row, looked up once by id so MusicAdapter can
 * set their text and colours on each bind.
 */
package elnotec.dartcm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

public class MusicViewHolder extends RecyclerView.ViewHolder
{
	public TextView nameView;
	public TextView singerView;
	public final MusicAdapter owner;

	public String tag;
	public int rowId;

	public MusicViewHolder(MusicAdapter owner, View itemView)
	{
		super(itemView);

		this.owner = owner;

		nameView = itemView.findViewById(R.id.bdewmjc);
		singerView = itemView.findViewById(R.id.bdewmlq);

		tag = StringDecoder.decode(334);
		rowId = 237884919;
	}
}
