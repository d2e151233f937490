/*
 * Joins a view-binding base fragment with IFragmentData<T> as one abstract type for report
 * fragments.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import androidx.viewbinding.ViewBinding
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.base.IFragmentData

abstract class IClassQuantificationReportFragment<V:ViewBinding, T>:IBaseFragment<V>(), IFragmentData<T>
