/*
 * Drives the search screen against three songs and two videos written to the phone's storage in
 * setUp. The tests type into its text field and read the row titles of its video and music pages.
 * type sets the text and then waits 100 ms through Phone.wait; the tests rely on that wait for the
 * scan and filter to finish before rows are read. One test checks that a keyword lists matches on
 * both pages and that tapping a result opens the matching player. The other checks case, empty and
 * unmatched keywords, and that recreating a page's view leaves one receiver per page.
 */
package media;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.MusicApp;
import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import elnotec.MusicPlayerActivity;
import entity.MusicInfo;
import ixtedex.VideoPlayActivity;
import lorberix.SearchActivity;
import scan.MediaScanner;
import ui.player.PlayMusicUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import host.Phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J17 search, and the rule of its filter. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Set in setUp and read by both tests.
     */
    SearchActivity screen;
    RecyclerView videos, songs;

    @Before
    public void setUp() throws Exception {
        // Clears the app's song and video lists before files are written, so nothing from an
        // earlier test shows up.
        Ui.boot();
        Phone.wav("Music", "Alpha.wav", 500);
        // The song names differ in case so the filter's case rule can be checked. alphabet.mp4
        // contains both "alp" and "bet", which the second test relies on.
        Phone.wav("Music", "ALPINE.wav", 500);
        Phone.wav("Music", "beta.wav", 500);
        Phone.video("Movies", "alphabet.mp4");
        Phone.video("Movies", "gamma.mp4");
        screen = Ui.open(SearchActivity.class, new Intent());
        // Both pages use the same list id, so each lookup goes through its own fragment's view
        // rather than the activity.
        videos = screen.videoFragment.getView().findViewById(R.id.bdewmkh);
        songs = screen.musicFragment.getView().findViewById(R.id.bdewmkh);
    }

    void type(String keyword) {
        ((EditText) screen.findViewById(R.id.bdewmlg)).setText(keyword);
        // Lets the filter, and any scan it starts, finish before the rows are measured.
        Phone.wait(100);
    }

    @Test
    public void typingScansThenListsMatchingVideosAndSongsAndAResultPlays() throws Exception {
        // A song queued earlier does not stand for a scan of all songs.
        MusicApp.songQueue.add(new MusicInfo());
        // Lowercase "alpha" matches "Alpha" but not "ALPINE", so exactly one song row and one
        // video row are expected.
        type("alpha");
        // That view must be hidden once results are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.bdewmjs).getVisibility());
        assertEquals(Collections.singletonList("alphabet.mp4"), Ui.texts(videos, R.id.bdewmjc));
        assertEquals(Collections.singletonList("Alpha"), Ui.texts(songs, R.id.bdewmjc));

        // Tapping the first video row starts the video player at index 0.
        videos.getChildAt(0).performClick();
        Intent play = Ui.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra(StringDecoder.decode(24), -1));
        // The video queue is set to the search results alone, not to all videos.
        assertEquals(Collections.singletonList(screen.videoFragment.results.get(0)), MusicApp.videoQueue);

        songs.getChildAt(0).performClick();
        // Ui.next creates and resumes the started activity without drawing it.
        assertEquals(MusicPlayerActivity.class, Ui.next().getClass());
        // The song tap gives the player utility the file's full storage path.
        assertEquals(new File(Phone.storage(), "Music/Alpha.wav").getPath(), PlayMusicUtils.getInstance().getLastPath());
    }

    @Test
    public void theFilterIgnoresCaseOnBothTabsAndAnEmptyKeywordKeepsTheResults() {
        // A scan that ends before anything is typed leaves both pages as they are.
        MediaScanner.getInstance().scanVideo(screen);
        MediaScanner.getInstance().scanMusic(screen);
        Phone.wait(100);
        // The two page counts are summed, so a row on either page fails.
        assertEquals(0, Ui.texts(videos, R.id.bdewmjc).size() + Ui.texts(songs, R.id.bdewmjc).size());
        type("ALP");
        assertEquals(Collections.singletonList("alphabet.mp4"), Ui.texts(videos, R.id.bdewmjc));
        // Upper-case "ALP" matches both songs whatever their case, and ALPINE is expected before
        // Alpha.
        assertEquals(Arrays.asList("ALPINE", "Alpha"), Ui.texts(songs, R.id.bdewmjc));
        type("Bet");
        // alphabet.mp4 also contains "bet", so it stays while the songs narrow to beta.
        assertEquals(Collections.singletonList("alphabet.mp4"), Ui.texts(videos, R.id.bdewmjc));
        assertEquals(Collections.singletonList("beta"), Ui.texts(songs, R.id.bdewmjc));
        type("");
        // An empty keyword leaves the previous "Bet" results on screen rather than listing
        // everything.
        assertEquals(Collections.singletonList("beta"), Ui.texts(songs, R.id.bdewmjc));
        type("zeta");
        // A keyword matching nothing empties both pages.
        assertEquals(0, Ui.texts(videos, R.id.bdewmjc).size() + Ui.texts(songs, R.id.bdewmjc).size());

        // A page's view made anew keeps one receiver for each page.
        for (Fragment page : Arrays.asList(screen.videoFragment, screen.musicFragment)) {
            // Detaching and attaching destroys and rebuilds each page's view, which is when a
            // receiver could be registered a second time.
            screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        // Counts the registered receivers that listen for either of the two actions. Two means
        // exactly one per page after the rebuild.
        assertEquals(2, shadowOf(screen.getApplication()).getRegisteredReceivers().stream().filter(w ->
                w.intentFilter.hasAction(StringDecoder.decode(43)) || w.intentFilter.hasAction(StringDecoder.decode(59))).count());
    }
}
