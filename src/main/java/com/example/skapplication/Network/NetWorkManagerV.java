/*
 * Holds the main Retrofit client for the whole process: getInstance returns one shared object,
 * init builds Retrofit against the address that getServerAddress picks, and the static getRequest
 * returns a cached HomeApiService. init must run before the first getRequest, because getRequest
 * calls create on the static retrofit field, which stays null until then and would throw a
 * NullPointerException.
 */
package com.example.skapplication.Network;

import com.example.skapplication.Network.converter.GsonConverterFactory;
import com.example.skapplication.Network.interceptor.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import network.ServerAddress;

public class NetWorkManagerV {

    public static final String LOG_TAG = "NetWorkManager";

    private static NetWorkManagerV mInstance;

    private static Retrofit retrofit;

    /**
     * 保持对象只有一份
     */
    private static volatile HomeApiService request = null;

    /**
     * Read only when init runs, so it must be set before init to choose the server.
     */
    public static boolean isSandbox = false;

    /**
     * Double-checked locking: the inner null check stops two threads that both passed the outer
     * check from creating two instances; this method never calls init.
     */
    public static NetWorkManagerV getInstance() {
        if (mInstance == null) {
            //同步锁
            synchronized (NetWorkManagerV.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManagerV();
                }
            }
        }
        return mInstance;
    }

    public static String getServerAddress() {
        if (isSandbox) {
            return ServerAddress.of("http://192.168.43.201:41712/api/");
        }else
            return ServerAddress.of("https://backend.example/api/");
    }

    /**
     * 初始化Retrofit
     */
    public NetWorkManagerV init() {
        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(getServerAddress())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return this;
    }

    /**
     * 单例模式
     */
    public static HomeApiService getRequest() {
        // Static cache: once created, this service keeps the Retrofit present at that first call,
        // so a later init with a different isSandbox does not reach it.
        if (request == null) {
            synchronized (HomeApiService.class) {
                request = retrofit.create(HomeApiService.class);
            }
        }
        return request;
    }

}
