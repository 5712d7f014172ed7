/*
 * Player-database counterpart of the local DAO master, registering the player package's song and
 * play-list DAOs at schema version 2. openSession opens a MultiDbHelper writable, which creates or
 * upgrades the file first. It then wraps the database in a master and returns a session-scoped
 * MultiDaoSession. createAllTables and dropAllTables are the steps the helpers run on creation and
 * upgrade, each handling the song table before the play-list table.
 */
package data.player.media.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.strings.StringDecoder;

import com.player.multi.media.db.MusicModelDao;
import com.player.multi.media.db.MusicPlayListModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class MultiDaoMaster extends AbstractDaoMaster {

    /**
     * 版本号
     */
    public static final int SCHEMA_VERSION = 2;

    public int counterSeed;
    public long stampSeed;
    public String labelSeed;
    public double ratioSeed;
    public MultiDaoMaster(SQLiteDatabase db) {
        // Wraps the Android handle so both constructors share the DAO registration below.
        this(new StandardDatabase(db));

        counterSeed=1249277701;
        stampSeed=508641426L;
        labelSeed=StringDecoder.decode(256);
        ratioSeed=2.56939037E-315;
    }

    /**
     * ifExists true adds IF EXISTS, so dropping tables that were never created does not throw.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        MusicModelDao.dropTable(db, ifExists);
        MusicPlayListModelDao.dropTable(db, ifExists);
    }

    /**
     * 自动建表
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a second call on the same file fails because the tables are
        // already there.
        MusicModelDao.createTable(db, ifNotExists);
        MusicPlayListModelDao.createTable(db, ifNotExists);
    }

    /**
     * 获取数据库操作类
     *
     * @param context 上下文
     * @param name    数据库名
     */
    public static MultiDaoSession openSession(Context context, String name) {
        MultiDbHelper helper = new MultiDbHelper(context, name);
        // Opening writable runs onCreate or onUpgrade first, so the returned session sees the
        // current tables.
        Database db = helper.getWritableDb();
        MultiDaoMaster master = new MultiDaoMaster(db);
        return master.newSession();
    }

    public MultiDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO the session asks for by class needs its DaoConfig registered here.
        registerDaoClass(MusicModelDao.class);
        registerDaoClass(MusicPlayListModelDao.class);

        counterSeed=249488438;
        stampSeed=1748062699L;
        labelSeed=StringDecoder.decode(257);
        ratioSeed=9.91072848E-315;
    }

    @Override
    public MultiDaoSession newSession() {
        return new MultiDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public MultiDaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None gives a session that reloads each entity from the
        // database.
        return new MultiDaoSession(db, type, daoConfigMap);
    }
}
