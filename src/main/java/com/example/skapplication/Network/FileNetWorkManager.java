/*
 * Builds a Retrofit client for FileApiService and hands out the service through getRequest. The
 * constructors store an optional DownloadProgressListener and file path, then call init. init
 * builds an OkHttpClient with timeouts and a header-level logger, and adds a DownloadInterceptor
 * only when a listener was given. Each instance owns its own Retrofit and service, so the listener
 * and path apply only to calls made through that instance.
 */
package com.example.skapplication.Network;

import com.example.skapplication.Network.Listener.DownloadProgressListener;
import com.example.skapplication.Network.converter.GsonConverterFactory;
import com.example.skapplication.Network.interceptor.DownloadInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FileNetWorkManager {

    private Retrofit retrofit;

    private DownloadProgressListener downloadProgressListener = null;

    /**
     * 磁盘文件下载地址
     */
    private String filePath;

    /**
     * 保持对象只有一份
     */
    private volatile FileApiService request = null;

    public FileNetWorkManager() {
        init();
    }

    /**
     * The fields are set before init runs because init reads downloadProgressListener and filePath
     * when it decides whether to add the interceptor.
     */
    public FileNetWorkManager(DownloadProgressListener downloadProgressListener, String filePath) {
        this.downloadProgressListener = downloadProgressListener;
        this.filePath = filePath;
        init();
    }

    /**
     * 初始化Retrofit
     */
    public FileNetWorkManager init() {

        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(FileApiService.HTTP_TIME, TimeUnit.SECONDS)
                .readTimeout(FileApiService.HTTP_TIME, TimeUnit.SECONDS)
                .writeTimeout(FileApiService.HTTP_TIME * 10, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    // The logger discards every message, so the HEADERS level produces no output.
                    @Override
                    public void log(String message) {
                    }
                }).setLevel(HttpLoggingInterceptor.Level.HEADERS));

        if (downloadProgressListener != null) {
            builder.addInterceptor(new DownloadInterceptor(downloadProgressListener,filePath));
        }

        OkHttpClient client = builder.build();

        // Converter factories are tried in registration order, so String and Boolean results go to
        // the scalars converter and other types fall through to the Gson factory.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(FileApiService.FILE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return this;
    }

    /**
     * 单例模式
     */
    public FileApiService getRequest() {
        // The service is created on the first call from the current retrofit and then reused, even
        // if init is called again.
        if (request == null) {
            synchronized (FileApiService.class) {
                request = retrofit.create(FileApiService.class);
            }
        }
        return request;
    }
}
