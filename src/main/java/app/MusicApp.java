/*
 * Application subclass whose onCreate makes this object the shared instance, then hands itself as
 * context to the ad config loader, the data manager and the player helper. It then starts
 * MusicService and registers an ActivityTracker for activity lifecycle callbacks. Static lists and
 * the current-activity slot are process-wide state that any class can read or replace.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import app.strings.StringDecoder;

import data.manager.DataManager;

import entity.MusicInfo;
import entity.MusicItem;

import elnotec.darrva.MusicService;
import ixmenix.ActivityTracker;
import renvinex.AdConfigLoader;
import ui.player.PlayMusicUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicApp extends Application {

    public String appName = StringDecoder.decode(302);
    public int appCode = 1764736988;
    public long appId = 136548956L;

    /**
     * Set by the static initializer, so getInstance returns this separately built object until
     * onCreate replaces it.
     */
    public static MusicApp instance = new MusicApp();

    static public MusicApp getInstance() {
        if (instance == null) {
            synchronized (MusicApp.class) {
                if (instance == null) {
                    instance = new MusicApp();
                }
            }
        }
        return instance;
    }

    /**
     * All four lists start empty and nothing here fills them.
     */
    public static List<MusicItem> allVideos = new ArrayList<>();
    public static List<MusicInfo> allSongs = new ArrayList<>();
    public static List<MusicItem> videoQueue = new ArrayList<>();
    public static List<MusicInfo> songQueue = new ArrayList<>();
    public static Activity currentActivity = null;

    public static final String LOG_TAG = StringDecoder.decode(167);
    /**
     * SplashActivity passes both values to isReady when it decides whether to create its
     * interstitial.
     */
    public static final Long CLICK_GAP_SECONDS = 7200L;
    public static final int AD_LIMIT = 180;


    public void registerActivityTracker()
    {
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, StringDecoder.decode(131));

        // From here on getInstance returns the Application that Android created and runs.
        instance = this;

        AdConfigLoader.getInstance(this);
        DataManager.getInstance().init(this);
        PlayMusicUtils.getInstance().setContext(this);
        startService(new Intent(this, MusicService.class));

        // Registered last, after the initializers and service start; only lifecycle events after
        // this call reach the tracker.
        registerActivityTracker();
    }

    }
