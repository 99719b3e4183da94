/*
 * Maps CapsuleData entities to the CAPSULE_DATA table for greenDAO. Properties fixes each field's
 * column index and name, createTable and dropTable manage the schema, bindValues writes an entity
 * into a prepared statement, and the readEntity methods rebuild one from a cursor. All of them
 * share one column order, id first at index 0 and length last at 7, so a change to any column has
 * to be made in every method together. After an insert, the row id reaches updateKeyAfterInsert,
 * which stores it on the entity.
 */
package com.yy.ttwo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAPSULE_DATA".
 */
public class CapsuleDataDao extends AbstractDao<CapsuleData, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CAPSULE_DATA";

    /**
     * Properties of entity CapsuleData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position: cursor reads use offset plus it,
         * and statement binds use it plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property CapsuleId = new Property(2, long.class, "capsuleId", false, "CAPSULE_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        /**
         * Stored as INTEGER 1 or 0, since SQLite has no boolean column type.
         */
        public final static Property IsOpen = new Property(6, boolean.class, "isOpen", false, "IS_OPEN");
        public final static Property Length = new Property(7, long.class, "length", false, "LENGTH");
    }

    public CapsuleDataDao(DaoConfig config) {
        super(config);
    }

    public CapsuleDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CAPSULE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"CAPSULE_ID\" INTEGER NOT NULL ," + // 2: capsuleId
                "\"TITLE\" TEXT NOT NULL ," + // 3: title
                "\"CONTENT\" TEXT NOT NULL ," + // 4: content
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 6: isOpen
                "\"LENGTH\" INTEGER NOT NULL );"); // 7: length
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAPSULE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CapsuleData entity) {
        // Clearing first stops a value bound for an earlier entity on a reused statement from
        // carrying over into this one.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL and the AUTOINCREMENT key lets
        // SQLite pick the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCapsuleId());
        // TITLE and CONTENT are declared NOT NULL, so both strings must be set before the entity
        // is saved.
        stmt.bindString(4, entity.getTitle());
        stmt.bindString(5, entity.getContent());
        stmt.bindLong(6, entity.getTime());
        // true becomes 1 and false becomes 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(8, entity.getLength());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CapsuleData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCapsuleId());
        stmt.bindString(4, entity.getTitle());
        stmt.bindString(5, entity.getContent());
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getIsOpen() ? 1L: 0L);
        stmt.bindLong(8, entity.getLength());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and a NULL id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CapsuleData readEntity(Cursor cursor, int offset) {
        CapsuleData entity = new CapsuleData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getLong(offset + 2), // capsuleId
                cursor.getString(offset + 3), // title
                cursor.getString(offset + 4), // content
                cursor.getLong(offset + 5), // time
                cursor.getShort(offset + 6) != 0, // isOpen
                cursor.getLong(offset + 7) // length
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CapsuleData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setCapsuleId(cursor.getLong(offset + 2));
        entity.setTitle(cursor.getString(offset + 3));
        entity.setContent(cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setIsOpen(cursor.getShort(offset + 6) != 0);
        entity.setLength(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(CapsuleData entity, long rowId) {
        // Writes the id SQLite assigned back onto the entity, so later updates and deletes can
        // find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CapsuleData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CapsuleData entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
