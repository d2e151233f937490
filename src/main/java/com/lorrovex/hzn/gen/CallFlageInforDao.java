/*
 * Maps CallFlageInfor objects to rows of the CALL_FLAGE_INFOR table. The table has six nullable
 * text columns and no key column. Properties fixes each field's ordinal and column name, and
 * createTable lays out the columns in that order. bindValues writes the fields into statement
 * parameters 1 to 6, and both readEntity forms read cursor columns offset+0 to offset+5, so these
 * four orders must stay aligned. The entity type is declared with Void as its key, so every
 * key-related override reports that no key exists.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.CallFlageInfor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CALL_FLAGE_INFOR".
*/
public class CallFlageInforDao extends AbstractDao<CallFlageInfor, Void> {

    public static final String TABLENAME = "CALL_FLAGE_INFOR";

    /**
     * Properties of entity CallFlageInfor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal. It equals the column's position in
         * createTable and is one less than its bind index. The false argument marks the property
         * as not a primary key, which holds for all six.
         */
        public final static Property Number = new Property(0, String.class, "number", false, "NUMBER");
        public final static Property Flag = new Property(1, String.class, "flag", false, "FLAG");
        public final static Property Memo = new Property(2, String.class, "memo", false, "MEMO");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Orther = new Property(5, String.class, "orther", false, "ORTHER");
    }


    public CallFlageInforDao(DaoConfig config) {
        super(config);
    }
    
    public CallFlageInforDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALL_FLAGE_INFOR\" (" +
                "\"NUMBER\" TEXT," + // 0: number
                "\"FLAG\" TEXT," + // 1: flag
                "\"MEMO\" TEXT," + // 2: memo
                "\"DATE\" TEXT," + // 3: date
                "\"NAME\" TEXT," + // 4: name
                "\"ORTHER\" TEXT);"); // 5: orther
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists likewise prevents an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALL_FLAGE_INFOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CallFlageInfor entity) {
        // A statement may be reused for several entities, so clearing comes first. Otherwise a
        // field that is null now would keep the previous entity's bound value, whereas an unbound
        // parameter is NULL in SQLite.
        stmt.clearBindings();
 
        String number = entity.getNumber();
        if (number != null) {
            // Bind indices are 1-based, so the field at ordinal 0 goes to parameter 1 and orther
            // at ordinal 5 goes to parameter 6.
            stmt.bindString(1, number);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(2, flag);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(3, memo);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String orther = entity.getOrther();
        if (orther != null) {
            stmt.bindString(6, orther);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CallFlageInfor entity) {
        // Same binding as the DatabaseStatement version, but for Android's SQLiteStatement type;
        // any column change must be made in both.
        stmt.clearBindings();
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(1, number);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(2, flag);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(3, memo);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String orther = entity.getOrther();
        if (orther != null) {
            stmt.bindString(6, orther);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CallFlageInfor readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor row. With offset
        // 6, number comes from column 6 and orther from column 11. NULL columns become null and
        // are never passed through getString.
        CallFlageInfor entity = new CallFlageInfor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // number
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // flag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // orther
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CallFlageInfor entity, int offset) {
        // Refills an existing instance instead of allocating one, with the same column order and
        // null handling as the constructing form.
        entity.setNumber(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrther(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * The row id returned by the insert is dropped, because the entity has no key field to store
     * it in.
     */
    @Override
    protected final Void updateKeyAfterInsert(CallFlageInfor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CallFlageInfor entity) {
        return null;
    }

    @Override
    public boolean hasKey(CallFlageInfor entity) {
        // Always false because no property is a key; getKey and readKey likewise yield null
        // whatever they are given.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
