/*
 * Opens the playlist screen through the main activity given to the constructor whenever the close
 * callback fires. It behaves like the playlist back listener and differs only in the constant
 * fields it sets.
 */
package ixmenix;

import app.strings.StringDecoder;

import elnotec.MusicPlayListActivity;

import renvinex.ClosedListener;

import android.content.Intent;

public class PlaylistCloseListener implements ClosedListener
{
    public final MainActivity activity;

    @Override
    public void onClosed()
    {
        activity.startActivity(new Intent(activity, MusicPlayListActivity.class));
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
