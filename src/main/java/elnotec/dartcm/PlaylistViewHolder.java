/*
 * Holds the icon, title and more-button views of one playlist row, looked up by id once when the
 * row is created. PlaylistAdapter reads these views through the static getters below.
 */
package elnotec.dartcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

public class PlaylistViewHolder extends RecyclerView.ViewHolder
{

	public ImageView icon;
	public TextView titleView;
	public ImageView moreButton;
	/**
	 * The adapter that created this holder.
	 */
	public final PlaylistAdapter owner;

	public String labelPrimary;
	public String labelSecondary;

	public PlaylistViewHolder(PlaylistAdapter owner, View itemView)
	{
		super(itemView);

		this.owner = owner;

		icon = itemView.findViewById(R.id.bdewmhl);
		titleView = itemView.findViewById(R.id.bdewmjc);
		moreButton = itemView.findViewById(R.id.bdewmit);

		labelPrimary = StringDecoder.decode(330);
		labelSecondary = StringDecoder.decode(331);
	}

	public static ImageView getIcon(PlaylistViewHolder holder)
	{
		return holder.icon;
	}

	public static ImageView getMoreButton(PlaylistViewHolder holder)
	{
		return holder.moreButton;
	}

	public static TextView getTitleView(PlaylistViewHolder holder)
	{
		return holder.titleView;
	}

}
