/*
 * Exercises the player screen and the shared PlayMusicUtils engine with songs a, b and c of
 * lengths 1000, 2000 and 3000, made fresh for each test. The first test plays b from the music
 * list and works its controls: progress, play and pause, seeking by touch, next and previous,
 * restart after stop, the heart and close. The second cycles the play mode, checking the value
 * kept in prefs and what a completion plays next. The third opens the player with no song.
 */
package music;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.musics.videos.aaplayers.R;
import com.player.multi.media.db.MusicPlayListModelDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.strings.StringDecoder;
import data.manager.DataManager;
import elnotec.MusicPlayerActivity;
import host.Phone;
import model.music.MusicModel;
import model.music.MusicPlayListModel;
import ui.player.PlayMusicUtils;
import util.PrefsHelper;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J7: the player screen and its engine; the play-mode order. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    File a, b, c;

    @Before
    public void setUp() throws Exception {
        Phone.boot();
        Screen.reset();
        a = Phone.wav("Music", "a.wav", 1000);
        b = Phone.wav("Music", "b.wav", 2000);
        c = Phone.wav("Music", "c.wav", 3000);
    }

    static String name(MusicPlayerActivity player) {
        return ((TextView) player.findViewById(R.id.bdewmls)).getText().toString();
    }

    /**
     * The probe carries only the song's path, so the check depends on how MusicModel equality
     * treats it. It is false while no favourites playlist exists.
     */
    static boolean favourite(File song) {
        MusicPlayListModel favourites = DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class)
                .where(MusicPlayListModelDao.Properties.Name.eq(StringDecoder.decode(77))).unique();
        MusicModel probe = new MusicModel();
        probe.setUri(song.getPath());
        return favourites != null && favourites.getMusicModels().contains(probe);
    }

    /** A finger put down on the bar and lifted at a fraction of its width. */
    static void drag(SeekBar bar, float fraction) {
        // Laying the window out gives the bar a real width; at zero width every fraction would
        // land on the left padding.
        View root = bar.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // For example, with no padding on a 1080-wide bar, 0.25 gives x = 270.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move between them.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void playerPlaysTheTappedSongAndFollowsItsButtons() throws Exception {
        PlayMusicUtils engine = PlayMusicUtils.getInstance();
        // Seeks before any song is loaded, and the test only goes on if this does not throw.
        engine.seek(500);
        MusicPlayerActivity player = Screen.play(Screen.musicList(), 1);
        SeekBar bar = player.findViewById(R.id.bdewmlh);
        assertEquals("b", name(player));
        assertEquals(2000, bar.getMax());
        assertEquals(b.getPath(), engine.getLastPath());
        assertTrue(engine.isPlaying());

        // Progress ticks.
        Phone.wait(1500);
        // After 1500 ms of ticks the bar shows at least 1000, which leaves room for refresh delay.
        assertTrue(bar.getProgress() >= 1000);

        // Play / pause.
        ImageView play = player.findViewById(R.id.bdewmmd);
        play.performClick();
        assertFalse(engine.isPlaying());
        play.performClick();
        assertTrue(engine.isPlaying());

        // Seek bar, while paused: the song goes where the finger lifts, and plays.
        play.performClick();
        // 0.25 of the 2000 length is 500, and the wait lets up to about 100 more play, hence 550
        // within 100.
        drag(bar, 0.25f);
        Phone.wait(100);
        assertEquals(550, engine.getPosition(), 100);
        assertTrue(engine.isPlaying());
        assertEquals(R.mipmap.ic_playing, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Next and previous wrap at both ends of the queue.
        View next = player.findViewById(R.id.bdewmjg), previous = player.findViewById(R.id.bdewmhw);
        // b is at index 1: next goes to c, next again wraps to a, and previous from a wraps back
        // to c.
        next.performClick();
        assertEquals("c", name(player));
        assertEquals(3000, bar.getMax());
        assertEquals(c.getPath(), engine.getLastPath());
        next.performClick();
        assertEquals("a", name(player));
        assertEquals(a.getPath(), engine.getLastPath());
        previous.performClick();
        assertEquals("c", name(player));
        assertEquals(c.getPath(), engine.getLastPath());

        // A stopped song plays again.
        engine.stop();
        engine.play();
        assertTrue(engine.isPlaying());

        // Favourite toggle, kept in the favourites playlist.
        View heart = player.findViewById(R.id.bdewmgk);
        heart.performClick();
        assertTrue(favourite(c));
        heart.performClick();
        assertFalse(favourite(c));

        // Off screen, no progress loop is left running.
        getInstrumentation().callActivityOnPause(player);
        assertFalse(player.progressHandler.hasMessages(MusicPlayerActivity.MSG_REFRESH));

        player.findViewById(R.id.bdewmdl).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playModeCyclesInPrefsAndDecidesTheNextSong() throws Exception {
        MusicPlayerActivity player = Screen.play(Screen.musicList(), 2);
        PlayMusicUtils engine = PlayMusicUtils.getInstance();
        View mode = player.findViewById(R.id.bdewmer);

        // Sequential (the default): the end of the last song wraps to the first.
        shadowOf(engine.player).invokeCompletionListener();
        assertEquals("a", name(player));
        assertEquals(a.getPath(), engine.getLastPath());

        // Random: some step is not the next index.
        mode.performClick();
        assertEquals(StringDecoder.decode(190), PrefsHelper.getInstance().getString(player, StringDecoder.decode(183), null));
        Set<Integer> jumps = new HashSet<>();
        for (int i = 0, last = engine.getCurrentIndex(); i < 30; i++, last = engine.getCurrentIndex()) {
            shadowOf(engine.player).invokeCompletionListener();
            // The step is taken modulo 3 so that wrap-arounds count as one, e.g. index 2 to 0
            // gives (0 - 2 + 3) % 3 = 1. Only steps of 1 would mean sequential order.
            jumps.add((engine.getCurrentIndex() - last + 3) % 3);
        }
        assertNotEquals(Collections.singleton(1), jumps);

        // Repeat one: the same song starts again from its beginning.
        mode.performClick();
        assertEquals(StringDecoder.decode(27), PrefsHelper.getInstance().getString(player, StringDecoder.decode(183), null));
        int index = engine.getCurrentIndex();
        // Playing 500 ms first shows that completion rewinds to 0 rather than keeping the
        // position.
        Phone.wait(500);
        assertTrue(engine.getPosition() >= 500);
        shadowOf(engine.player).invokeCompletionListener();
        assertEquals(index, engine.getCurrentIndex());
        assertEquals(0, engine.getPosition());
        assertTrue(engine.isPlaying());

        // Back to sequential.
        mode.performClick();
        assertEquals(StringDecoder.decode(128), PrefsHelper.getInstance().getString(player, StringDecoder.decode(183), null));

        // Without a context the default order goes on.
        engine.setContext(null);
        engine.playNext();
        // With a null context, next still steps one index forward modulo 3 from the song repeated
        // above.
        assertEquals((index + 1) % 3, engine.getCurrentIndex());
        assertTrue(engine.isPlaying());
    }

    @Test
    public void playerWithoutASongOpensAndItsHeartDoesNothing() {
        // Built with no intent and an empty queue, so no song is chosen, and tapping the heart
        // must not add a to favourites.
        Robolectric.buildActivity(MusicPlayerActivity.class).setup().get().findViewById(R.id.bdewmgk).performClick();
        assertFalse(favourite(a));
        // An index into an empty queue, e.g. after the process was restarted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerActivity.class);
        // The test passes if setup does not throw on index 0 into the empty queue.
        Robolectric.buildActivity(MusicPlayerActivity.class, intent.putExtra(StringDecoder.decode(24), 0)).setup();
    }
}
