/*
 * View model holding two mutable values, a key string and a nullable FunctionInfor, which callers
 * set and read.
 */
package com.lorrovex.hzn.ui.activity.device

import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.ui.base.IBaseViewModel

class DeviceManageViewModel: IBaseViewModel() {
    var enterpriseKey: String = ""
    var function: FunctionInfor? = null
}
