package com.lorrovex.hzn.ui.extension

/**
 * 选人控件类型
 */
enum class ICheckType {
    ALL,        //组织和人员标签
    PERSON,     //仅人员
    ORG,        //仅组织
    /**
     * Only leaf organizations can be selected.
     */
    ORG_LAST,   //组织，但只能选末级
    ALL_LAST,   //组织和人员标签，但是组织只能选末级
}
