/*
 * Maps MusicPlayListModel objects to rows of MUSIC_PLAY_LIST_MODEL, where each row holds an id, a
 * name and the whole song list as one text column. On write, bindValues turns the list into text
 * through musicModelsConverter. On read, readEntity turns that text back into a new list of
 * MusicModel objects, so songs get no rows or ids of their own here. The column order in
 * createTable, the Properties ordinals, the bind positions and the cursor offsets must stay in
 * step.
 */
package com.player.multi.media.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import model.music.MusicListConverter;
import model.music.MusicModel;
import model.music.MusicPlayListModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_PLAY_LIST_MODEL", in the shape greenDAO generates. The song list is one
 * TEXT column through MusicListConverter.
 */
public class MusicPlayListModelDao extends AbstractDao<MusicPlayListModel, Long> {

    public static final String TABLENAME = "MUSIC_PLAY_LIST_MODEL";

    /**
     * Properties of entity MusicPlayListModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * MusicModels is declared with type String because the database sees only the converted
         * text, never the list itself.
         */
        public final static Property MusicModels = new Property(2, String.class, "musicModels", false, "MUSIC_MODELS");
    }

    /**
     * The converter has no fields, so this one instance serves every bind and every read of this
     * DAO.
     */
    public final MusicListConverter musicModelsConverter = new MusicListConverter();

    public MusicPlayListModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MUSIC_MODELS carries no NOT NULL constraint, though bindValues below binds a string to
        // it on every write.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_PLAY_LIST_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"MUSIC_MODELS\" TEXT);"); // 2: musicModels
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_PLAY_LIST_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicPlayListModel entity) {
        // Old bindings are cleared first, so a null id or name goes in as NULL and not as the
        // previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so AUTOINCREMENT assigns the row id on insert.
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Bound without a null check: getMusicModels never returns null, and an empty list becomes
        // the text of an empty JSON array.
        stmt.bindString(3, musicModelsConverter.convertToDatabaseValue(entity.getMusicModels()));
    }

    /** The plain SQLite statement binds through the same columns, wrapped as greenDAO's own. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicPlayListModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MusicPlayListModel readEntity(Cursor cursor, int offset) {
        MusicPlayListModel entity = new MusicPlayListModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MusicPlayListModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL column is passed on as null, which the converter turns into an empty list, as it
        // does unreadable JSON, so the entity's list is not null after a read.
        List<MusicModel> musicModels = musicModelsConverter.convertToEntityProperty(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMusicModels(musicModels);
    }

    @Override
    protected final Long updateKeyAfterInsert(MusicPlayListModel entity, long rowId) {
        // The assigned row id is written back into the entity, so saving the play list again
        // updates this row instead of inserting a new one.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MusicPlayListModel entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MusicPlayListModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing play list rows, which is how edits to a
        // stored list are saved.
        return true;
    }
}
