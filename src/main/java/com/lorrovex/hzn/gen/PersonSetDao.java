/*
 * Maps PersonSet objects to PERSON_SET rows made of two nullable text columns, name and type, and
 * a nullable flag, isceck. The flag is stored as INTEGER 1 or 0, and SQL NULL when the Boolean is
 * null. bindValues writes the three fields into slots 1 to 3, and readEntity reads them from
 * cursor columns offset to offset+2; the two must keep the same order as the Properties and the
 * column list. There is no key, so rows are found through queries only.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.PersonSet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERSON_SET".
*/
public class PersonSetDao extends AbstractDao<PersonSet, Void> {

    public static final String TABLENAME = "PERSON_SET";

    /**
     * Properties of entity PersonSet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * Boolean, not boolean, so the flag has three states: true, false and unset (NULL).
         */
        public final static Property Isceck = new Property(2, Boolean.class, "isceck", false, "ISCECK");
    }


    public PersonSetDao(DaoConfig config) {
        super(config);
    }
    
    public PersonSetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true keeps an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite has no boolean type, so ISCECK is an INTEGER column.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSON_SET\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"TYPE\" TEXT," + // 1: type
                "\"ISCECK\" INTEGER);"); // 2: isceck
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSON_SET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonSet entity) {
        // Clearing first matters: a null field leaves its slot unbound, which then inserts NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Boolean isceck = entity.getIsceck();
        if (isceck != null) {
            // true is stored as 1, false as 0, and null skips the bind so the column stays NULL.
            stmt.bindLong(3, isceck ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonSet entity) {
        // Must match the DatabaseStatement version above slot for slot.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Boolean isceck = entity.getIsceck();
        if (isceck != null) {
            stmt.bindLong(3, isceck ? 1L: 0L);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column to read.
        return null;
    }    

    @Override
    public PersonSet readEntity(Cursor cursor, int offset) {
        // Any non-zero stored value reads as true, e.g. 2 gives true, while NULL gives a null
        // Boolean rather than false.
        PersonSet entity = new PersonSet( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // isceck
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PersonSet entity, int offset) {
        // Fills an existing object in place with the same conversions as the constructor call
        // above.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsceck(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Void updateKeyAfterInsert(PersonSet entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(PersonSet entity) {
        return null;
    }

    @Override
    public boolean hasKey(PersonSet entity) {
        // Always false, so no PersonSet is treated as having a stored key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
