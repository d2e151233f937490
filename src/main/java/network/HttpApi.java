/*
 * Three Retrofit calls that each take their full target through @Url, so one interface serves
 * every module path. Each returns an Observable that emits the reply once as a String.
 */
package network;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * The Retrofit interface of the V2 "action" API. The module path is relative to NetworkConstant.NewIp; the
 * reply comes back as its raw text (NetworkConverterFactory).
 */
public interface HttpApi {

    @GET
    Observable<String> get(@Url String url);

    @POST
    Observable<String> post(@Url String url, @Body RequestBody body);

    @PUT
    Observable<String> put(@Url String url, @Body RequestBody body);
}
