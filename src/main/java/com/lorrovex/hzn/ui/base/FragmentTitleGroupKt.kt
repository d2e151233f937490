/*
 * Adds an infix helper so "title bindFragment fragment" builds a FragmentTitleGroup.
 */
@file:JvmName("FragmentTitleGroupKt")

package com.lorrovex.hzn.ui.base

infix fun String.bindFragment(fragment: IBaseFragment<*>) =
    FragmentTitleGroup(this,fragment)
