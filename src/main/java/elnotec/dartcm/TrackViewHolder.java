/*
 * Holds the title, subtitle, more-button and check-icon views of one track row. They are looked up
 * by id once, so TrackAdapter can fill them and attach click handlers on each bind.
 */
package elnotec.dartcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

public class TrackViewHolder extends RecyclerView.ViewHolder
{
	public TextView titleView;
	public TextView subtitleView;
	/**
	 * The adapter that created this holder.
	 */
	public final TrackAdapter owner;
	public ImageView moreButton, checkView;

	public long stamp;
	public String label;
	public double score;

	public TrackViewHolder(TrackAdapter owner, View itemView)
	{
		super(itemView);

		this.owner = owner;

		titleView = itemView.findViewById(R.id.bdewmjc);
		subtitleView = itemView.findViewById(R.id.bdewmlq);
		moreButton = itemView.findViewById(R.id.bdewmit);
		checkView = itemView.findViewById(R.id.bdewmli);

		stamp = 2128735968L;
		label = StringDecoder.decode(329);
		score = 4.0594641e-315;
	}
}
