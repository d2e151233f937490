package com.lorrovex.hzn.ui.base

import androidx.lifecycle.ViewModel
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.utils.GetUser

/**
 * 基础接口类
 */
abstract class IBaseViewModel : ViewModel() {

    /** 用户对象 **/
    protected val user: UserInfor by lazy { GetUser.getinstans().getuserinfor() }

}
