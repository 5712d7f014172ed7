// Stand-in for the phone's media store (the host's media provider, authority "media"), which
// Robolectric lacks. It answers MediaStore.Audio.Media and MediaStore.Video.Media queries from the
// audio and video files under external storage, read afresh on each query, so deleted or renamed
// files show as they are. The start and the tests register it
// (Robolectric.setupContentProvider(MediaStoreProvider.class, "media")); the app never does, so it
// is not in the manifest.
package hoststub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Audio.Media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] pairs = {"mp3", "audio/mpeg", "wav", "audio/x-wav", "m4a", "audio/mp4",
                "aac", "audio/aac", "ogg", "audio/ogg", "flac", "audio/flac", "mp4", "video/mp4",
                "3gp", "video/3gpp", "mkv", "video/x-matroska", "avi", "video/x-msvideo",
                "webm", "video/webm"};
        for (int i = 0; i < pairs.length; i += 2) MIME_TYPES.put(pairs[i], pairs[i + 1]);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * A fresh in-memory table "media" of the files of the uri's kind
     * (content://media/external/audio/... or .../video/...), so that projection, selection and
     * sort order work as SQL.
     */
    private SQLiteDatabase table(Uri uri) {
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) + "/" : "";
        if (!kind.equals("audio/") && !kind.equals("video/")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (" + Media._ID + " INTEGER PRIMARY KEY, "
                + Media.DATA + " TEXT, " + Media.DISPLAY_NAME + " TEXT, " + Media.TITLE + " TEXT, "
                + Media.SIZE + " INTEGER, " + Media.DATE_ADDED + " INTEGER, "
                + Media.DURATION + " INTEGER, " + Media.ARTIST + " TEXT, " + Media.ALBUM + " TEXT, "
                + Media.MIME_TYPE + " TEXT)");
        add(db, Environment.getExternalStorageDirectory(), kind);
        return db;
    }

    private void add(SQLiteDatabase db, File dir, String kind) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                add(db, file, kind);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            String mime = dot < 0 ? null : MIME_TYPES.get(ext);
            if (mime == null || !mime.startsWith(kind)) continue;
            ContentValues values = new ContentValues();
            values.put(Media.DATA, file.getPath());
            values.put(Media.DISPLAY_NAME, name);
            values.put(Media.TITLE, name.substring(0, dot));
            values.put(Media.SIZE, file.length());
            values.put(Media.DATE_ADDED, file.lastModified() / 1000);
            values.put(Media.DURATION, mime.equals("audio/x-wav") ? wavDuration(file) : 0);
            values.put(Media.ARTIST, android.provider.MediaStore.UNKNOWN_STRING);
            values.put(Media.ALBUM, android.provider.MediaStore.UNKNOWN_STRING);
            values.put(Media.MIME_TYPE, mime);
            db.insert("media", null, values);
        }
    }

    /** From the header: the data chunk's size over the byte rate (offset 28); 0 if unreadable. */
    private static long wavDuration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(28);
            long byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            long pos = 12;
            while (pos + 8 <= in.length()) {
                in.seek(pos);
                byte[] id = new byte[4];
                in.readFully(id);
                long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                if (new String(id, "US-ASCII").equals("data")) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                }
                pos += 8 + size + (size & 1);
            }
        } catch (IOException e) {
            // A short or unreadable file has no known duration.
        }
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase db = table(uri);
        try (Cursor rows = db.query("media", projection, selection, selectionArgs, null, null,
                sortOrder)) {
            MatrixCursor result = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    boolean number = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER;
                    row[i] = number ? (Object) rows.getLong(i) : rows.getString(i);
                }
                result.addRow(row);
            }
            return result;
        } finally {
            db.close();
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Entries come from the files themselves, so there is nothing to insert. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** Deletes the files the selection names. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor rows = query(uri, new String[]{Media.DATA}, selection, selectionArgs, null)) {
            while (rows.moveToNext()) {
                if (new File(rows.getString(0)).delete()) count++;
            }
        }
        return count;
    }

    /** Moves the files the selection names to the new DATA path, if one is given. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String newPath = values.getAsString(Media.DATA);
        int count = 0;
        try (Cursor rows = query(uri, new String[]{Media.DATA}, selection, selectionArgs, null)) {
            while (newPath != null && rows.moveToNext()) {
                if (new File(rows.getString(0)).renameTo(new File(newPath))) count++;
            }
        }
        return count;
    }
}
