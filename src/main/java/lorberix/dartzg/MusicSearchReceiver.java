package lorberix.dartzg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;

import java.util.Objects;

/**
 * On the scan broadcast, reruns the fragment's filter with its stored keyword, if one was given,
 * then hides the loading view.
 */
public class MusicSearchReceiver extends BroadcastReceiver {

    public boolean enabled = true;
    public double scale = 1.96271995E-316;
    public int code = 1669561086;
    public final MusicSearchFragment fragment;

    public MusicSearchReceiver(MusicSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without an action throws here instead of being ignored.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(59))) {
            // Filters only once a keyword has been given; until then the page stays as it is.
            if (MusicSearchFragment.getKeyword(fragment) != null) {
                MusicSearchFragment.forwardFilter(fragment, MusicSearchFragment.getKeyword(fragment));
            }
            if (fragment.controller != null) {
                fragment.controller.hide();
            }
        }
    }

}
