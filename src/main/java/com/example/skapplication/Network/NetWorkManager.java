/*
 * Lazily builds one Retrofit client and one HomeApiService, shared through static volatile fields.
 * getRequest creates both on its first call. init replaces the Retrofit and clears the cached
 * service, so the next getRequest builds a fresh one. Both steps lock on the class, so concurrent
 * callers end up with a single instance.
 */
package com.example.skapplication.Network;

import com.example.skapplication.Network.converter.GsonConverterFactory;
import com.example.skapplication.Network.interceptor.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import network.ServerAddress;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holder of the HomeApiService client of the skapplication screens. The client is built on first use
 * ({@link #getRequest()}) against {@link #getServerAddress()}, the same server as NetWorkManagerV, read through
 * ServerAddress.of.
 */
public class NetWorkManager {

    private static volatile NetWorkManager mInstance;
    private static volatile Retrofit retrofit;
    private static volatile HomeApiService request;

    /**
     * Uses double-checked locking; the volatile field makes the constructed instance visible to
     * other threads.
     */
    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    public static String getServerAddress() {
        return ServerAddress.of(NetWorkManagerV.getServerAddress());
    }

    /**
     * Builds the client again (for example after the server address changed); the next getRequest uses it.
     */
    public NetWorkManager init() {
        // Sets five-minute connect, read and write timeouts and puts LoggingInterceptor on every
        // call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
        synchronized (NetWorkManager.class) {
            // Retrofit rejects a base URL that does not end with a slash. Scalars comes first
            // because Retrofit uses the first factory that accepts a type, so String and primitive
            // replies stay raw and every other type goes to Gson.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(getServerAddress())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            // Clearing this forces getRequest to create the service from the new Retrofit.
            request = null;
        }
        return this;
    }

    public static HomeApiService getRequest() {
        if (request == null) {
            synchronized (NetWorkManager.class) {
                if (retrofit == null) {
                    getInstance().init();
                }
                if (request == null) {
                    request = retrofit.create(HomeApiService.class);
                }
            }
        }
        return request;
    }
}
