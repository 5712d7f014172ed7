/*
 * Drives the playlist screens through Robolectric against the app's database. The first test
 * creates, renames, opens and deletes a playlist on the list screen, and checks that the history
 * row follows a play. The second fills the favourites playlist through the select dialog, plays a
 * song from it, and sees the song leave once the player's heart is turned off. The third seeds a
 * full history and checks how plays reorder and trim it. Saved state is read back through saved()
 * and uris().
 */
package music;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.musics.videos.aaplayers.R;
import com.player.multi.media.db.MusicPlayListModelDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.strings.StringDecoder;
import data.manager.DataManager;
import elnotec.MusicPlayListActivity;
import elnotec.MusicPlayerActivity;
import elnotec.MusicSinglePlayListActivity;
import host.Phone;
import model.music.MusicModel;
import model.music.MusicPlayListModel;
import ui.player.PlayMusicUtils;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J8 the playlists, J9 one playlist, J10 the play history. */
@RunWith(RobolectricTestRunner.class)
public class PlayListTest {
    /**
     * These are fragments of each playlist row's title, which reads name + OF + count + SONGS,
     * e.g. "Road" + OF + 0 + SONGS for a new playlist.
     */
    static final String OF = StringDecoder.decode(31), SONGS = StringDecoder.decode(50);

    @Before
    public void setUp() {
        Phone.boot();
        Screen.reset();
    }

    /** The playlist of that name as saved in the database. */
    static MusicPlayListModel saved(String name) {
        // Drops greenDAO's cached entities so the query below reads the row as it now stands in
        // the database, not an object loaded earlier in the test.
        DataManager.getInstance().getDaoSession().clear();
        // unique() gives null when no playlist has the name, and the delete check relies on that.
        return DataManager.getInstance().getDaoSession().queryBuilder(MusicPlayListModel.class)
                .where(MusicPlayListModelDao.Properties.Name.eq(name)).unique();
    }

    static List<String> uris(MusicPlayListModel list) {
        List<String> uris = new ArrayList<>();
        for (MusicModel song : list.getMusicModels()) uris.add(song.getUri());
        return uris;
    }

    static MusicPlayListActivity playLists() {
        // setup() takes the activity through create, start and resume, so its list is filled
        // before any rows are read.
        return Robolectric.buildActivity(MusicPlayListActivity.class).setup().get();
    }

    @Test
    public void playListsCreateRenameOpenDeleteAndFollowPlays() throws Exception {
        Phone.wav("Music", "a.wav", 1000);
        MusicPlayListActivity lists = playLists();
        RecyclerView rows = lists.findViewById(R.id.rv_playlists);
        TextView count = lists.findViewById(R.id.tv_playlist_count);
        // The playlist count reads as the number followed by this unit, e.g. "2" + unit.
        String history = lists.getString(R.string.bdewmys), unit = StringDecoder.decode(141) + lists.getString(R.string.playlist_unit);

        // Rows 0 and 1: history and favourites, without a menu.
        assertEquals(Arrays.asList(history + OF + 0 + SONGS, lists.getString(R.string.bdewmzb) + OF + 0 + SONGS),
                Screen.titles(rows));
        // bdewmit is the row menu button, and the two built-in rows hide it.
        assertEquals(View.GONE, Screen.row(rows, 0).findViewById(R.id.bdewmit).getVisibility());
        assertEquals(View.GONE, Screen.row(rows, 1).findViewById(R.id.bdewmit).getVisibility());
        assertEquals("2" + unit, count.getText().toString());

        // Create: an empty name warns and keeps the dialog open.
        lists.findViewById(R.id.iv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(StringDecoder.decode(181), ShadowToast.getTextOfLatestToast());
        // An empty name leaves the dialog open so the user can type one.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_playlist_name)).setText("Road");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // A created playlist is appended after the two built-in rows with no songs, and the count
        // goes to 3.
        assertEquals("Road" + OF + 0 + SONGS, Screen.titles(rows).get(2));
        assertEquals("3" + unit, count.getText().toString());

        // Rename from the row menu: an empty name warns.
        View menu = lists.findViewById(R.id.layout_item_menu);
        // The menus' children are used by position: in layout_menu child 1 renames and child 2
        // deletes, and in layout_rename child 1 is the name field and child 2 confirms.
        LinearLayout items = lists.findViewById(R.id.layout_menu), rename = lists.findViewById(R.id.layout_rename);
        Screen.row(rows, 2).findViewById(R.id.bdewmit).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        items.getChildAt(1).performClick();
        rename.getChildAt(2).performClick();
        assertEquals(StringDecoder.decode(38), ShadowToast.getTextOfLatestToast());
        ((EditText) rename.getChildAt(1)).setText("Trip");
        rename.getChildAt(2).performClick();
        assertEquals("Trip" + OF + 0 + SONGS, Screen.titles(rows).get(2));
        // Looking the id up by the new name also shows that the rename reached the database.
        long id = saved("Trip").getId();

        // Open: the playlist's own screen, by its id.
        Screen.row(rows, 2).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MusicSinglePlayListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra(StringDecoder.decode(46), -1));

        // Delete from the row menu.
        Screen.row(rows, 2).findViewById(R.id.bdewmit).performClick();
        items.getChildAt(2).performClick();
        // Deleting removes the row, brings the count back to 2 and removes the database row.
        assertEquals(2, Screen.titles(rows).size());
        assertEquals("2" + unit, count.getText().toString());
        assertNull(saved("Trip"));

        // The history row follows a play made while the screen lives.
        Screen.play(Screen.musicList(), 0);
        Phone.wait(100);
        assertEquals(history + OF + 1 + SONGS, Screen.titles(rows).get(0));

        lists.findViewById(R.id.iv_back).performClick();
        assertTrue(lists.isFinishing());
    }

    @Test
    public void onePlayListShowsItsSongsAddsThemThroughTheDialogAndPlays() throws Exception {
        Phone.wav("Music", "a.wav", 1000);
        Phone.wav("Music", "b.wav", 2000);
        File c = Phone.wav("Music", "c.wav", 3000);
        // Row 1 is the built-in favourites playlist, and Phone.next gives the activity that the
        // tap started.
        Screen.row(playLists().findViewById(R.id.rv_playlists), 1).performClick();
        MusicSinglePlayListActivity one = (MusicSinglePlayListActivity) Phone.next();
        RecyclerView songs = one.findViewById(R.id.rv_songs);
        assertEquals(StringDecoder.decode(77), ((TextView) one.findViewById(R.id.tv_playlist_name)).getText().toString());
        assertEquals(0, songs.getAdapter().getItemCount());

        // The select dialog lists every song (scanning first); pick two.
        one.findViewById(R.id.iv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView pick = dialog.findViewById(R.id.rv_select_music);
        // The dialog scans the media store first, and the wait lets that finish before rows are
        // read.
        Phone.wait(100);
        assertEquals(Arrays.asList("a", "b", "c"), Screen.titles(pick));
        Screen.row(pick, 0).performClick();
        Screen.row(pick, 2).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // Picked songs are added in list order, and the count text follows.
        assertEquals(Arrays.asList("a", "c"), Screen.titles(songs));
        assertEquals(StringDecoder.decode(73) + 2 + SONGS, ((TextView) one.findViewById(R.id.tv_song_count)).getText().toString());
        List<MusicModel> kept = saved(StringDecoder.decode(77)).getMusicModels();
        // The second kept song is c, stored with its length of 3000.
        assertEquals(3000, kept.get(1).getDuration());

        // A tap plays that song, with its length.
        Screen.row(songs, 1).performClick();
        MusicPlayerActivity player = (MusicPlayerActivity) Phone.next();
        assertEquals(c.getPath(), PlayMusicUtils.getInstance().getLastPath());
        assertEquals(3000, ((SeekBar) player.findViewById(R.id.bdewmlh)).getMax());

        // Its heart turned off in the player: back on this screen, the song has left the list.
        player.findViewById(R.id.bdewmgk).performClick();
        // Resuming reloads the playlist, so the change made in the player shows here.
        getInstrumentation().callActivityOnResume(one);
        assertEquals(Arrays.asList("a"), Screen.titles(songs));
        assertEquals(StringDecoder.decode(73) + 1 + SONGS, ((TextView) one.findViewById(R.id.tv_song_count)).getText().toString());
    }

    @Test
    public void historyPutsEachPlayFirstAndKeepsAtMost99() throws Exception {
        File a = Phone.wav("Music", "a.wav", 1000), b = Phone.wav("Music", "b.wav", 1000);
        MusicPlayListModel earlier = new MusicPlayListModel();
        earlier.setName(StringDecoder.decode(86));
        for (int i = 0; i < 99; i++) {
            MusicModel song = new MusicModel();
            song.setUri("/old/" + i);
            earlier.getMusicModels().add(song);
        }
        DataManager.getInstance().getDaoSession().insert(earlier);

        // The seeded history already holds 99 songs. Playing a puts it first while the size stays
        // 99, so /old/98 drops off and /old/97 ends at index 98.
        MusicPlayerActivity player = Screen.play(Screen.musicList(), 0);
        List<String> played = uris(saved(StringDecoder.decode(86)));
        assertEquals(99, played.size());
        assertEquals(Arrays.asList(a.getPath(), "/old/0"), played.subList(0, 2));
        assertEquals("/old/97", played.get(98));

        // Next plays b, which goes in front of a.
        player.findViewById(R.id.bdewmjg).performClick();
        played = uris(saved(StringDecoder.decode(86)));
        assertEquals(99, played.size());
        assertEquals(Arrays.asList(b.getPath(), a.getPath(), "/old/0"), played.subList(0, 3));

        // A song played again moves first, once.
        player.findViewById(R.id.bdewmhw).performClick();
        played = uris(saved(StringDecoder.decode(86)));
        assertEquals(99, played.size());
        assertEquals(Arrays.asList(a.getPath(), b.getPath(), "/old/0"), played.subList(0, 3));

        // On the playlists screen this history is row 0, and the favourites it adds row 1.
        MusicPlayListActivity lists = playLists();
        // The seeded history, with its 99 songs, shows as row 0.
        assertEquals(Arrays.asList(lists.getString(R.string.bdewmys) + OF + 99 + SONGS,
                lists.getString(R.string.bdewmzb) + OF + 0 + SONGS), Screen.titles(lists.findViewById(R.id.rv_playlists)));
    }
}
