/*
 * Retrofit declaration of the network-disk file endpoints, built by FileNetWorkManager against
 * FILE_URL. Each call posts a RequestBody that the caller builds, or GETs a given URL. It returns
 * an RxJava Observable that sends the request when subscribed.
 */
package com.example.skapplication.Network;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import network.ServerAddress;

public interface FileApiService {

    /**
     * Base URL for the Retrofit built in FileNetWorkManager; the relative paths below start with a
     * slash, so they resolve against the host root.
     */
    String FILE_URL = ServerAddress.of("http://203.0.113.10:21000/");

    /**
     * Timeout in seconds: FileNetWorkManager uses 300 for connect and read timeouts and 300 × 10 =
     * 3000 for writes.
     */
    int HTTP_TIME = 300;

    /**
     * 网络硬盘上传文件
     */
    @POST("/api/Upload")
    Observable<Boolean> uploadNetworkDiskFile(@Body RequestBody requestBody);

    /**
     * 网络硬盘上传文件夹
     */
    @POST("/api/Upload/Directory")
    Observable<Boolean> uploadNetworkDiskPublicFile(@Body RequestBody requestBody);

    /**
     * 网络硬盘上 下载文件
     */
    @Streaming
    @POST("/api/Upload/Down")
    Observable<String> downLoadNetworkDiskFolderOrFile(@Body RequestBody requestBody);

    /**
     * 网络硬盘上 下载文件
     */
    @Streaming
    @POST("/api/Upload/DirectoryDown")
    Observable<String> downLoadNetworkDiskPublicFolderOrFile(@Body RequestBody requestBody);

    /**
     * 网络硬盘上复制文件
     */
    @POST("/api/Upload/CopyFile")
    Observable<Boolean> copyNetworkDiskFile(@Body RequestBody requestBody);

    /**
     * 网络硬盘上剪切文件
     */
    @POST("/api/Upload/CopyFile")
    Observable<Boolean> shearNetworkDiskFile(@Body RequestBody requestBody);

    /**
     * 获取文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> getNetworkDiskFile(@Url String url);


}
