/*
 * Lists MusicModel songs in a RecyclerView, one row each showing name and singer. On each bind the
 * song's URI is compared with the last path the shared player reports, so the playing song gets
 * the highlight colour on both texts. A row click reports its position to the listener.
 */
package elnotec.dartcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import ui.player.PlayMusicUtils;

import java.util.List;

import model.music.MusicModel;

public class MusicAdapter extends RecyclerView.Adapter<MusicViewHolder>
{

	public Context context;
	public List<MusicModel> songs;
	/**
	 * Null until setListener is called; clicks are dropped while it is null.
	 */
	public MusicListener listener;

	public String labelA;
	public String labelB;

	public MusicAdapter(Context context, List<MusicModel> songs)
	{
		this.context = context;
		this.songs = songs;

		labelA = StringDecoder.decode(335);
		labelB = StringDecoder.decode(336);
	}

	public void setListener(MusicListener listener)
	{
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return songs.size();
	}

	@Override
	public void onBindViewHolder(MusicViewHolder holder, final int position)
	{
		holder.nameView.setText(songs.get(position).getName());
		holder.singerView.setText(songs.get(position).getSinger());
		// Highlight the song that is currently playing
		if (songs.get(position).getUri().equals(PlayMusicUtils.getInstance().getLastPath()))
		{
			holder.nameView.setTextColor(context.getResources().getColor(R.color.bdewllr));
			holder.singerView.setTextColor(context.getResources().getColor(R.color.bdewllr));
		}
		else
		{
			// Both branches set both colours, so a recycled row never keeps the highlight of the
			// song it showed before.
			holder.nameView.setTextColor(context.getResources().getColor(R.color.bdewlmq));
			holder.singerView.setTextColor(context.getResources().getColor(R.color.bdewlkx));
		}

		holder.itemView.setOnClickListener(view ->
		{
			if (listener != null)
			{
				listener.onClick(position);
			}
		});

	}

	@Override
	public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new MusicViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.bdewmru, null));
	}

}
