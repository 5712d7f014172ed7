/*
 * Registers the two music DAOs with greenDAO at schema version 2 and hands out sessions over one
 * database. openSession is the usual entry point: it builds a LocalDbHelper and opens the database
 * writable, which creates or upgrades the file as needed. It then wraps that database in a master
 * and returns a session that caches objects per session. The static create and drop helpers are
 * the steps the helpers run on creation and upgrade.
 */
package data.local.media.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.local.multi.media.db.MusicModelDao;
import com.local.multi.media.db.MusicPlayListModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class LocalDaoMaster extends AbstractDaoMaster {

    /**
     * 版本号
     */
    public static final int SCHEMA_VERSION = 2;

    public long timestamp;
    public boolean sessionFlag;
    public int counter;
    public boolean ready;

    public LocalDaoMaster(SQLiteDatabase db) {
        // Wraps the plain Android handle in StandardDatabase and delegates, so DAO registration
        // happens in one place.
        this(new StandardDatabase(db));
        timestamp=1963604712L;
        sessionFlag=true;
        counter=1674118152;
        ready=true;
    }

    /**
     * Drops the song table, then the play-list table; with ifExists true, tables that are not
     * there raise no error, which the upgrade path relies on.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        MusicModelDao.dropTable(db, ifExists);
        MusicPlayListModelDao.dropTable(db, ifExists);
    }

    /**
     * 自动建表
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MusicModelDao.createTable(db, ifNotExists);
        MusicPlayListModelDao.createTable(db, ifNotExists);
    }

    /**
     * 获取数据库操作类
     *
     * @param context 上下文
     * @param name    数据库名
     */
    public static LocalDaoSession openSession(Context context, String name) {
        LocalDbHelper helper = new LocalDbHelper(context, name);
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before it
        // returns, so the tables match SCHEMA_VERSION when the master is built.
        Database db = helper.getWritableDb();
        LocalDaoMaster master = new LocalDaoMaster(db);
        return master.newSession();
    }

    public LocalDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO class must be registered here, or the session finds no DaoConfig for it and
        // fails while it is being built.
        registerDaoClass(MusicModelDao.class);
        registerDaoClass(MusicPlayListModelDao.class);
        timestamp=356017016L;
        sessionFlag=true;
        counter=1812945493;
        ready=true;
    }

    @Override
    public LocalDaoSession newSession() {
        // With Session scope, an entity loaded twice by key within one session comes back as the
        // same object.
        return new LocalDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public LocalDaoSession newSession(IdentityScopeType type) {
        return new LocalDaoSession(db, type, daoConfigMap);
    }
}
