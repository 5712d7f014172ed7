/*
 * Reports a native load failure, or passes the UnifiedNativeAd that was bound.
 */
package renvinex;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface NativeLoadListener {
    void onAdLoadFailed();

    void onAdLoaded(UnifiedNativeAd unifiedNativeAd);
}
