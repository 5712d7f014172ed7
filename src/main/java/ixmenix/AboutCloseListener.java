package ixmenix;

import app.strings.StringDecoder;

import elnotec.MusicListActivity;

import renvinex.ClosedListener;

import android.content.Intent;

/**
 * Starts the music list screen from the owning main activity each time the close callback runs.
 */
public class AboutCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, MusicListActivity.class));
    }
public String group;
    public byte flag;
    public byte mask;
    public AboutCloseListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        group = StringDecoder.decode(296);
        flag = 0;
        mask = 0;
    }

}
