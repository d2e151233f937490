// Stand-in for Downloader (com.download.library): downloads a url into a target file with OkHttp on a background
// thread, reporting start, progress and result to a DownloadListenerAdapter on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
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

public class DownloadImpl {
    private static volatile DownloadImpl INSTANCE;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DownloadImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadImpl(context);
                }
            }
        }
        return INSTANCE;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(url);
    }

    public class ResourceRequest {
        private final String url;
        private File target;

        ResourceRequest(String url) {
            this.url = url;
        }

        public ResourceRequest target(String path) {
            this.target = new File(path);
            return this;
        }

        public ResourceRequest target(File file) {
            this.target = file;
            return this;
        }

        public void enqueue(DownloadListenerAdapter listener) {
            File file = target != null ? target : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                    Uri.parse(url).getLastPathSegment() == null ? "download" : Uri.parse(url).getLastPathSegment());
            Extra extra = new Extra(url, file);
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                main.post(() -> listener.onResult(e, null, url, extra));
                return;
            }
            long start = SystemClock.elapsedRealtime();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onResult(e, null, url, extra));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("HTTP " + response.code());
                        }
                        long length = body.contentLength();
                        String mime = body.contentType() == null ? "" : body.contentType().toString();
                        String disposition = response.header("Content-Disposition", "");
                        String agent = request.header("User-Agent");
                        main.post(() -> listener.onStart(url, agent == null ? "" : agent, disposition, mime, length, extra));
                        File parent = file.getParentFile();
                        if (parent != null) parent.mkdirs();
                        long done = 0;
                        long lastPost = 0;
                        // Always writes the whole body from the start, overwriting the target; the
                        // library itself can resume a partial download.
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                done += n;
                                long now = SystemClock.elapsedRealtime();
                                if (now - lastPost >= 100 || (length > 0 && done == length)) {
                                    lastPost = now;
                                    long d = done;
                                    main.post(() -> listener.onProgress(url, d, length > 0 ? length : d, now - start));
                                }
                            }
                        }
                        main.post(() -> listener.onResult(null, Uri.fromFile(file), url, extra));
                    } catch (IOException e) {
                        main.post(() -> listener.onResult(e, null, url, extra));
                    }
                }
            });
        }
    }
}
