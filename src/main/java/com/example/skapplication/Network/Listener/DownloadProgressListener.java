/*
 * DownloadInterceptor calls this after each read and once more with done true.
 */
package com.example.skapplication.Network.Listener;

/**
 * Progress of a download: bytes read so far of contentLength (-1 when unknown), and done at the end.
 */
public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
