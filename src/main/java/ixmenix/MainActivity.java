/*
 * Runs the app's main menu screen. onCreate sets the layout, loads the ad configuration, asks for
 * storage permission, wires the menu buttons and a broadcast receiver, then loads two banners and
 * up to two interstitials. A menu tap usually passes a permission check, then shows interstitial B
 * if it is loaded and allowed, else interstitial A, else opens the target screen at once; close
 * listeners such as MainCloseListenerA open that screen after the ad closes. paused and destroyed,
 * kept by the lifecycle methods, block ads while the screen is not in front. createNotification
 * must run before updateNotification, which reuses the fields it sets.
 */
package ixmenix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.MusicApp;
import app.strings.StringDecoder;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.musics.videos.aaplayers.R;

import elnotec.MusicListActivity;
import elnotec.MusicPlayerActivity;
import elnotec.MusicPlayListActivity;

import ixtedex.VideoListActivity;

import ixlano.MediaTabActivity;

import lorberix.SearchActivity;

import tortalio.SettingsActivity;
import tortalio.OnboardingActivity;
import tortalio.RatingManager;

import renvinex.AdConfigLoader;
import renvinex.AdPlatform;
import renvinex.Placement;
import renvinex.BannerAd;
import renvinex.AdManager;

/**
 * Fields are public so the listener classes in this package can reach them; MainBannerListener
 * reads topBannerPlacement in onAdLoaded.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public DrawerLayout drawerLayout;
    /**
     * Each placement is null when findPlacement returns none; the banner and interstitial code
     * checks for null before using one.
     */
    public Placement topBannerPlacement;
    public Placement bottomBannerPlacement;
    public Placement interstitialPlacementA;
    public Placement interstitialPlacementB;

    /**
     * Set in loadBannerAds; clearAdContainers checks for null because an early exception in
     * loadBannerAds can skip these lookups.
     */
    public FrameLayout topBannerContainer;
    public LinearLayout bottomBannerContainer;
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;

    /**
     * A loader exists only if its placement was non-null and ready when loadInterstitialAds ran,
     * so in onClick a non-null loader implies a non-null placement; a loader left null stays null
     * for this activity instance.
     */
    public AdManager interstitialLoaderA;
    public AdManager interstitialLoaderB;

    /**
     * Set together by createNotification and reused by updateNotification, which re-posts this
     * same notification object under id 1.
     */
    public Notification notification;
    public NotificationManager notificationManager;
    public RemoteViews notificationViews;
    /**
     * Registered in setupClickListeners and unregistered in onDestroy; stays null if onCreate
     * finishes early.
     */
    public MusicReceiver notificationReceiver;

    /**
     * paused is set in onPause and cleared in onResume; destroyed is set in onDestroy and never
     * cleared. onClick shows no ad while either is true.
     */
    public boolean paused;
    public boolean destroyed;

    public String placeholderText = StringDecoder.decode(300);
    public char placeholderChar = 'u';

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launched on top of an already running task: close this extra instance
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning before setupClickListeners leaves notificationReceiver null and no views
            // bound; onDestroy's null check relies on that.
            finish();
            return;
        }
        // Must precede the calls below, which look views up with findViewById and would get null
        // before the layout is set.
        setContentView(R.layout.bdewmqb);

        // Called before loadBannerAds and loadInterstitialAds, which both look placements up
        // through AdConfigLoader.findPlacement.
        AdConfigLoader.getInstance(this);

        // The result is ignored here; on API 23 and up a missing permission triggers the system
        // request at launch.
        checkStoragePermission();
        setupClickListeners();
        loadBannerAds();
        loadInterstitialAds();
        RatingManager.getInstance(this).refreshStatus(true);
    }

    /**
     * Binds the fourteen menu views and the drawer and registers the receiver; a second call would
     * register another receiver, while onDestroy unregisters only the one held in the field.
     */
    public void setupClickListeners() {
        // The ids form five pairs that onClick treats alike (nv/nw, ix/iy, gl/gm, ku/kv, jw/jx)
        // plus four single ids: ha, ll, ip and ke.
        findViewById(R.id.bdewmnv).setOnClickListener(this);
        findViewById(R.id.bdewmix).setOnClickListener(this);
        findViewById(R.id.bdewmgl).setOnClickListener(this);
        findViewById(R.id.bdewmku).setOnClickListener(this);
        findViewById(R.id.bdewmjw).setOnClickListener(this);
        findViewById(R.id.bdewmll).setOnClickListener(this);
        findViewById(R.id.bdewmip).setOnClickListener(this);
        findViewById(R.id.bdewmha).setOnClickListener(this);
        findViewById(R.id.bdewmnw).setOnClickListener(this);
        findViewById(R.id.bdewmiy).setOnClickListener(this);
        findViewById(R.id.bdewmgm).setOnClickListener(this);
        findViewById(R.id.bdewmkv).setOnClickListener(this);
        findViewById(R.id.bdewmjx).setOnClickListener(this);
        findViewById(R.id.bdewmke).setOnClickListener(this);

        // Needed by the ip case in onClick; it is assigned only here.
        drawerLayout = findViewById(R.id.bdewmga);

        notificationReceiver = new MusicReceiver(this);
        IntentFilter filter = new IntentFilter();
        // The first three actions are the decoded entries 148, 4 and 0, the same ones
        // createNotification sets on its button intents, so those buttons reach this receiver.
        filter.addAction(StringDecoder.decode(148));
        filter.addAction(StringDecoder.decode(4));
        filter.addAction(StringDecoder.decode(0));
        filter.addAction(StringDecoder.decode(105));
        filter.addAction(StringDecoder.decode(48));
        filter.addAction(StringDecoder.decode(156));
        filter.addAction(StringDecoder.decode(126));
        registerReceiver(notificationReceiver, filter);
    }

    /**
     * One try covers both banners, so an exception in the top banner step skips the bottom one and
     * is only printed. Each banner loads only when its placement exists and
     * cache.isReady(CLICK_GAP_SECONDS, 0) is true.
     */
    public void loadBannerAds() {
        try {
            topBannerPlacement = AdConfigLoader.findPlacement(AdPlatform.GOOGLE, StringDecoder.decode(107));
            topBannerContainer = findViewById(R.id.bdewmin);
            if (topBannerPlacement != null && topBannerPlacement.cache.isReady(MusicApp.CLICK_GAP_SECONDS, 0)) {
                // The BannerAd is not kept in a field; its MainBannerListener marks the placement
                // shown once the ad loads.
                BannerAd loader = new BannerAd(this, topBannerPlacement, topBannerContainer, new MainBannerListener(this));
                loader.setClickListener(new CloseAdClickListener(this));
            }

            bottomBannerPlacement = AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, StringDecoder.decode(150));
            bottomBannerContainer = findViewById(R.id.bdewmim);
            if (bottomBannerPlacement != null && bottomBannerPlacement.cache.isReady(MusicApp.CLICK_GAP_SECONDS, 0)) {
                // The listener is attached before loadAd so no callback is missed; the view is
                // kept in facebookAdView so onDestroy can destroy it.
                com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this, bottomBannerPlacement.adUnitId, AdSize.BANNER_HEIGHT_90);
                facebookBanner.setAdListener(new BannerAdListener(this));
                facebookBanner.loadAd();
                facebookAdView = facebookBanner;
                // Clearing first keeps the container at one banner if this method runs again.
                bottomBannerContainer.removeAllViews();
                bottomBannerContainer.addView(facebookBanner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loaders are created and start loading only when their placement is ready at this moment;
     * nothing retries later, so a placement not ready at startup sends its taps straight to the
     * target screen.
     */
    public void loadInterstitialAds() {
        interstitialPlacementA = AdConfigLoader.findPlacement(AdPlatform.GOOGLE, StringDecoder.decode(134));
        interstitialPlacementB = AdConfigLoader.findPlacement(AdPlatform.FACEBOOK, StringDecoder.decode(79));

        // Both interstitials pass AD_LIMIT as the second limiter argument, where the banners pass 0.
        // The null checks are there because the strings stay hidden: no placement, no ad.
        if (interstitialPlacementA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT)) {
            interstitialLoaderA = new AdManager(this, interstitialPlacementA);
            interstitialLoaderA.setClickListener(new SearchClickListener(this));
            interstitialLoaderA.load(null);
        }
        if (interstitialPlacementB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT)) {
            interstitialLoaderB = new AdManager(this, interstitialPlacementB);
            interstitialLoaderB.setClickListener(new RateClickListener(this));
            interstitialLoaderB.load(null);
        }
    }

    /**
     * Most cases follow one pattern: interstitial B if its loader exists, its cache is ready and
     * the ad is loaded; else the same test on A; else start the target activity directly. When an
     * ad passes the test but the activity is paused or destroyed, the tap does nothing, since the
     * else branch is not reached. Example: a tap on bdewmku with permission granted, loader B null
     * and A loaded and ready shows A with ScreenCloseListener; if A is not loaded either,
     * SearchActivity opens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only ad case with no permission check; its fallback is OnboardingActivity.
            case R.id.bdewmha:
                if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                    if (!destroyed && !paused) {
                        interstitialLoaderB.showAd(new HelpCloseListener(this));
                        // markShown runs right after showAd, so the next isReady check on this
                        // placement sees the show.
                        interstitialPlacementB.cache.markShown();
                    }
                } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                    if (!destroyed && !paused) {
                        interstitialLoaderA.showAd(new HelpBackListener(this));
                        interstitialPlacementA.cache.markShown();
                    }
                } else {
                    startActivity(new Intent(this, OnboardingActivity.class));
                }
                break;
            case R.id.bdewmku:
            case R.id.bdewmkv:
                // Without the permission the request is made and false comes back, so this tap
                // does nothing; the user has to tap again after granting.
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new AppCloseListener(this));
                            interstitialPlacementB.cache.markShown();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new ScreenCloseListener(this));
                            interstitialPlacementA.cache.markShown();
                        }
                    } else {
                        startActivity(new Intent(this, SearchActivity.class));
                    }
                }
                break;
            case R.id.bdewmgl:
            case R.id.bdewmgm:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new MainCloseListenerC(this));
                            interstitialPlacementB.cache.markShown();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new MainCloseListenerD(this));
                            interstitialPlacementA.cache.markShown();
                        }
                    } else {
                        startActivity(new Intent(this, MediaTabActivity.class));
                    }
                }
                break;
            case R.id.bdewmix:
            case R.id.bdewmiy:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new AboutCloseListener(this));
                            interstitialPlacementB.cache.markShown();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new AboutBackListener(this));
                            interstitialPlacementA.cache.markShown();
                        }
                    } else {
                        startActivity(new Intent(this, MusicListActivity.class));
                    }
                }
                break;
            case R.id.bdewmll:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new SettingsCloseListener(this));
                            interstitialPlacementB.cache.markShown();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new SettingsBackListener(this));
                            interstitialPlacementA.cache.markShown();
                        }
                    } else {
                        startActivity(new Intent(this, SettingsActivity.class));
                    }
                }
                break;
            // Hands control to RatingManager, with no ad and no permission check.
            case R.id.bdewmke:
                RatingManager.getInstance(this).checkAndShow();
                break;
            case R.id.bdewmnv:
            case R.id.bdewmnw:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new MainCloseListenerA(this));
                            interstitialPlacementB.cache.markShown();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new MainCloseListenerB(this));
                            interstitialPlacementA.cache.markShown();
                        }
                    } else {
                        startActivity(new Intent(this, VideoListActivity.class));
                    }
                }
                break;
            case R.id.bdewmip:
                // Toggles the start-edge drawer; drawerLayout is set in setupClickListeners, which
                // runs before any click can arrive.
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                break;
            case R.id.bdewmjw:
            case R.id.bdewmjx:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new PlaylistCloseListener(this));
                            interstitialPlacementB.cache.markShown();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.cache.isReady(MusicApp.CLICK_GAP_SECONDS, MusicApp.AD_LIMIT) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new PlaylistBackListener(this));
                            interstitialPlacementA.cache.markShown();
                        }
                    } else {
                        startActivity(new Intent(this, MusicPlayListActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * Builds and posts the custom playback notification under id 1; songIndex goes into the extra
     * of the intent that opens MusicPlayerActivity.
     */
    public void createNotification(int songIndex) {
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(112));
        // Guard because the strings stay hidden: no NotificationManager comes back, so post nothing.
        if (notificationManager == null) return;
        Notification.Builder notificationBuilder = new Notification.Builder(this);
        // Channels exist only from API 26; creating one with an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = StringDecoder.decode(32);
            CharSequence name = StringDecoder.decode(1);
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(id);
        }
        notificationViews = new RemoteViews(this.getPackageName(), R.layout.bdewmry);
        // On API 26 and up the layout serves as the expanded view; below that it is the normal
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setCustomBigContentView(notificationViews);
        } else {
            notificationBuilder.setContent(notificationViews);
        }
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.bdewmto));
        notificationBuilder.setSmallIcon(R.mipmap.bdewmto);
        // Ongoing keeps the user from swiping it away.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(true);

        // The three broadcast PendingIntents share request code 10 but carry different actions, so
        // the system keeps them as separate intents and each button keeps its own.
        Intent stopIntent = new Intent();
        stopIntent.setAction(StringDecoder.decode(148));
        notificationViews.setOnClickPendingIntent(R.id.bdewmdl, PendingIntent.getBroadcast(this, 10, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        Intent playPauseIntent = new Intent();
        playPauseIntent.setAction(StringDecoder.decode(4));
        notificationViews.setOnClickPendingIntent(R.id.bdewmmd, PendingIntent.getBroadcast(this, 10, playPauseIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        Intent forwardIntent = new Intent();
        forwardIntent.setAction(StringDecoder.decode(0));
        notificationViews.setOnClickPendingIntent(R.id.bdewmjg, PendingIntent.getBroadcast(this, 10, forwardIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // PendingIntent matching ignores extras. With FLAG_UPDATE_CURRENT, a later request with
        // code 10 for the same activity replaces this songIndex.
        Intent responseIntent = new Intent(this, MusicPlayerActivity.class);
        responseIntent.putExtra(StringDecoder.decode(24), songIndex);
        // Sharing code 10 with the broadcasts above replaces none of them, since activity and
        // broadcast PendingIntents are separate kinds.
        notificationViews.setOnClickPendingIntent(R.id.bdewmjs, PendingIntent.getActivity(this, 10, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        notification = notificationBuilder.build();
        // Id 1 differs from the id 0 used by showNotification, so both notifications can be shown
        // at once.
        notificationManager.notify(1, notification);
    }

    /**
     * Rebuilding the activity PendingIntent with the same request code replaces its songIndex extra.
     * Notifying under id 1 replaces the posted notification instead of adding one.
     */
    public void updateNotification(int songIndex) {
        // Requires a createNotification that got past its null check; otherwise notificationViews
        // and notificationManager are still null here.
        Intent responseIntent = new Intent(this, MusicPlayerActivity.class);
        responseIntent.putExtra(StringDecoder.decode(24), songIndex);
        notificationViews.setOnClickPendingIntent(R.id.bdewmjs, PendingIntent.getActivity(this, 10, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(1, notification);
    }

    /**
     * Static path to updateNotification for callers holding the activity; the same precondition
     * applies.
     */
    public static void refreshNotification(MainActivity activity, int songIndex) {
        activity.updateNotification(songIndex);
    }

    /**
     * Posts a notification under id 0 unless the stored preference is false; with no stored value
     * the default true applies. It uses NotificationCompat and string resources, unlike
     * createNotification.
     */
    public static void showNotification(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(98), Context.MODE_PRIVATE);
        // The decoded entry 112 serves both as this preference key and as the service name below.
        if (sharedPreferences.getBoolean(StringDecoder.decode(112), true)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(112));
            // Guard because the strings stay hidden: no NotificationManager comes back, so post nothing.
            if (notificationManager == null) return;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel id and its visible name are the same string resource, and the
                // builder below uses that id.
                NotificationChannel channel = new NotificationChannel(context.getString(R.string.bdewmwu), context.getString(R.string.bdewmwu), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(context.getString(R.string.bdewmzg));
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.bdewmwu));
            builder.setSmallIcon(android.R.drawable.ic_menu_more);
            builder.setContentTitle(context.getString(R.string.bdewmwu));
            builder.setOngoing(true);
            builder.setContentText(context.getString(R.string.bdewmzg));
            // Unlike the playback notification, this one is not cancelled on tap.
            builder.setAutoCancel(false);
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of
            // stacking a new one when the notification is tapped.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

            Notification notification = builder.build();
            notificationManager.notify(0, notification);
        }
    }

    /**
     * Before API 23 permissions are granted at install, so it returns true. From API 23 it checks
     * only the first decoded permission; if that is missing it asks for both with request code 1
     * and returns false at once, before the user answers.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = StringDecoder.decode(54);
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission, StringDecoder.decode(161)}, 1);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the receiver and ad views; the null checks cover an early finish in onCreate
        // and banners that never loaded.
        super.onDestroy();
        if (notificationReceiver != null) {
            unregisterReceiver(notificationReceiver);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        destroyed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check changes nothing in effect: paused ends false either way.
        if (paused) {
            paused = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Calls no super, so Back never finishes this activity; it starts an activity chosen by
        // decoded action 200 and category 160 instead.
        Intent homeIntent = new Intent(StringDecoder.decode(200));
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addCategory(StringDecoder.decode(160));
        startActivity(homeIntent);
    }

    /**
     * requestCode and the results are ignored; the next tap checks the permission again. Asking
     * again here looped: a request made while one is pending calls back here at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Removes and hides both banner containers; facebookAdView keeps its reference, so onDestroy
     * still destroys that view.
     */
    public void clearAdContainers() {
        if (topBannerContainer != null) {
            topBannerContainer.removeAllViews();
            topBannerContainer.setVisibility(View.GONE);
        }
        if (bottomBannerContainer != null) {
            bottomBannerContainer.removeAllViews();
            bottomBannerContainer.setVisibility(View.GONE);
        }
    }
}
