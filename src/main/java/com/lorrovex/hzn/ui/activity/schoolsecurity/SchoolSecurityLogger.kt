/*
 * A thin wrapper that sends error entries to android.util.Log. logger is a file-level alias for
 * this object, used by internal callers.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.util.Log

/**
 * Log of the school-security screens; entries go to android.util.Log under the tag "SchoolSecurity".
 */
internal object SchoolSecurityLogger {
    fun e(throwable: Throwable, message: String) {
        Log.e("SchoolSecurity", message, throwable)
    }
}

internal val logger = SchoolSecurityLogger
