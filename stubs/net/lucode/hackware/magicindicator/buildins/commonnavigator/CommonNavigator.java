// Stand-in for the MagicIndicator tab-strip library, which no registry serves: a small working tab
// strip written from the app's calls. Its public face is only what the app calls. The strip itself:
// one title per page from the adapter in a row (spread evenly in adjust mode), the adapter's
// indicator under them; the selected page's title is marked selected, the others deselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Builds the titles and the indicator from the adapter, the current page selected. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            int width = adjustMode ? 0 : LayoutParams.WRAP_CONTENT;
            float weight = adjustMode ? 1f : 0f;
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT, weight));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.setTitles(titles);
            addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        addView(titles, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        onPageSelected(selected);
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset);
    }

    public void onPageSelected(int position) {
        selected = position;
        if (titles == null) return;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        onPageScrolled(position, 0f);
    }
}
