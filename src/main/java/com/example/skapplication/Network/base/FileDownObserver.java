/*
 * Turns the listener's update into upProgress, passing contentLength first and the bytes read
 * second. It calls progressComplete after the final update.
 */
package com.example.skapplication.Network.base;

import com.example.skapplication.Network.Listener.DownloadProgressListener;

/**
 * Observer of a download that also receives its progress ({@link #upProgress}) and its end
 * ({@link #progressComplete}); FileNetWorkManager's DownloadInterceptor reports both.
 */
public abstract class FileDownObserver<T> extends BaseObserver<T> implements DownloadProgressListener {

    /**
     * When DownloadInterceptor calls this, it runs on the thread executing the request, so a
     * subclass must switch to the main thread for UI changes.
     */
    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        upProgress(contentLength, bytesRead);
        if (done) {
            progressComplete();
        }
    }

    protected abstract void upProgress(long contentLength, long currentRead);

    protected abstract void progressComplete();
}
