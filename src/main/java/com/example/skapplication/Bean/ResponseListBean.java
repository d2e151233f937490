/*
 * Same envelope as ResponseBean, but data is a fastjson JSONArray, fitting replies whose data is
 * an array.
 */
package com.example.skapplication.Bean;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class ResponseListBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private JSONArray data;
}
