/*
 * Stand-in for Google Play services Tasks (com.google.android.gms.tasks), as far as the ML Kit face-mesh stand-in
 * uses it: the result of an asynchronous call, with its listeners. Listeners run on the main thread, each once,
 * after the task is complete.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
