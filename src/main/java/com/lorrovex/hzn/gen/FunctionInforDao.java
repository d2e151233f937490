/*
 * Maps FunctionInfor objects to and from rows of a SQLite table with 36 columns, using greenDAO's
 * AbstractDao for the shared insert, query and load logic. createTable and dropTable manage the
 * table. The two bindValues methods copy an entity's fields into a prepared statement. The two
 * readEntity methods copy a cursor row back into a new or an existing entity. One column order
 * links the Properties ordinals, the CREATE TABLE column list, the statement parameter indexes
 * (ordinal + 1) and the cursor columns (offset + ordinal), so a column added, removed or moved
 * must be changed in all four places together. The entity has no key, so readKey and getKey return
 * null and hasKey returns false.
 */
package com.lorrovex.hzn.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrovex.hzn.genBean.FunctionInfor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table FUNCTION_INFOR.
*/
public class FunctionInforDao extends AbstractDao<FunctionInfor, Void> {

    /**
     * The createTable and dropTable SQL strings spell out the table name themselves instead of
     * using this constant, so renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "FUNCTION_INFOR";

    /**
     * Properties of entity FunctionInfor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal. It matches the column's position in
         * createTable, the bind index minus one in bindValues, and the cursor column minus offset
         * in readEntity. For example, ModuleKey has ordinal 0, binds at parameter 1 and is read
         * from column offset + 0. The false argument marks the property as not a primary key, and
         * none of the 36 is one. The last argument is the SQL column name, which QueryBuilder
         * conditions refer to.
         */
        public final static Property ModuleKey = new Property(0, String.class, "ModuleKey", false, "MODULE_KEY");
        public final static Property FunctionKey = new Property(1, String.class, "FunctionKey", false, "FUNCTION_KEY");
        public final static Property ModuleTitle = new Property(2, String.class, "ModuleTitle", false, "MODULE_TITLE");
        public final static Property ModuleUrl = new Property(3, String.class, "ModuleUrl", false, "MODULE_URL");
        public final static Property ModuleIcon = new Property(4, String.class, "ModuleIcon", false, "MODULE_ICON");
        public final static Property DataTabID = new Property(5, String.class, "DataTabID", false, "DATA_TAB_ID");
        public final static Property DefaultXXK = new Property(6, String.class, "DefaultXXK", false, "DEFAULT_XXK");
        public final static Property PhoneDisplay = new Property(7, String.class, "PhoneDisplay", false, "PHONE_DISPLAY");
        public final static Property CreateUser = new Property(8, String.class, "CreateUser", false, "CREATE_USER");
        public final static Property CreateDate = new Property(9, String.class, "CreateDate", false, "CREATE_DATE");
        public final static Property ModuleMemo = new Property(10, String.class, "ModuleMemo", false, "MODULE_MEMO");
        public final static Property ModuleWhere = new Property(11, String.class, "ModuleWhere", false, "MODULE_WHERE");
        public final static Property ModuleMobileIcon = new Property(12, String.class, "ModuleMobileIcon", false, "MODULE_MOBILE_ICON");
        public final static Property ModulePublic = new Property(13, String.class, "ModulePublic", false, "MODULE_PUBLIC");
        public final static Property ModuleFlag = new Property(14, String.class, "ModuleFlag", false, "MODULE_FLAG");
        public final static Property ModuleOrder = new Property(15, String.class, "ModuleOrder", false, "MODULE_ORDER");
        /**
         * FunctionKey1, CreateDate1 and CreateUser1 are separate columns from FunctionKey,
         * CreateDate and CreateUser, with their own ordinals (16, 25, 26 against 1, 9, 8), so they
         * are stored and read independently.
         */
        public final static Property FunctionKey1 = new Property(16, String.class, "FunctionKey1", false, "FUNCTION_KEY1");
        public final static Property FunctionName = new Property(17, String.class, "FunctionName", false, "FUNCTION_NAME");
        public final static Property FunctionExt = new Property(18, String.class, "FunctionExt", false, "FUNCTION_EXT");
        public final static Property FunctionType = new Property(19, String.class, "FunctionType", false, "FUNCTION_TYPE");
        public final static Property SYSUrl = new Property(20, String.class, "SYSUrl", false, "SYSURL");
        public final static Property LinkIcon = new Property(21, String.class, "LinkIcon", false, "LINK_ICON");
        public final static Property MoblieIcon = new Property(22, String.class, "MoblieIcon", false, "MOBLIE_ICON");
        public final static Property FuncType = new Property(23, String.class, "FuncType", false, "FUNC_TYPE");
        public final static Property UserType = new Property(24, String.class, "UserType", false, "USER_TYPE");
        public final static Property CreateDate1 = new Property(25, String.class, "CreateDate1", false, "CREATE_DATE1");
        public final static Property CreateUser1 = new Property(26, String.class, "CreateUser1", false, "CREATE_USER1");
        public final static Property FunctionMemo = new Property(27, String.class, "FunctionMemo", false, "FUNCTION_MEMO");
        /**
         * The Java property names for these three begin in lower case (isAdd, isEdit, isDel) while
         * the constants are capitalised; they are String properties, not booleans, and map to TEXT
         * columns.
         */
        public final static Property IsAdd = new Property(28, String.class, "isAdd", false, "IS_ADD");
        public final static Property IsEdit = new Property(29, String.class, "isEdit", false, "IS_EDIT");
        public final static Property IsDel = new Property(30, String.class, "isDel", false, "IS_DEL");
        /**
         * Open and Tip are the only boolean properties, and Unread is the only int one. These
         * three map to INTEGER NOT NULL columns, while every other property maps to a nullable
         * TEXT column.
         */
        public final static Property Open = new Property(31, boolean.class, "Open", false, "OPEN");
        public final static Property Tip = new Property(32, boolean.class, "Tip", false, "TIP");
        public final static Property Message = new Property(33, String.class, "Message", false, "MESSAGE");
        public final static Property Unread = new Property(34, int.class, "Unread", false, "UNREAD");
        public final static Property GroupKey = new Property(35, String.class, "GroupKey", false, "GROUP_KEY");
    }


    /**
     * Creates the DAO from a DaoConfig alone, with no DaoSession attached; the config supplies the
     * table and column information that AbstractDao uses to build its statements.
     */
    public FunctionInforDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO bound to a DaoSession as well as its DaoConfig, so AbstractDao can work
     * through that session.
     */
    public FunctionInforDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid. When
        // ifNotExists is false the prefix is empty, and SQLite raises an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, and no PRIMARY KEY is declared. The only NOT NULL
        // columns are the three that back primitive fields, and bindValues always binds a value
        // for those, so an insert never leaves them NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FUNCTION_INFOR\" (" +
                "\"MODULE_KEY\" TEXT," + // 0: ModuleKey
                "\"FUNCTION_KEY\" TEXT," + // 1: FunctionKey
                "\"MODULE_TITLE\" TEXT," + // 2: ModuleTitle
                "\"MODULE_URL\" TEXT," + // 3: ModuleUrl
                "\"MODULE_ICON\" TEXT," + // 4: ModuleIcon
                "\"DATA_TAB_ID\" TEXT," + // 5: DataTabID
                "\"DEFAULT_XXK\" TEXT," + // 6: DefaultXXK
                "\"PHONE_DISPLAY\" TEXT," + // 7: PhoneDisplay
                "\"CREATE_USER\" TEXT," + // 8: CreateUser
                "\"CREATE_DATE\" TEXT," + // 9: CreateDate
                "\"MODULE_MEMO\" TEXT," + // 10: ModuleMemo
                "\"MODULE_WHERE\" TEXT," + // 11: ModuleWhere
                "\"MODULE_MOBILE_ICON\" TEXT," + // 12: ModuleMobileIcon
                "\"MODULE_PUBLIC\" TEXT," + // 13: ModulePublic
                "\"MODULE_FLAG\" TEXT," + // 14: ModuleFlag
                "\"MODULE_ORDER\" TEXT," + // 15: ModuleOrder
                "\"FUNCTION_KEY1\" TEXT," + // 16: FunctionKey1
                "\"FUNCTION_NAME\" TEXT," + // 17: FunctionName
                "\"FUNCTION_EXT\" TEXT," + // 18: FunctionExt
                "\"FUNCTION_TYPE\" TEXT," + // 19: FunctionType
                "\"SYSURL\" TEXT," + // 20: SYSUrl
                "\"LINK_ICON\" TEXT," + // 21: LinkIcon
                "\"MOBLIE_ICON\" TEXT," + // 22: MoblieIcon
                "\"FUNC_TYPE\" TEXT," + // 23: FuncType
                "\"USER_TYPE\" TEXT," + // 24: UserType
                "\"CREATE_DATE1\" TEXT," + // 25: CreateDate1
                "\"CREATE_USER1\" TEXT," + // 26: CreateUser1
                "\"FUNCTION_MEMO\" TEXT," + // 27: FunctionMemo
                "\"IS_ADD\" TEXT," + // 28: isAdd
                "\"IS_EDIT\" TEXT," + // 29: isEdit
                "\"IS_DEL\" TEXT," + // 30: isDel
                "\"OPEN\" INTEGER NOT NULL ," + // 31: Open
                "\"TIP\" INTEGER NOT NULL ," + // 32: Tip
                "\"MESSAGE\" TEXT," + // 33: Message
                "\"UNREAD\" INTEGER NOT NULL ," + // 34: Unread
                "\"GROUP_KEY\" TEXT);"); // 35: GroupKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS "FUNCTION_INFOR", which
        // does nothing when the table is absent. With false, SQLite raises an error if there is no
        // such table. Dropping removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUNCTION_INFOR\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity to greenDAO's DatabaseStatement wrapper, using parameter index = ordinal +
     * 1 because statement parameters are 1-based. The statement's parameters must be in Properties
     * order. The SQLiteStatement overload below holds the same body and must be kept in step with
     * this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FunctionInfor entity) {
        // clearBindings sets every parameter back to NULL first, so a reused statement keeps
        // nothing from the previous entity. The null checks below depend on this: a field that is
        // skipped stays NULL instead of inheriting an old value.
        stmt.clearBindings();
 
        // Each String field follows the same pattern. A non-null value is bound at ordinal + 1,
        // and a null value is not bound, which leaves the column NULL. Here ModuleKey, ordinal 0,
        // goes to parameter 1.
        String ModuleKey = entity.getModuleKey();
        if (ModuleKey != null) {
            stmt.bindString(1, ModuleKey);
        }
 
        String FunctionKey = entity.getFunctionKey();
        if (FunctionKey != null) {
            stmt.bindString(2, FunctionKey);
        }
 
        String ModuleTitle = entity.getModuleTitle();
        if (ModuleTitle != null) {
            stmt.bindString(3, ModuleTitle);
        }
 
        String ModuleUrl = entity.getModuleUrl();
        if (ModuleUrl != null) {
            stmt.bindString(4, ModuleUrl);
        }
 
        String ModuleIcon = entity.getModuleIcon();
        if (ModuleIcon != null) {
            stmt.bindString(5, ModuleIcon);
        }
 
        // DataTabID has ordinal 5, so it binds at parameter 6. Every String field below continues
        // the same offset by one.
        String DataTabID = entity.getDataTabID();
        if (DataTabID != null) {
            stmt.bindString(6, DataTabID);
        }
 
        String DefaultXXK = entity.getDefaultXXK();
        if (DefaultXXK != null) {
            stmt.bindString(7, DefaultXXK);
        }
 
        String PhoneDisplay = entity.getPhoneDisplay();
        if (PhoneDisplay != null) {
            stmt.bindString(8, PhoneDisplay);
        }
 
        String CreateUser = entity.getCreateUser();
        if (CreateUser != null) {
            stmt.bindString(9, CreateUser);
        }
 
        String CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindString(10, CreateDate);
        }
 
        String ModuleMemo = entity.getModuleMemo();
        if (ModuleMemo != null) {
            stmt.bindString(11, ModuleMemo);
        }
 
        String ModuleWhere = entity.getModuleWhere();
        if (ModuleWhere != null) {
            stmt.bindString(12, ModuleWhere);
        }
 
        String ModuleMobileIcon = entity.getModuleMobileIcon();
        if (ModuleMobileIcon != null) {
            stmt.bindString(13, ModuleMobileIcon);
        }
 
        String ModulePublic = entity.getModulePublic();
        if (ModulePublic != null) {
            stmt.bindString(14, ModulePublic);
        }
 
        String ModuleFlag = entity.getModuleFlag();
        if (ModuleFlag != null) {
            stmt.bindString(15, ModuleFlag);
        }
 
        String ModuleOrder = entity.getModuleOrder();
        if (ModuleOrder != null) {
            stmt.bindString(16, ModuleOrder);
        }
 
        String FunctionKey1 = entity.getFunctionKey1();
        if (FunctionKey1 != null) {
            stmt.bindString(17, FunctionKey1);
        }
 
        String FunctionName = entity.getFunctionName();
        if (FunctionName != null) {
            stmt.bindString(18, FunctionName);
        }
 
        String FunctionExt = entity.getFunctionExt();
        if (FunctionExt != null) {
            stmt.bindString(19, FunctionExt);
        }
 
        String FunctionType = entity.getFunctionType();
        if (FunctionType != null) {
            stmt.bindString(20, FunctionType);
        }
 
        String SYSUrl = entity.getSYSUrl();
        if (SYSUrl != null) {
            stmt.bindString(21, SYSUrl);
        }
 
        String LinkIcon = entity.getLinkIcon();
        if (LinkIcon != null) {
            stmt.bindString(22, LinkIcon);
        }
 
        String MoblieIcon = entity.getMoblieIcon();
        if (MoblieIcon != null) {
            stmt.bindString(23, MoblieIcon);
        }
 
        String FuncType = entity.getFuncType();
        if (FuncType != null) {
            stmt.bindString(24, FuncType);
        }
 
        String UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindString(25, UserType);
        }
 
        String CreateDate1 = entity.getCreateDate1();
        if (CreateDate1 != null) {
            stmt.bindString(26, CreateDate1);
        }
 
        String CreateUser1 = entity.getCreateUser1();
        if (CreateUser1 != null) {
            stmt.bindString(27, CreateUser1);
        }
 
        String FunctionMemo = entity.getFunctionMemo();
        if (FunctionMemo != null) {
            stmt.bindString(28, FunctionMemo);
        }
 
        // isAdd, isEdit and isDel are stored as text strings, so values are saved exactly as the
        // entity holds them, with no conversion to 0 or 1.
        String isAdd = entity.getIsAdd();
        if (isAdd != null) {
            stmt.bindString(29, isAdd);
        }
 
        String isEdit = entity.getIsEdit();
        if (isEdit != null) {
            stmt.bindString(30, isEdit);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(31, isDel);
        }
        // Open and Tip are always bound, as 1 for true and 0 for false, because their columns are
        // NOT NULL. For example, an entity with Open true and Tip false binds 1 at parameter 32
        // and 0 at parameter 33.
        stmt.bindLong(32, entity.getOpen() ? 1L: 0L);
        stmt.bindLong(33, entity.getTip() ? 1L: 0L);
 
        // Message, ordinal 33, sits between the primitive columns and follows the usual null
        // check, so a null message is stored as NULL.
        String Message = entity.getMessage();
        if (Message != null) {
            stmt.bindString(34, Message);
        }
        // Unread is always bound, widened from int to long. A negative count is stored as it is,
        // because nothing here checks the range.
        stmt.bindLong(35, entity.getUnread());
 
        // GroupKey is the last column, ordinal 35 at parameter 36, which accounts for all 36
        // columns.
        String GroupKey = entity.getGroupKey();
        if (GroupKey != null) {
            stmt.bindString(36, GroupKey);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement. Its
     * indexes, null checks and boolean mapping must stay the same as that method's, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FunctionInfor entity) {
        // Clearing first resets every parameter to NULL, so skipped null fields are written as
        // NULL rather than left over from an earlier bind.
        stmt.clearBindings();
 
        // String fields bind at ordinal + 1 only when non-null; ModuleKey, ordinal 0, binds at 1.
        String ModuleKey = entity.getModuleKey();
        if (ModuleKey != null) {
            stmt.bindString(1, ModuleKey);
        }
 
        String FunctionKey = entity.getFunctionKey();
        if (FunctionKey != null) {
            stmt.bindString(2, FunctionKey);
        }
 
        String ModuleTitle = entity.getModuleTitle();
        if (ModuleTitle != null) {
            stmt.bindString(3, ModuleTitle);
        }
 
        String ModuleUrl = entity.getModuleUrl();
        if (ModuleUrl != null) {
            stmt.bindString(4, ModuleUrl);
        }
 
        String ModuleIcon = entity.getModuleIcon();
        if (ModuleIcon != null) {
            stmt.bindString(5, ModuleIcon);
        }
 
        String DataTabID = entity.getDataTabID();
        if (DataTabID != null) {
            stmt.bindString(6, DataTabID);
        }
 
        String DefaultXXK = entity.getDefaultXXK();
        if (DefaultXXK != null) {
            stmt.bindString(7, DefaultXXK);
        }
 
        String PhoneDisplay = entity.getPhoneDisplay();
        if (PhoneDisplay != null) {
            stmt.bindString(8, PhoneDisplay);
        }
 
        String CreateUser = entity.getCreateUser();
        if (CreateUser != null) {
            stmt.bindString(9, CreateUser);
        }
 
        String CreateDate = entity.getCreateDate();
        if (CreateDate != null) {
            stmt.bindString(10, CreateDate);
        }
 
        String ModuleMemo = entity.getModuleMemo();
        if (ModuleMemo != null) {
            stmt.bindString(11, ModuleMemo);
        }
 
        String ModuleWhere = entity.getModuleWhere();
        if (ModuleWhere != null) {
            stmt.bindString(12, ModuleWhere);
        }
 
        String ModuleMobileIcon = entity.getModuleMobileIcon();
        if (ModuleMobileIcon != null) {
            stmt.bindString(13, ModuleMobileIcon);
        }
 
        String ModulePublic = entity.getModulePublic();
        if (ModulePublic != null) {
            stmt.bindString(14, ModulePublic);
        }
 
        String ModuleFlag = entity.getModuleFlag();
        if (ModuleFlag != null) {
            stmt.bindString(15, ModuleFlag);
        }
 
        String ModuleOrder = entity.getModuleOrder();
        if (ModuleOrder != null) {
            stmt.bindString(16, ModuleOrder);
        }
 
        String FunctionKey1 = entity.getFunctionKey1();
        if (FunctionKey1 != null) {
            stmt.bindString(17, FunctionKey1);
        }
 
        String FunctionName = entity.getFunctionName();
        if (FunctionName != null) {
            stmt.bindString(18, FunctionName);
        }
 
        String FunctionExt = entity.getFunctionExt();
        if (FunctionExt != null) {
            stmt.bindString(19, FunctionExt);
        }
 
        String FunctionType = entity.getFunctionType();
        if (FunctionType != null) {
            stmt.bindString(20, FunctionType);
        }
 
        String SYSUrl = entity.getSYSUrl();
        if (SYSUrl != null) {
            stmt.bindString(21, SYSUrl);
        }
 
        String LinkIcon = entity.getLinkIcon();
        if (LinkIcon != null) {
            stmt.bindString(22, LinkIcon);
        }
 
        String MoblieIcon = entity.getMoblieIcon();
        if (MoblieIcon != null) {
            stmt.bindString(23, MoblieIcon);
        }
 
        String FuncType = entity.getFuncType();
        if (FuncType != null) {
            stmt.bindString(24, FuncType);
        }
 
        String UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindString(25, UserType);
        }
 
        String CreateDate1 = entity.getCreateDate1();
        if (CreateDate1 != null) {
            stmt.bindString(26, CreateDate1);
        }
 
        String CreateUser1 = entity.getCreateUser1();
        if (CreateUser1 != null) {
            stmt.bindString(27, CreateUser1);
        }
 
        String FunctionMemo = entity.getFunctionMemo();
        if (FunctionMemo != null) {
            stmt.bindString(28, FunctionMemo);
        }
 
        // The three String flag fields are bound as text at parameters 29 to 31, just as in the
        // other overload.
        String isAdd = entity.getIsAdd();
        if (isAdd != null) {
            stmt.bindString(29, isAdd);
        }
 
        String isEdit = entity.getIsEdit();
        if (isEdit != null) {
            stmt.bindString(30, isEdit);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(31, isDel);
        }
        // Booleans become 1L or 0L and are always bound for the NOT NULL columns; true for Open
        // gives 1 at parameter 32.
        stmt.bindLong(32, entity.getOpen() ? 1L: 0L);
        stmt.bindLong(33, entity.getTip() ? 1L: 0L);
 
        String Message = entity.getMessage();
        if (Message != null) {
            stmt.bindString(34, Message);
        }
        // Unread is always bound at parameter 35, widened from int to long.
        stmt.bindLong(35, entity.getUnread());
 
        String GroupKey = entity.getGroupKey();
        // GroupKey at parameter 36 closes the column list, matching its ordinal 35.
        if (GroupKey != null) {
            stmt.bindString(36, GroupKey);
        }
    }

    /**
     * The table has no key column, so there is nothing to read and the result is null whatever the
     * cursor and offset hold.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FunctionInfor readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row whose columns start at offset, which lets the row's
        // columns follow other columns in the same cursor. Constructor arguments are passed in
        // ordinal order, so the entity constructor's parameter order must match Properties. Text
        // columns are checked with isNull, so an SQL NULL becomes a Java null. The NOT NULL
        // columns are read without that check: Open and Tip use getShort != 0, so a stored 1 gives
        // true and 0 gives false, and Unread is read with getInt. For example, with offset 2,
        // ModuleKey comes from column 2 and GroupKey from column 37.
        FunctionInfor entity = new FunctionInfor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ModuleKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FunctionKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ModuleTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ModuleUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ModuleIcon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DataTabID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DefaultXXK
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PhoneDisplay
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CreateUser
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CreateDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ModuleMemo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ModuleWhere
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ModuleMobileIcon
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ModulePublic
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ModuleFlag
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ModuleOrder
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // FunctionKey1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // FunctionName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // FunctionExt
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // FunctionType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // SYSUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // LinkIcon
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // MoblieIcon
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // FuncType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // UserType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // CreateDate1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // CreateUser1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // FunctionMemo
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // isAdd
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // isEdit
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // isDel
            cursor.getShort(offset + 31) != 0, // Open
            cursor.getShort(offset + 32) != 0, // Tip
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // Message
            cursor.getInt(offset + 34), // Unread
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // GroupKey
        );
        // The entity is returned without a key, because this DAO has none to attach.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FunctionInfor entity, int offset) {
        // Overwrites an existing entity in place from the row at offset, in the same column order
        // as the constructor path. Every setter is called, so all 36 fields are replaced. A text
        // column that is NULL in the row sets its field to null rather than keeping the old value.
        entity.setModuleKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFunctionKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModuleTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModuleUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModuleIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataTabID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDefaultXXK(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoneDisplay(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateUser(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setModuleMemo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModuleWhere(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setModuleMobileIcon(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setModulePublic(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setModuleFlag(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setModuleOrder(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFunctionKey1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFunctionName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFunctionExt(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFunctionType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // SYSUrl is read from offset + 20, matching its ordinal 20 and its bind index 21.
        entity.setSYSUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLinkIcon(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMoblieIcon(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFuncType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUserType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreateDate1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCreateUser1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFunctionMemo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The flag strings are read back as text from offsets 28 to 30, unchanged from what
        // bindValues stored.
        entity.setIsAdd(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsEdit(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsDel(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Open and Tip are decoded by comparing the stored short with zero, so any non-zero value
        // reads as true, not just 1.
        entity.setOpen(cursor.getShort(offset + 31) != 0);
        entity.setTip(cursor.getShort(offset + 32) != 0);
        // Message is read from offset + 33 with a null check, as it is a nullable TEXT column.
        entity.setMessage(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Unread is read with getInt and no null check, because its column is declared NOT NULL.
        entity.setUnread(cursor.getInt(offset + 34));
        // GroupKey at offset + 35 is the last column read, matching its ordinal 35 and its bind
        // index 36.
        entity.setGroupKey(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(FunctionInfor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FunctionInfor entity) {
        // No key exists for this entity, so null is returned for every entity passed in.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FunctionInfor entity) {
        // Always false: with no key column, no entity of this type is ever treated as having a
        // key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, which tells AbstractDao that entities of this type may be passed to its
        // update operations.
        return true;
    }
    
}
