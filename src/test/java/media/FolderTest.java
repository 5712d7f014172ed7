/*
 * Checks the media folder browser and the per-folder audio and video screens against files written
 * into external storage. The browser test follows the tab bar and pager both ways, waits for each
 * page's scan to show one folder row, opens that folder, and checks that rebuilding a page's view
 * duplicates neither rows nor receivers. The folder tests scan, open one folder by path, play a
 * row, and use renameThenDelete to rename and delete a file through the row's popup menu.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import app.MusicApp;
import common.model.NamedItem;
import elnotec.MusicPlayerActivity;
import ixlano.AudioFolderActivity;
import ixlano.MediaTabActivity;
import ixlano.VideoFolderActivity;
import ixtedex.VideoPlayActivity;
import scan.MediaScanner;
import ui.player.PlayMusicUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import host.Phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J12 folder browser, J13 audio folder, J14 video folder. */
@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    @Before
    public void setUp() {
        Ui.boot();
    }

    @Test
    public void folderBrowserHasTwoTabsThatFollowThePagerAndRowsOpenTheirFolder() throws Exception {
        // Folders are grouped on d159 (a hidden string): a folder whose name holds it gives rows.
        File video = Phone.video("Movies159", "clip.mp4");
        // One short WAV and one small .mp4 give each page one folder holding one file.
        File song = Phone.wav("Songs159", "tune.wav", 500);
        MediaTabActivity tabs = Ui.open(MediaTabActivity.class, new Intent());
        ViewPager pager = tabs.findViewById(R.id.bdewmoe);
        TextView videoTab = tab(tabs, StringDecoder.decode(49)), musicTab = tab(tabs, StringDecoder.decode(195));
        // The selected tab takes this colour and the other tab white; both are checked after every
        // move.
        int selected = tabs.getResources().getColor(R.color.bdewllr);
        assertEquals(selected, videoTab.getCurrentTextColor());
        assertEquals(Color.WHITE, musicTab.getCurrentTextColor());

        musicTab.performClick();
        Phone.wait(500);
        // A tab click moves the pager to that tab's page.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, musicTab.getCurrentTextColor());
        assertEquals(Color.WHITE, videoTab.getCurrentTextColor());
        // A swipe back to the videos page moves the tab bar with it.
        pager.beginFakeDrag();
        // Dragging right by 80% of the width goes back to page 0 once the drag settles during the
        // 1000 ms wait.
        pager.fakeDragBy(pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        Phone.wait(1000);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(selected, videoTab.getCurrentTextColor());
        assertEquals(Color.WHITE, musicTab.getCurrentTextColor());

        // Each page lists its folders with their counts once the scan is in; a row opens its folder.
        String[] opens = {VideoFolderActivity.class.getName(), AudioFolderActivity.class.getName()};
        File[] files = {video, song};
        for (int page = 0; page < 2; page++) {
            RecyclerView list = tabs.fragmentsList.get(page).getView().findViewById(R.id.bdewmkh);
            // Scanning runs on real threads, so the row is polled: Phone.until alternates 10 ms of
            // looper time and 10 ms of sleep up to 500 times before asserting.
            Phone.until(() -> Ui.rows(list).getChildCount() == 1);
            View row = list.getChildAt(0);
            // The count label is the number of files followed by a decoded suffix, here 1 for the
            // single file.
            assertEquals(1 + StringDecoder.decode(91), Ui.text(row, R.id.bdewmjm));
            // The empty-state view is hidden once a row is shown.
            assertEquals(View.GONE, tabs.fragmentsList.get(page).getView().findViewById(R.id.bdewmjs).getVisibility());
            row.performClick();
            Intent open = Ui.started();
            assertEquals(opens[page], open.getComponent().getClassName());
            // The folder path travels as an extra; it is a prefix of the file's path and is also
            // the row's label.
            String folder = open.getStringExtra(StringDecoder.decode(19));
            assertTrue(files[page].getPath().startsWith(folder));
            assertEquals(folder, Ui.text(row, R.id.bdewmgq));
        }

        // A page's view made anew lists each folder once, with one receiver for each page.
        for (Fragment page : tabs.fragmentsList) {
            // Detaching and attaching recreates the page's view, which must still show one row
            // with count 1.
            tabs.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            tabs.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            RecyclerView list = page.getView().findViewById(R.id.bdewmkh);
            assertEquals(1 + StringDecoder.decode(91), Ui.text(Ui.rows(list).getChildAt(0), R.id.bdewmjm));
        }
        // Two receivers in all for the two actions filtered here, one for each page, so recreating
        // the views registered no more.
        assertEquals(2, shadowOf(tabs.getApplication()).getRegisteredReceivers().stream().filter(w ->
                w.intentFilter.hasAction(StringDecoder.decode(43)) || w.intentFilter.hasAction(StringDecoder.decode(59))).count());
        // Folders of one name are one key.
        assertEquals(1, new HashSet<>(Arrays.asList(new NamedItem(1, "a"), new NamedItem(2, "a"))).size());
    }

    static TextView tab(MediaTabActivity tabs, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the title, ignoring case, so exactly one
        // match is required to be sure the right tab was found.
        tabs.findViewById(R.id.bdewmil).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (TextView) found.get(0);
    }

    /** Taps a row's "more" button, then an entry of the popup menu. */
    static void menu(Activity screen, RecyclerView list, int row, int entry) {
        // The popup must be visible before an entry is tapped, because entries are picked from its
        // children by index.
        Ui.rows(list).getChildAt(row).findViewById(R.id.bdewmit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bdewmiu).getVisibility());
        ((ViewGroup) screen.findViewById(R.id.bdewmhx)).getChildAt(entry).performClick();
    }

    /** Renames the first row through its popup (an empty name first, which warns), then deletes it. */
    static void renameThenDelete(Activity screen, File file, String ext) {
        RecyclerView list = screen.findViewById(R.id.bdewmkh);
        // Entry 1 is rename; entry 2, used at the end, is delete.
        menu(screen, list, 0, 1);
        ViewGroup rename = screen.findViewById(R.id.bdewmhy);
        // Confirming with the name field still empty shows a warning toast and keeps the panel
        // open.
        rename.getChildAt(2).performClick();
        assertEquals(StringDecoder.decode(38), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, rename.getVisibility());
        ((EditText) rename.getChildAt(1)).setText("renamed");
        rename.getChildAt(2).performClick();
        // The new name keeps the extension passed in, so a.wav becomes renamed.wav.
        File renamed = new File(file.getParent(), "renamed" + ext);
        assertFalse(file.exists());
        assertTrue(renamed.exists());
        assertEquals(View.GONE, screen.findViewById(R.id.bdewmiu).getVisibility());
        assertEquals("renamed", Ui.text(Ui.rows(list).getChildAt(0), R.id.bdewmjc));

        menu(screen, list, 0, 2);
        assertFalse(renamed.exists());
        // Two rows minus the deleted one leaves one.
        assertEquals(1, Ui.rows(list).getChildCount());
    }

    @Test
    public void audioFolderListsItsSongsPlaysOneRenamesAndDeletes() throws Exception {
        // The folder is the path cut at its last d159, as the folder browser groups it; a folder
        // whose name only begins with the same text is another folder.
        File a = Phone.wav("Music159", "a.wav", 500), b = Phone.wav("Music159", "b.wav", 700);
        // A sibling folder whose name starts with the same text must not be listed, so the screen
        // shows two rows, not three.
        Phone.wav("Music Archive159", "c.wav", 500);
        // The screen lists songs from the scan, so the scan runs before the screen opens.
        MediaScanner.getInstance().scanMusic(RuntimeEnvironment.getApplication());
        AudioFolderActivity screen = Ui.open(AudioFolderActivity.class,
                new Intent().putExtra(StringDecoder.decode(19), new File(Phone.storage(), "Music").getPath()));
        ViewGroup rows = Ui.rows(screen.findViewById(R.id.bdewmkh));
        assertEquals(2, rows.getChildCount());
        // Song rows show the title without its extension.
        assertEquals("b", Ui.text(rows.getChildAt(1), R.id.bdewmjc));

        rows.getChildAt(1).performClick();
        assertEquals(MusicPlayerActivity.class, Ui.next().getClass());
        // Tapping a row plays that song, so the player's last path is the tapped file's path.
        assertEquals(b.getPath(), PlayMusicUtils.getInstance().getLastPath());
        assertTrue(PlayMusicUtils.getInstance().isPlaying());

        renameThenDelete(screen, a, ".wav");
        // The scan found three songs; after one is deleted, two remain in the app's song list.
        assertEquals(2, MusicApp.allSongs.size());
    }

    @Test
    public void videoFolderListsItsVideosPlaysOneRenamesAndDeletes() throws Exception {
        File a = Phone.video("Camera159", "a.mp4"), b = Phone.video("Camera159", "b.mp4");
        Phone.video("Camera Roll159", "c.mp4");
        MediaScanner.getInstance().scanVideo(RuntimeEnvironment.getApplication());
        VideoFolderActivity screen = Ui.open(VideoFolderActivity.class,
                new Intent().putExtra(StringDecoder.decode(19), new File(Phone.storage(), "Camera").getPath()));
        ViewGroup rows = Ui.rows(screen.findViewById(R.id.bdewmkh));
        assertEquals(2, rows.getChildCount());
        // Video rows keep the extension in their title.
        assertEquals("b.mp4", Ui.text(rows.getChildAt(1), R.id.bdewmjc));

        rows.getChildAt(1).performClick();
        VideoPlayActivity player = (VideoPlayActivity) Ui.next();
        assertEquals("b.mp4", player.titleView.getText().toString());
        // The player's data source holds the file path of the tapped video.
        assertEquals(b.getPath(), player.player.jzDataSource.getCurrentUrl().toString());

        renameThenDelete(screen, a, ".mp4");
        // Three videos were scanned and one deleted, leaving two.
        assertEquals(2, MusicApp.allVideos.size());
    }
}
