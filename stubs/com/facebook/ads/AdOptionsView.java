// Stand-in for Facebook Audience Network, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. The ad-choices mark of a native ad; it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
