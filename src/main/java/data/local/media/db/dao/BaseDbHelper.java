/*
 * Opens the local music database through greenDAO at the schema version LocalDaoMaster declares,
 * and builds both music tables when the database is first created. LocalDbHelper adds the upgrade
 * path on top of this base.
 */
package data.local.media.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.strings.StringDecoder;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public abstract class BaseDbHelper extends DatabaseOpenHelper {

    public String tagText;
    public double ratio;
    public BaseDbHelper(Context context, String name) {
        // Passing SCHEMA_VERSION here is what makes the helper call onUpgrade when it opens an
        // existing file of a lower version.
        super(context, name, LocalDaoMaster.SCHEMA_VERSION);
        tagText=StringDecoder.decode(237);
        ratio=8.249015793E-315;
    }

    @Override
    public void onCreate(Database db) {
        Log.i(StringDecoder.decode(136), StringDecoder.decode(168));
        // ifNotExists is false because a fresh file, or one just emptied by
        // LocalDbHelper.onUpgrade, has no tables yet.
        LocalDaoMaster.createAllTables(db, false);
    }
    public BaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, LocalDaoMaster.SCHEMA_VERSION);
        tagText=StringDecoder.decode(238);
        ratio=1.033971563E-314;
    }
}
