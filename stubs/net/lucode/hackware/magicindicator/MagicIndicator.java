// Stand-in for the MagicIndicator tab-strip library, which no registry serves: a small working tab
// strip written from the app's calls. Its public face is only what the app calls. The view that
// holds the navigator and passes it the pager's page events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView(navigator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        navigator.onAttachToMagicIndicator();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset);
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    // The strip looks the same whether the pager is dragged, settling or idle.
    public void onPageScrollStateChanged(int state) {
    }
}
