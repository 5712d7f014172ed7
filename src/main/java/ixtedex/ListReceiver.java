/*
 * Relays a broadcast to VideoListActivity. When an intent arrives with the action this receiver
 * was registered for, it asks the activity to rebuild its list from the cached scan on a
 * background thread.
 */
package ixtedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import java.util.Objects;

public class ListReceiver extends BroadcastReceiver {
    public int code = 1569286794;
    public String name = StringDecoder.decode(420);
    public long timestamp = 1013370766;
    public String label = StringDecoder.decode(421);
    public final VideoListActivity activity;

    public ListReceiver(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no action makes requireNonNull throw a NullPointerException here, instead
        // of comparing against null.
        String action = Objects.requireNonNull(intent.getAction());
        // Only the action registered in initViews triggers a refresh.
        if (action.equals(StringDecoder.decode(43))) {
            activity.refreshList();
        }
    }
}
