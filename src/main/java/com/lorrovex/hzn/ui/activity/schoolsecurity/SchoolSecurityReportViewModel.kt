/*
 * Holds the state of the school security report screens: the chosen function and menu entry, the
 * user type, and the date ranges for user and class exports.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import androidx.lifecycle.ViewModel

import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu

class SchoolSecurityReportViewModel: ViewModel() {

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var function: FunctionInfor
    lateinit var securityFunction: SchoolSecurityMenu.Function
    var securityUserType = ""
    var exportUserUserType: CodeBs? = null
    var exportUserBeginDate = ""
    var exportUserEndDate = ""
    var exportClassBeginDate = ""
    var exportClassEndDate = ""
}
