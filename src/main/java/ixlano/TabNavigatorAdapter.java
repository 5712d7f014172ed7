/*
 * Supplies the views for MediaTabActivity's tab strip. getCount sizes the strip from
 * activity.titles, and getIndicator gives the underline. getTitleView builds one bold white title
 * per index that takes the accent colour when selected. Tapping a title moves the activity's
 * ViewPager to the same index, so titles and fragments must stay in the same order.
 */
package ixlano;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.musics.videos.aaplayers.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Builds the tab strip views from activity.titles, one title per entry.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final MediaTabActivity activity;
    public boolean visible = true;
    public boolean indicatorEnabled = true;
    public double ratio = 2.51994281e-315;
    public long seed = 163278183L;

    public  TabNavigatorAdapter(MediaTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list gives an empty strip instead of throwing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The underline uses the same colour resource as the selected title text.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.bdewllr));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simpleTitleView = new SimplePagerTitleView(context);
        simpleTitleView.setNormalColor(Color.WHITE);
        // The size is in scaled pixels, the default unit of a TextView's setTextSize(float).
        simpleTitleView.setTextSize(24);
        simpleTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simpleTitleView.setSelectedColor(activity.getResources().getColor(R.color.bdewllr));
        // index is always below getCount, so it is a valid position in titles.
        simpleTitleView.setText(activity.titles.get(index));
        simpleTitleView.setOnClickListener(view -> {
            // Example: tapping the second title calls setCurrentItem(1), which shows the music
            // page.
            MediaTabActivity.getViewPager(activity).setCurrentItem(index);
        });
        return simpleTitleView;
    }
}
