/*
 * Handles a click on the list screen's banner ad: it records the click in the placement's cache
 * and then hides the ad container.
 */
package elnotec;

import android.view.View;

import app.strings.StringDecoder;

import renvinex.ClickListener;

public class BannerCloseListener implements ClickListener {
    public final MusicListActivity activity;
    public double ratio;
    public String label;
    public boolean enabled;
    public long stamp;

    public BannerCloseListener(MusicListActivity activity) {
        this.activity = activity;
        ratio = 5.89012349e-315;
        label = StringDecoder.decode(346);
        enabled = true;
        stamp = 1031685087L;
    }

    @Override
    public void onClicked() {
        activity.adPlacement.cache.markClicked();
        // The container is hidden only when it exists, but the click is recorded in the cache
        // either way.
        if (activity.adContainer != null) {
            activity.adContainer.setVisibility(View.GONE);
        }
    }
}
