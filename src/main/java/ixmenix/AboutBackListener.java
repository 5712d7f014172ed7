package ixmenix;

import app.strings.StringDecoder;

import library.AboutActivity;

import renvinex.ClosedListener;

import core.ui.navigation.launch.Navigator;

/**
 * When the close callback fires, launches the about screen using the main activity passed to the
 * constructor.
 */
public class AboutBackListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        Navigator.start(activity, AboutActivity.class);
    }

    public double ratio;
    public String name;
    public double weight;
    public boolean enabled;
    public AboutBackListener(MainActivity mainActivity)
    {
        activity = mainActivity;
	    ratio = 8.047157813e-315;
	    name = StringDecoder.decode(297);
	    weight = 8.917751327e-315;
	    enabled = true;
    }

}
