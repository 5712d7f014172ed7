/*
 * Base for native ad events whose methods do nothing, so a subclass overrides only the callbacks
 * it needs.
 */
package renvinex;

public class BaseAdListener {
    public boolean enabled;
    public char marker;

    public BaseAdListener() {
        this.enabled = true;
        this.marker = 'd';
    }

    public void onAdError() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
