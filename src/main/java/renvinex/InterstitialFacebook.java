/*
 * Adapts an Audience Network interstitial to the AdController interface. The InterstitialAd is
 * created lazily for the placement ID and reused. Each load builds a config with a fresh
 * InterstitialListener, sets the local loading flag, then starts the load. The static accessors
 * let code given this instance read the three callbacks passed in at construction and change the
 * loading flag. isLoaded asks the SDK, while isLoading only reads the local flag.
 */
package renvinex;

import android.content.Context;

import app.strings.StringDecoder;

import com.facebook.ads.InterstitialAd;

public class InterstitialFacebook implements AdController {

    public static final String adTag = StringDecoder.decode(201);

    public InterstitialAd interstitial;
    public Context context;
    public ClosedListener closedListener;
    public ProviderClickListener clickListener;
    public LoadResultListener loadListener;
    public String placementId;
    public boolean loading;
    public String label;
    public String note;
    public char statusChar;
    public boolean enabled;
    public long serial;

    public InterstitialFacebook(Context context, String placementId, ClosedListener closeListener, ProviderClickListener clickListener, LoadResultListener loadListener) {
        this.placementId = placementId;
        this.context = context.getApplicationContext();
        this.closedListener = closeListener;
        this.clickListener = clickListener;
        this.loadListener = loadListener;
        label = StringDecoder.decode(220);
        note = StringDecoder.decode(221);
        statusChar = 'n';
        enabled = true;
        serial = 1616460959L;
    }

    public static LoadResultListener getLoadListener(InterstitialFacebook interstitialFacebook) {
        return interstitialFacebook.loadListener;
    }

    /**
     * Returns the value it stored, so the call can be used inside an expression.
     */
    public static boolean setLoading(InterstitialFacebook interstitialFacebook, boolean loading) {
        interstitialFacebook.loading = loading;
        return loading;
    }

    public static ClosedListener getCloseListener(InterstitialFacebook interstitialFacebook) {
        return interstitialFacebook.closedListener;
    }

    public static ProviderClickListener getClickListener(InterstitialFacebook interstitialFacebook) {
        return interstitialFacebook.clickListener;
    }

    /**
     * Created on the first call and shared by isLoaded, load and show.
     */
    public InterstitialAd getInterstitial() {
        if (interstitial == null) {
            interstitial = new InterstitialAd(context, placementId);
        }
        return interstitial;
    }

    @Override
    public boolean isLoaded() {
        return getInterstitial().isAdLoaded();
    }

    @Override
    public boolean isLoading() {
        // Comes from the local flag, not the SDK: it turns true in load and stays true until
        // something calls setLoading(false).
        return loading;
    }

    @Override
    public void load() {
        // The listener is not attached when the ad is created. A new InterstitialListener
        // is bound through the config on every load.
        InterstitialAd.InterstitialLoadAdConfig config = getInterstitial().buildLoadAdConfig().withAdListener(new InterstitialListener(this))
                .build();
        // Set before loadAd so isLoading reports true as soon as the request starts.
        loading = true;
        getInterstitial().loadAd(config);
    }

    @Override
    public void show() {
        getInterstitial().show();
    }
}
