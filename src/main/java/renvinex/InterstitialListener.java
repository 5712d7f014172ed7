/*
 * Maps Facebook Audience Network interstitial callbacks onto the click, load and close listeners
 * of one InterstitialFacebook, read through its static getters at each event. Before the load
 * listener is notified of a load or an error, the owner's loading flag is cleared through
 * setLoading(owner, false). Display and impression events are received but not passed on.
 */
package renvinex;

import app.strings.StringDecoder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {
    public String tag;
    public int token;

    public final InterstitialFacebook owner;

    public InterstitialListener(InterstitialFacebook owner) {
        this.token = 1038689248;
        this.tag = StringDecoder.decode(219);
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (InterstitialFacebook.getClickListener(this.owner) != null) {
            InterstitialFacebook.getClickListener(this.owner).onClick();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialFacebook.setLoading(this.owner, false);
        if (InterstitialFacebook.getLoadListener(this.owner) != null) {
            InterstitialFacebook.getLoadListener(this.owner).onLoaded();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (InterstitialFacebook.getCloseListener(this.owner) != null) {
            InterstitialFacebook.getCloseListener(this.owner).onClosed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The AdError details are not passed on; the load listener only learns that loading
        // failed.
        InterstitialFacebook.setLoading(this.owner, false);
        if (InterstitialFacebook.getLoadListener(this.owner) != null) {
            InterstitialFacebook.getLoadListener(this.owner).onLoadFailed();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
