/*
 * Builds an RxJava transformer that moves the request onto an IO thread and delivers replies on
 * the main thread. It can show a progress dialog from subscription until the stream ends, and
 * filters out replies once a lifecycle owner has been destroyed. Each application of the
 * transformer creates its own dialog and destroyed flag, so parallel requests do not share them.
 * Lifecycle tracking happens only when the transformer is applied on the main thread.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Schedulers of the skapplication requests: the request runs on an IO thread, the reply comes back on the main
 * thread, a loading dialog shows meanwhile when asked for, and the reply is dropped when its screen (an
 * Activity or Fragment) is destroyed (the request itself still goes out: a screen may close right after sending).
 */
public class RxUtils {

    /**
     * Only the threads: IO for the request, main for the reply.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // With no owner there is no dialog and no lifecycle filtering.
        return rxSchedulerHelper(null, false);
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(final Object owner, final boolean showLoading) {
        return upstream -> {
            // A Fragment's context can be null when it is detached, and any owner that is neither
            // a Fragment nor a Context gives null; a null context disables the dialog.
            final Context context = owner instanceof Fragment ? ((Fragment) owner).getContext()
                    : owner instanceof Context ? (Context) owner : null;
            final MyProgressDialog dialog = new MyProgressDialog();
            // The subject serves only as a flag: hasValue turns true once anything is emitted.
            final BehaviorSubject<Object> destroyed = BehaviorSubject.create();
            // Lifecycle observers must be added on the main thread, so applying the transformer
            // elsewhere skips the destroyed check entirely.
            if (owner instanceof LifecycleOwner && Looper.myLooper() == Looper.getMainLooper()) {
                final Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
                // An owner already destroyed marks the flag at once, so every reply is filtered
                // out.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    destroyed.onNext(Boolean.TRUE);
                } else {
                    lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            dialog.hideProgressDialog();
                            destroyed.onNext(Boolean.TRUE);
                        }
                    });
                }
            }
            // The subscribeOn closest to the source wins for the upstream, so the request
            // subscribes on IO. The later subscribeOn(mainThread) only moves doOnSubscribe there,
            // letting it show the dialog. doFinally hides it on completion, error or disposal. The
            // filter runs after observeOn, on the same main thread that sets the flag.
            return upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        if (showLoading && context != null) {
                            dialog.showProgressDialog("", "加载中...", context);
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(dialog::hideProgressDialog)
                    .filter(reply -> !destroyed.hasValue());
        };
    }
}
