/*
 * Wraps one SQLite database file under external storage behind a process-wide instance. open()
 * creates the folder and file and opens a connection kept in a static field. The insert, delete,
 * query and update helpers all run on that shared connection, and close() releases it. open() must
 * be called before any other helper, since each one dereferences the static connection. Cursors
 * from findAll and find are remembered, so close() also closes them, while findById and findByKey
 * hand their cursors to the caller to close.
 */
package com.example.skapplication.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class DBManager {
    private static File file;
    private DatabaseHelper mDatabaseHelper = null;
    private Context mContext = null;
    private Cursor cursor;
    /**
     * Static like file and mSQLiteDatabase, so every DBManager instance reads and overwrites the
     * same path.
     */
    private static String path = "";

    /**
     * 采用单例模式获取数据库连接
     */
    private static DBManager dbConn;

    /**
     * Public, so code can build instances besides the one from getInstance; they still share the
     * static connection.
     */
    public DBManager(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * 获取DBManager单例
     *
     * @param ct : Context
     * @return DBManager
     */
    public static DBManager getInstance(Context ct) {
        // Only the first Context is kept; later calls return the same instance and ignore their
        // argument.
        if (dbConn == null) {
            dbConn = new DBManager(ct);
        }
        return dbConn;
    }

    /**
     * Its onCreate reassigns the static path and file to a folder different from open()'s and
     * creates a table there through its own openOrCreateDatabase call; onUpgrade drops ad_record
     * and then reruns onCreate.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * 构造函数
         */
        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        /**
         * 数据库初始化
         */
        @Override
        public void onCreate(SQLiteDatabase mSQLiteDatabase) {
            //获取SDCard的路径
            DBManager.path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cabient/db/";
            //要自己保存文件的文件夹目录
            File mFile = new File(DBManager.path);
            DBManager.file = new File(DBManager.path + "/" + DB_NAME);
            try {
// 判断文件夹是否存在
                if (!mFile.exists()) {
                    mFile.mkdirs();
                }
                // 判断数据库是否存在
                if (!DBManager.file.exists()) {
                    DBManager.file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("DBManager", "创建数据库失败：原因：" + e.getMessage());
            }
            StringBuffer sql = new StringBuffer();
            sql.append(" CREATE TABLE IF NOT EXISTS zyPatient_info( ");
            sql.append(" id INTEGER PRIMARY KEY AUTOINCREMENT,ck_id TEXT,ckmc TEXT,bqh TEXT,rfid_tid TEXT,rfid_epc TEXT, ")
                    .append(" rkdh TEXT,rkrq DATETIME,scx_id TEXT,scx_mc TEXT,cpbm TEXT,pch TEXT,cpmc TEXT,cpxh TEXT, ")
                    .append(" cpgg TEXT,cpth TEXT,sl REAL,kzt TEXT,hjh TEXT,zl REAL,lph TEXT,ckdh TEXT,erp_rec_id TEXT,")
                    .append(" erp_ckdh TEXT,erp_journal TEXT,syjsl REAL);");
            // 在SD卡上的数据库文件中建表
            SQLiteDatabase.openOrCreateDatabase(DBManager.file, null).execSQL(sql.toString());
        }

        /**
         * @param db         The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS ad_record");
            onCreate(db);
        }
    }

    private static final String DB_NAME = "swt.db"; //保存的数据库文件名
    private static final int DB_VERSION = 1; //数据库版本
    /**
     * Shared by all instances; it is null until open() runs, and close() closes it without
     * resetting it to null.
     */
    private static SQLiteDatabase mSQLiteDatabase = null;

    /**
     * 打开数据库
     */
    public void open() {
        //创建对象
        mDatabaseHelper = new DatabaseHelper(mContext);
//获取SDCard的路径
        DBManager.path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/swt/db/";
        //要自己保存文件的文件夹目录
        File mFile = new File(DBManager.path);
        try {
// 判断文件夹是否存在
            if (!mFile.exists()) {
                mFile.mkdirs();
            }
            // 判断数据库是否存在
            DBManager.file = new File(DBManager.path, "/" + DB_NAME);
            if (!DBManager.file.exists()) {
                DBManager.file.createNewFile();
            }
        } catch (IOException e) {
            // A failure here is only logged; execution still reaches openOrCreateDatabase, which
            // raises its own exception if the file cannot be opened.
            e.printStackTrace();
            Log.e("DBManager", "创建数据库失败：原因：" + e.getMessage());
        }
        //数据库路径
        DBManager.mSQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(DBManager.file, null);
    }

    //关闭数据库连接
    public void close() {
        //关闭相关资源
        if (mDatabaseHelper != null) {
            // Closes the helper, then the shared connection, then the last cursor kept by findAll
            // or find; the fields keep their references after closing.
            mDatabaseHelper.close();
        }
        if (mSQLiteDatabase != null) {
            mSQLiteDatabase.close();
        }
        if (cursor != null) {
            cursor.close();
        }
    }


    public void createTables() {
        //swt_area  表
        StringBuffer sql1 = new StringBuffer();
        // IF NOT EXISTS lets repeated calls run without error; the table gets an autoincrement id
        // plus name and upload_date text columns.
        sql1.append(" CREATE TABLE  IF NOT EXISTS  swt_area( ")
                .append(" id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,upload_date TEXT);");
        DBManager.mSQLiteDatabase.execSQL(sql1.toString());
    }

    /**
     * 插入单条数据
     *
     * @param tableName : 表名
     * @param nullColumn : 该参数用于当values为空时设定插入为指定的列为空
     * @param values : 插入的值
     * @return long
     */
    public long insert(String tableName, String nullColumn, ContentValues values) throws Exception {
        long ret = 0;
        try {
            // Returns the new row id, or -1 when SQLite rejects the row without throwing.
            ret = DBManager.mSQLiteDatabase.insert(tableName, nullColumn, values);
        } catch (Exception e) {
            // Any exception is logged with its message and rethrown unchanged to the caller.
            Log.e("DBManager.insert", e.getMessage());
            throw e;
        }
        return ret;
    }

    /**
     * 按照ID删除
     * @param tableName ：表名
     * @param keyId:请输入int类型的键名
     * @param obj:ID
     */

    public long delete(String tableName,String keyId,int obj)throws Exception{
        long ret=0;
        try {
            // The int is written straight into the clause, so keyId "id" with obj 7 gives "id =
            // 7"; returns the number of rows deleted.
            ret=DBManager.mSQLiteDatabase.delete(tableName,keyId+" = "+obj,null);
        }catch (Exception e){
            throw e;
        }
        return ret;
    }
    /**
     * 按照KEY删除
     * @param tableName ：表名
     * @param key ：请输入String类型的键名
     * @param obj ：Key
     */

    public long deleteByKey(String tableName, String key, String obj) throws Exception {
        long ret = 0;
        try {
            // The value is passed as a bound argument for the ? placeholder instead of being
            // spliced into the clause text.
            ret = DBManager.mSQLiteDatabase.delete(tableName, key + " = ?", new String[]{obj});
        } catch (Exception e) {
            throw e;
        }
        return ret;
    }

    /**
     * 查询所有信息
     */
    public Cursor findAll(String tableName, String[] selectColumn) throws Exception {
        try {


            // No selection, grouping or ordering, so every row of the table comes back, in no
            // guaranteed order.
            cursor = DBManager.mSQLiteDatabase.query(tableName, selectColumn, null, null, null, null, null);
            // Callers receive the cursor already on its first row and should check getCount, since
            // an empty table has no first row.
            cursor.moveToFirst();
        } catch (Exception e) {
            throw e;
        }
        return cursor;
    }

    /**
     * 按照ID查询
     */
    public Cursor findById(String tableName, String key, int obj, String[] selectColumn) throws Exception {
        try {

            // This cursor is not stored in the field, so close() leaves it open and the caller
            // must close it.
            Cursor cursor = DBManager.mSQLiteDatabase.query(tableName, selectColumn, key + " = " + obj, null, null, null, null);
            return cursor;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 按照key查询
     */
    public Cursor findByKey(String tableName, String key, String obj, String[] selectColumn) throws Exception {
        try {

            Cursor cursor = DBManager.mSQLiteDatabase.query(tableName, selectColumn, key + " = ?", new String[]{obj}, null, null, null);
            return cursor;
        } catch (Exception e) {
            throw e;
        }

    }


    public Cursor find(String tableName, String[] key, String[] value,
                       String[] columns, String orderBy, String limit)
            throws Exception {
        try {
            StringBuffer where = new StringBuffer();
            // Joins the keys into equality tests, so {"name","upload_date"} becomes "name = ? and
            // upload_date = ?"; value must list one argument per key in the same order.
            for (int i = 0; i < key.length; i++) {
                where.append(key[i]);
                where.append(" = ?");
                if (i != key.length - 1) {
                    where.append(" and ");
                }
            }
            // The leading true requests DISTINCT rows; orderBy and limit are passed through as raw
            // SQL fragments.
            cursor = DBManager.mSQLiteDatabase.query(true, tableName, columns,
                    where.toString(), value, null, null, orderBy, limit);
            cursor.moveToFirst();
        } catch (Exception e) {
            throw e;
        }
        return cursor;
    }


    public boolean udpate(String tableName, String[] key, String[] value,
                          ContentValues values) throws Exception {
        try {
            StringBuffer where = new StringBuffer();
            // Builds the clause the same way as find, with an extra space after each ?, which
            // SQLite ignores.
            for (int i = 0; i < key.length; i++) {
                where.append(key[i]);
                where.append(" = ? ");
                if (i != key.length - 1) {
                    where.append(" and ");
                }
            }
            // True only when at least one row matched the keys and was updated.
            return DBManager.mSQLiteDatabase.update(tableName, values, where.toString(), value) > 0;
        } catch (Exception e) {
            throw e;
        }
    }

}
