/*
 * Maps the current product edition to an upgrade edition code and to role labels. The edition
 * flags are fixed getters. Every mapping checks them in the same order and takes the first match,
 * so with isManage true the manager branch applies everywhere. The throwing branch is reached only
 * if no flag holds.
 */
package com.lorrovex.hzn.mp

object ManageProperty {
    private const val UPGRADE_MANAGE_EDITION = "3"
    private const val UPGRADE_PROPERTY_EDITION = "30"
    private const val UPGRADE_GOVERNMENT_EDITION = "31"

    val isManage: Boolean
        get() = true

    val isProperty: Boolean
        get() = false

    val isGovernment: Boolean
        get() = false

    val isSandbox: Boolean
        get() = false

    fun isDebug(): Boolean {
        // Compares two string literals, so the result never changes at run time.
        return "com.lorrovex.hzn".startsWith("com.lorrovex.hzndebug")
    }

    /**
     * Manage, sandbox and debug builds share one code, and the labels below pair with each code in
     * the same order.
     */
    val appVersionEdition: String
        get() = when {
            isManage || isSandbox || isDebug() -> UPGRADE_MANAGE_EDITION
            isProperty -> UPGRADE_PROPERTY_EDITION
            isGovernment -> UPGRADE_GOVERNMENT_EDITION
            else -> throw IllegalArgumentException("Unknown 'ProductFlavors': com.lorrovex.hzn")
        }

    val defineManagerTitle: String
        get() = when {
            isManage || isSandbox || isDebug() -> "教师"
            isProperty -> "员工"
            isGovernment -> "人员"
            else -> throw IllegalArgumentException("Unknown 'ProductFlavors': com.lorrovex.hzn")
        }

    val defineUserTitle: String
        get() = when {
            isManage || isSandbox || isDebug() -> "学生"
            isProperty -> "业主"
            isGovernment -> "居民"
            else -> throw IllegalArgumentException("Unknown 'ProductFlavors': com.lorrovex.hzn")
        }

    val defineAllTitle: String
        get() = when {
            isManage || isSandbox || isDebug() -> "全校"
            isProperty -> "全部"
            isGovernment -> "全部"
            else -> throw IllegalArgumentException("Unknown 'ProductFlavors': com.lorrovex.hzn")
        }
}
