/*
 * Rebuilds the selection list of one MusicSinglePlayListActivity when a matching broadcast
 * arrives. It writes the activity's selectItems, selectAdapter and helper directly, so they must
 * exist before the receiver gets any broadcast.
 */
package elnotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import data.model.Tracker;

import app.MusicApp;

import java.util.Objects;

/**
 * On the list broadcast, refills the select list with every scanned song as an unselected item and
 * redraws it.
 */
public class ListRefreshReceiver extends BroadcastReceiver {
    public final MusicSinglePlayListActivity activity;
    public char symbol='l';
    public byte flagByteA = 0;
    public String labelD=StringDecoder.decode(367);

    public ListRefreshReceiver(MusicSinglePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // requireNonNull throws a NullPointerException for an intent without an action, rather
        // than skipping it.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(59))) {
            // The list is cleared first so it ends up with one entry per song in MusicApp.allSongs
            // and no leftovers from the last fill.
            activity.selectItems.clear();
            for (int i = 0; i < MusicApp.allSongs.size(); i++) {
                activity.selectItems.add(new Tracker(MusicApp.allSongs.get(i), false));
            }
            // The adapter is notified once, after the list is complete, and the activity's helper
            // is hidden after that.
            activity.selectAdapter.notifyDataSetChanged();
            activity.helper.hide();
        }
    }
}
