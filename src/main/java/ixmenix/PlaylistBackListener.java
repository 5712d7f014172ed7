package ixmenix;

import app.strings.StringDecoder;

import library.PlaylistActivity;

import renvinex.ClosedListener;

import core.ui.navigation.launch.Navigator;

/**
 * Each close callback launches the playlist screen, with the main activity given at construction
 * as context.
 */
public class PlaylistBackListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        Navigator.start(activity, PlaylistActivity.class);
    }

    public String name;
    public String label;
    public PlaylistBackListener(MainActivity mainActivity)
    {
        activity = mainActivity;
        name = StringDecoder.decode(294);
        label = StringDecoder.decode(295);
    }
}
