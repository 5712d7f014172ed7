/*
 * Queries the device media store for audio rows and copies selected columns into Track objects.
 * Absent image or size values get a fallback string, and the type comes from matching one column
 * against two fixed values.
 */
package ui.player;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.strings.StringDecoder;

import data.model.Track;

import java.util.ArrayList;

/**
 * Reads audio entries from the media store into Track objects.
 */
public class MusicLoader {
    public long valueE= 1723661865L;
    public int numberB=123587581;
    public String labelN=StringDecoder.decode(374);
    public static ArrayList<Track> loadMusic(Context context) {
        ContentResolver resolver=context.getContentResolver();
        // Ten columns are projected, and the reads below use their positions; column 0 is not
        // read. The two selection arguments are the same strings that column 7 is compared against
        // later.
        Cursor cursor=resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{StringDecoder.decode(180), StringDecoder.decode(125), StringDecoder.decode(163), StringDecoder.decode(176)
                        , StringDecoder.decode(149), StringDecoder.decode(65)
                        , StringDecoder.decode(95), StringDecoder.decode(16)
                        , StringDecoder.decode(83), StringDecoder.decode(85)}, StringDecoder.decode(9), new String[]{StringDecoder.decode(64), StringDecoder.decode(66)}
                , null);
        // The list starts empty and stays empty when the query returns no rows.
        ArrayList<Track> tracks=new ArrayList<Track>();
        // moveToFirst is false on an empty result, which skips the loop.
        if (cursor.moveToFirst()) {
            do {
                Track track=new Track();
                track.setFileName(cursor.getString(1));
                track.setTitle(cursor.getString(2));
                track.setDuration(cursor.getInt(3));
                track.setSinger(cursor.getString(4));
                track.setAlbum(cursor.getString(5));
                // A null image column gets the fallback string instead of null.
                if (cursor.getString(6)!=null){
                    track.setImage(cursor.getString(6));
                }else {
                    track.setImage(StringDecoder.decode(188));
                }
                // The column is trimmed and then compared with the two selection values. A value
                // matching neither leaves the type unset.
                if ((StringDecoder.decode(64)).equals(cursor.getString(7).trim())){
                    track.setType(StringDecoder.decode(185));
                }
                else if ((StringDecoder.decode(66)).equals(cursor.getString(7).trim())){
                    track.setType(StringDecoder.decode(10));
                }
                // A size is computed only when the column is non-null; otherwise the fallback
                // string is stored.
                if (cursor.getString(8)!=null){
                    // Converts bytes to megabytes and keeps at most the first four characters before
                    // the suffix, e.g. 3,500,000 bytes is 3.3378… and gives "3.33", an empty file "0.0".
                    String size=cursor.getInt(8)/1024f/1024f+StringDecoder.decode(91);
                    track.setSize(size.substring(0,Math.min(4,size.length()))+ StringDecoder.decode(124));
                }else {
                    track.setSize(StringDecoder.decode(188));
                }
                // The key is set only when present, so an absent key keeps the Track default.
                if (cursor.getString(9)!=null){
                    track.setKey(cursor.getString(9));
                }
                tracks.add(track);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before returning, after all rows have been copied.
        cursor.close();
        return tracks;
    }
}
