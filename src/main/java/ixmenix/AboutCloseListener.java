package ixmenix;

import app.strings.StringDecoder;

import library.AboutActivity;

import renvinex.ClosedListener;

import core.ui.navigation.launch.Navigator;

/**
 * Starts the about screen from the owning main activity each time the close callback runs.
 */
public class AboutCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        Navigator.start(activity, AboutActivity.class);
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
