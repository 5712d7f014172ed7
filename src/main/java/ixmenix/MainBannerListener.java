package ixmenix;

import com.google.android.gms.ads.AdView;

import renvinex.BannerLoadListener;

/**
 * Listener for the top banner load request of the main screen.
 */
 public class MainBannerListener extends BannerLoadListener {

 public int counterA = 36545453;
 public char markerA = 's';
 public int counterB = 490662002;
 public char markerB = 'h';

    // The activity whose banner placement is counted
    public final MainActivity activity;

    /**
     * onAdLoaded reads activity.topBannerPlacement. loadBannerAds creates this listener only
     * after setting that placement to a non-null value.
     */
    public MainBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdView admobAdView) {
        // Count an impression once the banner has loaded
        activity.topBannerPlacement.cache.markShown();
    }

    }
