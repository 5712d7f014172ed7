// Stand-in for the MagicIndicator tab-strip library, which no registry serves: a small working tab
// strip written from the app's calls. Its public face is only what the app calls. What the app
// supplies: the number of pages, a title view per page and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
