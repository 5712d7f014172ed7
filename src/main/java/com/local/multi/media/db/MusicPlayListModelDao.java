package com.local.multi.media.db;

import data.local.media.db.dao.LocalDaoSession;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The local database's play list DAO: the same table and mapping as the player database's one.
 * greenDAO reads the columns from this class's own Properties.
 */
public class MusicPlayListModelDao extends com.player.multi.media.db.MusicPlayListModelDao {

    public static class Properties {
        public final static Property Id = com.player.multi.media.db.MusicPlayListModelDao.Properties.Id;
        public final static Property Name = com.player.multi.media.db.MusicPlayListModelDao.Properties.Name;
        public final static Property MusicModels = com.player.multi.media.db.MusicPlayListModelDao.Properties.MusicModels;
    }

    public MusicPlayListModelDao(DaoConfig config, LocalDaoSession daoSession) {
        super(config, daoSession);
    }
}
