/*
 * Gives any Context an Executor that runs tasks on the main thread.
 */
package com.lorrovex.hzn.ui.extension

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

fun Context.mainExecutor(): Executor {
    return ContextCompat.getMainExecutor(this)
}
