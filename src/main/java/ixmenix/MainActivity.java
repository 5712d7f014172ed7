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
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.drawerlayout.widget.DrawerLayout;

import b.i.d.f;
import b.i.d.g_2;
import b.i.d.h;
import b.i.d.i_2;

import app.strings.StringDecoder;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.musics.videos.aaplayers.R;

import music.MusicListActivity;
import elnotec.MusicPlayerActivity;
import music.MusicFolderActivity;

import library.LibraryActivity;

import browse.BrowseActivity;

import lorberix.SearchActivity;

import tortalio.SettingsActivity;
import settings.MoreActivity;
import tortalio.RatingManager;

import renvinex.AdConfigLoader;
import ads.AdNetwork;
import ads.AdPlacement;
import ads.BannerLoader;
import ads.InterstitialLoader;

import e.a.b.a.a_2;

/**
 * Home screen. Each navigation button first tries to show an interstitial and opens its screen
 * from that ad's close listener. It opens the screen directly when no ad can be shown.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    public DrawerLayout drawerLayout;
    public AdPlacement topBannerPlacement;
    public AdPlacement bottomBannerPlacement;
    public AdPlacement interstitialPlacementA;
    public AdPlacement interstitialPlacementB;

    public FrameLayout topBannerContainer;
    public LinearLayout bottomBannerContainer;
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;

    public InterstitialLoader interstitialLoaderA;
    public InterstitialLoader interstitialLoaderB;

    public Notification notification;
    public NotificationManager notificationManager;
    public RemoteViews notificationViews;
    public PlaybackReceiver notificationReceiver;

    /**
     * paused is set in onPause and cleared in onResume, and destroyed is only ever set, in
     * onDestroy. onClick shows no interstitial while either is true.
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
            finish();
            return;
        }
        // The extra instance skips everything below, so its receiver and banner containers stay
        // null. onDestroy and clearAdContainers must allow for that.
        setContentView(R.layout.bdewmqb);

        // This runs before loadBannerAds and loadInterstitialAds, which both look up placements
        // through AdConfigLoader.
        AdConfigLoader.getInstance(this);

        // The result is not used here; every button that needs the permission checks again on each
        // tap.
        checkStoragePermission();
        setupClickListeners();
        loadBannerAds();
        loadInterstitialAds();
        RatingManager.getInstance(this).refreshStatus(true);
    }

    /**
     * Every view here routes to onClick, where ids sharing a case behave the same. A new button
     * needs its id both here and in onClick.
     */
    public void setupClickListeners() {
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

        drawerLayout = (DrawerLayout) findViewById(R.id.bdewmga);

        // The first three actions are the ones the notification buttons broadcast in
        // createNotification, so keep the decode indexes of both lists in step.
        notificationReceiver = new PlaybackReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(148));
        filter.addAction(StringDecoder.decode(4));
        filter.addAction(StringDecoder.decode(0));
        filter.addAction(StringDecoder.decode(105));
        filter.addAction(StringDecoder.decode(48));
        filter.addAction(StringDecoder.decode(156));
        filter.addAction(StringDecoder.decode(126));
        // The receiver is released only in onDestroy, so broadcasts still arrive while the
        // activity is paused.
        registerReceiver(notificationReceiver, filter);
    }

    /**
     * One try block covers both banners, so an exception while setting up the top banner also
     * skips the bottom one.
     */
    public void loadBannerAds() {
        try {
            topBannerPlacement = AdConfigLoader.findPlacement(AdNetwork.PRIMARY, StringDecoder.decode(107));
            topBannerContainer = (FrameLayout) findViewById(R.id.bdewmin);
            // A null placement or a refusing limiter leaves the container empty. For the top
            // banner, MainBannerListener records the impression once the banner loads.
            if (topBannerPlacement != null && topBannerPlacement.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 0)) {
                BannerLoader loader = new BannerLoader(this, topBannerPlacement, topBannerContainer, new MainBannerListener(this));
                loader.setClickListener(new TopBannerClickListener(this));
            }

            bottomBannerPlacement = AdConfigLoader.findPlacement(AdNetwork.SECONDARY, StringDecoder.decode(150));
            bottomBannerContainer = (LinearLayout) findViewById(R.id.bdewmim);
            if (bottomBannerPlacement != null && bottomBannerPlacement.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 0)) {
                com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this, bottomBannerPlacement.adUnitId, AdSize.BANNER_HEIGHT_90);
                facebookBanner.setAdListener(new FacebookBannerListener(this));
                facebookBanner.loadAd();
                // The container is cleared first, so calling this again still leaves a single
                // banner in it.
                bottomBannerContainer.removeAllViews();
                bottomBannerContainer.addView(facebookBanner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A loader is created only when its limiter allows, so either may stay null. onClick checks
     * each for null before using it.
     */
    public void loadInterstitialAds() {
        interstitialPlacementA = AdConfigLoader.findPlacement(AdNetwork.PRIMARY, StringDecoder.decode(134));
        interstitialPlacementB = AdConfigLoader.findPlacement(AdNetwork.SECONDARY, StringDecoder.decode(79));

        // Both interstitials pass 180 as the second limiter argument, where the banners pass 0.
        if (interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180)) {
            interstitialLoaderA = new InterstitialLoader(this, interstitialPlacementA);
            interstitialLoaderA.setAdListener(new PrimaryInterstitialListener(this));
            interstitialLoaderA.loadAd(null);
        }
        if (interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180)) {
            interstitialLoaderB = new InterstitialLoader(this, interstitialPlacementB);
            interstitialLoaderB.setAdListener(new SecondaryInterstitialListener(this));
            interstitialLoaderB.loadAd(null);
        }
    }

    /**
     * Ad order for every navigation button: the secondary loader B first, then the primary loader
     * A, and the direct screen only when neither is loaded and allowed. Each ad's close listener
     * must open the same screen as that button's direct branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the other navigation buttons, this one does not require the storage
            // permission.
            case R.id.bdewmha:
                if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                    // If an ad is loaded while the activity is paused or destroyed, the tap does
                    // nothing: no ad shows and no screen opens.
                    if (!destroyed && !paused) {
                        interstitialLoaderB.showAd(new MoreSecondaryCloseListener(this));
                        // The impression is counted as soon as showAd is called, not when the ad
                        // closes.
                        interstitialPlacementB.impressionLimiter.recordImpression();
                    }
                } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                    if (!destroyed && !paused) {
                        interstitialLoaderA.showAd(new MorePrimaryCloseListener(this));
                        interstitialPlacementA.impressionLimiter.recordImpression();
                    }
                } else {
                    a_2.a(this, MoreActivity.class);
                }
                break;
            case R.id.bdewmku:
            case R.id.bdewmkv:
                // Without the permission this only issues the request, and the user has to tap
                // again after granting it.
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new SearchSecondaryCloseListener(this));
                            interstitialPlacementB.impressionLimiter.recordImpression();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new SearchPrimaryCloseListener(this));
                            interstitialPlacementA.impressionLimiter.recordImpression();
                        }
                    } else {
                        a_2.a(this, SearchActivity.class);
                    }
                }
                break;
            case R.id.bdewmgl:
            case R.id.bdewmgm:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new MainCloseListenerC(this));
                            interstitialPlacementB.impressionLimiter.recordImpression();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new MainCloseListenerD(this));
                            interstitialPlacementA.impressionLimiter.recordImpression();
                        }
                    } else {
                        a_2.a(this, BrowseActivity.class);
                    }
                }
                break;
            case R.id.bdewmix:
            case R.id.bdewmiy:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new MusicListSecondaryCloseListener(this));
                            interstitialPlacementB.impressionLimiter.recordImpression();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new MusicListPrimaryCloseListener(this));
                            interstitialPlacementA.impressionLimiter.recordImpression();
                        }
                    } else {
                        a_2.a(this, MusicListActivity.class);
                    }
                }
                break;
            case R.id.bdewmll:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new SettingsSecondaryCloseListener(this));
                            interstitialPlacementB.impressionLimiter.recordImpression();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new SettingsPrimaryCloseListener(this));
                            interstitialPlacementA.impressionLimiter.recordImpression();
                        }
                    } else {
                        a_2.a(this, SettingsActivity.class);
                    }
                }
                break;
            case R.id.bdewmke:
                RatingManager.getInstance(this).checkAndShow();
                break;
            case R.id.bdewmnv:
            case R.id.bdewmnw:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new MainCloseListenerA(this));
                            interstitialPlacementB.impressionLimiter.recordImpression();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new MainCloseListenerB(this));
                            interstitialPlacementA.impressionLimiter.recordImpression();
                        }
                    } else {
                        a_2.a(this, LibraryActivity.class);
                    }
                }
                break;
            case R.id.bdewmip:
                if (!drawerLayout.e(3)) {
                    drawerLayout.f(3);
                } else {
                    drawerLayout.a(3);
                }
                break;
            case R.id.bdewmjw:
            case R.id.bdewmjx:
                if (checkStoragePermission()) {
                    if (interstitialLoaderB != null && interstitialPlacementB.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderB.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderB.showAd(new MusicFolderSecondaryCloseListener(this));
                            interstitialPlacementB.impressionLimiter.recordImpression();
                        }
                    } else if (interstitialLoaderA != null && interstitialPlacementA.impressionLimiter.isAllowed(AppConfig.sessionTimeout, 180) && interstitialLoaderA.isLoaded()) {
                        if (!destroyed && !paused) {
                            interstitialLoaderA.showAd(new MusicFolderPrimaryCloseListener(this));
                            interstitialPlacementA.impressionLimiter.recordImpression();
                        }
                    } else {
                        a_2.a(this, MusicFolderActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * Builds the playback notification under id 1. This must run before updateNotification, which
     * reuses notificationViews, notificationManager and notification.
     */
    public void createNotification(int FileId) {
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(112));
        Notification.Builder notificationBuilder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = StringDecoder.decode(32);
            CharSequence name = StringDecoder.decode(1);
            // Creating a channel whose id already exists adds no second channel, so repeated calls
            // reuse the same one.
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId(id);
        }
        notificationViews = new RemoteViews(this.getPackageName(), R.layout.bdewmry);
        // From API 26 the custom layout is used as the expanded view; below that it is the normal
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setCustomBigContentView(notificationViews);
        } else {
            notificationBuilder.setContent(notificationViews);
        }
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.bdewmto));
        notificationBuilder.setSmallIcon(R.mipmap.bdewmto);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(true);

        // The three broadcast intents share request code 10 but differ by action, so each button
        // gets its own PendingIntent.
        Intent pauseIntent = new Intent();
        pauseIntent.setAction(StringDecoder.decode(148));
        notificationViews.setOnClickPendingIntent(R.id.bdewmdl, PendingIntent.getBroadcast(this, 10, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        Intent backwardIntent = new Intent();
        backwardIntent.setAction(StringDecoder.decode(4));
        notificationViews.setOnClickPendingIntent(R.id.bdewmmd, PendingIntent.getBroadcast(this, 10, backwardIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        Intent forwardIntent = new Intent();
        forwardIntent.setAction(StringDecoder.decode(0));
        notificationViews.setOnClickPendingIntent(R.id.bdewmjg, PendingIntent.getBroadcast(this, 10, forwardIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // PendingIntent matching ignores extras. With FLAG_UPDATE_CURRENT, a later request with
        // code 10 for the same activity replaces this FileId.
        Intent responseIntent = new Intent(this, MusicPlayerActivity.class);
        responseIntent.putExtra(StringDecoder.decode(24), FileId);
        notificationViews.setOnClickPendingIntent(R.id.bdewmjs, PendingIntent.getActivity(this, 10, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        notification = notificationBuilder.build();
        // Id 1 keeps this apart from showNotification, which posts under id 0.
        notificationManager.notify(1, notification);
    }

    /**
     * Rebuilding the activity PendingIntent with the same request code replaces its FileId extra.
     * Notifying under id 1 replaces the posted notification instead of adding one.
     */
    public void updateNotification(int FileId) {
        Intent responseIntent = new Intent(this, MusicPlayerActivity.class);
        responseIntent.putExtra(StringDecoder.decode(24), FileId);
        notificationViews.setOnClickPendingIntent(R.id.bdewmjs, PendingIntent.getActivity(this, 10, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(1, notification);
    }

    /**
     * Static form of updateNotification, with the same precondition that createNotification has
     * already run.
     */
    public static void refreshNotification(MainActivity activity, int FileId) {
        activity.updateNotification(FileId);
    }

    /**
     * Posts under id 0 unless the preference holds false; a missing key counts as enabled.
     */
    public static void showNotification(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(98), Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean(StringDecoder.decode(112), true)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(112));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The channel id and name are the same string, and the builder below is created on
                // that channel.
                NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.bdewmwu), context.getString(R.string.bdewmwu), NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(context.getString(R.string.bdewmzg));
                notificationManager.createNotificationChannel(mChannel);
            }
            f builder = new f(context, context.getString(R.string.bdewmwu));
            builder.N.icon = android.R.drawable.ic_menu_more;
            builder.d = f.a(context.getString(R.string.bdewmwu));
            builder.a(2, true);
            builder.e = f.a(context.getString(R.string.bdewmzg));
            builder.a(16, false);
            Intent intent = new Intent(context, MainActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity at the top receives this
            // intent in onNewIntent instead of a new instance starting.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            builder.f = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Build the notification per API level, as the compat builder does
            h compatBuilder = new h(builder);
            g_2 style = compatBuilder.b_4.o;
            if (style != null) {
                throw null;
            }
            if (style != null) {
                throw null;
            }
            int sdk = Build.VERSION.SDK_INT;
            Notification notification;
            // Only the branches below API 24 call setExtras before build and copy the custom views
            // onto the result.
            if (sdk >= 26) {
                notification = compatBuilder.a.build();
            } else if (sdk >= 24) {
                notification = compatBuilder.a.build();
                if (compatBuilder.g != 0) {
                    if (notification.getGroup() != null && (notification.flags & 0x200) != 0 && compatBuilder.g == 2) {
                        compatBuilder.a(notification);
                    }
                    if (notification.getGroup() != null && (notification.flags & 0x200) == 0 && compatBuilder.g == 1) {
                        compatBuilder.a(notification);
                    }
                }
            } else if (sdk >= 21) {
                // Each view is copied only when non-null, so a null view leaves what build
                // produced.
                compatBuilder.a.setExtras(compatBuilder.f);
                notification = compatBuilder.a.build();
                RemoteViews contentView = compatBuilder.c;
                if (contentView != null) {
                    notification.contentView = contentView;
                }
                RemoteViews bigContentView = compatBuilder.d;
                if (bigContentView != null) {
                    notification.bigContentView = bigContentView;
                }
                RemoteViews headsUpView = compatBuilder.h;
                if (headsUpView != null) {
                    notification.headsUpContentView = headsUpView;
                }
                if (compatBuilder.g != 0) {
                    if (notification.getGroup() != null && (notification.flags & 0x200) != 0 && compatBuilder.g == 2) {
                        compatBuilder.a(notification);
                    }
                    if (notification.getGroup() != null && (notification.flags & 0x200) == 0 && compatBuilder.g == 1) {
                        compatBuilder.a(notification);
                    }
                }
            } else if (sdk >= 20) {
                compatBuilder.a.setExtras(compatBuilder.f);
                notification = compatBuilder.a.build();
                RemoteViews contentView = compatBuilder.c;
                if (contentView != null) {
                    notification.contentView = contentView;
                }
                RemoteViews bigContentView = compatBuilder.d;
                if (bigContentView != null) {
                    notification.bigContentView = bigContentView;
                }
                if (compatBuilder.g != 0) {
                    if (notification.getGroup() != null && (notification.flags & 0x200) != 0 && compatBuilder.g == 2) {
                        compatBuilder.a(notification);
                    }
                    if (notification.getGroup() != null && (notification.flags & 0x200) == 0 && compatBuilder.g == 1) {
                        compatBuilder.a(notification);
                    }
                }
            } else {
                SparseArray<Bundle> actionExtras = i_2.a(compatBuilder.e);
                if (actionExtras != null) {
                    compatBuilder.f.putSparseParcelableArray(StringDecoder.decode(60), actionExtras);
                }
                compatBuilder.a.setExtras(compatBuilder.f);
                notification = compatBuilder.a.build();
                RemoteViews contentView = compatBuilder.c;
                if (contentView != null) {
                    notification.contentView = contentView;
                }
                RemoteViews bigContentView = compatBuilder.d;
                if (bigContentView != null) {
                    notification.bigContentView = bigContentView;
                }
            }
            // This runs after every branch, so on all API levels it overrides any contentView set
            // above.
            RemoteViews customContentView = compatBuilder.b_4.F;
            if (customContentView != null) {
                notification.contentView = customContentView;
            }
            int sdkAfterBuild = Build.VERSION.SDK_INT;
            if (style != null) {
                throw null;
            }
            if (sdkAfterBuild >= 21 && style != null) {
                g_2 currentStyle = compatBuilder.b_4.o;
                throw null;
            }
            int sdkForExtras = Build.VERSION.SDK_INT;
            if (style != null && notification.extras != null) {
                throw null;
            }
            // Id 0 keeps this apart from the playback notification under id 1.
            notificationManager.notify(0, notification);
        }
    }

    /**
     * Below API 23 this returns true without checking. Otherwise, if the first permission is
     * missing, it requests both permissions with request code 1 and returns false, and callers
     * then skip navigation.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String permission = StringDecoder.decode(54);
            if (b.i.e.a_2.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
                b.i.d.a_2.a(this, new String[]{permission, StringDecoder.decode(161)}, 1);
                return false;
            }
        }
        return true;
    }

    /**
     * The null checks cover the early return in onCreate, where the receiver is never registered;
     * unregistering an unregistered receiver throws.
     */
    @Override
    public void onDestroy() {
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
        // onClick reads this flag before showing an interstitial.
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
        if (paused) {
            paused = false;
        }
    }

    /**
     * super is not called, so Back never finishes this activity. Instead it starts an activity for
     * the decoded action and category.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(StringDecoder.decode(200));
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addCategory(StringDecoder.decode(160));
        startActivity(homeIntent);
    }

    /**
     * requestCode and the results are ignored and the permission is checked again, so if it is
     * still missing the request is made again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        checkStoragePermission();
    }

    /**
     * Either container may be null if onCreate returned early or loadBannerAds threw before
     * assigning it. GONE also frees the containers' layout space.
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
