/*
 * Inflates a layout that holds a Google UnifiedNativeAdView, adds it hidden to a parent, and fills
 * in its views when a native ad arrives. Callers first pick the headline, body, call to action,
 * icon and media views through the chainable setters, then call load(). The AdLoader built in the
 * constructor sends each ad to onUnifiedNativeAdLoaded and its other events to a
 * NativeAdEventListener. That listener reads the click and load listeners from this object through
 * the static getters, so both can be set after construction.
 */
package renvinex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public Context context;
    public AdLoader adLoader;
    public NativeClickListener clickListener;
    public UnifiedNativeAdView adView;
    public ViewGroup container;
    public NativeLoadListener loadListener;
    public boolean ready;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;

    public NativeAdBinder(Context context, Placement adConfig, ViewGroup parent, int layoutRes, int adViewId) {
        this.context = context;
        // Inflated with a null root, so the layout's own root parameters are dropped; addView then
        // applies match_parent width and wrap_content height.
        container = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, null);
        adView = container.findViewById(adViewId);
        // Stays hidden until the first ad is bound.
        container.setVisibility(View.GONE);
        parent.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // adConfig must not be null, since its adUnitId is read here.
        adLoader = new AdLoader.Builder(this.context, adConfig.adUnitId).forUnifiedNativeAd(this).withAdListener(new NativeAdEventListener(this)).build();
        firstKey = StringDecoder.decode(211);
        secondKey = StringDecoder.decode(212);
        thirdKey = StringDecoder.decode(213);
        fourthKey = StringDecoder.decode(214);
        ready = true;
    }

    public static NativeClickListener getClickListener(NativeAdBinder holder) {
        return holder.clickListener;
    }

    public static NativeLoadListener getLoadListener(NativeAdBinder holder) {
        return holder.loadListener;
    }

    public boolean hasText(Object obj) {
        // Null counts as missing. Text is trimmed and compared with a fixed string, and any other
        // non-null object counts as present.
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return !StringDecoder.decode(91).equals(obj.toString().trim());
        }
        return true;
    }

    public UnifiedNativeAdView getAdView() {
        return adView;
    }

    public NativeAdBinder bodyView(int viewId) {
        // The id is looked up in the inflated container. When no view has that id, null is stored,
        // and onUnifiedNativeAdLoaded then skips that view.
        adView.setBodyView(container.findViewById(viewId));
        return this;
    }

    public NativeAdBinder callToActionView(int viewId) {
        adView.setCallToActionView(container.findViewById(viewId));
        return this;
    }

    public NativeAdBinder headlineView(int viewId) {
        adView.setHeadlineView(container.findViewById(viewId));
        return this;
    }

    public NativeAdBinder iconView(int viewId) {
        adView.setIconView(container.findViewById(viewId));
        return this;
    }

    public NativeAdBinder mediaView(int viewId) {
        adView.setMediaView(container.findViewById(viewId));
        return this;
    }

    public NativeAdBinder setClickListener(NativeClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void load() {
        // Without a load listener, load results are not reported, but the click listener is still
        // used.
        load(null);
    }

    public void load(NativeLoadListener nativeLoadListener) {
        loadListener = nativeLoadListener;
        // Each call replaces the load listener and sends a fresh AdRequest.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Each asset view is cast to ImageView or TextView, so the layout must use those types or
        // the cast throws ClassCastException.
        boolean hasIcon = adView.getIconView() != null && unifiedNativeAd.getIcon() != null;
        if (hasIcon) {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
        }

        // Only the first image is shown.
        boolean hasImages = adView.getImageView() != null
                && (unifiedNativeAd.getImages() != null && unifiedNativeAd.getImages().size() > 0);
        if (hasImages) {
            ((ImageView) adView.getImageView()).setImageDrawable(unifiedNativeAd.getImages().get(0).getDrawable());
        }

        if (adView.getMediaView() != null) {
            boolean hasMedia = unifiedNativeAd.getMediaContent() != null;
            if (hasMedia) adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
            // The media view's visibility is set on every ad, so a reused view hides when the next
            // ad has no media content.
            adView.getMediaView().setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        }

        if (adView.getHeadlineView() != null) {
            // When the headline, body or call to action is missing, that view keeps whatever text
            // it showed before.
            if (hasText(unifiedNativeAd.getHeadline()))
                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        }

        if (adView.getBodyView() != null) {
            if (hasText(unifiedNativeAd.getBody()))
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (adView.getCallToActionView() != null) {
            if (hasText(unifiedNativeAd.getCallToAction()))
                ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // The advertiser text is only checked for null, not with hasText.
        if (adView.getAdvertiserView() != null && unifiedNativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
        }

        if (container.getVisibility() == View.GONE) container.setVisibility(View.VISIBLE);
        // Binding comes after every asset view is filled, letting the SDK track clicks and
        // impressions on the registered views.
        adView.setNativeAd(unifiedNativeAd);
        if (loadListener != null) {
            loadListener.onAdLoaded(unifiedNativeAd);
        }
    }
}
