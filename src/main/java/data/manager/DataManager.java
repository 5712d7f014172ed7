package data.manager;

import android.content.Context;

import data.player.media.db.dao.MultiDaoMaster;
import data.player.media.db.dao.MultiDaoSession;

/**
 * Holds the one session on the player database, which MusicApp.onCreate opens at app start. Every
 * screen and the player use this same session, so they see the same rows.
 */
public class DataManager {
    public static final String DB_NAME = "player.db";

    public static DataManager instance;

    public MultiDaoSession daoSession;

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void init(Context context) {
        daoSession = MultiDaoMaster.openSession(context, DB_NAME);
    }

    public MultiDaoSession getDaoSession() {
        return daoSession;
    }
}
