// Stand-in for Facebook Audience Network, which no registry serves: an ad service that never serves
// an ad here. Only the members the app calls. The view that would show a native ad's icon; it stays
// empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
