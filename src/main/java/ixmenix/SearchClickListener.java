package ixmenix;

import app.strings.StringDecoder;

import renvinex.ClickListener;

/**
 * Only records a click on the home screen's interstitialPlacementA; it opens no screen and changes no view.
 */
public class SearchClickListener implements ClickListener
{
    public final MainActivity activity;

    @Override
    public void onClicked()
    {
        activity.interstitialPlacementA.cache.markClicked();
    }

    public int id;
    public byte flag;
    public String name;

    public SearchClickListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        id = 388903800;
        flag = 0;
        name = StringDecoder.decode(291);
    }
}
