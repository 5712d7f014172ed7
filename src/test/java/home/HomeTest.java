/*
 * Drives the app from its launcher entry through the splash to the home screen, then checks the
 * home buttons and ad-close callbacks, the storage permission gate, the rating dialog and the
 * playback broadcasts. home() is the common path: it builds the splash, runs the main looper past
 * its wait, resumes what it started and keeps the permission request sent at start in ask.
 * started() takes one intent at a time off the application's queue of started activities, so each
 * read consumes one launch. Shared state is reset where tests touch it: the rating singleton in
 * setUp, the test's placement in tearDown, the player and song queue in the playback test.
 */
package home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;

import app.MusicApp;
import app.SplashActivity;
import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import elnotec.MusicListActivity;
import entity.MusicInfo;
import elnotec.MusicPlayListActivity;
import ixlano.MediaTabActivity;
import ixmenix.*;
import ixtedex.VideoListActivity;
import lorberix.SearchActivity;
import renvinex.AdConfigLoader;
import renvinex.Placement;
import renvinex.ClosedListener;
import tortalio.OnboardingActivity;
import tortalio.RatingManager;
import tortalio.SettingsActivity;
import ui.player.PlayMusicUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import host.Phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J1 start and the splash's ways home, J2 home buttons, J3 storage permission, J4 rating prompt, J5 playback broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Application app;
    ShadowApplication shadowApp;
    /**
     * A placement a test adds to the shared ad loader; tearDown removes it so later splashes run
     * without it.
     */
    Placement placement;
    /**
     * The intent home started at launch to ask for storage permission; the denial test answers it
     * and compares actions against it.
     */
    Intent ask;

    @Before
    public void setUp() {
        Phone.boot();
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // Dropping the rating singleton gives each test a fresh dialog built on the home screen it
        // creates.
        RatingManager.instance = null;
    }

    @After
    public void tearDown() {
        if (placement != null) AdConfigLoader.instance.placements.remove(placement);
    }

    SplashActivity splash(boolean setup) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry is not the splash.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume; create() stops after onCreate, so the timeout
        // case can reach into the splash before the rest of its lifecycle runs.
        return setup ? Robolectric.buildActivity(SplashActivity.class, launcher).setup().get()
                : Robolectric.buildActivity(SplashActivity.class, launcher).create().get();
    }

    /** The home screen as the app reaches it: launcher, splash, its wait; keeps the permission request it makes. */
    MainActivity home() throws Exception {
        splash(true);
        // Three seconds of looper time is past the splash's wait, which the start test places
        // between one and three seconds.
        Phone.wait(3000);
        MainActivity home = (MainActivity) Phone.next();
        // Phone.next consumed home's own launch, so the next queued intent is the permission
        // request home made while resuming.
        ask = shadowApp.getNextStartedActivity();
        return home;
    }

    String started() {
        Intent intent = shadowApp.getNextStartedActivity();
        // Explicit intents give their class name; implicit ones, such as the permission request or
        // the store page, have no component and are compared by action. Null means nothing was
        // started since the last read.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void startGoesFromSplashToHomeAfterItsWait() throws Exception {
        SplashActivity splash = splash(true);
        Phone.wait(1000);
        assertNull(started());
        Phone.wait(2000);
        // Nothing has started at one second and home has by three seconds in all, with the splash
        // finishing itself.
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
        assertEquals(app.getPackageName(), MusicApp.getInstance().getPackageName());
    }

    @Test
    public void splashWithPlacementGoesHomeOnLoadFailureOrTimeout() throws Exception {
        // A placement for the splash's interstitial, as the ad config would give it.
        placement = new Placement(app, new JSONObject().put(StringDecoder.decode(202), StringDecoder.decode(79))
                .put(StringDecoder.decode(182), "FACEBOOK").put(StringDecoder.decode(29), "Interstitial"));
        // getInstance creates the loader if needed; tearDown later reaches the same list through
        // the instance field.
        AdConfigLoader.getInstance(app).placements.add(placement);

        // The ad network answers "no ad" at once: home without waiting.
        splash(true);
        // 100 ms is enough because the failed load sends the splash home at once, without its
        // timer.
        Phone.wait(100);
        assertEquals(MainActivity.class.getName(), started());

        // The ad network never answers (its answer is dropped): home after the 20 s timeout.
        SplashActivity splash = splash(false);
        // create() alone has already built the interstitial, which must exist before its listener
        // can be cleared.
        assertNotNull(splash.interstitial);
        splash.interstitial.loadListener = null;
        // At 19 s nothing has started and by 20.5 s home has, which brackets the splash's timeout.
        Phone.wait(19000);
        assertNull(started());
        Phone.wait(1500);
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        MainActivity home = home();
        // Grants the storage permission home asked for at start, so each button opens its screen
        // instead of asking again.
        Phone.allow(home);
        // Ids and screens pair up by index across the twelve buttons; the assertion message is the
        // button's resource entry name, so a failure names the button.
        int[] ids = {R.id.bdewmnv, R.id.bdewmnw, R.id.bdewmgl, R.id.bdewmgm, R.id.bdewmix, R.id.bdewmiy,
                R.id.bdewmjw, R.id.bdewmjx, R.id.bdewmku, R.id.bdewmkv, R.id.bdewmll, R.id.bdewmha};
        Class<?>[] screens = {VideoListActivity.class, VideoListActivity.class, MediaTabActivity.class,
                MediaTabActivity.class, MusicListActivity.class, MusicListActivity.class,
                MusicPlayListActivity.class, MusicPlayListActivity.class, SearchActivity.class,
                SearchActivity.class, SettingsActivity.class, OnboardingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(home.getResources().getResourceEntryName(ids[i]), screens[i].getName(), started());
        }

        // The first click opens the start drawer and the second closes it; frame() lets each slide
        // finish before the check.
        home.findViewById(R.id.bdewmip).performClick();
        frame(home);
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.bdewmip).performClick();
        frame(home);
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Home shows the rating dialog on start, so it is dismissed first; the last assertion then
        // proves the rate button showed it again.
        RatingManager.instance.dialog.dismiss();
        home.findViewById(R.id.bdewmke).performClick();
        assertTrue(RatingManager.instance.dialog.isShowing());
    }

    /** Lets the drawer's slide run to its end and draws a frame, as the screen does. */
    static void frame(Activity activity) {
        Phone.wait(1000);
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        Phone.wait(100);
    }

    @Test
    public void eachAdCloseListenerPairOpensItsButtonsScreen() throws Exception {
        MainActivity home = home();
        // Seven rows, each holding two close listeners and the screen both must open; onClosed is
        // called directly, with no ad shown.
        Object[][] pairs = {
                {new MainCloseListenerA(home), new MainCloseListenerB(home), VideoListActivity.class},
                {new MainCloseListenerC(home), new MainCloseListenerD(home), MediaTabActivity.class},
                {new AboutCloseListener(home), new AboutBackListener(home), MusicListActivity.class},
                {new PlaylistCloseListener(home), new PlaylistBackListener(home), MusicPlayListActivity.class},
                {new AppCloseListener(home), new ScreenCloseListener(home), SearchActivity.class},
                {new SettingsCloseListener(home), new SettingsBackListener(home), SettingsActivity.class},
                {new HelpCloseListener(home), new HelpBackListener(home), OnboardingActivity.class}};
        for (Object[] pair : pairs) {
            for (int i = 0; i < 2; i++) {
                ((ClosedListener) pair[i]).onClosed();
                assertEquals(pair[i].getClass().getSimpleName(), ((Class<?>) pair[2]).getName(), started());
            }
        }
    }

    @Test
    public void storagePermissionIsAskedBeforeAScreenOpens() throws Exception {
        MainActivity home = home();
        // The user answers the request made at start with "Deny".
        shadowOf(home).receiveResult(ask, Activity.RESULT_CANCELED, null);
        home.findViewById(R.id.bdewmix).performClick();
        // With permission denied, the music button only repeats the permission request (the same
        // action as at start) and opens nothing else.
        assertEquals(ask.getAction(), started());
        assertNull(started());
        // The guide button is not gated and opens its screen without permission.
        home.findViewById(R.id.bdewmha).performClick();
        assertEquals(OnboardingActivity.class.getName(), started());

        Phone.allow(home);
        // After granting, the same button opens the music list.
        home.findViewById(R.id.bdewmix).performClick();
        assertEquals(MusicListActivity.class.getName(), started());
    }

    @Test
    public void ratingPromptUntilRated() throws Exception {
        MainActivity home = home();
        // The dialog is up as soon as home is shown.
        assertTrue(RatingManager.instance.dialog.isShowing());
        RatingBar stars = RatingManager.instance.dialog.findViewById(R.id.bdewmkg);

        // High rating, no store app: a toast only, the dialog stays.
        stars.setRating(5f);
        // Setting the rating fires the dialog's listener; with no store page resolvable, nothing
        // is started.
        assertNull(started());
        assertEquals(home.getString(R.string.bdewnan), ShadowToast.getTextOfLatestToast());
        assertTrue(RatingManager.instance.dialog.isShowing());

        // High rating with a store app: its page opens.
        Intent store = new Intent(StringDecoder.decode(62), Uri.parse(StringDecoder.decode(53) + home.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Page";
        // Registering a resolver for the store intent makes it startable, which turns the same
        // kind of high rating into a launch.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(store, info);
        // 4.2 counts as high and opens the store page, while 4.1 below counts as low, so the cut
        // lies between them.
        stars.setRating(4.2f);
        assertEquals(store.getAction(), started());

        // Low rating: the dialog closes with its toast.
        stars.setRating(4.1f);
        assertFalse(RatingManager.instance.dialog.isShowing());
        assertEquals(StringDecoder.decode(80), ShadowToast.getTextOfLatestToast());

        // Rated: a new home screen shows no prompt, and the rate button only toasts.
        RatingManager.instance = null;
        // The rated state outlives the singleton, which was dropped before this home screen was
        // built.
        MainActivity again = home();
        assertFalse(RatingManager.instance.dialog.isShowing());
        // Clears earlier toasts so the assertion reads only the one the rate button makes.
        ShadowToast.reset();
        again.findViewById(R.id.bdewmke).performClick();
        assertFalse(RatingManager.instance.dialog.isShowing());
        assertEquals(home.getString(R.string.bdewnan), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewHomeScreenPromptsInItsOwnWindow() throws Exception {
        home().finish();
        MainActivity again = home();
        // The dialog's views must belong to the newest home screen, not the finished one, so it is
        // rebuilt on each new activity.
        assertSame(again, RatingManager.instance.dialog.findViewById(R.id.bdewmkg).getContext());
    }

    @Test
    public void playbackBroadcastsReachTheHomeReceiverAndThePlayerFollows() throws Exception {
        home();
        // The song queue is static and shared, so it is emptied before two 3-second silent WAVs
        // are added.
        MusicApp.songQueue.clear();
        for (String name : new String[]{"a.wav", "b.wav"}) {
            MusicInfo song = new MusicInfo();
            song.setPath(Phone.wav("Music", name, 3000).getPath());
            song.setTitle(name);
            MusicApp.songQueue.add(song);
        }
        // A fresh player singleton bound to the application context, starting at index 0.
        PlayMusicUtils.instance = null;
        PlayMusicUtils player = PlayMusicUtils.getInstance();
        player.setContext(app);
        player.setCurrentIndex(0);
        player.play();
        Phone.wait(100);
        assertTrue(player.isPlaying());

        // The notification's buttons send these actions: toggle (d4), next (d0), stop (d148).
        app.sendBroadcast(new Intent(StringDecoder.decode(4)));
        // Each 100 ms wait lets the broadcast be delivered and handled on the main looper before
        // the player is checked.
        Phone.wait(100);
        assertFalse(player.isPlaying());
        app.sendBroadcast(new Intent(StringDecoder.decode(4)));
        Phone.wait(100);
        assertTrue(player.isPlaying());
        app.sendBroadcast(new Intent(StringDecoder.decode(0)));
        Phone.wait(100);
        assertEquals(1, player.getCurrentIndex());
        // Next moved the index from 0 to 1; playPrevious, called directly, brings it back to 0.
        player.playPrevious();
        Phone.wait(100);
        assertEquals(0, player.getCurrentIndex());
        app.sendBroadcast(new Intent(StringDecoder.decode(148)));
        Phone.wait(100);
        assertFalse(player.isPlaying());

        // The "app running" notification, a public call: nothing is posted while the strings stay hidden.
        MainActivity.showNotification(app);
    }
}
