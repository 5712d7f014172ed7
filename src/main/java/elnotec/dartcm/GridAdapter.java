/*
 * Backs a list view with a fixed item list shown 40 times over. getCount reports forty times the
 * list size, and getView folds each position back onto the list before showing that item's title
 * and loading its image with Glide. Views are recycled through a GridViewHolder stored as the
 * view's tag.
 */
package elnotec.dartcm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class GridAdapter extends BaseAdapter
{
	public Activity activity;
	/**
	 * Static, so each new adapter replaces it for all instances; getView inflates through
	 * LayoutInflater.from instead.
	 */
	public static LayoutInflater inflater = null;
	public List<GridItem> items;

	public String caption;
	public String hint;
	public double ratio;

	public GridAdapter(Activity activity, List<GridItem> items)
	{
		this.activity = activity;
		this.items = items;

		inflater = (LayoutInflater) activity.getSystemService(StringDecoder.decode(152));

		caption = StringDecoder.decode(327);
		hint = StringDecoder.decode(328);
		ratio = 9.982354015e-315;
	}

	// The items are repeated 40 times
	@Override
	public int getCount()
	{
		return (items.size() * 40);
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself, not a GridItem.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		GridViewHolder holder;
		// Map the repeated position back onto the item list
		if (position / items.size() >= 1)
		{
			// With 5 items, position 12 gives 12 - 5 * 2 = 2, the same as 12 % 5.
			position = position - items.size() * (position / items.size());
		}
		if (view == null)
		{
			view = LayoutInflater.from(activity).inflate(R.layout.bdewmrm, parent, false);
			holder = new GridViewHolder();
			holder.icon = view.findViewById(R.id.bdewmhn);
			holder.title = view.findViewById(R.id.bdewmno);
			holder.title.setSelected(true);
			view.setTag(holder);
		}
		else
		{
			holder = (GridViewHolder) view.getTag();

		}
		holder.title.setText(items.get(position).title);

		Glide.with(activity).load(items.get(position).imageUrl).centerCrop().placeholder(R.mipmap.bdewmto).into(holder.icon);
		System.gc();
		return view;
	}

}
