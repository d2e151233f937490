/*
 * Stand-in for Google Play services Tasks (com.google.android.gms.tasks): the listener for a task's completion,
 * successful or not.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
