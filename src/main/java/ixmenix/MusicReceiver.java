/*
 * Sorts broadcast intents by action and passes them to the shared PlayMusicUtils player and to the
 * main activity's notification. Three actions control playback: next, stop and a play/pause
 * toggle. One action rebuilds the notification's title and play/pause icon, creating the
 * notification first if needed, and two others only rewrite the title. Each branch reads the
 * current index from the player and checks it against the static MusicApp.songQueue before acting.
 * Every notification update ends with notify under id 1.
 */
package ixmenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import app.MusicApp;
import ui.player.PlayMusicUtils;

import java.util.Objects;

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
        // requireNonNull makes an intent with no action throw a NullPointerException here, before
        // any of the equals checks run.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(0)))
        {
            // The playback commands need only a current index that is not negative and not greater
            // than the queue size. The notification branches below use a strict bound because they
            // call songQueue.get with that index.
            if (PlayMusicUtils.getInstance().getCurrentIndex() >= 0 && MusicApp.songQueue.size() >= PlayMusicUtils.getInstance().getCurrentIndex())
                PlayMusicUtils.getInstance().playNext();
        }
        else if (action.equals(StringDecoder.decode(148)))
        {
            if (PlayMusicUtils.getInstance().getCurrentIndex() >= 0 && MusicApp.songQueue.size() >= PlayMusicUtils.getInstance().getCurrentIndex())
                PlayMusicUtils.getInstance().stop();
        }
        else if (action.equals(StringDecoder.decode(4)))
        {
            if (PlayMusicUtils.getInstance().getCurrentIndex() >= 0 && MusicApp.songQueue.size() >= PlayMusicUtils.getInstance().getCurrentIndex())
            {
                // Acts as a toggle: a playing track is paused, a paused one resumed.
                if (PlayMusicUtils.getInstance().isPlaying())
                    PlayMusicUtils.getInstance().pause();
                else PlayMusicUtils.getInstance().resume();
            }
        }
        else if (action.equals(StringDecoder.decode(48)))
        {
            // Refresh the notification's title and play/pause icon
            if (PlayMusicUtils.getInstance().getCurrentIndex() >= 0 && MusicApp.songQueue.size() > PlayMusicUtils.getInstance().getCurrentIndex())
            {
                // The playing and paused cases differ only in which mipmap icon goes on the same
                // image view. Both set the title from the same queue entry.
                if (PlayMusicUtils.getInstance().isPlaying())
                {
                    // Builds the notification for the current index the first time it is needed,
                    // so this action also works before any notification has been shown.
                    if (activity.notificationViews == null)
                        activity.createNotification(PlayMusicUtils.getInstance().getCurrentIndex());
                    // Guard because the strings stay hidden: no NotificationManager, so no views to update.
                    if (activity.notificationViews == null) return;
                    // Runs before the icon and title edits, so those edits are made after the
                    // refresh and then posted by notify.
                    MainActivity.refreshNotification(activity, PlayMusicUtils.getInstance().getCurrentIndex());
                    activity.notificationViews.setImageViewResource(R.id.bdewmmd, R.mipmap.bdewmtz);
                    activity.notificationViews.setTextViewText(R.id.bdewmls, MusicApp.songQueue.get(PlayMusicUtils.getInstance().getCurrentIndex()).getTitle());
                    // Posting under the fixed id 1 replaces the existing notification instead of
                    // adding a second one.
                    activity.notificationManager.notify(1, activity.notification);
                }
                else
                {
                    if (activity.notificationViews == null)
                        activity.createNotification(PlayMusicUtils.getInstance().getCurrentIndex());
                    // Guard because the strings stay hidden: no NotificationManager, so no views to update.
                    if (activity.notificationViews == null) return;
                    MainActivity.refreshNotification(activity, PlayMusicUtils.getInstance().getCurrentIndex());
                    activity.notificationViews.setTextViewText(R.id.bdewmls, MusicApp.songQueue.get(PlayMusicUtils.getInstance().getCurrentIndex()).getTitle());
                    activity.notificationViews.setImageViewResource(R.id.bdewmmd, R.mipmap.bdewmua);
                    activity.notificationManager.notify(1, activity.notification);
                }
            }
        }
        else if (action.equals(StringDecoder.decode(105)))
        {
            Log.i(tag, message);
            // Unlike the branch above, these two actions never create the notification; when no
            // views exist yet they do nothing.
            if (activity.notificationViews != null && PlayMusicUtils.getInstance().getCurrentIndex() >= 0 && MusicApp.songQueue.size() > PlayMusicUtils.getInstance().getCurrentIndex())
            {
                activity.notificationViews.setTextViewText(R.id.bdewmls, MusicApp.songQueue.get(PlayMusicUtils.getInstance().getCurrentIndex()).getTitle());
                activity.notificationManager.notify(1, activity.notification);
            }
        }
        else if (action.equals(StringDecoder.decode(156)))
        {
            if (activity.notificationViews != null && PlayMusicUtils.getInstance().getCurrentIndex() >= 0 && MusicApp.songQueue.size() > PlayMusicUtils.getInstance().getCurrentIndex())
            {
                activity.notificationViews.setTextViewText(R.id.bdewmls, MusicApp.songQueue.get(PlayMusicUtils.getInstance().getCurrentIndex()).getTitle());
                activity.notificationManager.notify(1, activity.notification);
            }
        }
    }

    public String label;
    public double ratio;
    public String category;

    /**
     * Keeps the main activity whose notification fields every branch reads and writes. The other
     * fields are set here and are not read by onReceive.
     */
    public MusicReceiver(MainActivity mainActivity)
    {
        super();
        activity = mainActivity;
        label = StringDecoder.decode(298);
        ratio = 1.001150632e-314;
        category = StringDecoder.decode(299);
    }

}
