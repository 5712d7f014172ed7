/*
 * Checks that play lists written through the data manager's session keep their songs, renames and
 * deletions, and that the same entity can be stored in a separately opened local database. Each
 * read comes after a session clear, so the assertions see rows read back rather than the objects
 * inserted. Songs are compared by equality, which the favourite toggle relies on to find a stored
 * song from its uri alone.
 */
package ads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.strings.StringDecoder;
import data.local.media.db.dao.LocalDaoMaster;
import data.local.media.db.dao.LocalDaoSession;
import data.manager.DataManager;
import data.player.media.db.dao.MultiDaoSession;
import host.Phone;
import model.music.MusicModel;
import model.music.MusicPlayListModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J23: the play lists in the player database the app opens at its start, and the local database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Before
    public void setUp() {
        // Registers the media store and Picasso providers and the MediaPlayer info source before
        // any database work.
        Phone.boot();
    }

    private static MusicModel song(String uri) {
        MusicModel song = new MusicModel();
        song.setUri(uri);
        song.setName(uri + " name");
        song.setSinger(uri + " singer");
        // The derived fields make round-trips checkable: the duration is the uri's length, so
        // "/sdcard/Music/bb.wav" (8 + 6 + 6 characters) stores 20, the value asserted after
        // reading.
        song.setDuration(uri.length());
        return song;
    }

    /**
     * unique() gives null when no row has the name, which the rename check below depends on.
     */
    private static MusicPlayListModel byName(MultiDaoSession session, String name) {
        return session.queryBuilder(MusicPlayListModel.class)
                .where(com.player.multi.media.db.MusicPlayListModelDao.Properties.Name.eq(name)).unique();
    }

    @Test
    public void playListsKeepTheirSongsThroughTheDatabase() {
        MultiDaoSession session = DataManager.getInstance().getDaoSession();
        MusicPlayListModel list = new MusicPlayListModel();
        // The same decoded name is used for the insert and for every lookup, so only its equality
        // matters here.
        list.setName(StringDecoder.decode(77));
        list.getMusicModels().add(song("/sdcard/Music/a.wav"));
        list.getMusicModels().add(song("/sdcard/Music/bb.wav"));
        session.insert(list);
        // A list with no songs checks that an empty song collection reads back as an empty,
        // non-null list.
        MusicPlayListModel empty = new MusicPlayListModel();
        empty.setName("empty");
        session.insert(empty);

        // Drops the session's cached entities so the lookup below builds the list from stored
        // rows.
        session.clear();
        MusicPlayListModel read = byName(session, StringDecoder.decode(77));
        List<MusicModel> songs = read.getMusicModels();
        assertEquals(2, songs.size());
        assertEquals("/sdcard/Music/bb.wav singer", songs.get(1).getSinger());
        assertEquals(20, songs.get(1).getDuration());
        assertTrue(byName(session, "empty").getMusicModels().isEmpty());

        // The favourite toggle: a probe holding only the uri finds and removes the stored song.
        MusicModel probe = new MusicModel();
        probe.setUri("/sdcard/Music/a.wav");
        assertTrue(songs.contains(probe));
        songs.remove(probe);
        read.setName("renamed");
        // insertOrReplace on the read entity keeps its id, so the row is rewritten in place: the
        // id lookup finds the new name, and the old name finds nothing.
        session.insertOrReplace(read);
        session.clear();
        MusicPlayListModel byId = session.queryBuilder(MusicPlayListModel.class)
                .where(com.player.multi.media.db.MusicPlayListModelDao.Properties.Id.eq(list.getId())).unique();
        assertEquals("renamed", byId.getName());
        assertEquals(Collections.singletonList(song("/sdcard/Music/bb.wav")), byId.getMusicModels());
        assertFalse(byId.getMusicModels().contains(probe));
        assertNull(byName(session, StringDecoder.decode(77)));

        session.delete(byId);
        session.clear();
        // After delete and another cache clear, loading by the old id gives null.
        assertNull(session.load(MusicPlayListModel.class, list.getId()));

        // A second database opened by file name; inserting the entity just deleted above shows
        // that one model object can be stored in both, each queried through its own DAO
        // properties.
        LocalDaoSession local = LocalDaoMaster.openSession(RuntimeEnvironment.getApplication(), "local.db");
        local.insert(byId);
        local.clear();
        assertEquals(Collections.singletonList(song("/sdcard/Music/bb.wav")), local.queryBuilder(MusicPlayListModel.class)
                .where(com.local.multi.media.db.MusicPlayListModelDao.Properties.Name.eq("renamed")).unique()
                .getMusicModels());
    }
}
