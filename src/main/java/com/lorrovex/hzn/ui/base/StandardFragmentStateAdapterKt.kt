/*
 * Builds a StandardFragmentStateAdapter over a fragment list for a FragmentActivity.
 */
@file:JvmName("StandardFragmentStateAdapterKt")

package com.lorrovex.hzn.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.createFragmentAdapter(fragments: List<Fragment>) =
    StandardFragmentStateAdapter(this, fragments)

/**
 * Renamed on the JVM because the extension above compiles to the same static signature.
 */
@JvmName("createFragmentAdapterFor")
fun createFragmentAdapter(activity: FragmentActivity, fragments: List<Fragment>) =
    activity.createFragmentAdapter(fragments)
