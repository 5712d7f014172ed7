/*
 * Feeds a RecyclerView with one row per Tracker in the list given to the constructor. Each bind
 * reads the entry at that position, sets its icon from isActive() and its title from the target's
 * title, and wires the row click to the listener set by setListener. The list is assigned, not
 * copied, so the caller's later changes show up in getItemCount and binds.
 */
package elnotec.dartcm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import data.model.Tracker;

import java.util.List;

public class EntryAdapter extends RecyclerView.Adapter<EntryViewHolder>
{

	public Context context;
	/**
	 * Read on every count and bind, so a list that shrinks without the adapter being told can make
	 * entries.get(position) fail.
	 */
	public List<Tracker> entries;
	/**
	 * Null until setListener is called; clicks are ignored while it is null.
	 */
	public EntryClickListener listener;

	public double ratio;
	public String labelA;
	public String labelB;
	public long stamp;

	public EntryAdapter(Context context, List<Tracker> entries)
	{
		this.context = context;
		this.entries = entries;

		ratio = 2.700379097e-315;
		labelA = StringDecoder.decode(339);
		labelB = StringDecoder.decode(340);
		stamp = 1702087553;
	}

	public void setListener(EntryClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return entries.size();
	}

	@Override
	public void onBindViewHolder(EntryViewHolder holder, final int position)
	{
		Tracker entry = entries.get(position);

		// The icon is set on every bind from isActive(), so a changed entry shows only after it
		// is rebound.
		holder.icon.setImageResource(entry.isActive() ? R.mipmap.bdewmur : R.mipmap.bdewmuq);
		holder.titleView.setText(entry.getTarget().getTitle());

		// The index passed on is the position captured when the row was bound, so it matches the
		// list only while the row stays bound there.
		holder.itemView.setOnClickListener(view ->
		{
			if (listener != null)
			{
				listener.onClick(position);
			}
		});

	}

	@Override
	public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new EntryViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.bdewmqk, null));
	}

}
