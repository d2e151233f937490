/*
 * Runs the request and, for a successful reply with a body, copies the body stream into filePath.
 * It reports the running byte count after every read and once more when done. It then rebuilds the
 * reply over the saved file, so the observer reads the file rather than the network.
 */
package com.example.skapplication.Network.interceptor;

import com.example.skapplication.Network.Listener.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

/**
 * Saves a downloaded file to filePath while reporting the bytes read to the listener, then hands on the reply
 * with the saved file as its body.
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadProgressListener listener;
    private final String filePath;

    public DownloadInterceptor(DownloadProgressListener listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // Errors, replies without a body and a null path pass through untouched, with no progress
        // reported.
        if (!response.isSuccessful() || body == null || filePath == null) {
            return response;
        }
        // This is -1 when the server gives no length, and listeners receive it as is.
        long contentLength = body.contentLength();
        MediaType contentType = body.contentType();
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long read = 0;
        // Truncates an existing file; an exception mid-copy leaves the partial file and skips the
        // done report.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                // With reads of 8192, 8192 and 3616 bytes, the updates report 8192, 16384 and
                // 20000, then 20000 again with done.
                read += n;
                if (listener != null) {
                    listener.update(read, contentLength, false);
                }
            }
        }
        if (listener != null) {
            listener.update(read, contentLength, true);
        }
        ResponseBody saved = ResponseBody.create(Okio.buffer(Okio.source(file)), contentType, file.length());
        return response.newBuilder().body(saved).build();
    }
}
