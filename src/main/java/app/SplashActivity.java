package app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.strings.StringDecoder;

import com.facebook.appevents.AppEventsLogger;
import com.musics.videos.aaplayers.R;

import ixmenix.BaseActivity;
import ixmenix.MainActivity;
import ixmenix.NotifyDoneTask;
import ixmenix.SetResultTask;
import ixmenix.SetStatusTask;

import renvinex.AdPlatform;
import renvinex.AdConfigLoader;
import renvinex.Placement;
import renvinex.Utils;
import renvinex.AdLoadListener;
import renvinex.ClickListener;
import renvinex.ClosedListener;
import renvinex.AdManager;

public class SplashActivity extends BaseActivity implements AdLoadListener,
        ClosedListener, ClickListener {
    /**
     * The splash waits at least DELAY_MS, and at most AD_TIMEOUT_MS for an ad load.
     */
    public final static long DELAY_MS = 2500;
    public final static long AD_TIMEOUT_MS = 20000;
    public int adType;
    /**
     * 0 means resumed, 1 paused and 2 destroyed.
     */
    public int pauseState;
    public Handler loadTimeoutHandler;
    public Handler delayHandler;
    public boolean adLoaded;
    public boolean adShown;
    public boolean finished;
    public AdManager interstitial;

    public Placement primaryPlacement;
    public Placement secondaryPlacement;

    public boolean navigating = false;

    public boolean enabled = true;
    public String token = StringDecoder.decode(308);
    public long sessionId = 306580403;

    /**
     * These static accessors let code holding the activity replace a handler field and get the
     * handler back.
     */
    public static Handler setLoadTimeoutHandler(SplashActivity activity, Handler handler) {
        activity.loadTimeoutHandler = handler;
        return handler;
    }

    public static void requestShowAd(SplashActivity activity) {
        activity.tryShowAd();
    }

    public static Handler setDelayHandler(SplashActivity activity, Handler handler) {
        activity.delayHandler = handler;
        return handler;
    }

    // Show the loaded ad, if all conditions are met.
    public void tryShowAd() {
        if (finished) {
            return;
        }
        if (loadTimeoutHandler == null) {
            // Load operation has timed out, no ad is loaded. So stop here.
            proceedToMain();
            return;
        }
        if (!adLoaded) {
            // Ad slot is not loaded.
            return;
        }
        if (delayHandler != null) {
            // Delay of X seconds is not completed yet, keep waiting.
            return;
        }
        if (pauseState != 0) {
            // Not visible: the handlers stay, so onResume shows the loaded ad.
            return;
        }
        // Both handlers become null here. Any later call, for example from onResume after the ad,
        // therefore goes to the main screen through the null-timeout check.
        cancelHandlers();
        if (!adShown && pauseState == 0) {
            // Activity is not paused, so it is visible now, time to show the
            // ad.
            if (interstitial != null) {
                adShown = true;
                interstitial.showAd(this);
                return;
            }
        }
    }

    public void proceedToMain() {
        // Timeout, load failure, ad close and the fallback delay can all end up here. The flag
        // makes sure MainActivity starts only once.
        if (navigating)
            return;

        navigating = true;
        cancelHandlers();
        finished = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void cancelHandlers() {
        if (loadTimeoutHandler != null) {
            loadTimeoutHandler.removeMessages(0);
            loadTimeoutHandler = null;
        }
        if (delayHandler != null) {
            delayHandler.removeMessages(0);
            delayHandler = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmqd);

        AdConfigLoader.getInstance(this);

        try {
            logActivation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both timers start before the ad decision. The fallback branch cancels them again.
        loadTimeoutHandler = Utils.postDelayed(AD_TIMEOUT_MS,
                new SetResultTask(this));
        delayHandler = Utils.postDelayed(DELAY_MS, new SetStatusTask(this));

        secondaryPlacement = AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, StringDecoder.decode(79));
        // The null check is there because the strings stay hidden: no placement, so home after the wait.
        if (secondaryPlacement != null && (secondaryPlacement.cache.isReady(MusicApp.CLICK_GAP_SECONDS,MusicApp.AD_LIMIT
        ))) {
            interstitial = new AdManager(this, secondaryPlacement);
            interstitial.setClickListener(this);
            interstitial.load(this);
            adType = 2;
        } else {
            // Ad loading cannot be done, so stop here.
            cancelHandlers();
            // Delay the launch of MainActivity a little bit.
            new Handler().postDelayed(new NotifyDoneTask(this), 2000);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        pauseState = 1;
    }

    @Override
    public void onBackPressed() {
        if (loadTimeoutHandler != null && !adLoaded) {
            // Still waiting for loading an ad, so disable Back key.
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAdLoaded(AdManager ad) {
        if (adType == 1) {
            primaryPlacement.cache.markShown();
        } else if (adType == 2) {
            secondaryPlacement.cache.markShown();
        }
        adLoaded = true;
        tryShowAd();
    }

    @Override
    public void onAdLoadFailed() {
        proceedToMain();
    }

    @Override
    public void onResume() {
        super.onResume();
        int oldState = pauseState;
        pauseState = 0;
        // Only a return from the paused state retries the show. The first resume after onCreate
        // finds the state already at 0.
        if (oldState == 1) {
            tryShowAd();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pauseState = 2;
        // Callbacks still pending (the timers, the fallback delay, the ad) then do nothing.
        finished = true;
    }

    @Override
    public void onClosed() {
        proceedToMain();
    }

    @Override
    public void onClicked() {
        // Only adType 2 forwards clicks, and onCreate sets only that value.
        if (adType == 2) {
            secondaryPlacement.cache.markClicked();
        }
    }

    public void logActivation() {
        AppEventsLogger reporter = AppEventsLogger
                .newLogger(this);
        reporter.logEvent(StringDecoder.decode(130));
    }
}
