// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. The frame of a native ad: it holds the asset views
// the app registers; no ad is ever put in it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View bodyView, callToActionView, headlineView, iconView;
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getIconView() {
        return iconView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    // The app registers no image or advertiser view.
    public View getImageView() {
        return null;
    }

    public View getAdvertiserView() {
        return null;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
