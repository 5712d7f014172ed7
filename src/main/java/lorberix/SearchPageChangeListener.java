/*
 * Passes each scroll, scroll-state and selection event from the search pager to the activity's tab
 * indicator unchanged, so the indicator follows the visible page. It reads activity.indicator on
 * every event, so it must be attached only after initViews has set that field.
 */
package lorberix;

import androidx.viewpager.widget.ViewPager;

public class SearchPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SearchActivity activity;
    public long stamp;
    public byte flag;
    public boolean enabled;

    public SearchPageChangeListener(SearchActivity activity) {
        this.activity = activity;
        stamp = 544136143L;
        flag = 0;
        enabled = true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        activity.indicator.onPageSelected(position);
    }
}
