/*
 * Runs the music list screen end to end over four wav files: playback from a tap, renaming,
 * details, deletion from the item menu, select mode and closing. Screen helpers open the list,
 * read the row titles and start the player, and the file variables are checked on disk after each
 * action. The steps build on one another, so row indexes shift. A rename keeps the row in place,
 * and only a rescan re-sorts the list.
 */
package music;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.musics.videos.aaplayers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.strings.StringDecoder;
import elnotec.MusicListActivity;
import elnotec.MusicPlayerActivity;
import host.Phone;
import ui.player.PlayMusicUtils;

import static org.junit.Assert.*;

/** J6: the music list. */
@RunWith(RobolectricTestRunner.class)
public class MusicListTest {

    @Before
    public void setUp() {
        // Fresh storage and fresh screen state for each test.
        Phone.boot();
        Screen.reset();
    }

    @Test
    public void listShowsScannedSongsPlaysAndRenamesDeletesSelects() throws Exception {
        File a = Phone.wav("Music", "a.wav", 1000), b = Phone.wav("Music", "b.wav", 1000);
        File c = Phone.wav("Music", "c.wav", 1000), d = Phone.wav("Music", "d.wav", 1000);
        MusicListActivity list = Screen.musicList();
        RecyclerView rows = list.findViewById(R.id.bdewmja);
        // Titles drop the .wav extension and follow file name order.
        assertEquals(Arrays.asList("a", "b", "c", "d"), Screen.titles(rows));

        // A tap opens the player on that song.
        MusicPlayerActivity player = Screen.play(list, 1);
        // Row 1 is b, so the player's last path is b's file and playback has started.
        assertEquals(b.getPath(), PlayMusicUtils.getInstance().getLastPath());
        assertTrue(PlayMusicUtils.getInstance().isPlaying());
        assertEquals("b", ((TextView) player.findViewById(R.id.bdewmls)).getText().toString());

        // Item menu, rename: an empty name warns; a name renames the file and the row.
        View overlay = list.findViewById(R.id.bdewmiu);
        LinearLayout actions = list.findViewById(R.id.bdewmhx), rename = list.findViewById(R.id.bdewmhy);
        // Row 0 is still a at this point.
        Screen.row(rows, 0).findViewById(R.id.bdewmit).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        actions.getChildAt(1).performClick();
        // Confirming with the field empty shows a warning toast and leaves the file unchanged.
        rename.getChildAt(2).performClick();
        assertEquals(StringDecoder.decode(38), ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
        ((EditText) rename.getChildAt(1)).setText("z");
        rename.getChildAt(2).performClick();
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), "z.wav").exists());
        // The renamed row stays at index 0 with no rescan, so the rows now read z, b, c, d.
        assertEquals("z", Screen.titles(rows).get(0));
        assertEquals(View.GONE, overlay.getVisibility());

        // Details of a song; Back closes the overlay first.
        Screen.row(rows, 1).findViewById(R.id.bdewmit).performClick();
        // Row 1 is still b, since the rename did not reorder the rows.
        actions.getChildAt(3).performClick();
        View info = list.findViewById(R.id.bdewmhz);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("b", ((TextView) info.findViewById(R.id.bdewmjc)).getText().toString());
        // With the overlay open, Back hides it and does not finish the activity.
        list.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(list.isFinishing());

        // Delete from the menu: the file goes and the rescan redraws the list.
        Screen.row(rows, 2).findViewById(R.id.bdewmit).performClick();
        // Row 2 is c. After the delete, the rescan sorts what is left into b, d and z.
        actions.getChildAt(2).performClick();
        // Gives the delete and its rescan time to finish before the checks.
        Phone.wait(100);
        assertFalse(c.exists());
        assertEquals(Arrays.asList("b", "d", "z"), Screen.titles(rows));

        // Select mode: select one and delete it.
        View bar = list.findViewById(R.id.bdewmip);
        list.findViewById(R.id.bdewmgd).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        Screen.row(rows, 0).performClick();
        // In select mode a tap selects the row instead of opening the player, so no activity is
        // started.
        assertNull(Phone.next());
        list.findViewById(R.id.bdewmfs).performClick();
        // The bar hides once the deletion completes. Only b was selected, so d remains.
        Phone.until(() -> bar.getVisibility() == View.GONE);
        assertFalse(b.exists());
        assertTrue(d.exists());
        assertEquals(Arrays.asList("d", "z"), Screen.titles(rows));

        // Select all and delete them.
        list.findViewById(R.id.bdewmgd).performClick();
        // With every row selected, the delete removes both d and z and leaves the list empty.
        list.findViewById(R.id.bdewmlk).performClick();
        list.findViewById(R.id.bdewmfs).performClick();
        Phone.until(() -> bar.getVisibility() == View.GONE);
        assertFalse(d.exists());
        assertEquals(Collections.emptyList(), Screen.titles(rows));

        list.findViewById(R.id.bdewmdl).performClick();
        // This last click finishes the activity.
        assertTrue(list.isFinishing());
    }
}
