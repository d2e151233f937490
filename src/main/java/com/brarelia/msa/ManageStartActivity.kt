/*
 * Implements IManageStartActivity on top of the Activity Result API. Registering a host stores it
 * and creates one launcher. That launcher's result callback hands each result to the callback
 * saved by the latest launch. Every start call builds an explicit Intent for the target class
 * against the host's context. It then either starts that Intent directly or launches it through
 * the launcher. Each msa() call makes a fresh object, because an object holds one host, one
 * launcher and one pending callback. The reified extensions at the end let callers name the target
 * as a type argument.
 */
@file:JvmName("ManageStartActivityKt")

package com.brarelia.msa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * A new IManageStartActivity, for `IManageStartActivity by msa()`.
 */
fun msa(): IManageStartActivity = ManageStartActivityImpl()

internal class ManageStartActivityImpl : IManageStartActivity {

    private var activity: ComponentActivity? = null
    private var fragment: Fragment? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    // Only one callback is held: a second launch before the first result arrives replaces it, and
    // that result goes to the newer callback. A result arriving while it is null is ignored.
    private var pendingCallback: ((Int, Intent?) -> Unit)? = null

    override fun ComponentActivity.initManageStartActivity() {
        activity = this
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The field is cleared before invoking, so a callback that itself starts another
            // activity for a result keeps the callback it just set.
            val callback = pendingCallback
            pendingCallback = null
            callback?.invoke(it.resultCode, it.data)
        }
    }

    override fun initManageStartActivity(fragment: Fragment) {
        this.fragment = fragment
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val callback = pendingCallback
            pendingCallback = null
            callback?.invoke(it.resultCode, it.data)
        }
    }

    // The activity wins when both hosts were registered; requireContext throws if the fragment is
    // not attached.
    private fun context(): Context =
        activity ?: fragment?.requireContext()
        ?: throw IllegalStateException("initManageStartActivity was not called")

    override fun start(targetActivityKClass: KClass<out Activity>, intentBlock: Intent.() -> Unit) {
        startActivity(targetActivityKClass, intentBlock)
    }

    override fun startActivity(targetActivityKClass: KClass<out Activity>, intentBlock: Intent.() -> Unit) {
        val intent = Intent(context(), targetActivityKClass.java).apply(intentBlock)
        val f = fragment
        // With a fragment registered, the start goes through Fragment.startActivity; otherwise the
        // activity starts it.
        if (f != null) f.startActivity(intent) else context().startActivity(intent)
    }

    override fun startActivityForResult(
        targetActivityKClass: KClass<out Activity>,
        intentBlock: Intent.() -> Unit,
        resultCallBackHandler: (resultCode: Int, data: Intent?) -> Unit
    ) {
        launchForResult(Intent(context(), targetActivityKClass.java).apply(intentBlock), resultCallBackHandler)
    }

    override fun startActivityForResult(
        targetActivityKClass: KClass<out Activity>,
        intentHandler: (Intent) -> Unit,
        resultHandler: (resultCode: Int, data: Intent?) -> Unit,
        requestCode: Int
    ) {
        val intent = Intent(context(), targetActivityKClass.java)
        intentHandler(intent)
        launchForResult(intent, resultHandler)
    }

    override fun startActivityForResult(
        targetActivityKClass: KClass<out Activity>,
        intentBlock: (Intent.() -> Unit)?,
        options: Bundle?,
        resultCallBackHandler: (resultCode: Int, data: Intent?) -> Unit
    ) {
        val intent = Intent(context(), targetActivityKClass.java)
        intentBlock?.invoke(intent)
        launchForResult(intent, resultCallBackHandler, options)
    }

    private fun launchForResult(intent: Intent, callback: (Int, Intent?) -> Unit, options: Bundle? = null) {
        // Throws before the callback is saved, so a pending callback is only stored when a launch
        // really happens.
        val l = launcher ?: throw IllegalStateException("initManageStartActivity was not called")
        pendingCallback = callback
        // The Bundle's options are carried over as they are (ActivityOptionsCompat.toBundle gives them back).
        if (options == null) l.launch(intent) else l.launch(intent, object : ActivityOptionsCompat() {
            override fun toBundle(): Bundle = options
        })
    }
}

/**
 * Starts activity T for a result: block sets up the Intent, the callback gets the result.
 */
inline fun <reified T : Activity> IManageStartActivity.startActivityForResult(
    noinline block: Intent.() -> Unit = {},
    noinline resultCallBackHandler: (resultCode: Int, data: Intent?) -> Unit
) {
    // noinline is needed because both lambdas are passed on as values to a non-inline function;
    // T::class works because T is reified.
    startActivityForResult(T::class, block, resultCallBackHandler)
}

/**
 * Starts activity T; block sets up the Intent.
 */
inline fun <reified T : Activity> IManageStartActivity.startActivity(noinline block: Intent.() -> Unit = {}) {
    startActivity(T::class, block)
}
