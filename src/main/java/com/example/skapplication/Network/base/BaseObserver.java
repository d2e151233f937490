/*
 * Adapts RxJava's Observer to two callbacks. onNext passes the reply to onSuccess and turns
 * anything it throws into onFailure with false, while onError picks the flag from the exception
 * type. Subscription and completion are ignored unless a subclass overrides them.
 */
package com.example.skapplication.Network.base;

import java.io.IOException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request of the skapplication screens: the reply goes to {@link #onSuccess}, a failure to
 * {@link #onFailure} with isNetWorkError true when the server could not be reached or answered with an HTTP
 * error, false when the reply could not be read.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        // Only Exceptions are caught, so an Error thrown by onSuccess still reaches RxJava.
        try {
            onSuccess(t);
        } catch (RuntimeException e) {
            onFailure(e, false);
        } catch (Exception e) {
            onFailure(e, false);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // IOException covers timeouts and unreachable servers, and HttpException a non-2xx status;
        // a converter failure such as bad JSON gives false.
        onFailure(e, e instanceof IOException || e instanceof HttpException);
    }

    @Override
    public void onComplete() {
    }

    /**
     * The reply. Screens override this one or {@link #onSuccees}; what it throws goes to {@link #onFailure}.
     */
    protected void onSuccess(T t) throws Exception {
        onSuccees(t);
    }

    /**
     * The reply, under the name some screens override.
     */
    protected void onSuccees(T t) {
    }

    protected void onFailure(Throwable e, boolean isNetWorkError) {
    }
}
