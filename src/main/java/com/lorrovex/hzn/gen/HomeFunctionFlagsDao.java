/*
 * Maps HomeFunctionFlags objects to HOME_FUNCTION_FLAGS rows, which hold two nullable text
 * columns, relKey and modelFlag, plus a NOT NULL integer, order. bindValues writes them into slots
 * 1 to 3, and readEntity reads them from cursor columns offset to offset+2. The property indexes,
 * the column list, the bind slots and the cursor offsets must all keep this order. There is no
 * key, so rows are found only through queries.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.HomeFunctionFlags;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_FUNCTION_FLAGS".
*/
public class HomeFunctionFlagsDao extends AbstractDao<HomeFunctionFlags, Void> {

    public static final String TABLENAME = "HOME_FUNCTION_FLAGS";

    /**
     * Properties of entity HomeFunctionFlags.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property RelKey = new Property(0, String.class, "relKey", false, "REL_KEY");
        public final static Property ModelFlag = new Property(1, String.class, "modelFlag", false, "MODEL_FLAG");
        /**
         * order is a primitive int, which is why its column is NOT NULL and is always bound. Its
         * column name ORDER is an SQL keyword, so any hand-written SQL must quote it as
         * createTable does.
         */
        public final static Property Order = new Property(2, int.class, "order", false, "ORDER");
    }


    public HomeFunctionFlagsDao(DaoConfig config) {
        super(config);
    }
    
    public HomeFunctionFlagsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true keeps an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The quotes around ORDER are required, since the unquoted keyword would make the CREATE
        // statement fail.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_FUNCTION_FLAGS\" (" + //
                "\"REL_KEY\" TEXT," + // 0: relKey
                "\"MODEL_FLAG\" TEXT," + // 1: modelFlag
                "\"ORDER\" INTEGER NOT NULL );"); // 2: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_FUNCTION_FLAGS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeFunctionFlags entity) {
        // Clearing first keeps a reused statement from writing the previous entity's text where
        // this one has null.
        stmt.clearBindings();
 
        String relKey = entity.getRelKey();
        if (relKey != null) {
            stmt.bindString(1, relKey);
        }
 
        String modelFlag = entity.getModelFlag();
        if (modelFlag != null) {
            stmt.bindString(2, modelFlag);
        }
        // Bound without a null check because an int cannot be null. An entity whose order was
        // never set stores 0.
        stmt.bindLong(3, entity.getOrder());
    }

    /**
     * Must bind exactly like the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeFunctionFlags entity) {
        stmt.clearBindings();
 
        String relKey = entity.getRelKey();
        if (relKey != null) {
            stmt.bindString(1, relKey);
        }
 
        String modelFlag = entity.getModelFlag();
        if (modelFlag != null) {
            stmt.bindString(2, modelFlag);
        }
        stmt.bindLong(3, entity.getOrder());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column to read.
        return null;
    }    

    @Override
    public HomeFunctionFlags readEntity(Cursor cursor, int offset) {
        // order is read with getInt and no isNull check, which relies on the column being NOT
        // NULL.
        HomeFunctionFlags entity = new HomeFunctionFlags( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // relKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // modelFlag
            cursor.getInt(offset + 2) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeFunctionFlags entity, int offset) {
        // Fills an existing object in place in the same column order.
        entity.setRelKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModelFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrder(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(HomeFunctionFlags entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HomeFunctionFlags entity) {
        return null;
    }

    @Override
    public boolean hasKey(HomeFunctionFlags entity) {
        // Always false, so entities are never matched by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
