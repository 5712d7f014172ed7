/*
 * Adapts a Google Mobile Ads InterstitialAd to AdController. The ad is built on first use with the
 * unit ID and an AdEventAdapter listener. After that, load, show, isLoaded and isLoading all go
 * straight to that one SDK object. The static getters let code given this instance, such as the
 * adapter, read the load, click and close listeners that AdManager passes in.
 */
package renvinex;

import android.content.Context;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialGoogle implements AdController {

    public static final String adTag = StringDecoder.decode(166);

    public InterstitialAd interstitial;
    public Context context;
    public ClosedListener closedListener;
    public ProviderClickListener clickListener;
    public LoadResultListener loadListener;
    public String adUnitId;
    public char statusChar;
    public byte flags;
    public int seed;

    public InterstitialGoogle(Context context, String adUnitId, ClosedListener closeListener, ProviderClickListener clickListener, LoadResultListener loadListener) {
        this.adUnitId = adUnitId;
        this.context = context.getApplicationContext();
        this.closedListener = closeListener;
        this.clickListener = clickListener;
        this.loadListener = loadListener;
        statusChar = 'b';
        flags = 0;
        seed = 151722539;
    }

    public static LoadResultListener getLoadListener(InterstitialGoogle interstitialGoogle) {
        return interstitialGoogle.loadListener;
    }

    public static ProviderClickListener getClickListener(InterstitialGoogle interstitialGoogle) {
        return interstitialGoogle.clickListener;
    }

    public static ClosedListener getCloseListener(InterstitialGoogle interstitialGoogle) {
        return interstitialGoogle.closedListener;
    }

    /**
     * The ad is created on first use and then reused. The listener is attached only here, so every
     * later load reports through the same AdEventAdapter.
     */
    public InterstitialAd getInterstitial() {
        if (interstitial == null) {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new AdEventAdapter(this));
        }
        return interstitial;
    }

    @Override
    public boolean isLoaded() {
        return getInterstitial().isLoaded();
    }

    @Override
    public boolean isLoading() {
        // The loading state comes from the SDK itself, so unlike the Facebook controller no local
        // flag has to be kept in step.
        return getInterstitial().isLoading();
    }

    @Override
    public void load() {
        // Each load sends a fresh default request with no extra settings on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        getInterstitial().loadAd(adRequest);
    }

    @Override
    public void show() {
        getInterstitial().show();
    }
}
