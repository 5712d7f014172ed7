/*
 * Receives Google AdListener events for the AdLoader of one NativeAdBinder, and passes clicks and
 * load failures to that binder's listeners. Successful loads are not handled here, because the
 * binder's own native-ad callback reports them.
 */
package renvinex;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdListener;

public class NativeAdEventListener extends AdListener {
    public byte flagD;
    public int flagA;
    public String adKey;
    public int flagB;
    public int flagC;

    public final NativeAdBinder holder;
    public boolean clicked;

    public NativeAdEventListener(NativeAdBinder holder) {
        super();
        this.flagA = 283904077;
        this.adKey = StringDecoder.decode(210);
        this.flagB = 650875295;
        this.flagC = 204648321;
        this.flagD = 0;
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // onAdClicked and onAdLeftApplication share this flag, so at most one click reaches the
        // listener for each instance of this class.
        if (!this.clicked) {
            this.clicked = true;
            if (NativeAdBinder.getClickListener(this.holder) != null) {
                NativeAdBinder.getClickListener(this.holder).onClicked();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is dropped; the load listener only hears that loading failed.
        if (NativeAdBinder.getLoadListener(this.holder) != null) {
            NativeAdBinder.getLoadListener(this.holder).onAdLoadFailed();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        if (!this.clicked) {
            this.clicked = true;
            if (NativeAdBinder.getClickListener(this.holder) != null) {
                NativeAdBinder.getClickListener(this.holder).onClicked();
            }
        }
    }

    @Override
    public void onAdLoaded() {
    }
}
