package ixmenix;

import app.strings.StringDecoder;

import renvinex.ClickListener;

/**
 * Records a click on the home screen's interstitialPlacementB and does nothing else; no screen is opened.
 */
public class RateClickListener implements ClickListener
{
    public final MainActivity activity;

    @Override
    public void onClicked()
    {
        activity.interstitialPlacementB.cache.markClicked();
    }

    public String name;
    public int id;
    public boolean enabled;

    public RateClickListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        enabled = true;
        id = 846166066;
        name = StringDecoder.decode(292);
    }
}
