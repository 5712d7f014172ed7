/*
 * Broadcast receiver for the song list screen: for the matching action it asks MusicListActivity
 * to refresh its list.
 */
package elnotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import java.util.Objects;

public class RefreshReceiver extends BroadcastReceiver {
    public final MusicListActivity activity;
    public String label = StringDecoder.decode(348);
    public String note = StringDecoder.decode(349);
    public double ratio = 9.51729225e-315;

    public RefreshReceiver(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // requireNonNull throws for an intent with no action, instead of letting equals fail
        // later. Any other action is ignored.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(59))) {
            MusicListActivity.refreshList(activity);
        }
    }

}
