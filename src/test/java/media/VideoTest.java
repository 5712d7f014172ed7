/*
 * Drives the video list screen and the video player over files that Phone.video writes into the
 * phone's storage. The list test covers scanning, reload, opening a video, the item menu and
 * select mode. It also checks that background work changes the files first and changes the
 * screen's list only on the main thread. offMain polls with plain sleeps so the main looper stays
 * idle during those checks. The player test fills the video queue from a scan, checks title and
 * source as next and previous wrap, and then calls the player's callbacks directly to follow the
 * play icon.
 */
package media;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.MusicApp;
import app.strings.StringDecoder;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.musics.videos.aaplayers.R;

import ixtedex.VideoListActivity;
import ixtedex.VideoPlayActivity;
import scan.MediaScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import host.Phone;

import static org.junit.Assert.*;

/** J15 video list, J16 video player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() {
        // Clears the app's song and video lists, so queue indexes in each test start from an empty
        // queue.
        Ui.boot();
    }

    @Test
    public void videoListShowsAllVideosReloadsAndActsOnThem() throws Exception {
        // Nothing on the phone yet: the list scans and stays empty; reload scans again.
        VideoListActivity screen = Ui.open(VideoListActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.bdewmnz);
        // Lets the first scan finish before the rows are counted.
        Phone.wait(100);
        assertEquals(0, Ui.rows(list).getChildCount());
        File a = Phone.video("Movies", "a.mp4"), b = Phone.video("Movies", "b.mp4");
        File c = Phone.video("Camera", "c.mp4"), d = Phone.video("Camera", "d.mp4");
        screen.findViewById(R.id.bdewmki).performClick();
        // Waits until the rescan started by the click delivers all four rows.
        Phone.until(() -> Ui.rows(list).getChildCount() == 4);
        assertEquals(View.GONE, screen.findViewById(R.id.bdewmjs).getVisibility());
        // Row 0 is c.mp4, and row 1 is shown below to be d.mp4, so the Camera files come before
        // the Movies ones.
        assertEquals("c.mp4", Ui.text(list.getChildAt(0), R.id.bdewmjc));

        // A tap plays that video.
        list.getChildAt(1).performClick();
        Intent play = Ui.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The extra is an index into the shared video queue, so the queue entry at that index must
        // be the tapped file d.
        assertEquals(d.getPath(), MusicApp.videoQueue.get(play.getIntExtra(StringDecoder.decode(24), -1)).getPath());

        // Item menu: details, rename, delete.
        FolderTest.menu(screen, list, 0, 3);
        // After the menu call, the details panel shows the first row's name and its size.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bdewmhz).getVisibility());
        assertEquals("c.mp4", Ui.text(screen.findViewById(R.id.bdewmhz), R.id.bdewmjc));
        // The size text is the decoded prefix followed by the size with two decimals and KB.
        assertEquals(StringDecoder.decode(91) + "2.00 KB", Ui.text(screen.findViewById(R.id.bdewmhz), R.id.bdewmau));
        FolderTest.menu(screen, list, 0, 1);
        ViewGroup rename = screen.findViewById(R.id.bdewmhy);
        ((EditText) rename.getChildAt(1)).setText("e");
        // Confirming renames the file on disk and keeps its .mp4 extension, while the row shows
        // the name without the extension.
        rename.getChildAt(2).performClick();
        assertFalse(c.exists());
        assertTrue(new File(c.getParent(), "e.mp4").exists());
        assertEquals("e", Ui.text(Ui.rows(list).getChildAt(0), R.id.bdewmjc));
        FolderTest.menu(screen, list, 1, 2);
        // The file is gone at once, but the row goes only after a later refresh, hence the wait
        // below.
        assertFalse(d.exists());
        Phone.until(() -> Ui.rows(list).getChildCount() == 3);

        // Select mode: select all, then unselect the first row; delete the selected ones.
        screen.findViewById(R.id.bdewmgd).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bdewmip).getVisibility());
        assertEquals(View.VISIBLE, Ui.rows(list).getChildAt(0).findViewById(R.id.bdewmli).getVisibility());
        screen.findViewById(R.id.bdewmlk).performClick();
        Ui.rows(list).getChildAt(0).performClick();
        // After the tap, rows 0 and 1 show different icons, since only row 0 was unselected.
        assertEquals(R.mipmap.bdewmuq, Ui.image(Ui.rows(list).getChildAt(0).findViewById(R.id.bdewmli)));
        assertEquals(R.mipmap.bdewmur, Ui.image(list.getChildAt(1).findViewById(R.id.bdewmli)));
        screen.findViewById(R.id.bdewmfs).performClick();
        // The rows' list changes on the main thread alone, not while the files go.
        offMain(() -> !a.exists() && !b.exists());
        // offMain kept the looper idle, so three entries here means the removal is still queued
        // for the main thread even though the files are gone.
        assertEquals(3, screen.videos.size());
        // Phone.until runs the looper, letting the queued update leave only e.mp4 and end select
        // mode.
        Phone.until(() -> screen.findViewById(R.id.bdewmip).getVisibility() == View.GONE && Ui.rows(list).getChildCount() == 1);
        assertFalse(a.exists() || b.exists());
        // Outside select mode, the marker view in the remaining row is hidden again.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bdewmli).getVisibility());
        assertTrue(new File(c.getParent(), "e.mp4").exists());

        // A reload refills the rows' list on the main thread too, not with the playlist.
        Phone.video("Movies", "f.mp4");
        // The scan adds f.mp4 to the app's lists before the reload click.
        MediaScanner.getInstance().scanVideo(screen);
        screen.findViewById(R.id.bdewmki).performClick();
        offMain(() -> MusicApp.videoQueue.size() == 2);
        // With the looper idle, the queue already holds two videos but the screen's list still
        // holds one. The two are therefore separate lists, and only the main thread updates the
        // screen's.
        assertEquals(1, screen.videos.size());
        Phone.until(() -> Ui.rows(list).getChildCount() == 2);
    }

    /** Waits for the app's threads without running the main looper. */
    static void offMain(BooleanSupplier done) throws InterruptedException {
        // At most 500 polls of 10 ms, about five seconds, followed by a final check so a timeout
        // fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void videoPlayerPlaysTheChosenVideoStepsWithWrapAndItsIconFollowsThePlayer() throws Exception {
        Phone.video("Movies", "a.mp4");
        File b = Phone.video("Movies", "b.mp4");
        File c = Phone.video("Movies", "c.mp4");
        // Scanning fills allVideos, and copying it into the queue makes indexes 0 to 2 stand for
        // a, b and c.
        MediaScanner.getInstance().scanVideo(RuntimeEnvironment.getApplication());
        MusicApp.videoQueue.addAll(MusicApp.allVideos);
        // Opened without an index, previous goes to the last video.
        VideoPlayActivity none = Ui.open(VideoPlayActivity.class, new Intent());
        // Opened without an index, one previous click lands on c.mp4, the last of the three.
        none.findViewById(R.id.bdewmhw).performClick();
        assertEquals("c.mp4", none.titleView.getText().toString());
        // Reset before the second screen opens, so it starts without a saved surface.
        JZMediaInterface.SAVED_SURFACE = null;
        // Index 2 opens c.mp4 directly.
        VideoPlayActivity screen = Ui.open(VideoPlayActivity.class, new Intent().putExtra(StringDecoder.decode(24), 2));
        assertEquals("c.mp4", screen.titleView.getText().toString());
        assertEquals(c.getPath(), screen.player.jzDataSource.getCurrentUrl().toString());

        // Next from the last wraps to the first, previous from the first to the last.
        screen.findViewById(R.id.bdewmjg).performClick();
        assertEquals("a.mp4", screen.titleView.getText().toString());
        // Two previous clicks from a go to c and then to b.
        screen.findViewById(R.id.bdewmhw).performClick();
        screen.findViewById(R.id.bdewmhw).performClick();
        assertEquals("b.mp4", screen.titleView.getText().toString());
        assertEquals(b.getPath(), screen.player.jzDataSource.getCurrentUrl().toString());

        // Play starts the player; the icon then follows the states the player reports as the
        // phone gives it a surface, decodes a first frame, fails or comes to the end.
        ImageView play = screen.findViewById(R.id.bdewmmd);
        play.performClick();
        // Play only moves the player to preparing, yet the icon already shows the same resource it
        // shows while playing.
        assertEquals(Jzvd.STATE_PREPARING, screen.player.state);
        assertEquals(R.mipmap.bdewmux, Ui.image(play));
        // The test calls the texture listener itself with a 320 by 180 surface; preparing then
        // completes asynchronously, hence the wait below.
        screen.player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        Phone.until(() -> screen.player.state == Jzvd.STATE_PREPARED);
        // The first-frame info event moves the player from prepared to playing.
        screen.player.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertEquals(Jzvd.STATE_PLAYING, screen.player.state);
        play.performClick();
        assertEquals(Jzvd.STATE_PAUSE, screen.player.state);
        assertEquals(R.mipmap.bdewmte, Ui.image(play));
        play.performClick();
        assertEquals(Jzvd.STATE_PLAYING, screen.player.state);
        assertEquals(R.mipmap.bdewmux, Ui.image(play));
        screen.player.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // An error shows the same icon as pause, and completion below switches it back to the
        // other resource.
        assertEquals(R.mipmap.bdewmte, Ui.image(play));
        screen.player.onCompletion();
        assertEquals(R.mipmap.bdewmux, Ui.image(play));
    }
}
