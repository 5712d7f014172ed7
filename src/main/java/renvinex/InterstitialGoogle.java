package renvinex;

import android.content.Context;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialGoogle implements InterstitialProvider {

    public static final String adTag = StringDecoder.decode(166);

    public InterstitialAd interstitial;
    public Context context;
    public ProviderCloseListener closedListener;
    public ProviderClickListener clickListener;
    public ProviderLoadListener loadListener;
    public String adUnitId;
    public char statusChar;
    public byte flags;
    public int seed;

    public InterstitialGoogle(Context context, String adUnitId, ProviderCloseListener closeListener, ProviderClickListener clickListener, ProviderLoadListener loadListener) {
        this.adUnitId = adUnitId;
        this.context = context.getApplicationContext();
        this.closedListener = closeListener;
        this.clickListener = clickListener;
        this.loadListener = loadListener;
        statusChar = 'b';
        flags = 0;
        seed = 151722539;
    }

    /**
     * These static accessors read the fields at call time, so a listener reassigned later is the
     * one returned.
     */
    public static ProviderLoadListener getLoadListener(InterstitialGoogle interstitialGoogle) {
        return interstitialGoogle.loadListener;
    }

    public static ProviderClickListener getClickListener(InterstitialGoogle interstitialGoogle) {
        return interstitialGoogle.clickListener;
    }

    public static ProviderCloseListener getCloseListener(InterstitialGoogle interstitialGoogle) {
        return interstitialGoogle.closedListener;
    }

    /**
     * The ad is created on first use and then reused. The listener is attached only here, so every
     * later load reports through the same GoogleInterstitialListener.
     */
    public InterstitialAd getInterstitial() {
        if (interstitial == null) {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new GoogleInterstitialListener(this));
        }
        return interstitial;
    }

    @Override
    public boolean isLoaded() {
        return getInterstitial().isLoaded();
    }

    @Override
    public boolean isLoading() {
        // The loading state comes from the SDK itself. The Facebook provider tracks its own flag
        // instead.
        return getInterstitial().isLoading();
    }

    @Override
    public void load() {
        // Each load sends a new default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        getInterstitial().loadAd(adRequest);
    }

    @Override
    public void show() {
        getInterstitial().show();
    }
}
