/*
 * Same open helper as the local one, but bound to MultiDaoMaster and the player DAOs. The version
 * comes from MultiDaoMaster.SCHEMA_VERSION, and a fresh database gets both tables; MultiDbHelper
 * adds the upgrade.
 */
package data.player.media.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.strings.StringDecoder;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public abstract class BaseMultiDbHelper extends DatabaseOpenHelper {

    public char grade;
    public String dbName;
    public BaseMultiDbHelper(Context context, String name) {
        // SCHEMA_VERSION decides when onUpgrade runs for an existing file.
        super(context, name, MultiDaoMaster.SCHEMA_VERSION);
        grade='e';
        dbName=StringDecoder.decode(254);
    }

    @Override
    public void onCreate(Database db) {
        Log.i(StringDecoder.decode(136), StringDecoder.decode(168));
        // A plain CREATE TABLE is enough, since a new file, or one just emptied by onUpgrade, has
        // no tables.
        MultiDaoMaster.createAllTables(db, false);
    }
    public BaseMultiDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, MultiDaoMaster.SCHEMA_VERSION);
        grade='d';
        dbName=StringDecoder.decode(255);
    }
}
