/*
 * Supplies the tab strip of the search screen: one bold title view for each entry in the
 * activity's titles list, and a line indicator under the selected tab. Tapping a title moves the
 * activity's ViewPager to the same index, so the order of the titles must match the order of the
 * pages.
 */
package lorberix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTitleAdapter extends CommonNavigatorAdapter {

    public final SearchActivity activity;

    public byte flag = 0;
    public int mode = 356714211;
    public double ratio = 1.16565243e-315;
    public String label = StringDecoder.decode(384);

    public TabTitleAdapter(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives no tabs instead of failing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator line and the selected title use one color resource, so the two stay
        // matched.
        indicator.setColors(context.getResources().getColor(R.color.bdewllr));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(Color.WHITE);
        titleView.setTextSize(24);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setSelectedColor(activity.getResources().getColor(R.color.bdewllr));
        titleView.setText(activity.titles.get(index));
        // The final index is captured by the click lambda, so each tab opens its own page; for
        // example, tab 1 opens the music page.
        titleView.setOnClickListener(v -> SearchActivity.getViewPager(activity).setCurrentItem(index));

        return titleView;
    }
}
