/*
 * Lists MusicInfo tracks in a RecyclerView, with two modes switched by setSelectionMode. Normally
 * a row click calls onClick and the more button calls onMore; in selection mode both call onSelect
 * instead, and the check icon always calls onSelect. Each bind also highlights the track whose
 * path matches the player's last path.
 */
package elnotec.dartcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.musics.videos.aaplayers.R;

import ui.player.PlayMusicUtils;

import entity.MusicInfo;

import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter<TrackViewHolder>
{

	public Context context;

	public List<MusicInfo> tracks;

	/**
	 * Read when a click happens, not when the row is bound, so click routing follows the current
	 * mode.
	 */
	public boolean selectionMode;
	public ItemActionListener listener;

	public int rowCode;
	public boolean autoPlay;

	public TrackAdapter(Context context, List<MusicInfo> tracks)
	{
		this.context = context;
		this.tracks = tracks;

		rowCode = 1550408653;
		autoPlay = true;
	}

	public boolean isSelectionMode()
	{
		return selectionMode;
	}

	public void setSelectionMode(boolean selectionMode)
	{
		// Click handlers follow the new mode at once, but check icons are shown or hidden only on
		// rows bound after this call.
		this.selectionMode = selectionMode;
	}

	public void setListener(ItemActionListener listener)
	{
		this.listener = listener;
	}

	public ItemActionListener getListener()
	{
		return listener;
	}

	@Override
	public int getItemCount()
	{
		return tracks.size();
	}

	@Override
	public void onBindViewHolder(TrackViewHolder holder, final int position)
	{
		MusicInfo track = tracks.get(position);

		// Highlight the track that is currently playing
		if (tracks.get(position).getPath().equals(PlayMusicUtils.getInstance().getLastPath()))
		{
			holder.titleView.setTextColor(context.getResources().getColor(R.color.bdewllr));
			holder.subtitleView.setTextColor(context.getResources().getColor(R.color.bdewllr));
		}
		else
		{
			holder.titleView.setTextColor(context.getResources().getColor(R.color.bdewlmq));
			holder.subtitleView.setTextColor(context.getResources().getColor(R.color.bdewlkx));
		}

		holder.titleView.setText(track.getTitle());
		holder.subtitleView.setText(track.getArtist());

		holder.itemView.setOnClickListener(view ->
		{
			// All three handlers do nothing while no listener is set.
			if (listener != null)
			{
				if (!selectionMode)
				{
					listener.onClick(position);
				}
				else
				{
					listener.onSelect(position);
				}
			}
		});

		// Calls onSelect in either mode; it can only be tapped while visible, which is in
		// selection mode.
		holder.checkView.setOnClickListener(view ->
		{
			if (listener != null)
			{
				listener.onSelect(position);
			}
		});

		holder.moreButton.setOnClickListener(view ->
		{
			if (selectionMode)
			{
				if (listener != null)
				{
					listener.onSelect(position);
				}
			}
			else
			{
				if (listener != null)
				{
					listener.onMore(position);
				}
			}
		});

		// The check icon shows only in selection mode, and its image follows the track's favorite
		// flag, which is also its selection mark.
		holder.checkView.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
		holder.checkView.setImageResource(tracks.get(position).isFavorite() ? R.mipmap.bdewmur : R.mipmap.bdewmuq);

	}

	@Override
	public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new TrackViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.bdewmru, null));
	}

}
