/*
 * UpLoadRequestBody calls this after each chunk reaches the network sink.
 */
package com.example.skapplication.Network.Listener;

/**
 * Progress of an upload: bytes written so far of totalBytes.
 */
public interface UpLoadProgressListener {
    void onProgress(long numberBytes, long totalBytes);
}
