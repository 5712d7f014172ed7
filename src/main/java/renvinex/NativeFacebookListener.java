/*
 * Passes Facebook Audience Network native ad callbacks to the listener returned by
 * NativeAdLoader.getListener. When an ad loads, that listener is notified and the ad is then
 * rendered through NativeAdLoader.render.
 */
package renvinex;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class NativeFacebookListener implements NativeAdListener {
    public long stamp;

    public final NativeAdLoader owner;
    public byte tick;
    public int codeA;
    public int codeB;

    public NativeFacebookListener(NativeAdLoader owner) {
        this.stamp = 136100306;
        this.codeA = 1934158632;
        this.codeB = 1730336495;
        this.tick = 0;
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // The listener is not null-checked, so the owner must hold one before any event arrives.
        NativeAdLoader.getListener(owner).onAdClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The listener runs before the ad is rendered, so the container is not yet shown inside
        // that callback.
        NativeAdLoader.getListener(this.owner).onAdLoaded();
        NativeAdLoader.render(this.owner, (NativeAd) ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        NativeAdLoader.getListener(this.owner).onAdError();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        NativeAdLoader.getListener(this.owner).onAdImpression();
    }

    /**
     * Media downloads are ignored.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
