package ixmenix;

import android.view.View;
import android.widget.FrameLayout;

import common.ButtonClickListener;

public class CloseAdClickListener implements ButtonClickListener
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

        // The click is logged first; a null ad frame then skips only the hiding step, not the
        // logging.
        activity.playTracker.analytics.logClick();
        FrameLayout adFrame = activity.adFrame;
        if (adFrame != null)
        adFrame.setVisibility(View.GONE);
    }
}
