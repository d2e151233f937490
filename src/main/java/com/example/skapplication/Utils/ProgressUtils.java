/*
 * Builds an RxJava transformer that keeps a progress dialog up for one observable. The dialog is
 * shown as soon as applyProgressBar is called, before any subscription. It is dismissed when the
 * stream completes or fails, if the activity can still be reached. Disposing the subscription does
 * not trigger doOnTerminate.
 */
package com.example.skapplication.Utils;

import android.app.Activity;
import android.content.Context;

import com.example.skapplication.Weight.DialogProgress;

import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;

public class ProgressUtils {
    public static <T> ObservableTransformer<T, T> applyProgressBar( Activity activity, String message){
        WeakReference<Context> contextWeakReference = new WeakReference<Context>(activity);
        DialogProgress progress = new DialogProgress();
        progress.showProgress(contextWeakReference.get());

        return observable -> observable.doOnSubscribe(disposable -> {
                }
        ).doOnTerminate(()->{
            if (contextWeakReference.get() != null)
            {
                progress.dismissProgress();
            }
        }).doOnSubscribe(disposable -> {
        });

    }

    public static <T> ObservableTransformer<T, T> applyProgressBar( Activity activity){
        return applyProgressBar(activity, "");
    }
}
