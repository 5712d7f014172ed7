/*
 * Wraps one interstitial Placement in a single object. It picks a Google or Facebook AdController
 * by the placement's adNetwork and passes itself as that controller's load, click and close
 * listener. Each event is forwarded to whichever listener the caller set last. Callers call load,
 * wait for onAdLoaded, then call showAd. showAd uses the provider field directly, so load,
 * isLoaded, isLoading or getProvider must run first to create it.
 */
package renvinex;

import android.content.Context;

import app.strings.StringDecoder;

/**
 * 广告统一的控制类
 */
public class AdManager implements ProviderClickListener, ClosedListener, LoadResultListener {

    public static final String key = StringDecoder.decode(47);
    public static AdManager instance;

    public Placement placement;
    public AdController provider;
    public ClosedListener closedListener;
    public AdLoadListener loadListener;
    public ClickListener clickListener;
    public Context context;
    public char statusChar;
    public char modeChar;
    public boolean enabled;
    public String label;

    public AdManager(Context context, Placement placement) {
        this.context = context.getApplicationContext();
        this.placement = placement;
        statusChar = 'o';
        modeChar = 'h';
        enabled = true;
        label = StringDecoder.decode(227);
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            // The placement is resolved only on the first call, through AdConfigLoader's static
            // instance, which must already exist. Later calls return the same manager, whatever
            // context they pass.
            instance = new AdManager(context.getApplicationContext(), AdConfigLoader.findPlacement(AdPlatform.GOOGLE, StringDecoder.decode(179)));
        }
        return instance;
    }

    public void load(AdLoadListener listener) {
        this.loadListener = listener;
        getProvider().load();
    }

    public void showAd(ClosedListener closeListener) {
        this.closedListener = closeListener;
        provider.show();
    }

    public Placement getPlacement() {
        return placement;
    }

    public AdPlatform getPlatform() {
        // Converts the stored network text back to the enum, e.g. "GOOGLE" becomes
        // AdPlatform.GOOGLE. Text naming no constant makes valueOf throw IllegalArgumentException.
        return AdPlatform.valueOf(placement.adNetwork);
    }


    /**
     * The provider is created once and then reused. A network other than GOOGLE or FACEBOOK leaves
     * it null. Passing this three times makes the manager the controller's close, click and load
     * listener.
     */
    public AdController getProvider() {
        if (provider == null) {
            if (AdPlatform.GOOGLE.toString().equals(placement.adNetwork)) {
                provider = new InterstitialGoogle(context, placement.adUnitId, this, this, this);
            } else if (AdPlatform.FACEBOOK.toString().equals(placement.adNetwork)) {
                provider = new InterstitialFacebook(context, placement.adUnitId, this, this, this);
            }
        }
        return provider;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isLoaded() {
        return getProvider().isLoaded();
    }

    public boolean isLoading() {
        return getProvider().isLoading();
    }

    @Override
    public void onLoaded() {
        if (loadListener != null) {
            loadListener.onAdLoaded(this);
        }
    }

    @Override
    public void onLoadFailed() {
        if (loadListener != null) {
            loadListener.onAdLoadFailed();
        }
    }

    @Override
    public void onClick() {
        if (clickListener != null) {
            clickListener.onClicked();
        }
    }

    @Override
    public void onClosed() {
        if (closedListener != null) {
            closedListener.onClosed();
        }
    }
}
