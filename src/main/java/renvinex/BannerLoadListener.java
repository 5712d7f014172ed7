/*
 * Banner load callbacks with empty bodies, so a subclass overrides only the ones it needs.
 */
package renvinex;

import app.strings.StringDecoder;

import com.google.android.gms.ads.AdView;

public class BannerLoadListener {
    public String label = StringDecoder.decode(206);
    public byte flags = 0;
    public int seed = 663615222;
    public int extra = 1067384544;

    public void onAdLoaded(AdView adView) {

    }

    public void onAdLoadFailed() {

    }
}
