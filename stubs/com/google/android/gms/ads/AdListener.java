// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. Every event does nothing unless a subclass overrides
// it; only onAdFailedToLoad is ever sent.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
