/*
 * Pairs a display title with the fragment it belongs to.
 */
package com.lorrovex.hzn.ui.base

data class FragmentTitleGroup(
    val title:String, val fragment: IBaseFragment<*>
)
