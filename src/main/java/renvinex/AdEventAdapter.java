/*
 * Clicks, closes and load results from a Google interstitial are passed on to the click, close and
 * load listeners of one InterstitialGoogle. Each event reads the listener again through that
 * class's static getters, so a listener set or replaced after this adapter was built is still
 * reached. Load success and failure both go to the same load listener, through onLoaded or
 * onLoadFailed.
 */
package renvinex;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards Google Mobile Ads events to the listeners held by an InterstitialGoogle. Each listener is
 * null-checked before use.
 */
public class AdEventAdapter extends AdListener {
    public long stamp;
    public final InterstitialGoogle adHolder;
    /**
     * onAdClicked and onAdLeftApplication share this flag, so only the first of the two notifies
     * the click listener. Nothing in this class clears it, so one adapter reports at most one
     * click over its life.
     */
    public boolean clicked;
    public String adKey;

    public AdEventAdapter(InterstitialGoogle adHolder) {
        super();
        this.stamp = 1235017663;
        this.adKey = StringDecoder.decode(209);
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (!this.clicked) {
            this.clicked = true;
            if (InterstitialGoogle.getClickListener(this.adHolder) != null) {
                InterstitialGoogle.getClickListener(this.adHolder).onClick();
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (InterstitialGoogle.getCloseListener(this.adHolder) != null) {
            InterstitialGoogle.getCloseListener(this.adHolder).onClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is not passed on; the load listener only learns that loading failed.
        if (InterstitialGoogle.getLoadListener(this.adHolder) != null) {
            InterstitialGoogle.getLoadListener(this.adHolder).onLoadFailed();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        if (!this.clicked) {
            this.clicked = true;
            if (InterstitialGoogle.getClickListener(this.adHolder) != null) {
                InterstitialGoogle.getClickListener(this.adHolder).onClick();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (InterstitialGoogle.getLoadListener(this.adHolder) != null) {
            InterstitialGoogle.getLoadListener(this.adHolder).onLoaded();
        }
    }
}
