/*
 * Maps FunctionGroup objects to FUNCTION_GROUP rows made of four nullable text columns and no
 * primary key. bindValues writes key, name, description and icon into statement slots 1 to 4, and
 * both readEntity methods read them back from cursor columns offset to offset+3 in the same order.
 * The property indexes, the column list, the bind slots and the cursor offsets must therefore stay
 * aligned. Because the key type is Void, getKey returns null and hasKey is false, so rows cannot
 * be reached by key and are found through queries on the Properties instead.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.FunctionGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FUNCTION_GROUP".
*/
public class FunctionGroupDao extends AbstractDao<FunctionGroup, Void> {

    /**
     * Table name used by greenDAO when it builds statements for this DAO.
     */
    public static final String TABLENAME = "FUNCTION_GROUP";

    /**
     * Properties of entity FunctionGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position and must match the order in createTable and
         * readEntity. false marks the property as not a primary key.
         */
        public final static Property GroupKey = new Property(0, String.class, "GroupKey", false, "GROUP_KEY");
        public final static Property GroupName = new Property(1, String.class, "GroupName", false, "GROUP_NAME");
        public final static Property GroupDescribe = new Property(2, String.class, "GroupDescribe", false, "GROUP_DESCRIBE");
        public final static Property GroupIcon = new Property(3, String.class, "GroupIcon", false, "GROUP_ICON");
    }


    public FunctionGroupDao(DaoConfig config) {
        super(config);
    }
    
    public FunctionGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // e.g. ifNotExists true gives "CREATE TABLE IF NOT EXISTS "FUNCTION_GROUP" (...)".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL, UNIQUE or PRIMARY KEY, so duplicate GroupKey values and all-null
        // rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTION_GROUP\" (" + //
                "\"GROUP_KEY\" TEXT," + // 0: GroupKey
                "\"GROUP_NAME\" TEXT," + // 1: GroupName
                "\"GROUP_DESCRIBE\" TEXT," + // 2: GroupDescribe
                "\"GROUP_ICON\" TEXT);"); // 3: GroupIcon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTION_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FunctionGroup entity) {
        // Clearing first matters because statements are reused. Without it, a null GroupName after
        // an entity with "A" would still write "A", whereas a slot left unbound inserts NULL.
        stmt.clearBindings();
 
        String GroupKey = entity.getGroupKey();
        if (GroupKey != null) {
            // Bind slots are 1-based, so slot 1 is column 0, GROUP_KEY.
            stmt.bindString(1, GroupKey);
        }
 
        String GroupName = entity.getGroupName();
        if (GroupName != null) {
            stmt.bindString(2, GroupName);
        }
 
        String GroupDescribe = entity.getGroupDescribe();
        if (GroupDescribe != null) {
            stmt.bindString(3, GroupDescribe);
        }
 
        String GroupIcon = entity.getGroupIcon();
        if (GroupIcon != null) {
            stmt.bindString(4, GroupIcon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FunctionGroup entity) {
        // Same binding for the platform SQLiteStatement path. It must stay identical to the method
        // above, or rows would differ by path.
        stmt.clearBindings();
 
        String GroupKey = entity.getGroupKey();
        if (GroupKey != null) {
            stmt.bindString(1, GroupKey);
        }
 
        String GroupName = entity.getGroupName();
        if (GroupName != null) {
            stmt.bindString(2, GroupName);
        }
 
        String GroupDescribe = entity.getGroupDescribe();
        if (GroupDescribe != null) {
            stmt.bindString(3, GroupDescribe);
        }
 
        String GroupIcon = entity.getGroupIcon();
        if (GroupIcon != null) {
            stmt.bindString(4, GroupIcon);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Nothing to read, since the table has no key column.
        return null;
    }    

    @Override
    public FunctionGroup readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query, and
        // higher when other columns come first. The isNull checks keep SQL NULL as Java null.
        FunctionGroup entity = new FunctionGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // GroupKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GroupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GroupDescribe
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // GroupIcon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FunctionGroup entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor call
        // above.
        entity.setGroupKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupDescribe(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The SQLite rowid returned by an insert is dropped, because the entity has no property to
     * hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(FunctionGroup entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(FunctionGroup entity) {
        return null;
    }

    @Override
    public boolean hasKey(FunctionGroup entity) {
        // Always false, so no FunctionGroup is treated as having a stored key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
