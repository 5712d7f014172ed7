/*
 * Ad callbacks for the player screen, built on BaseAdListener. A click is recorded in the
 * placement cache and hides the ad container. A load is recorded as shown and adds padding around
 * the container. Closing the ad does nothing.
 */
package elnotec;

import android.view.View;

import app.strings.StringDecoder;

import renvinex.BaseAdListener;
import renvinex.Utils;

public class InterstitialAdListener2 extends BaseAdListener {
    public final MusicPlayerActivity activity;
    public String label = StringDecoder.decode(354);
    public String note = StringDecoder.decode(355);
    public long stamp = 1662481800L;
    public String hint = StringDecoder.decode(356);

    public InterstitialAdListener2(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        // The base class runs its own click handling first, before the cache and the container are
        // touched.
        super.onAdClicked();
        activity.adPlacement.cache.markClicked();
        if (activity.adContainer != null) {
            activity.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {
        activity.adPlacement.cache.markShown();
        try {
            // A padding of 5 dp is added on every side only while the container exists.
            // Exceptions are printed so the load callback always completes.
            if (activity.adContainer != null) {
                activity.adContainer.setPadding(Utils.dip2px(activity, 5), Utils.dip2px(activity, 5), Utils.dip2px(activity, 5), Utils.dip2px(activity, 5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
