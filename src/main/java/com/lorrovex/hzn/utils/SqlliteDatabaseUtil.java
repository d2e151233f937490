/*
 * Keeps a lazily opened SQLite database, hzn.db at the root of external storage, in the static
 * field sld, and stores location records and a database file name in it. Each create-table method
 * opens sld on first use through initsqldatabase and then makes sure its table exists. Every
 * insert, clear and query calls one of these first, and does nothing or returns an empty result
 * while sld is still null. querytel reads user details from a second database file whose name is
 * kept in the dbname table.
 */
package com.lorrovex.hzn.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.os.Environment;
import android.util.Log;

import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.LocalInformation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SqlliteDatabaseUtil {

    /**
     * Shared handle for hzn.db; it is null until initsqldatabase succeeds and is set back to null
     * if the file is reported corrupt.
     */
    static SQLiteDatabase sld;

    public static void initsqldatabase() {

        String stage = Environment.getExternalStorageState();

        // When external storage is not mounted, sld stays null; every caller checks it.
        if (stage.equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            File file1 = new File(path, "hzn.db");
            if (!file1.exists()) {
                try {
                    file1.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                sld = SQLiteDatabase.openOrCreateDatabase(file1, null);

            } catch (SQLiteDatabaseCorruptException e) {
                sld = null;
            }
        }


    }

    /**
     * Column order matters because querylocation reads by position: id is index 0, and name
     * through code_allid are 1 to 6.
     */
    public static void creteLocationInformationTable() {
        if (sld == null) {
            initsqldatabase();
        }
        if (sld != null) {
            sld.execSQL("Create table if not exists location(id integer primary key autoincrement,name varchar(10),code varchar,code_prt varchar,code_crt varchar,type varchar,code_allid varchar)");
        }
    }


    // 通过用户手机号码查询返回UserName EnterpriseName Org

    public static List<CodeInfor> querytel(String tel) {
        // Returns at most one CodeInfor for the phone number, or an empty list when the named file
        // is not a regular file, the query fails, or no row matches.
        List<CodeInfor> list = new ArrayList<>();
        File path = Environment.getExternalStorageDirectory();
        // The database file name comes from the dbname table; it is "" until one has been downloaded.
        String dbstr = SqlliteDatabaseUtil.querydbname();
        File file1 = new File(path, dbstr);
        if (file1.isFile()) {
            // Opens the other database through a local handle that shadows the static sld, so
            // hzn.db is not touched.
            SQLiteDatabase sld = SQLiteDatabase.openOrCreateDatabase(file1, null);

            if (sld != null) {

                try {
                    Cursor cursor = sld.rawQuery("select * from tb_user where UserTel=?", new String[]{tel});
                    // The break after the first pass means only the first matching row is read.
                    // Its UserName, EnterpriseName and Org go into the all-name, prt and crt
                    // fields.
                    while (cursor.moveToFirst()) {
                        CodeInfor codeInfor = new CodeInfor();
                        codeInfor.setCodeAllName(cursor.getString(cursor.getColumnIndex("UserName")));

                        codeInfor.setPrtCode(cursor.getString(cursor.getColumnIndex("EnterpriseName")));
                        codeInfor.setCrtCode(cursor.getString(cursor.getColumnIndex("Org")));


                        list.add(codeInfor);
                        break;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    Log.i("my", "e==" + e.toString());
                }
            }
        }
        return list;
    }

    /**
     * Table of stored database file names; id autoincrements and dbnamestr is column 1.
     */
    public static void cretedbname() {
        if (sld == null) {
            initsqldatabase();
        }
        if (sld != null) {
            sld.execSQL("Create table if not exists dbname(id integer primary key autoincrement,dbnamestr varchar)");
        }
    }

    /**
     * Appends a row rather than replacing one. querydbname reads only the first row, so an older
     * name keeps winning unless updatadbname has cleared the table. Empty names are ignored.
     */
    public static void insertdbname(String dbname) {
        cretedbname();
        if (!dbname.equals("") && sld != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("dbnamestr", dbname);
            sld.insert("dbname", null, contentValues);
        }
    }

    /**
     * Removes every row from dbname and leaves the table in place.
     */
    public static void updatadbname() {
        cretedbname();
        if (sld != null) {
            sld.execSQL("DELETE FROM dbname");
        }
    }

    /**
     * Returns column 1 (dbnamestr) of the first row, or an empty string when sld is null or the
     * table has no rows.
     */
    public static String querydbname() {
        cretedbname();
        if (sld == null) {
            return "";
        }
        Cursor rawQuery = sld.rawQuery("select*from dbname", null);

        String dbname = "";
        while (rawQuery.moveToFirst()) {
            dbname = rawQuery.getString(1);
            break;
        }
        if (rawQuery != null) {
            rawQuery.close(); // 关闭游标
        }
        return dbname;
    }


    public static void creteLocationInformationTable2() {
        if (sld == null) {
            initsqldatabase();
        }
        if (sld != null) {
            sld.execSQL("Create table if not exists location2(id integer primary key autoincrement,name varchar(10),code varchar,code_prt varchar,code_crt varchar,type varchar,code_allid varchar)");
        }
    }


    /**
     * Skips the insert when location is null. Null getter values are stored as NULL columns.
     */
    public static void insertLocation2(LocalInformation location) {
        creteLocationInformationTable2();
        if (location != null && sld != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", location.getName());
            contentValues.put("code", location.getCode());
            contentValues.put("code_prt", location.getCode_prt());
            contentValues.put("code_crt", location.getCode_crt());
            contentValues.put("type", location.getType());
            contentValues.put("code_allid", location.getCode_allid());
            sld.insert("location2", null, contentValues);
        }
    }

    /**
     * Removes every row from location2 and leaves the table in place.
     */
    public static void updataLocation2() {
        creteLocationInformationTable2();
        if (sld != null) {
            sld.execSQL("DELETE FROM location2");
        }
    }


    /**
     * Builds one LocalInformation per row by reading columns 1 to 6 by position, in the order the
     * table was created. A schema change must keep that order.
     */
    public static List<LocalInformation> querylocation2() {
        creteLocationInformationTable2();
        List<LocalInformation> list = new ArrayList<LocalInformation>();
        if (sld == null) {
            return list;
        }
        Cursor rawQuery = sld.rawQuery("select*from location2", null);

        while (rawQuery.moveToNext()) {
            LocalInformation location = new LocalInformation();
            location.setName(rawQuery.getString(1));
            location.setCode(rawQuery.getString(2));
            location.setCode_prt(rawQuery.getString(3));
            location.setCode_crt(rawQuery.getString(4));
            location.setType(rawQuery.getString(5));
            location.setCode_allid(rawQuery.getString(6));
            list.add(location);
        }
        if (rawQuery != null) {
            rawQuery.close(); // 关闭游标
        }
        return list;
    }

    /**
     * Uses the same field-to-column mapping as insertLocation2, but writes to the location table.
     */
    public static void insertLocation(LocalInformation location) {
        creteLocationInformationTable();
        if (location != null && sld != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", location.getName());
            contentValues.put("code", location.getCode());
            contentValues.put("code_prt", location.getCode_prt());
            contentValues.put("code_crt", location.getCode_crt());
            contentValues.put("type", location.getType());
            contentValues.put("code_allid", location.getCode_allid());
            sld.insert("location", null, contentValues);
        }
    }

    public static void updataLocation() {
        creteLocationInformationTable();
        if (sld != null) {
            sld.execSQL("DELETE FROM location");
        }
    }

    /**
     * Returns all rows of location in cursor order, or an empty list when sld is null.
     */
    public static List<LocalInformation> querylocation() {
        creteLocationInformationTable();
        List<LocalInformation> list = new ArrayList<LocalInformation>();
        if (sld == null) {
            return list;
        }
        Cursor rawQuery = sld.rawQuery("select * from location", null);
        while (rawQuery.moveToNext()) {
            LocalInformation location = new LocalInformation();
            location.setName(rawQuery.getString(1));
            location.setCode(rawQuery.getString(2));
            location.setCode_prt(rawQuery.getString(3));
            location.setCode_crt(rawQuery.getString(4));
            location.setType(rawQuery.getString(5));
            location.setCode_allid(rawQuery.getString(6));
            list.add(location);
        }
        rawQuery.close();
        return list;
    }
}
