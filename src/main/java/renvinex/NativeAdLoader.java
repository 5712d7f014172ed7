/*
 * Loads an Audience Network native ad and binds it into a layout the caller provides. The
 * constructor inflates layoutRes, finds the NativeAdLayout and hides the container. The setters
 * record view IDs, and load creates a new NativeAd, attaching a NativeFacebookListener only when a
 * BaseAdListener is given. renderAd, also reached through the static render helper, fills
 * whichever views the layout has, registers them for interaction and shows the container.
 */
package renvinex;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.StringDecoder;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {


    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode(55);

    // native ad viewgroup
    public Context context;
    public ViewGroup container;
    public View adView;
    public NativeAd nativeAd;
    public NativeAdLayout adLayout;

    // native ad resources
    public int layoutRes;

    // callback
    public BaseAdListener listener;

    // facebook native ad placement id
    public String placementId;
    /**
     * An ID that was never set stays 0. renderAd skips any view its lookup does not find.
     */
    public int optionsContainerId,
            iconId,
            socialContextId,
            sponsoredId,
            advertiserId,
            callToActionId;
    public boolean enabled;
    public double ratio;
    public long serial;
    public String label;

    public NativeAdLoader(Context context, ViewGroup container, int layoutRes, int adLayoutId, String placementId) {
        this.placementId = placementId;
        this.context = context;
        this.layoutRes = layoutRes;
        this.container = container;
        // Hidden at once so no empty space shows before renderAd adds the ad view.
        this.container.setVisibility(View.GONE);

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // Inflated without a parent. renderAd supplies match-parent width and wrap-content height
        // when it adds the view.
        adView = layoutInflater.inflate(layoutRes, null);
        // An adLayoutId of 0 means the inflated root itself is the NativeAdLayout. Otherwise the
        // child with that ID is used, and that view must be a NativeAdLayout for the cast to
        // succeed.
        adLayout = (NativeAdLayout) (adLayoutId == 0 ? adView : adView.findViewById(adLayoutId));
        enabled = true;
        ratio = 2.107666407e-315;
        serial = 170339369L;
        label = StringDecoder.decode(222);
    }

    public static BaseAdListener getListener(NativeAdLoader loader) {
        return loader.listener;
    }

    public static void render(NativeAdLoader loader, NativeAd ad) {
        loader.renderAd(ad);
    }

    public NativeAdLoader setOptionsContainerId(int optionsContainerId) {
        this.optionsContainerId = optionsContainerId;
        return this;
    }

    public NativeAdLoader setCallToActionId(int callToActionId) {
        this.callToActionId = callToActionId;
        return this;
    }

    public NativeAdLoader setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public NativeAdLoader setSocialContextId(int socialContextId) {
        this.socialContextId = socialContextId;
        return this;
    }

    public NativeAdLoader setSponsoredId(int sponsoredId) {
        this.sponsoredId = sponsoredId;
        return this;
    }

    public NativeAdLoader setAdvertiserId(int advertiserId) {
        this.advertiserId = advertiserId;
        return this;
    }

    /**
     * Unregisters both the held ad and the incoming one before registering again, so a view is not
     * bound to two ads. The container is emptied and the one inflated view is added back, so
     * repeated renders reuse the same view tree.
     */
    public void renderAd(NativeAd ad) {
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
        ad.unregisterView();
        container.removeAllViews();
        container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs only when the layout has the options container. It is cleared before the
        // AdOptionsView goes in at index 0, so repeated renders leave exactly one.
        LinearLayout optionsContainer = adView.findViewById(optionsContainerId);
        if (optionsContainer != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, ad, adLayout);
            //add AdChoiceIcon
            optionsContainer.removeAllViews();
            optionsContainer.addView(adOptionsView, 0);
        }

        TextView advertiser = adView.findViewById(advertiserId);
        TextView socialContext = adView.findViewById(socialContextId);
        TextView sponsoredLabel = adView.findViewById(sponsoredId);
        AdIconView iconView = adView.findViewById(iconId);
        Button callToActionButton = adView.findViewById(callToActionId);

        if (callToActionButton != null) {
            callToActionButton.setVisibility(View.VISIBLE);
            callToActionButton.setText(ad.getAdCallToAction());
            // This final setting overrides the VISIBLE set above. INVISIBLE keeps the button's
            // space in the layout when the ad has no call to action.
            callToActionButton.setVisibility(
                    ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        }

        if (advertiser != null) {
            advertiser.setVisibility(View.VISIBLE);
            advertiser.setText(ad.getAdvertiserName());

            Log.d(TAG, ad.getAdvertiserName());
        }
        if (socialContext != null) {
            socialContext.setVisibility(View.VISIBLE);
            socialContext.setText(ad.getAdSocialContext());
        }
        if (sponsoredLabel != null) {
            sponsoredLabel.setVisibility(View.VISIBLE);
            sponsoredLabel.setText(ad.getSponsoredTranslation());
        }
        // Only the advertiser text and the call-to-action button are made clickable. The social
        // context and sponsored label are filled but stay passive.
        List<View> clickableViews = new ArrayList<>();
        if (advertiser != null) {
            clickableViews.add(advertiser);
        }
        if (callToActionButton != null) {
            clickableViews.add(callToActionButton);
        }

        ad.registerViewForInteraction(adView, iconView, clickableViews);
        // Checks both hidden states, so the container shows after any render, whether the
        // constructor set it to GONE or the caller made it INVISIBLE.
        if (container.getVisibility() == View.GONE || container.getVisibility() == View.INVISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call unregisters the previous nativeAd from its view and replaces it with a new ad.
     * That is the one renderAd unregisters on the next render.
     */
    public void load(BaseAdListener listener) {
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
        nativeAd = new NativeAd(context, placementId);
        // Stored before the listener object is built, so getListener already returns it when the
        // load callbacks run.
        this.listener = listener;

        // With no listener, the ad still loads but no callback is attached here.
        if (this.listener != null) {
            nativeAd.setAdListener(new NativeFacebookListener(this));
        }
        nativeAd.loadAd();
    }
}
