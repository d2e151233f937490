// Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal): downloads a url into a file with OkHttp, reporting progress
// to a FileDownloadCallback on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Only download is here; the library's request methods such as get and post are absent.
 */
public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpRequest() {
    }

    public static void download(String url, File target, FileDownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            if (callback != null) MAIN.post(callback::onFailure);
            return;
        }
        if (callback != null) MAIN.post(callback::onStart);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) MAIN.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File parent = target.getParentFile();
                    if (parent != null) parent.mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    long start = SystemClock.elapsedRealtime();
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent && callback != null) {
                                lastPercent = percent;
                                long ms = Math.max(1, SystemClock.elapsedRealtime() - start);
                                long speed = done * 1000 / ms;
                                MAIN.post(() -> callback.onProgress(percent, speed));
                            }
                        }
                    }
                    if (callback != null) MAIN.post(callback::onDone);
                } catch (IOException e) {
                    if (callback != null) MAIN.post(callback::onFailure);
                }
            }
        });
    }
}
