/*
 * Builds one process-wide list of ad placements from JSON text and starts the Google Mobile Ads
 * and Audience Network SDKs once. getInstance creates the single instance from the application
 * context, and the constructor runs loadPlacements, which turns each array element into a
 * Placement. findPlacement scans that list through the static instance, so getInstance must run
 * before any lookup. AdManager gets its Placement this way.
 */
package renvinex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.strings.StringDecoder;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigLoader {

    // 保存从json中加载的广告单元
    public ArrayList<Placement> placements;
    public Context context;
    public boolean enabled;
    public long serial;
    public String label;
    public char statusChar;

    public static AdConfigLoader instance;
    /**
     * A JSON document listing placements. Each entry has a platformPlacementId, an adNetwork of
     * GOOGLE or FACEBOOK, a placement name and a type of Banner, Interstitial or Native.
     */
    public static final String defaultConfig = "{\"errno\":0,\"placements\":[{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"banner_htu_one\",\"type\":\"Banner\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"banner_htu_two\",\"type\":\"Banner\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"banner_main\",\"type\":\"Banner\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"banner_main_top\",\"type\":\"Banner\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"banner_musiclist\",\"type\":\"Banner\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"interstitial_before_htu\",\"type\":\"Interstitial\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"interstitial_main\",\"type\":\"Interstitial\"},{\"platformPlacementId\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\/XXXXXXXXXX\",\"adNetwork\":\"GOOGLE\",\"placement\":\"native_htu_one\",\"type\":\"Native\"},{\"platformPlacementId\":\"YOUR_PLACEMENT_ID\",\"adNetwork\":\"FACEBOOK\",\"placement\":\"banner1\",\"type\":\"Banner\"},{\"platformPlacementId\":\"YOUR_PLACEMENT_ID\",\"adNetwork\":\"FACEBOOK\",\"placement\":\"fb_banner_main\",\"type\":\"Banner\"},{\"platformPlacementId\":\"YOUR_PLACEMENT_ID\",\"adNetwork\":\"FACEBOOK\",\"placement\":\"fb_banner_videolist\",\"type\":\"Banner\"},{\"platformPlacementId\":\"YOUR_PLACEMENT_ID\",\"adNetwork\":\"FACEBOOK\",\"placement\":\"fb_interstitial_main\",\"type\":\"Interstitial\"},{\"platformPlacementId\":\"YOUR_PLACEMENT_ID\",\"adNetwork\":\"FACEBOOK\",\"placement\":\"fb_native_playing\",\"type\":\"Native\"}]}";

    public AdConfigLoader(Context context) {
        this.context = context;
        // loadPlacements reads the context field when building each Placement, so context must be
        // assigned before this call.
        loadPlacements();
        enabled = true;
        serial = 1211121242L;
        label = StringDecoder.decode(204);
        statusChar = 'i';
    }

    /**
     * Compares each entry's adNetwork with the enum constant's toString and its name with
     * placementName. The first entry that matches both is returned. The result is null when no
     * entry matches or the list is null. Example: (GOOGLE, "banner_main") returns the entry
     * holding that name and network.
     */
    public static Placement findPlacement(AdPlatform platform, String placementName) {
        Placement ret = null;
        if (instance.placements == null) return ret;
        for (Placement placement : instance.placements) {
            if (placement.adNetwork.equals(platform.toString())
                    && placementName.equals(placement.placement)) {
                ret = placement;
                break;
            }
        }
        return ret;
    }

    public static AdConfigLoader getInstance(Context context) {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test under the class lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (AdConfigLoader.class) {
                if (instance == null) {
                    // The instance keeps the application context, not the caller's, so a passed
                    // Activity is not retained by this static field.
                    instance = new AdConfigLoader(context.getApplicationContext());
                    Context applicationContext = context.getApplicationContext();
                    String applicationId = null;
                    try {
                        ApplicationInfo appInfo =
                                applicationContext
                                        .getPackageManager()
                                        .getApplicationInfo(
                                                applicationContext.getPackageName(),
                                                PackageManager.GET_META_DATA);
                        // Reads a manifest meta-data string under a decoded key. If the package
                        // lookup throws NameNotFoundException, applicationId stays null and is
                        // still passed to MobileAds.initialize.
                        applicationId = appInfo.metaData.getString(StringDecoder.decode(184));
                    } catch (PackageManager.NameNotFoundException e) {
                        // if we can't find it in the manifest, just leave it as null
                    }

                    MobileAds.initialize(applicationContext.getApplicationContext(), applicationId);
                    // Sets Audience Network's integration error mode before
                    // AudienceNetworkAds.initialize runs, so the setting is in place from the
                    // start.
                    AdSettings.setIntegrationErrorMode(
                            AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
                    AudienceNetworkAds.initialize(applicationContext);
                }
            }
        }
        return instance;
    }

    /**
     * Each call replaces the whole list. If the JSON cannot be parsed, the code falls back to an
     * empty object, so the array lookup finds nothing. The list is then empty but not null, and no
     * exception is thrown.
     */
    public void loadPlacements() {
        JSONObject config;
        try {
            config = new JSONObject(StringDecoder.decode(88));
        } catch (JSONException e) {
            config = new JSONObject();
        }

        placements = new ArrayList<>();
        JSONArray jarray = config.optJSONArray(StringDecoder.decode(52));
        if (jarray != null) {
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jobj = jarray.optJSONObject(i);
                Placement placement = new Placement(context, jobj);
                placements.add(placement);
            }
        }
    }
}
