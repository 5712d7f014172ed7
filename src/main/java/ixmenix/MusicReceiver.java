package ixmenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import library.playback.MusicPlayer;

import java.util.Objects;

/**
 * Maps incoming broadcast actions to player commands and notification updates; an action matching
 * none of the branches is ignored.
 */
public class MusicReceiver extends BroadcastReceiver
{
    public final MainActivity activity;

    public static final String TAG = "MyBroadCastReceiver";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String message = StringDecoder.decode(11);
        String tag = StringDecoder.decode(56);
        Log.i(tag, message);
        // A broadcast without an action throws here instead of silently falling through every
        // branch.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(0)))
        {
            // Player commands run only when the player reports a current index of zero or more.
            if (MusicPlayer.getInstance().getCurrentIndex() >= 0 && MainApplication.playlist.size() >= MusicPlayer.getInstance().getCurrentIndex())
                MusicPlayer.getInstance().playNext();
        }
        else if (action.equals(StringDecoder.decode(148)))
        {
            if (MusicPlayer.getInstance().getCurrentIndex() >= 0 && MainApplication.playlist.size() >= MusicPlayer.getInstance().getCurrentIndex())
                MusicPlayer.getInstance().stop();
        }
        else if (action.equals(StringDecoder.decode(4)))
        {
            if (MusicPlayer.getInstance().getCurrentIndex() >= 0 && MainApplication.playlist.size() >= MusicPlayer.getInstance().getCurrentIndex())
            {
                // Acts as a toggle: a playing track is paused, anything else is started.
                if (MusicPlayer.getInstance().isPlaying())
                    MusicPlayer.getInstance().pause();
                else MusicPlayer.getInstance().play();
            }
        }
        else if (action.equals(StringDecoder.decode(48)))
        {
            // Refresh the notification's title and play/pause icon
            if (MusicPlayer.getInstance().getCurrentIndex() >= 0 && MainApplication.playlist.size() > MusicPlayer.getInstance().getCurrentIndex())
            {
                if (MusicPlayer.getInstance().isPlaying())
                {
                    // Creates the notification views if none exist yet, before they are updated
                    // below.
                    if (activity.remoteViews == null)
                        activity.initRemoteViews(MusicPlayer.getInstance().getCurrentIndex());
                    MainActivity.updateRemoteViews(activity, MusicPlayer.getInstance().getCurrentIndex());
                    // Playing and paused states set different icon resources on the same view;
                    // otherwise both branches do the same work.
                    activity.remoteViews.setImageViewResource(R.id.bdewmmd, R.mipmap.bdewmtz);
                    activity.remoteViews.setTextViewText(R.id.bdewmls, MainApplication.playlist.get(MusicPlayer.getInstance().getCurrentIndex()).getTitle());
                    // Reposting with the same id 1 replaces the shown notification rather than
                    // adding a second one.
                    activity.notificationManager.notify(1, activity.notification);
                }
                else
                {
                    if (activity.remoteViews == null)
                        activity.initRemoteViews(MusicPlayer.getInstance().getCurrentIndex());
                    MainActivity.updateRemoteViews(activity, MusicPlayer.getInstance().getCurrentIndex());
                    activity.remoteViews.setTextViewText(R.id.bdewmls, MainApplication.playlist.get(MusicPlayer.getInstance().getCurrentIndex()).getTitle());
                    activity.remoteViews.setImageViewResource(R.id.bdewmmd, R.mipmap.bdewmua);
                    activity.notificationManager.notify(1, activity.notification);
                }
            }
        }
        else if (action.equals(StringDecoder.decode(105)))
        {
            Log.i(tag, message);
            // Unlike the refresh branch above, this never creates the views; with none yet, it
            // only logs and returns.
            if (activity.remoteViews != null && MusicPlayer.getInstance().getCurrentIndex() >= 0 && MainApplication.playlist.size() > MusicPlayer.getInstance().getCurrentIndex())
            {
                activity.remoteViews.setTextViewText(R.id.bdewmls, MainApplication.playlist.get(MusicPlayer.getInstance().getCurrentIndex()).getTitle());
                activity.notificationManager.notify(1, activity.notification);
            }
        }
        else if (action.equals(StringDecoder.decode(156)))
        {
            if (activity.remoteViews != null && MusicPlayer.getInstance().getCurrentIndex() >= 0 && MainApplication.playlist.size() > MusicPlayer.getInstance().getCurrentIndex())
            {
                activity.remoteViews.setTextViewText(R.id.bdewmls, MainApplication.playlist.get(MusicPlayer.getInstance().getCurrentIndex()).getTitle());
                activity.notificationManager.notify(1, activity.notification);
            }
        }
    }

    public String label;
    public double ratio;
    public String category;

    public MusicReceiver(MainActivity mainActivity)
    {
        super();
        activity = mainActivity;
        label = StringDecoder.decode(298);
        ratio = 1.001150632e-314;
        category = StringDecoder.decode(299);
    }

}
