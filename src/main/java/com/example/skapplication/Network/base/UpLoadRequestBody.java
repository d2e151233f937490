/*
 * Delegates the content type and length to the wrapped body. In writeTo it passes the bytes
 * through a counting ForwardingSink and calls the listener with the running total after each
 * write.
 */
package com.example.skapplication.Network.base;

import com.example.skapplication.Network.Listener.UpLoadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that hands on another body and reports the bytes written to the listener.
 */
public class UpLoadRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final UpLoadProgressListener listener;

    public UpLoadRequestBody(RequestBody requestBody, UpLoadProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // This is -1 when the wrapped body does not know its length, and the listener gets that
        // value as total.
        final long total = contentLength();
        // A new sink is made per writeTo, so each write of the body, for example one into a
        // logging buffer, starts counting from zero.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        });
        requestBody.writeTo(counting);
        // Okio.buffer keeps bytes until flushed; without this flush the tail would never reach
        // sink or be reported.
        counting.flush();
    }
}
