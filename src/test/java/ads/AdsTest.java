/*
 * Robolectric tests for the ad layer. One test loads every ad type against the app's sample config
 * and checks that each failure reaches its listener only once the main looper runs. Another checks
 * which views a native ad registers and that a new load unregisters the old ad. A third checks how
 * long the frequency caps in AdTimingPrefs hold after a show or a click, reading the stored times
 * back. setUp and tearDown reset the AdConfigLoader and InterstitialManager singletons so that no
 * test sees another's placements or cached ads.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.musics.videos.aaplayers.R;

import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.MusicApp;
import app.strings.StringDecoder;
import host.Phone;
import renvinex.AdConfigLoader;
import renvinex.AdLoadListener;
import renvinex.AdManager;
import renvinex.AdPlatform;
import renvinex.AdTimingPrefs;
import renvinex.BannerAd;
import renvinex.BannerLoadListener;
import renvinex.BaseAdListener;
import renvinex.NativeAdLoader;
import renvinex.Placement;
import util.InterstitialManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: the ad layer over the SDK stand-ins, and the frequency caps its gates rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    @Before
    public void setUp() {
        Phone.boot();
        app = RuntimeEnvironment.getApplication();
        // tearDown also runs before each test, so singletons left by any earlier test in the same
        // process are cleared.
        tearDown();
    }

    @After
    public void tearDown() {
        // Both singletons are static fields, so without this the placements and AdManagers would
        // carry over between tests.
        AdConfigLoader.instance = null;
        InterstitialManager.instance = null;
    }

    /** Feeds the loader the app's sample config (AdConfigLoader.defaultConfig) under the keys loadPlacements reads. */
    private void config() throws Exception {
        // The sample config's plain key names are replaced by the quoted keys that Placement
        // reads, so each entry parses as a loaded config would.
        String json = AdConfigLoader.defaultConfig.replace("\"placements\"", key(52))
                .replace("\"platformPlacementId\"", key(177)).replace("\"adNetwork\"", key(182))
                .replace("\"placement\"", key(202)).replace("\"type\"", key(29));
        AdConfigLoader loader = AdConfigLoader.getInstance(app);
        // Placements are added straight to the loader's list, with no file or network read.
        JSONArray entries = new JSONObject(json).getJSONArray(StringDecoder.decode(52));
        for (int i = 0; i < entries.length(); i++) {
            loader.placements.add(new Placement(loader.context, entries.getJSONObject(i)));
        }
    }

    private static String key(int id) {
        // Wraps the id's string in double quotes, so a replace matches a whole quoted JSON key and
        // not text inside a value.
        return "\"" + StringDecoder.decode(id) + "\"";
    }

    @Test
    public void everyAdReportsFailureToItsListenerOnTheMainLooper() throws Exception {
        config();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        for (AdPlatform platform : AdPlatform.values()) {
            Placement placement = AdConfigLoader.findPlacement(platform,
                    platform == AdPlatform.GOOGLE ? "interstitial_main" : "fb_interstitial_main");
            AdManager ad = new AdManager(activity, placement);
            ad.load(new AdLoadListener() {
                public void onAdLoadFailed() {
                    // isLoading is recorded when the failure arrives, to check that the ad is no
                    // longer marked as loading by then.
                    events.add(platform + " interstitial failed, loading " + ad.isLoading());
                }

                public void onAdLoaded(AdManager adUnit) {
                    events.add(platform + " interstitial loaded");
                }
            });
        }
        FrameLayout bannerBox = new FrameLayout(activity);
        new BannerAd(activity, AdConfigLoader.findPlacement(AdPlatform.GOOGLE, "banner_main"), bannerBox,
                new BannerLoadListener() {
                    public void onAdLoadFailed() {
                        events.add("banner failed");
                    }
                });
        FrameLayout nativeBox = new FrameLayout(activity);
        new NativeAdLoader(activity, nativeBox, R.layout.bdewmqs, R.id.bdewmjd,
                AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, "fb_native_playing").adUnitId)
                .setAdvertiserId(R.id.bdewmdc).load(new BaseAdListener() {
                    public void onAdError() {
                        events.add("native error");
                    }
                });
        // Nothing has been reported yet: each failure is posted to the main looper and not
        // delivered during load.
        assertTrue(events.isEmpty());
        // The banner adds its view to the container at once, before any load result.
        assertEquals(1, bannerBox.getChildCount());
        // Running the queued main-looper tasks delivers every failure, in the order the loads were
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("GOOGLE interstitial failed, loading false", "FACEBOOK interstitial failed, loading false",
                "banner failed", "native error"), events);
        // A failed native ad leaves its container hidden.
        assertEquals(View.GONE, nativeBox.getVisibility());

        // The player's keyed interstitial: nothing to show; a key with no placement loads nothing.
        InterstitialManager manager = InterstitialManager.getInstance();
        // A key with no placement under either network shows nothing and creates no AdManager.
        assertFalse(manager.showAd(activity, StringDecoder.decode(102), true));
        assertTrue(manager.ads.isEmpty());
        // A key with a placement but no loaded ad shows nothing, yet with loadIfNotShown set it
        // creates and caches the AdManager for a later call.
        assertFalse(manager.showAd(activity, "interstitial_main", true));
        assertTrue(manager.ads.containsKey("interstitial_main"));
    }

    /** What the native ad's SDK is handed: its clickable views, and the view it stays bound to. */
    @Test
    public void nativeAdRegistersOnlyItsViewsAndALoadUnbindsTheOldAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> clickables = new ArrayList<>();
        boolean[] bound = {false};
        // This NativeAd records the views passed to registerViewForInteraction and whether it is
        // still registered.
        NativeAd shown = new NativeAd(activity, "id") {
            public void registerViewForInteraction(View view, AdIconView icon, List<View> views) {
                clickables.addAll(views);
                bound[0] = true;
            }

            public void unregisterView() {
                bound[0] = false;
            }
        };
        NativeAdLoader loader = new NativeAdLoader(activity, new FrameLayout(activity), R.layout.bdewmqs, R.id.bdewmjd, "id")
                .setAdvertiserId(R.id.bdewmdc);
        // Setting nativeAd makes this ad the one the loader holds, so the next load has an old ad
        // to unregister.
        loader.nativeAd = shown;
        loader.renderAd(shown);
        // Exactly one view is handed over as clickable for the rendered ad.
        assertEquals(1, clickables.size());
        loader.load(null);
        // load unregisters the ad shown before, so bound is false again.
        assertFalse(bound[0]);
    }

    /**
     * AdTimingPrefs reads the wall clock, which the test can't move: the stored times are moved back
     * instead, and each check reads them through a new AdTimingPrefs, as the next screen does.
     */
    @Test
    public void frequencyCapsHoldAfterImpressionsAndClicksAndPersist() {
        long hold = MusicApp.CLICK_GAP_SECONDS;
        // A placement that has never been shown is ready.
        assertTrue(prefs("interstitial_main").isReady(hold, MusicApp.AD_LIMIT));
        prefs("interstitial_main").markShown();
        prefs("banner_main").markShown();
        prefs("fb_banner_main").markClicked();
        // After 179 seconds the shown interstitial is still held, while the shown banner checked
        // with a limit of 0 is already ready.
        back(179);
        assertFalse(prefs("interstitial_main").isReady(hold, MusicApp.AD_LIMIT));
        assertTrue(prefs("banner_main").isReady(hold, 0));
        back(1);
        // At 180 seconds in all (179 + 1) the interstitial is ready again, so its hold ends
        // between 179 and 180 seconds.
        assertTrue(prefs("interstitial_main").isReady(hold, MusicApp.AD_LIMIT));
        // This brings the total to 179 + 1 + 7019 = 7199 seconds since the click: the clicked
        // banner is still held, and one more second, 7200 in all, releases it.
        back(7199 - 180);
        assertFalse(prefs("fb_banner_main").isReady(hold, 0));
        back(1);
        assertTrue(prefs("fb_banner_main").isReady(hold, 0));
    }

    private AdTimingPrefs prefs(String placement) {
        return new AdTimingPrefs(app, placement);
    }

    /** Moves the stored load and show times back by this many seconds, as if they had passed. */
    private void back(int seconds) {
        SharedPreferences prefs = app.getSharedPreferences(StringDecoder.decode(98), 0);
        SharedPreferences.Editor edit = prefs.edit();
        // Only keys ending in one of the two suffixes are shifted; every other stored entry is
        // left as it is.
        for (String key : prefs.getAll().keySet()) {
            if (key.endsWith(StringDecoder.decode(129) + StringDecoder.decode(135))
                    || key.endsWith(StringDecoder.decode(129) + StringDecoder.decode(191))) {
                // Times are stored as strings of milliseconds, so the seconds are multiplied by
                // 1000 as a long before subtracting.
                edit.putString(key, String.valueOf(Long.parseLong(prefs.getString(key, null)) - seconds * 1000L));
            }
        }
        // commit writes synchronously, so the next AdTimingPrefs already sees the moved times.
        edit.commit();
    }
}
