/*
 * Declares how to start activities by KClass from an Activity or Fragment host, with results
 * delivered to callbacks. The Activity registration is a member extension, so it can only be
 * called where the implementing object is in scope, typically in a class that delegates to msa().
 */
package com.brarelia.msa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Starts activities from an Activity or a Fragment, by class, with an Intent set-up block, and
 * delivers the results of activities started for a result to a callback instead of
 * onActivityResult. The host registers itself once in onCreate through initManageStartActivity,
 * before it is started.
 */
interface IManageStartActivity {

    /** Registers an Activity host; call in onCreate. */
    fun ComponentActivity.initManageStartActivity()

    /** Registers a Fragment host; call in onCreate. */
    fun initManageStartActivity(fragment: Fragment)

    /**
     * start and startActivity behave the same; neither waits for a result.
     */
    fun start(targetActivityKClass: KClass<out Activity>, intentBlock: Intent.() -> Unit = {})

    fun startActivity(targetActivityKClass: KClass<out Activity>, intentBlock: Intent.() -> Unit = {})

    fun startActivityForResult(
        targetActivityKClass: KClass<out Activity>,
        intentBlock: Intent.() -> Unit = {},
        resultCallBackHandler: (resultCode: Int, data: Intent?) -> Unit
    )

    /**
     * Passes the Intent as a plain argument instead of a receiver block.
     */
    fun startActivityForResult(
        targetActivityKClass: KClass<out Activity>,
        intentHandler: (Intent) -> Unit,
        resultHandler: (resultCode: Int, data: Intent?) -> Unit,
        requestCode: Int = 0
    )

    /**
     * A null intentBlock leaves the Intent as built; options go to the launch as activity options.
     */
    fun startActivityForResult(
        targetActivityKClass: KClass<out Activity>,
        intentBlock: (Intent.() -> Unit)?,
        options: Bundle?,
        resultCallBackHandler: (resultCode: Int, data: Intent?) -> Unit
    )
}
