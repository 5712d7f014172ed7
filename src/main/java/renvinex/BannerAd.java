/*
 * Builds a Google AdView for a placement in the constructor, makes it the only child of the given
 * container and starts loading at once. A BannerAdListener sends load results to the
 * BannerLoadListener and makes the container visible on success. It reads the click listener
 * through the static getters at click time, so setClickListener may be called after construction,
 * as long as it is called before a click.
 */
package renvinex;

import android.content.Context;
import android.view.ViewGroup;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAd {

    public Context context;
    public ViewGroup container;
    public ClickListener clickListener;
    public long serial;
    public String label;
    public int seed;

    public BannerAd(Context context, Placement placement, ViewGroup adContainer, BannerLoadListener listener) {
        this.context = context.getApplicationContext();
        this.container = adContainer;
        AdView adView = new AdView(this.context);
        adView.setAdUnitId(placement.adUnitId);
        // SMART_BANNER lets the SDK pick the banner height from the screen instead of a fixed
        // size.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new BannerAdListener(this, listener, adView));
        // Clearing the container first means a new banner for the same container replaces the old
        // one instead of stacking under it.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        serial = 1721344000L;
        label = StringDecoder.decode(207);
        seed = 401600681;
    }

    /**
     * Static accessors that BannerAdListener uses to reach the container and the click listener.
     */
    public static ViewGroup getContainer(BannerAd banner) {
        return banner.container;
    }

    public static ClickListener getClickListener(BannerAd banner) {
        return banner.clickListener;
    }

    public BannerAd setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
