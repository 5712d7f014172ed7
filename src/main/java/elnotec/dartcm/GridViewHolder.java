/*
 * Caches the icon and title views of one grid cell; GridAdapter stores it as the cell view's tag
 * for reuse.
 */
package elnotec.dartcm;

import android.widget.ImageView;
import android.widget.TextView;

import app.strings.StringDecoder;

public class GridViewHolder
{
	public ImageView icon;
	public TextView title;

	public int count;
	public String tag;
	public int offset;

	public GridViewHolder()
	{
		count = 250550388;
		tag = StringDecoder.decode(326);
		offset = 1620470844;
	}
}
