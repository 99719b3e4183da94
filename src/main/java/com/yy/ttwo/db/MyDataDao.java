/*
 * Maps MyData entities to the MY_DATA table for greenDAO's AbstractDao: it creates and drops the
 * table, binds an entity's four fields into insert and update statements, and rebuilds entities
 * from cursor rows. Column order is the shared contract here: the Properties ordinals 0 to 3, the
 * bind indices 1 to 4 and the cursor offsets offset+0 to offset+3 all mean _id, USER_ID, NICK and
 * FACE in that order, so adding or moving a column means changing all three together. The row id
 * SQLite assigns on insert is written back into the entity as its key.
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
 * DAO for table "MY_DATA".
*/
public class MyDataDao extends AbstractDao<MyData, Long> {

    public static final String TABLENAME = "MY_DATA";

    /**
     * Properties of entity MyData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key (the true argument), and it maps to the column
         * named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Face = new Property(3, String.class, "face", false, "FACE");
    }


    public MyDataDao(DaoConfig config) {
        super(config);
    }
    
    public MyDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MY_DATA" (...) and
        // does not fail on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID, NICK and FACE are NOT NULL, so an entity with a null nick or face cannot be
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"FACE\" TEXT NOT NULL );"); // 3: face
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyData entity) {
        // Clearing first matters because the statement is reused: when id is null, index 1 stays
        // unbound and so NULL, which lets AUTOINCREMENT pick the key instead of keeping the
        // previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getFace());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyData entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getFace());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset, so a row read at offset 4 takes its id from
        // column 4; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyData readEntity(Cursor cursor, int offset) {
        // Argument order must match the column order; only id is null-checked because the other
        // three columns are NOT NULL.
        MyData entity = new MyData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // nick
            cursor.getString(offset + 3) // face
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyData entity, int offset) {
        // Refills an existing entity in place instead of creating one, using the same offsets as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setFace(cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MyData entity, long rowId) {
        // Copies the SQLite row id into the entity, e.g. a new row with rowid 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyData entity) {
        // Accepts a null entity, whereas hasKey calls getId on it directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyData entity) {
        // An id that is still null means the entity has no key yet, as before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() on this entity type.
        return true;
    }
    
}
