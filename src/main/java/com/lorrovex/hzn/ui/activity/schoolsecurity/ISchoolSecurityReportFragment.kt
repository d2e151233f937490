/*
 * Abstract base fragment that combines view binding with IFragmentData typed to T.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import androidx.viewbinding.ViewBinding
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.base.IFragmentData

abstract class ISchoolSecurityReportFragment<V: ViewBinding, T>: IBaseFragment<V>(), IFragmentData<T>
