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
public class VideoSearchReceiver extends BroadcastReceiver {

    public final VideoSearchFragment fragment;
    public String tag = StringDecoder.decode(382);
    public long stampA = 22022590L;
    public double scale = 3.32126668E-315;
    public String label = StringDecoder.decode(383);

    public VideoSearchReceiver(VideoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without an action throws here instead of being ignored.
        String action = Objects.requireNonNull(intent.getAction());
        if (action.equals(StringDecoder.decode(43))) {
            // Filters only once a keyword has been given; until then the page stays as it is.
            if (VideoSearchFragment.getKeyword(fragment) != null) {
                VideoSearchFragment.forwardFilter(fragment, VideoSearchFragment.getKeyword(fragment));
            }
            if (fragment.controller != null) {
                fragment.controller.hide();
            }
        }
    }

}
