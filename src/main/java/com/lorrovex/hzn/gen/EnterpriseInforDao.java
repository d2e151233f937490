/*
 * Maps EnterpriseInfor objects to the six-column ENTERPRISE_INFOR table. The three count fields
 * are stored and read as strings, not numbers. Properties, createTable, bindValues and readEntity
 * share one column order, from ordinal 0 for ENTERPRISE_KEY to 5 for ON_LINE_COUNT, with each bind
 * parameter one higher. Changing a column therefore means changing all of them together. No
 * property is a primary key and the key type is Void, so each key method answers with null or
 * false.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.EnterpriseInfor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ENTERPRISE_INFOR".
*/
public class EnterpriseInforDao extends AbstractDao<EnterpriseInfor, Void> {

    public static final String TABLENAME = "ENTERPRISE_INFOR";

    /**
     * Properties of entity EnterpriseInfor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Despite its name, EnterpriseKey is passed false for the primary-key flag, and the table
         * created below has no key column.
         */
        public final static Property EnterpriseKey = new Property(0, String.class, "EnterpriseKey", false, "ENTERPRISE_KEY");
        public final static Property EnterpriseName = new Property(1, String.class, "EnterpriseName", false, "ENTERPRISE_NAME");
        public final static Property EnterpriseNO = new Property(2, String.class, "EnterpriseNO", false, "ENTERPRISE_NO");
        /**
         * The counts are declared as String and stored as TEXT, so ordering a query on TOTAL_COUNT
         * compares text, and "10" sorts before "9".
         */
        public final static Property TotalCount = new Property(3, String.class, "TotalCount", false, "TOTAL_COUNT");
        public final static Property OffLineCount = new Property(4, String.class, "OffLineCount", false, "OFF_LINE_COUNT");
        public final static Property OnLineCount = new Property(5, String.class, "OnLineCount", false, "ON_LINE_COUNT");
    }


    public EnterpriseInforDao(DaoConfig config) {
        super(config);
    }
    
    public EnterpriseInforDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE gains IF NOT EXISTS and becomes a no-op when the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ENTERPRISE_INFOR\" (" +
                "\"ENTERPRISE_KEY\" TEXT," + // 0: EnterpriseKey
                "\"ENTERPRISE_NAME\" TEXT," + // 1: EnterpriseName
                "\"ENTERPRISE_NO\" TEXT," + // 2: EnterpriseNO
                "\"TOTAL_COUNT\" TEXT," + // 3: TotalCount
                "\"OFF_LINE_COUNT\" TEXT," + // 4: OffLineCount
                "\"ON_LINE_COUNT\" TEXT);"); // 5: OnLineCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENTERPRISE_INFOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EnterpriseInfor entity) {
        // Without this reset, a statement reused from a previous insert would keep, for example,
        // an old OnLineCount in parameter 6 when the current entity's value is null.
        stmt.clearBindings();
 
        String EnterpriseKey = entity.getEnterpriseKey();
        if (EnterpriseKey != null) {
            // Parameters are 1-based: EnterpriseKey at ordinal 0 binds to 1, and OnLineCount at
            // ordinal 5 binds to 6. A null field is simply left unbound.
            stmt.bindString(1, EnterpriseKey);
        }
 
        String EnterpriseName = entity.getEnterpriseName();
        if (EnterpriseName != null) {
            stmt.bindString(2, EnterpriseName);
        }
 
        String EnterpriseNO = entity.getEnterpriseNO();
        if (EnterpriseNO != null) {
            stmt.bindString(3, EnterpriseNO);
        }
 
        String TotalCount = entity.getTotalCount();
        if (TotalCount != null) {
            stmt.bindString(4, TotalCount);
        }
 
        String OffLineCount = entity.getOffLineCount();
        if (OffLineCount != null) {
            stmt.bindString(5, OffLineCount);
        }
 
        String OnLineCount = entity.getOnLineCount();
        if (OnLineCount != null) {
            stmt.bindString(6, OnLineCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EnterpriseInfor entity) {
        // Same binding as the DatabaseStatement overload, for the SQLiteStatement type; the two
        // must change together.
        stmt.clearBindings();
 
        String EnterpriseKey = entity.getEnterpriseKey();
        if (EnterpriseKey != null) {
            stmt.bindString(1, EnterpriseKey);
        }
 
        String EnterpriseName = entity.getEnterpriseName();
        if (EnterpriseName != null) {
            stmt.bindString(2, EnterpriseName);
        }
 
        String EnterpriseNO = entity.getEnterpriseNO();
        if (EnterpriseNO != null) {
            stmt.bindString(3, EnterpriseNO);
        }
 
        String TotalCount = entity.getTotalCount();
        if (TotalCount != null) {
            stmt.bindString(4, TotalCount);
        }
 
        String OffLineCount = entity.getOffLineCount();
        if (OffLineCount != null) {
            stmt.bindString(5, OffLineCount);
        }
 
        String OnLineCount = entity.getOnLineCount();
        if (OnLineCount != null) {
            stmt.bindString(6, OnLineCount);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned whatever the cursor holds.
        return null;
    }

    @Override
    public EnterpriseInfor readEntity(Cursor cursor, int offset) {
        // When this entity's columns follow three columns of another table in a joined cursor,
        // offset is 3: EnterpriseKey is read from column 3 and TotalCount from column 6. A NULL
        // column gives null.
        EnterpriseInfor entity = new EnterpriseInfor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // EnterpriseKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // EnterpriseName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // EnterpriseNO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TotalCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // OffLineCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // OnLineCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EnterpriseInfor entity, int offset) {
        // Refills an existing instance in place, with the same positions and null handling as the
        // constructing overload.
        entity.setEnterpriseKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnterpriseName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnterpriseNO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotalCount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOffLineCount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOnLineCount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * The row id from the insert is discarded, since no field exists to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(EnterpriseInfor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(EnterpriseInfor entity) {
        return null;
    }

    @Override
    public boolean hasKey(EnterpriseInfor entity) {
        // Fixed at false, because the entity has no key property for the base class to check.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
