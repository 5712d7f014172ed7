package ixmenix;

import app.strings.StringDecoder;

import library.PlaylistActivity;

import renvinex.ClosedListener;

import core.ui.navigation.launch.Navigator;

/**
 * Starts the playlist screen from the owning main activity each time the close callback fires.
 */
public class PlaylistCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        Navigator.start(activity, PlaylistActivity.class);
    }

    public int id;
    public String name;
    public int count;
    public PlaylistCloseListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        id = 132165968;
        name = StringDecoder.decode(293);
        count = 1903402835;
    }
}
