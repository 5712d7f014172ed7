// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. A native ad loader that never loads: a load reports
// failure at once (on the main looper) to the listener set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private AdListener listener;

    public void loadAd(AdRequest request) {
        // 3: no ad to serve.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(3);
        });
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
