package ixmenix;

import app.strings.StringDecoder;

import settings.HelpActivity;

import renvinex.ClosedListener;

import core.ui.navigation.launch.Navigator;

/**
 * On every close callback, starts the help screen using the main activity passed to the
 * constructor.
 */
public class HelpBackListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        Navigator.start(activity, HelpActivity.class);
    }

    public String name;
    public int id;
    public String label;
    public HelpBackListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        name = StringDecoder.decode(287);
        id = 1867206706;
        label = StringDecoder.decode(288);
    }
}
