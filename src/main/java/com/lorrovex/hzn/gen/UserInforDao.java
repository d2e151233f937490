/*
 * Maps UserInfor objects to and from the SQLite table USER_INFOR through greenDAO's AbstractDao,
 * which calls the overridden methods here when it writes or reads rows. createTable and dropTable
 * manage the table. The two bindValues overloads copy an entity's 22 string fields into statement
 * parameters 1 to 22, and the two readEntity methods copy cursor columns offset+0 to offset+21
 * back into fields. One column order is shared by the Properties ordinals, the CREATE TABLE text,
 * the bind indexes and the cursor offsets, so these must be changed together. The table has no
 * primary key, so the key methods return null or false.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.UserInfor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFOR".
 */
public class UserInforDao extends AbstractDao<UserInfor, Void> {

    /**
     * createTable and dropTable write this name as a literal in their SQL instead of using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "USER_INFOR";

    /**
     * Properties of entity UserInfor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: it equals the cursor offset readEntity uses for this
         * column and is one less than the parameter index bindValues binds. The false marks the
         * column as not a primary key, and the last argument is the SQL column name.
         */
        public final static Property RelKey = new Property(0, String.class, "RelKey", false, "REL_KEY");
        public final static Property UserKey = new Property(1, String.class, "UserKey", false, "USER_KEY");
        public final static Property UserName = new Property(2, String.class, "UserName", false, "USER_NAME");
        public final static Property TeaKey = new Property(3, String.class, "TeaKey", false, "TEA_KEY");
        public final static Property TeaEnterpriseKey = new Property(4, String.class, "TeaEnterpriseKey", false, "TEA_ENTERPRISE_KEY");
        public final static Property TeaName = new Property(5, String.class, "TeaName", false, "TEA_NAME");
        public final static Property RelUnitKey = new Property(6, String.class, "RelUnitKey", false, "REL_UNIT_KEY");
        public final static Property RelLibKey = new Property(7, String.class, "RelLibKey", false, "REL_LIB_KEY");
        public final static Property RelTabKey = new Property(8, String.class, "RelTabKey", false, "REL_TAB_KEY");
        public final static Property RelFieldKey = new Property(9, String.class, "RelFieldKey", false, "REL_FIELD_KEY");
        public final static Property RelUnitExt = new Property(10, String.class, "RelUnitExt", false, "REL_UNIT_EXT");
        public final static Property RelLibExt = new Property(11, String.class, "RelLibExt", false, "REL_LIB_EXT");
        public final static Property RelTabExt = new Property(12, String.class, "RelTabExt", false, "REL_TAB_EXT");
        public final static Property RelFieldExt = new Property(13, String.class, "RelFieldExt", false, "REL_FIELD_EXT");
        public final static Property RelStatus = new Property(14, String.class, "RelStatus", false, "REL_STATUS");
        /**
         * The column name is HXPASSWORD, with no underscore between the two parts, unlike the
         * other split names; any SQL written by hand must use it as it stands.
         */
        public final static Property HXPassword = new Property(15, String.class, "HXPassword", false, "HXPASSWORD");
        public final static Property UserImage = new Property(16, String.class, "UserImage", false, "USER_IMAGE");
        public final static Property UserType = new Property(17, String.class, "UserType", false, "USER_TYPE");
        public final static Property GroupKey = new Property(18, String.class, "GroupKey", false, "GROUP_KEY");
        public final static Property EnterpriseName = new Property(19, String.class, "EnterpriseName", false, "ENTERPRISE_NAME");
        public final static Property UserID = new Property(20, String.class, "UserID", false, "USER_ID");
        /**
         * Ordinal 21 is the last one, so the table has 22 columns and every entity field is a
         * String.
         */
        public final static Property UserPassWord = new Property(21, String.class, "UserPassWord", false, "USER_PASS_WORD");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public UserInforDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with the DaoSession that owns it passed on to AbstractDao.
     */
    public UserInforDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "USER_INFOR" (...),
        // so a second call does nothing; with false, SQLite fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared PRIMARY KEY or NOT NULL, so every column accepts NULL and
        // duplicate rows are allowed; SQLite still gives each row its own implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFOR\" (" +
                "\"REL_KEY\" TEXT," + // 0: RelKey
                "\"USER_KEY\" TEXT," + // 1: UserKey
                "\"USER_NAME\" TEXT," + // 2: UserName
                "\"TEA_KEY\" TEXT," + // 3: TeaKey
                "\"TEA_ENTERPRISE_KEY\" TEXT," + // 4: TeaEnterpriseKey
                "\"TEA_NAME\" TEXT," + // 5: TeaName
                "\"REL_UNIT_KEY\" TEXT," + // 6: RelUnitKey
                "\"REL_LIB_KEY\" TEXT," + // 7: RelLibKey
                "\"REL_TAB_KEY\" TEXT," + // 8: RelTabKey
                "\"REL_FIELD_KEY\" TEXT," + // 9: RelFieldKey
                "\"REL_UNIT_EXT\" TEXT," + // 10: RelUnitExt
                "\"REL_LIB_EXT\" TEXT," + // 11: RelLibExt
                "\"REL_TAB_EXT\" TEXT," + // 12: RelTabExt
                "\"REL_FIELD_EXT\" TEXT," + // 13: RelFieldExt
                "\"REL_STATUS\" TEXT," + // 14: RelStatus
                "\"HXPASSWORD\" TEXT," + // 15: HXPassword
                "\"USER_IMAGE\" TEXT," + // 16: UserImage
                "\"USER_TYPE\" TEXT," + // 17: UserType
                "\"GROUP_KEY\" TEXT," + // 18: GroupKey
                "\"ENTERPRISE_NAME\" TEXT," + // 19: EnterpriseName
                "\"USER_ID\" TEXT," + // 20: UserID
                "\"USER_PASS_WORD\" TEXT);"); // 21: UserPassWord
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "USER_INFOR", which does not fail on
        // a missing table; with false, SQLite fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFOR\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into an insert or update statement that greenDAO may reuse across many
     * entities. SQLite parameters are 1-based, so each field goes to its Properties ordinal plus
     * one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfor entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value at that index instead of sending NULL.
        stmt.clearBindings();

        // RelKey has ordinal 0, so it binds at index 1. When it is null nothing is bound, and the
        // cleared parameter reaches SQLite as NULL.
        String RelKey = entity.getRelKey();
        if (RelKey != null) {
            stmt.bindString(1, RelKey);
        }
 
        String UserKey = entity.getUserKey();
        if (UserKey != null) {
            stmt.bindString(2, UserKey);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(3, UserName);
        }
 
        String TeaKey = entity.getTeaKey();
        if (TeaKey != null) {
            stmt.bindString(4, TeaKey);
        }
 
        String TeaEnterpriseKey = entity.getTeaEnterpriseKey();
        if (TeaEnterpriseKey != null) {
            stmt.bindString(5, TeaEnterpriseKey);
        }
 
        String TeaName = entity.getTeaName();
        if (TeaName != null) {
            stmt.bindString(6, TeaName);
        }
 
        String RelUnitKey = entity.getRelUnitKey();
        if (RelUnitKey != null) {
            stmt.bindString(7, RelUnitKey);
        }
 
        String RelLibKey = entity.getRelLibKey();
        if (RelLibKey != null) {
            stmt.bindString(8, RelLibKey);
        }
 
        String RelTabKey = entity.getRelTabKey();
        if (RelTabKey != null) {
            stmt.bindString(9, RelTabKey);
        }
 
        String RelFieldKey = entity.getRelFieldKey();
        if (RelFieldKey != null) {
            stmt.bindString(10, RelFieldKey);
        }
 
        String RelUnitExt = entity.getRelUnitExt();
        if (RelUnitExt != null) {
            stmt.bindString(11, RelUnitExt);
        }
 
        String RelLibExt = entity.getRelLibExt();
        if (RelLibExt != null) {
            stmt.bindString(12, RelLibExt);
        }
 
        String RelTabExt = entity.getRelTabExt();
        if (RelTabExt != null) {
            stmt.bindString(13, RelTabExt);
        }
 
        String RelFieldExt = entity.getRelFieldExt();
        if (RelFieldExt != null) {
            stmt.bindString(14, RelFieldExt);
        }
 
        String RelStatus = entity.getRelStatus();
        if (RelStatus != null) {
            stmt.bindString(15, RelStatus);
        }
 
        String HXPassword = entity.getHXPassword();
        if (HXPassword != null) {
            // HXPassword has ordinal 15 and binds at index 16.
            stmt.bindString(16, HXPassword);
        }
 
        String UserImage = entity.getUserImage();
        if (UserImage != null) {
            stmt.bindString(17, UserImage);
        }
 
        String UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindString(18, UserType);
        }
 
        String GroupKey = entity.getGroupKey();
        if (GroupKey != null) {
            stmt.bindString(19, GroupKey);
        }
 
        String EnterpriseName = entity.getEnterpriseName();
        if (EnterpriseName != null) {
            stmt.bindString(20, EnterpriseName);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(21, UserID);
        }
 
        String UserPassWord = entity.getUserPassWord();
        if (UserPassWord != null) {
            // UserPassWord has ordinal 21 and binds at index 22, the last parameter, which matches
            // the 22 columns in createTable.
            stmt.bindString(22, UserPassWord);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement. The two
     * bodies must keep the same indexes and null checks, or rows would differ depending on which
     * statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfor entity) {
        // Clears the previous entity's bindings for the same reason as the other overload, so a
        // skipped null field reaches SQLite as NULL.
        stmt.clearBindings();
 
        String RelKey = entity.getRelKey();
        if (RelKey != null) {
            stmt.bindString(1, RelKey);
        }
 
        String UserKey = entity.getUserKey();
        if (UserKey != null) {
            stmt.bindString(2, UserKey);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(3, UserName);
        }
 
        String TeaKey = entity.getTeaKey();
        if (TeaKey != null) {
            stmt.bindString(4, TeaKey);
        }
 
        String TeaEnterpriseKey = entity.getTeaEnterpriseKey();
        if (TeaEnterpriseKey != null) {
            stmt.bindString(5, TeaEnterpriseKey);
        }
 
        String TeaName = entity.getTeaName();
        if (TeaName != null) {
            stmt.bindString(6, TeaName);
        }
 
        String RelUnitKey = entity.getRelUnitKey();
        if (RelUnitKey != null) {
            stmt.bindString(7, RelUnitKey);
        }
 
        String RelLibKey = entity.getRelLibKey();
        if (RelLibKey != null) {
            stmt.bindString(8, RelLibKey);
        }
 
        String RelTabKey = entity.getRelTabKey();
        if (RelTabKey != null) {
            stmt.bindString(9, RelTabKey);
        }
 
        String RelFieldKey = entity.getRelFieldKey();
        if (RelFieldKey != null) {
            stmt.bindString(10, RelFieldKey);
        }
 
        String RelUnitExt = entity.getRelUnitExt();
        if (RelUnitExt != null) {
            stmt.bindString(11, RelUnitExt);
        }
 
        String RelLibExt = entity.getRelLibExt();
        if (RelLibExt != null) {
            stmt.bindString(12, RelLibExt);
        }
 
        String RelTabExt = entity.getRelTabExt();
        if (RelTabExt != null) {
            stmt.bindString(13, RelTabExt);
        }
 
        String RelFieldExt = entity.getRelFieldExt();
        if (RelFieldExt != null) {
            stmt.bindString(14, RelFieldExt);
        }
 
        String RelStatus = entity.getRelStatus();
        if (RelStatus != null) {
            stmt.bindString(15, RelStatus);
        }
 
        String HXPassword = entity.getHXPassword();
        if (HXPassword != null) {
            stmt.bindString(16, HXPassword);
        }
 
        String UserImage = entity.getUserImage();
        if (UserImage != null) {
            stmt.bindString(17, UserImage);
        }
 
        String UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindString(18, UserType);
        }
 
        String GroupKey = entity.getGroupKey();
        if (GroupKey != null) {
            stmt.bindString(19, GroupKey);
        }
 
        String EnterpriseName = entity.getEnterpriseName();
        if (EnterpriseName != null) {
            stmt.bindString(20, EnterpriseName);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(21, UserID);
        }
 
        String UserPassWord = entity.getUserPassWord();
        if (UserPassWord != null) {
            // Index 22 again ends the list; a new column would go at 23 here, in the other
            // overload and in createTable.
            stmt.bindString(22, UserPassWord);
        }
    }

    /**
     * The key type is Void and no column is a key, so there is nothing to read and null is
     * returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity from one cursor row by passing the columns to the 22-argument
     * constructor in Properties order. The offset lets the row's columns start later in the
     * cursor: with offset 5, RelKey comes from column 5 and UserPassWord from column 26.
     */
    @Override
    public UserInfor readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a NULL column gives a null field rather than
        // a value from getString; the argument order must match the constructor's parameter order.
        UserInfor entity = new UserInfor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // RelKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TeaKey
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TeaEnterpriseKey
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TeaName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // RelUnitKey
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // RelLibKey
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // RelTabKey
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // RelFieldKey
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // RelUnitExt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // RelLibExt
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // RelTabExt
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // RelFieldExt
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // RelStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // HXPassword
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // UserImage
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // UserType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // GroupKey
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // EnterpriseName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // UserID
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // UserPassWord
        );
        // The new entity carries no key, because readKey always yields null for this table.
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same columns as the constructing readEntity, so
     * the two must use the same offsets. Every field is overwritten, and a NULL column sets its
     * field to null.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfor entity, int offset) {
        // Offset + 0 is RelKey, the first column, as in the constructing readEntity.
        entity.setRelKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeaKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTeaEnterpriseKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTeaName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRelUnitKey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRelLibKey(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRelTabKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRelFieldKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRelUnitExt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRelLibExt(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRelTabExt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRelFieldExt(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRelStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Offset + 15 is HXPassword, ordinal 15 in Properties.
        entity.setHXPassword(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserImage(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupKey(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEnterpriseName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserID(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Offset + 21 is UserPassWord, the last column, so a caller's cursor must hold at least
        // offset + 22 columns.
        entity.setUserPassWord(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /**
     * greenDAO passes the rowid of a new row here. There is no key field to receive it, so the
     * rowid is dropped and null is returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(UserInfor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * There is no key field, so every entity yields null as its key.
     */
    @Override
    public Void getKey(UserInfor entity) {
        return null;
    }

    /**
     * Returns false for every entity, because none carries a key value.
     */
    @Override
    public boolean hasKey(UserInfor entity) {
        return false;
    }

    /**
     * Reports to AbstractDao that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
