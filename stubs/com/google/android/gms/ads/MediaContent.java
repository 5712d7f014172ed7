// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. The media of a native ad (never made, since no ad
// ever loads).
package com.google.android.gms.ads;

public interface MediaContent {
}
