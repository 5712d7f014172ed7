/*
 * Turns Google AdView events for one BannerAd into the app's own callbacks. Load success and
 * failure go to the BannerLoadListener, and a successful load also shows the banner's container.
 * The first of onAdClicked or onAdLeftApplication is reported to the banner's ClickListener.
 */
package renvinex;

import android.view.View;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerAdListener extends AdListener {
    public final BannerLoadListener loadListener;
    public final BannerAd banner;
    public final AdView adView;
    // 只统计一次点击
    public boolean clicked;
    public long serial = 1380142349L;
    public char statusChar = 'm';
    public String label = StringDecoder.decode(205);
    public byte flags = 0;

    public BannerAdListener(BannerAd banner, BannerLoadListener loadListener, AdView adView) {
        this.banner = banner;
        this.loadListener = loadListener;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        if (loadListener != null) {
            loadListener.onAdLoaded(adView);
        }
        // Runs whether or not a load listener was given, so the container is shown on every
        // successful load.
        BannerAd.getContainer(banner).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (loadListener != null) {
            loadListener.onAdLoadFailed();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (!clicked) {
            clicked = true;
            if (BannerAd.getClickListener(banner) != null) {
                BannerAd.getClickListener(banner).onClicked();
            }
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        if (!clicked) {
            clicked = true;
            if (BannerAd.getClickListener(banner) != null) {
                BannerAd.getClickListener(banner).onClicked();
            }
        }
    }

}
