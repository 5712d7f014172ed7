package ixmenix;

import app.strings.StringDecoder;

import elnotec.MusicListActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * When the close callback fires, launches the music list using the main activity passed to the
 * constructor.
 */
public class AboutBackListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, MusicListActivity.class));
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
