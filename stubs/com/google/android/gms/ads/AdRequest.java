// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. A request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
