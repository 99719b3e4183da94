/*
 * Maps MoodData entities to the MOOD_DATA table for greenDAO. Properties gives each field its
 * column index and name, createTable and dropTable manage the schema, bindValues copies an entity
 * into a statement, and the readEntity methods build or refill one from a cursor. Every method
 * relies on the same order, from id at index 0 to photo at 7. When an insert is done,
 * updateKeyAfterInsert puts the row id SQLite chose onto the entity.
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
 * DAO for table "MOOD_DATA".
 */
public class MoodDataDao extends AbstractDao<MoodData, Long> {

    /**
     * Must match the quoted name used by createTable and dropTable.
     */
    public static final String TABLENAME = "MOOD_DATA";

    /**
     * Properties of entity MoodData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MoodId = new Property(1, Long.class, "moodId", false, "MOOD_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        /**
         * Stored as a plain integer; MoodAdapter turns values 0 to 8 into a label and an icon.
         */
        public final static Property MoodType = new Property(3, int.class, "moodType", false, "MOOD_TYPE");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        /**
         * The column is NOT NULL, so null cannot stand for "no photo"; MoodAdapter treats an empty
         * string that way.
         */
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
    }

    public MoodDataDao(DaoConfig config) {
        super(config);
    }

    public MoodDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op rather than an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MOOD_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MOOD_ID\" INTEGER NOT NULL ," + // 1: moodId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"MOOD_TYPE\" INTEGER NOT NULL ," + // 3: moodType
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"TITLE\" TEXT NOT NULL ," + // 5: title
                "\"CONTENT\" TEXT NOT NULL ," + // 6: content
                "\"PHOTO\" TEXT NOT NULL );"); // 7: photo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists makes dropping a missing table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOOD_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MoodData entity) {
        // Clears values left from a previous entity when the statement is reused.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id, parameter 1 stays NULL and the AUTOINCREMENT primary key gets a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the Property ordinal plus one: moodId, ordinal 1, goes to parameter 2.
        stmt.bindLong(2, entity.getMoodId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getMoodType());
        stmt.bindLong(5, entity.getTime());
        stmt.bindString(6, entity.getTitle());
        stmt.bindString(7, entity.getContent());
        stmt.bindString(8, entity.getPhoto());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MoodData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMoodId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getMoodType());
        stmt.bindLong(5, entity.getTime());
        stmt.bindString(6, entity.getTitle());
        stmt.bindString(7, entity.getContent());
        stmt.bindString(8, entity.getPhoto());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row, so id is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MoodData readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, so a change in MoodData's constructor
        // must be matched here.
        MoodData entity = new MoodData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // moodId
                cursor.getLong(offset + 2), // userId
                cursor.getInt(offset + 3), // moodType
                cursor.getLong(offset + 4), // time
                cursor.getString(offset + 5), // title
                cursor.getString(offset + 6), // content
                cursor.getString(offset + 7) // photo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MoodData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMoodId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setMoodType(cursor.getInt(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setTitle(cursor.getString(offset + 5));
        entity.setContent(cursor.getString(offset + 6));
        entity.setPhoto(cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(MoodData entity, long rowId) {
        // Stores the new row id on the entity, so it counts as having a key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MoodData entity) {
        // Returns null for a null entity instead of reading its id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MoodData entity) {
        // Requires a non-null entity; a null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
