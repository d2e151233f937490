/*
 * Builds one shared HttpApi proxy lazily. instance() returns a single manager, and the first api()
 * call creates an OkHttp client and Retrofit with NetworkConstant's base URL, RxJava3 adapters and
 * two converters, then caches the proxy.
 */
package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitMange {

    private HttpApi httpApi;
    public static  RetrofitMange retrofitMange;

    public static synchronized RetrofitMange instance(){
        if (retrofitMange == null){
            retrofitMange = new RetrofitMange();
        }
        return retrofitMange;
    }

    public HttpApi api(){
        if (null == httpApi){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false);

            OkHttpClient okHttpClient = builder.build();
            Retrofit.Builder retrofitBuilder = new  Retrofit.Builder();
            Retrofit retrofit = retrofitBuilder
                    .client(okHttpClient)
                    .baseUrl(NetworkConstant.NewIp)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(NetworkConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            httpApi = retrofit.create(HttpApi.class);
        }
        return httpApi;
    }
}
