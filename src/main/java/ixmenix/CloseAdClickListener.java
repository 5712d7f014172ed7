/*
 * Handles a click on the main activity's top banner. It records the click in the top placement's
 * cache, then hides the top container with GONE if that container is set.
 */
package ixmenix;

import android.view.View;
import android.widget.FrameLayout;

import renvinex.ClickListener;

public class CloseAdClickListener implements ClickListener
{
    public final MainActivity activity;
    public int id;
    public byte flag;
    public CloseAdClickListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        id = 1700315673;
        flag = 0;
    }

    @Override
    public void onClicked()
    {

        activity.topBannerPlacement.cache.markClicked();
        FrameLayout adFrame = activity.topBannerContainer;
        if (adFrame != null)
        adFrame.setVisibility(View.GONE);
    }
}
