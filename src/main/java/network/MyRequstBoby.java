/*
 * Wraps a RequestBody so that OkHttp writes it through a counting sink. Type and length come from
 * the wrapped body. Each chunk that reaches the real sink is added to a running count and reported
 * to the listener together with the total.
 */
package network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that hands on another body and reports, while it is written, how many of its bytes have gone
 * out: {@code listener.onRequestProgress(tag, written, total)}.
 */
public class MyRequstBoby extends RequestBody {

    private final RequestBody requestBody;
    private final String tag;
    private final UploadListener listener;

    public MyRequstBoby(RequestBody requestBody, String tag, UploadListener listener) {
        this.requestBody = requestBody;
        this.tag = tag;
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
        // total is the wrapped body's contentLength, which is -1 when the length is unknown; the
        // listener then receives no usable fraction.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count grows only after the underlying write returns, so a chunk whose write
                // throws is never reported. With a null listener the body just passes through.
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onRequestProgress(tag, written, total);
                }
            }
        };
        // The wrapped body writes into a buffer over the counting sink. The flush pushes the last
        // buffered bytes through it; without the flush, the final report (written equal to total)
        // would not arrive.
        BufferedSink bufferedSink = Okio.buffer(counting);
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
