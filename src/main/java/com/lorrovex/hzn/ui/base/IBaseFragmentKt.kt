/*
 * Writes a FunctionInfor into a Bundle under "func", the key IBaseFragment reads its function
 * from.
 */
@file:JvmName("IBaseFragmentKt")

package com.lorrovex.hzn.ui.base

import android.os.Bundle
import com.lorrovex.hzn.genBean.FunctionInfor

/**
 * Set function.
 */
fun Bundle.putFunction(function: FunctionInfor): Bundle {
    putParcelable("func", function)
    return this
}
