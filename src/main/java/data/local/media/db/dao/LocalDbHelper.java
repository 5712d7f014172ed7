/*
 * Local music database helper that throws data away on upgrade. It logs the old and new version,
 * drops both tables and recreates them empty through the base onCreate.
 */
package data.local.media.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.strings.StringDecoder;

import org.greenrobot.greendao.database.Database;

public class LocalDbHelper extends BaseDbHelper {

    public String tagSeed;
    public int schemaSeed;
    public int offsetSeed;
    public String journalName;
    public int versionSeed;
    public LocalDbHelper(Context context, String name) {
        super(context, name);

        tagSeed=StringDecoder.decode(233);
        schemaSeed=707176069;
        offsetSeed=723336904;
        journalName=StringDecoder.decode(234);
        versionSeed=1935898449;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The text is assembled from decoded pieces around the two versions, such as 1 and 2 when
        // a version-1 file meets SCHEMA_VERSION 2.
        String logMessage=StringDecoder.decode(51)+oldVersion+StringDecoder.decode(70)+newVersion+StringDecoder.decode(139);
        Log.i(StringDecoder.decode(136), logMessage);
        // The drop must come before onCreate, whose create statements have no IF NOT EXISTS and
        // would fail on tables still present; every stored song and play-list is lost.
        LocalDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

    /**
     * The factory, when one is given, builds the cursors for queries on this database.
     */
    public LocalDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        tagSeed=StringDecoder.decode(235);
        schemaSeed=2085433569;
        offsetSeed=363253580;
        journalName=StringDecoder.decode(236);
        versionSeed=187835702;
    }
}
