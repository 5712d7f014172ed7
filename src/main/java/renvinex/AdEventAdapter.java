package renvinex;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards Google Mobile Ads events to the listeners held by an AdHolder. Each listener is
 * null-checked before use.
 */
public class AdEventAdapter extends AdListener {
    public long stamp;
    public final AdHolder adHolder;
    public boolean clicked;
    public String adKey;

    public AdEventAdapter(AdHolder adHolder) {
        super();
        this.stamp = 1235017663;
        this.adKey = StringDecoder.decode(209);
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Click and leave-application can both fire for one tap. The flag reports at most one
        // click per adapter.
        if (!this.clicked) {
            this.clicked = true;
            if (AdHolder.getClickListener(this.adHolder) != null) {
                AdHolder.getClickListener(this.adHolder).onClick();
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (AdHolder.getClosedListener(this.adHolder) != null) {
            AdHolder.getClosedListener(this.adHolder).onClosed();
        }
    }

    /**
     * The error code is dropped, so holders only learn that loading failed.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        if (AdHolder.getLoadResultListener(this.adHolder) != null) {
            AdHolder.getLoadResultListener(this.adHolder).onLoadFailed();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        if (!this.clicked) {
            this.clicked = true;
            if (AdHolder.getClickListener(this.adHolder) != null) {
                AdHolder.getClickListener(this.adHolder).onClick();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (AdHolder.getLoadResultListener(this.adHolder) != null) {
            AdHolder.getLoadResultListener(this.adHolder).onLoaded();
        }
    }
}
