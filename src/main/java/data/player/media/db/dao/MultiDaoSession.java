/*
 * Per-session access to the player database's song and play-list DAOs. Each DAO gets a clone of
 * the master's config, so its identity cache belongs to this session alone and can be cleared on
 * its own. The DAOs are then registered by entity class so the base session's generic calls find
 * them. The config and DAO fields are final and set once in the constructor.
 */
package data.player.media.db.dao;

import com.player.multi.media.db.MusicModelDao;
import com.player.multi.media.db.MusicPlayListModelDao;

import java.util.Map;

import model.music.MusicModel;
import model.music.MusicPlayListModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class MultiDaoSession extends AbstractDaoSession {

    public final DaoConfig musicModelConfig;
    public final DaoConfig playListConfig;

    public final MusicModelDao musicModelDao;
    public final MusicPlayListModelDao playListDao;
    public char mode;
    public int codeValue;
    public boolean ready;

    public MultiDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
                                   daoConfigMap) {
        super(db);

        // Clone before initIdentityScope: scoping the shared config instead would make every
        // session from one master share one cache.
        musicModelConfig = daoConfigMap.get(MusicModelDao.class).clone();
        musicModelConfig.initIdentityScope(type);

        playListConfig = daoConfigMap.get(MusicPlayListModelDao.class).clone();
        playListConfig.initIdentityScope(type);

        // The DAOs are built after their configs are scoped, because a greenDAO DAO takes its
        // cache from the config when it is constructed.
        musicModelDao = new MusicModelDao(musicModelConfig, this);
        playListDao = new MusicPlayListModelDao(playListConfig, this);

        registerDao(MusicModel.class, musicModelDao);
        registerDao(MusicPlayListModel.class, playListDao);

        mode='u';
        codeValue=146468265;
        ready=true;
    }

    /**
     * Drops cached entities from both caches; database rows stay, and the next load rebuilds
     * objects from them.
     */
    public void clear() {
        musicModelConfig.clearIdentityScope();
        playListConfig.clearIdentityScope();
    }

    public MusicModelDao getMusicModelDao() {
        return musicModelDao;
    }

    public MusicPlayListModelDao getMusicPlayListModelDao() {
        return playListDao;
    }

}
