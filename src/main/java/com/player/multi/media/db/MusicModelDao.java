/*
 * Maps MusicModel objects to and from rows of the MUSIC_MODEL table for greenDAO. createTable and
 * dropTable issue the table's DDL, bindValues writes an entity's fields into an insert or update
 * statement in column order, and readEntity fills an entity from a cursor row starting at a given
 * column offset. The Properties ordinals, the CREATE TABLE column order, the 1-based bind
 * positions and the 0-based cursor offsets must all line up. readKey, getKey and
 * updateKeyAfterInsert keep the id column as the key greenDAO uses to find and update rows.
 */
package com.player.multi.media.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.music.MusicModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_MODEL", in the shape greenDAO generates. The app keeps its songs inside the
 * play list rows, so this table stays empty.
 */
public class MusicModelDao extends AbstractDao<MusicModel, Long> {

    public static final String TABLENAME = "MUSIC_MODEL";

    /**
     * Properties of entity MusicModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the offsets read in
         * readEntity; only Id is flagged as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uri = new Property(1, String.class, "uri", false, "URI");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Singer = new Property(3, String.class, "singer", false, "SINGER");
        /**
         * Duration is a primitive int, so its column is NOT NULL and it is bound and read without
         * a null check.
         */
        public final static Property Duration = new Property(4, int.class, "duration", false, "DURATION");
    }

    public MusicModelDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URI\" TEXT," + // 1: uri
                "\"NAME\" TEXT," + // 2: name
                "\"SINGER\" TEXT," + // 3: singer
                "\"DURATION\" INTEGER NOT NULL );"); // 4: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicModel entity) {
        // Old bindings are cleared first, so a null field left unbound below goes in as NULL and
        // not as the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, that is NULL, so SQLite's AUTOINCREMENT assigns the next row id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(2, uri);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(4, singer);
        }
        // Bind positions are 1-based: position 5 is DURATION, the column at property ordinal 4.
        stmt.bindLong(5, entity.getDuration());
    }

    /** The plain SQLite statement binds through the same columns, wrapped as greenDAO's own. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; the key is the column
        // at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MusicModel readEntity(Cursor cursor, int offset) {
        MusicModel entity = new MusicModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MusicModel entity, int offset) {
        // Each nullable column is checked with isNull first, so a NULL column becomes a null
        // field; DURATION is read directly because its column is NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUri(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSinger(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuration(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MusicModel entity, long rowId) {
        // The row id SQLite assigned is written back into the entity, so a later update or delete
        // of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MusicModel entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MusicModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for existing rows of this table.
        return true;
    }
}
