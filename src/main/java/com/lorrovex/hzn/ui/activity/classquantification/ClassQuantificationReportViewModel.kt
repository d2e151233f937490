/*
 * ViewModel that holds report state: two function objects, a user type, begin and end dates for
 * user and class exports, and an optional export user type.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import androidx.lifecycle.ViewModel
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu

class ClassQuantificationReportViewModel: ViewModel(){
    /**
     * Must be assigned before it is first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var function: FunctionInfor
    lateinit var securityFunction: SchoolSecurityMenu.Function
    var securityUserType: String = ""
    var exportUserBeginDate: String = ""
    var exportUserEndDate: String = ""
    var exportClassBeginDate: String = ""
    var exportClassEndDate: String = ""
    /**
     * Null until assigned.
     */
    var exportUserUserType: CodeBs? = null
}
