/*
 * Starts the playlist screen from the main activity passed to the constructor each time the close
 * callback runs. The name and label fields are only assigned in the constructor.
 */
package ixmenix;

import app.strings.StringDecoder;

import elnotec.MusicPlayListActivity;

import renvinex.ClosedListener;

import android.content.Intent;

public class PlaylistBackListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, MusicPlayListActivity.class));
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
