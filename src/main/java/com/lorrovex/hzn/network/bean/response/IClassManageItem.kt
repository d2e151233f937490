/*
 * Declares only read-only properties for a class item: text fields, counts as strings, an Int
 * student count and two Int values.
 */
package com.lorrovex.hzn.network.bean.response

interface IClassManageItem {
    val itemClassTypeName: String
    val itemClassTypeShapeId: Int
    val itemClassTypeBackground: Int
    val itemClassName: String
    val itemShowPhysicalCountAndHistoryCount: Boolean
    val itemAlias: String
    val itemPhysicalCount: String
    val itemHistoryCount: String
    val itemStudentCount: Int
    val itemClassKey: String
}
