/*
 * Load callback for the list screen's banner: when an AdView finishes loading, it records in the
 * placement's cache that the ad was shown.
 */
package elnotec;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdView;

import renvinex.BannerLoadListener;

public class BannerLoadedListener extends BannerLoadListener {
    public final MusicListActivity activity;
    public boolean enabled = true;
    public String label = StringDecoder.decode(345);
    public long stamp = 462193217L;

    public BannerLoadedListener(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdView view) {

        // The loaded view itself is not used, and only the cache changes.
        activity.adPlacement.cache.markShown();
    }
}
