/*
 * Player database helper that treats every schema upgrade as a reset. It logs the version change,
 * drops both player tables and lets the base onCreate build them empty.
 */
package data.player.media.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.strings.StringDecoder;

import org.greenrobot.greendao.database.Database;

public class MultiDbHelper extends BaseMultiDbHelper {

    public int codeSeed;
    public String schemaName;

    public String journalName;
    public String tagName;
    public int versionSeed;
    public MultiDbHelper(Context context, String name) {
        super(context, name);

        codeSeed=131163019;
        schemaName =StringDecoder.decode(248);
        journalName=StringDecoder.decode(249);
        tagName =StringDecoder.decode(250);
        versionSeed=910924379;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Decoded text pieces surround the versions; opening a version-1 file with SCHEMA_VERSION
        // 2 logs the numbers 1 and 2.
        String logMessage=StringDecoder.decode(51)+ oldVersion +StringDecoder.decode(70)+ newVersion +StringDecoder.decode(139);
        Log.i(StringDecoder.decode(136), logMessage);
        // Order matters: onCreate uses a plain CREATE TABLE, so the drop with IF EXISTS has to run
        // first, and all songs and play-lists in this file are gone afterwards.
        MultiDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

    /**
     * Like the two-argument form, but query cursors come from the given factory.
     */
    public MultiDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        codeSeed=1186613363;
        schemaName =StringDecoder.decode(251);
        journalName=StringDecoder.decode(252);
        tagName =StringDecoder.decode(253);
        versionSeed=882462374;
    }
}
