/*
 * Shows playlists in a RecyclerView, each row an icon, a title with the playlist's song count, and
 * a more button. Positions 0 and 1 take a fixed title from string resources, use their own icons
 * and hide the more button; later rows use the playlist's own name and show it. Clicks on the row
 * and on the more button both report the bound position to the listener.
 */
package elnotec.dartcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import java.util.List;

import model.music.MusicPlayListModel;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistViewHolder>
{

	public Context context;
	public List<MusicPlayListModel> playlists;
	public PlaylistListener listener;

	public String labelA;
	public int seed;
	public byte mode;
	public String labelB;

	public PlaylistAdapter(Context context, List<MusicPlayListModel> playlists)
	{
		this.context = context;
		this.playlists = playlists;

		labelA = StringDecoder.decode(332);
		seed = 980964885;
		mode = 0;
		labelB = StringDecoder.decode(333);
	}

	public void setListener(PlaylistListener listener)
	{
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return playlists.size();
	}

	@Override
	public void onBindViewHolder(PlaylistViewHolder holder, final int position)
	{
		String suffix = StringDecoder.decode(50);
		String delimiter = StringDecoder.decode(31);
		// The first two rows are built-in lists without a "more" button
		if (position == 0)
		{
			PlaylistViewHolder.getIcon(holder).setImageResource(R.mipmap.bdewmvc);
			PlaylistViewHolder.getMoreButton(holder).setVisibility(View.GONE);
			// The count is the size of getMusicModels(), so a list with 3 songs gives the resource
			// title, the delimiter, 3 and the suffix, in that order.
			PlaylistViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.bdewmys) + delimiter + playlists.get(position).getMusicModels().size() + suffix);
		}
		else if (position == 1)
		{
			PlaylistViewHolder.getIcon(holder).setImageResource(R.mipmap.bdewmvd);
			PlaylistViewHolder.getMoreButton(holder).setVisibility(View.GONE);
			PlaylistViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.bdewmzb) + delimiter + playlists.get(position).getMusicModels().size() + suffix);
		}
		else
		{
			PlaylistViewHolder.getIcon(holder).setImageResource(R.mipmap.bdewmvb);
			// Visibility is set in every branch, so a recycled holder that last showed row 0 or 1
			// gets its more button back.
			PlaylistViewHolder.getMoreButton(holder).setVisibility(View.VISIBLE);
			PlaylistViewHolder.getTitleView(holder).setText(playlists.get(position).getName() + delimiter + playlists.get(position).getMusicModels().size() + suffix);
		}

		// Set even on rows 0 and 1, where the button is hidden and cannot be tapped.
		PlaylistViewHolder.getMoreButton(holder).setOnClickListener(view ->
		{
			if (listener != null)
			{
				listener.onMore(position);
			}
		});

		holder.itemView.setOnClickListener(view ->
		{
			if (listener != null)
			{
				listener.onClick(position);
			}
		});

	}

	@Override
	public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new PlaylistViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.bdewmrv, null));
	}

}
