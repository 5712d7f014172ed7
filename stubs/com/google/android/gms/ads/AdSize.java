// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
