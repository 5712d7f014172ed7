package com.local.multi.media.db;

import data.local.media.db.dao.LocalDaoSession;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The local database's song DAO: the same table and mapping as the player database's one.
 * greenDAO reads the columns from this class's own Properties.
 */
public class MusicModelDao extends com.player.multi.media.db.MusicModelDao {

    public static class Properties {
        public final static Property Id = com.player.multi.media.db.MusicModelDao.Properties.Id;
        public final static Property Uri = com.player.multi.media.db.MusicModelDao.Properties.Uri;
        public final static Property Name = com.player.multi.media.db.MusicModelDao.Properties.Name;
        public final static Property Singer = com.player.multi.media.db.MusicModelDao.Properties.Singer;
        public final static Property Duration = com.player.multi.media.db.MusicModelDao.Properties.Duration;
    }

    public MusicModelDao(DaoConfig config, LocalDaoSession daoSession) {
        super(config, daoSession);
    }
}
