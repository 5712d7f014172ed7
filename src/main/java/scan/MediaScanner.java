/*
 * Scans the external media store for audio and video with one shared column projection, turning
 * each cursor row into a MusicInfo for songs or a MusicItem for videos. Each scan first fills a
 * local list and only then replaces the contents of the shared list in MusicApp. It sends its
 * broadcast after that, so receivers read the finished list. Both scans go through query, which
 * passes no selection and no sort order.
 */
package scan;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.MusicApp;
import app.strings.StringDecoder;

import entity.MusicInfo;
import entity.MusicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the songs and videos of the media store into MusicApp.allSongs / allVideos, then sends
 * the scan-finished broadcast (decode(59) songs, decode(43) videos). It may run on a worker thread; a null
 * context (a detached fragment) scans nothing.
 */
public class MediaScanner {
    public static final MediaScanner instance = new MediaScanner();
    /**
     * The scans read columns by position in this array: 0 id, 1 path, 2 title, 3 display name, 4
     * artist, 5 album, 6 duration, 7 size, 8 date added. Reordering it breaks both loops.
     */
    public static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED};

    public static MediaScanner getInstance() {
        return instance;
    }

    public void scanMusic(Context context) {
        if (context == null) return;
        // Rows go into a local list first, so the shared list is touched only once the whole
        // cursor has been read.
        List<MusicInfo> songs = new ArrayList<>();
        Cursor cursor = query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        // When query returns null the loop does not run, and the empty result still replaces the
        // old list.
        while (cursor != null && cursor.moveToNext()) {
            MusicInfo song = new MusicInfo();
            song.setId(cursor.getInt(0));
            song.setPath(cursor.getString(1));
            song.setTitle(cursor.getString(2));
            song.setArtist(cursor.getString(4));
            song.setAlbum(cursor.getString(5));
            song.setDuration(cursor.getInt(6));
            song.setSize(cursor.getInt(7));
            song.setDateAdded(cursor.getLong(8));
            songs.add(song);
        }
        // The cursor is closed here, after all its rows have been copied into the local list.
        if (cursor != null) cursor.close();
        // Clearing before adding replaces the previous scan's songs instead of appending
        // duplicates.
        MusicApp.allSongs.clear();
        MusicApp.allSongs.addAll(songs);
        // The broadcast goes out only after allSongs holds the new songs, so a receiver can read
        // the list at once.
        context.sendBroadcast(new Intent(StringDecoder.decode(59)));
    }

    public void scanVideo(Context context) {
        if (context == null) return;
        List<MusicItem> videos = new ArrayList<>();
        Cursor cursor = query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        while (cursor != null && cursor.moveToNext()) {
            MusicItem video = new MusicItem();
            video.setId(cursor.getInt(0));
            video.setPath(cursor.getString(1));
            video.setTitle(cursor.getString(2));
            // Videos keep the display name from column 3 besides the title, and they skip the
            // artist and album columns.
            video.setName(cursor.getString(3));
            video.setDuration(cursor.getInt(6));
            video.setSize(cursor.getInt(7));
            video.setDateAdded(cursor.getLong(8));
            videos.add(video);
        }
        if (cursor != null) cursor.close();
        MusicApp.allVideos.clear();
        MusicApp.allVideos.addAll(videos);
        context.sendBroadcast(new Intent(StringDecoder.decode(43)));
    }

    public Cursor query(Context context, Uri uri) {
        // The three trailing nulls mean no selection, no selection arguments and the provider's
        // default sort order.
        return context.getContentResolver().query(uri, COLUMNS, null, null, null);
    }
}
