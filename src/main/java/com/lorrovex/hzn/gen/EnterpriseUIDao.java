/*
 * Maps EnterpriseUI objects to the three-column ENTERPRISE_UI table, which holds welLogo,
 * loginLogo and appname as nullable text. The ordinals 0 to 2 in Properties, the column order in
 * createTable, the bind parameters 1 to 3 and the cursor positions offset+0 to offset+2 must all
 * match. The key type is Void and no property is a primary key, so rows carry no identity, and the
 * key methods return null or false.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.EnterpriseUI;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ENTERPRISE_UI".
*/
public class EnterpriseUIDao extends AbstractDao<EnterpriseUI, Void> {

    public static final String TABLENAME = "ENTERPRISE_UI";

    /**
     * Properties of entity EnterpriseUI.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order below. The false flag marks each property as a
         * non-key column.
         */
        public final static Property WelLogo = new Property(0, String.class, "welLogo", false, "WEL_LOGO");
        public final static Property LoginLogo = new Property(1, String.class, "loginLogo", false, "LOGIN_LOGO");
        public final static Property Appname = new Property(2, String.class, "appname", false, "APPNAME");
    }


    public EnterpriseUIDao(DaoConfig config) {
        super(config);
    }
    
    public EnterpriseUIDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which lets callers create the
        // table safely on a database that may already have it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ENTERPRISE_UI\" (" +
                "\"WEL_LOGO\" TEXT," + // 0: welLogo
                "\"LOGIN_LOGO\" TEXT," + // 1: loginLogo
                "\"APPNAME\" TEXT);"); // 2: appname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails instead of being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENTERPRISE_UI\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EnterpriseUI entity) {
        // Clearing removes values left from an earlier entity on a reused statement, so a null
        // field here ends up as NULL and does not keep an old value.
        stmt.clearBindings();
 
        String welLogo = entity.getWelLogo();
        if (welLogo != null) {
            // welLogo at ordinal 0 binds to parameter 1, and appname at ordinal 2 binds to
            // parameter 3.
            stmt.bindString(1, welLogo);
        }
 
        String loginLogo = entity.getLoginLogo();
        if (loginLogo != null) {
            stmt.bindString(2, loginLogo);
        }
 
        String appname = entity.getAppname();
        if (appname != null) {
            stmt.bindString(3, appname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EnterpriseUI entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement; both must change together.
        stmt.clearBindings();
 
        String welLogo = entity.getWelLogo();
        if (welLogo != null) {
            stmt.bindString(1, welLogo);
        }
 
        String loginLogo = entity.getLoginLogo();
        if (loginLogo != null) {
            stmt.bindString(2, loginLogo);
        }
 
        String appname = entity.getAppname();
        if (appname != null) {
            stmt.bindString(3, appname);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public EnterpriseUI readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset. With offset 0 these are columns 0, 1
        // and 2, and any NULL becomes null instead of being fetched with getString.
        EnterpriseUI entity = new EnterpriseUI(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // welLogo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginLogo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // appname
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EnterpriseUI entity, int offset) {
        // Overwrites all three fields of an existing instance from the same positions, including
        // setting a field to null when its column is NULL.
        entity.setWelLogo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLoginLogo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The insert's row id is discarded, since no field holds a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(EnterpriseUI entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(EnterpriseUI entity) {
        return null;
    }

    @Override
    public boolean hasKey(EnterpriseUI entity) {
        // Always false, matching getKey and readKey, which return null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
