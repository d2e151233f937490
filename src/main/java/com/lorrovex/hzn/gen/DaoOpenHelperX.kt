/*
 * Handles greenDAO schema upgrades by dropping and recreating tables, which discards the rows they
 * held.
 */
package com.lorrovex.hzn.gen

import android.content.Context
import android.util.Log

import org.greenrobot.greendao.database.Database

class DaoOpenHelperX(context: Context?, name: String?) : DaoMaster.OpenHelper(context, name) {
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        Log.d(
            "DaoOpenHelperX",
            "Upgrading schema from version $oldVersion to $newVersion."
        )

        // This stays false only for old versions above 12. In that case every table is dropped and
        // onCreate rebuilds the schema.
        var handled = false

        // 版本 11 及以下：重建功能表
        if (oldVersion <= 11) {
            FunctionInforDao.dropTable(db, true)
            FunctionInforDao.createTable(db, false)
            handled = true
        }

        // 版本 12 及以下：重建功能表、分组表和首页功能表
        if (oldVersion <= 12) {
            FunctionInforDao.dropTable(db, true)
            FunctionInforDao.createTable(db, false)

            FunctionGroupDao.dropTable(db, true)
            FunctionGroupDao.createTable(db, false)

            HomeFunctionFlagsDao.dropTable(db, true)
            HomeFunctionFlagsDao.createTable(db, false)

            handled = true
        }

        // 其余版本：删除全部表后重建
        if (!handled) {
            DaoMaster.dropAllTables(db, true)
            onCreate(db)
        }
    }
}
