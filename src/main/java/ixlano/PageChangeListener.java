/*
 * Forwards each ViewPager event of MediaTabActivity to the matching method of its MagicIndicator,
 * so the tab strip follows the pager while it scrolls and settles. activity.indicator is read on
 * every event, and setupTabs assigns it before this listener is registered.
 */
package ixlano;

import androidx.viewpager.widget.ViewPager;

import app.strings.StringDecoder;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MediaTabActivity activity;
    public boolean enabled;
    public int code;
    public String label;
    public PageChangeListener(MediaTabActivity activity) {
        this.activity = activity;
        enabled = true;
        code = 397141217;
        label = StringDecoder.decode(311);
    }
    
    @Override
    public void onPageSelected(int position) {
        activity.indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.indicator.onPageScrollStateChanged(state);
    }
}
