// Stand-in for Facebook Audience Network, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. Only onError is ever sent.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
