package util;

import android.app.Activity;

import app.MusicApp;

import java.util.HashMap;

import renvinex.AdConfigLoader;
import renvinex.AdManager;
import renvinex.AdPlatform;
import renvinex.Placement;

/**
 * Interstitials by placement name, for the player screens. With no placement of that name (of
 * either network) nothing loads and nothing shows.
 */
public class InterstitialManager {
    public static InterstitialManager instance;

    public final HashMap<String, AdManager> ads = new HashMap<>();

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    /**
     * Shows the loaded ad of this key when its placement's caps allow, and says whether it did.
     * Otherwise, with loadIfNotShown, starts a load so a later call can show it.
     */
    public boolean showAd(Activity activity, String key, boolean loadIfNotShown) {
        AdManager ad = ads.get(key);
        if (ad != null && ad.isLoaded() && ad.placement.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT)) {
            ad.showAd(null);
            ad.placement.cache.markShown();
            return true;
        }
        if (loadIfNotShown) {
            loadAd(activity, key, false);
        }
        return false;
    }

    /**
     * Loads the ad of this key; unless reload is set, an ad already loaded or loading is kept.
     */
    public void loadAd(Activity activity, String key, boolean reload) {
        AdManager ad = ads.get(key);
        if (ad == null) {
            AdConfigLoader.getInstance(activity);
            Placement placement = AdConfigLoader.findPlacement(AdPlatform.GOOGLE, key);
            if (placement == null) {
                placement = AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, key);
            }
            if (placement == null) {
                return;
            }
            ad = new AdManager(activity, placement);
            ad.setClickListener(placement.cache::markClicked);
            ads.put(key, ad);
        }
        if (reload || !(ad.isLoaded() || ad.isLoading())) {
            ad.load(null);
        }
    }
}
