/*
 * Handles the banner ad's events for VideoListActivity. When an ad loads it pads the ad container,
 * it records clicks and impressions in the placement's cache, and it hides the container after a
 * click. It reads adContainer and adUnit from the activity, and loadBannerAd sets both before it
 * attaches this listener.
 */
package ixtedex;

import android.view.View;
import android.widget.FrameLayout;

import app.strings.StringDecoder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import renvinex.Utils;

public class BannerAdListener implements AdListener {
    public final VideoListActivity activity;
    public long startTime = 1396371776;
    public String label = StringDecoder.decode(416);
    public double scale = 9.24084871e-315;
    public byte code = 0;
    public long stamp = 1636905659;

    public BannerAdListener(VideoListActivity activity) {
        this.activity = activity;
    }

    /**
     * Load errors are ignored, so the container keeps its earlier state and gets no padding.
     */
    @Override public void onError(Ad ad, AdError adError) {}

    @Override public void onAdLoaded(Ad ad) {
        FrameLayout adContainer = activity.adContainer;
        if (adContainer != null) {
            // The same 5 dp value is converted to pixels for the screen density and used on all
            // four sides.
            adContainer.setPadding(Utils.dip2px(activity, 5.0F), Utils.dip2px(activity, 5.0F), Utils.dip2px(activity, 5.0F), Utils.dip2px(activity, 5.0F));
        }
    }

    @Override public void onAdClicked(Ad ad) {
        // adUnit needs no null check here because loadBannerAd returns before it creates this
        // listener when the placement is null.
        activity.adUnit.cache.markClicked();
        FrameLayout adContainer = activity.adContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override public void onLoggingImpression(Ad ad) {
        activity.adUnit.cache.markShown();
    }
}
