/*
 * Generic envelope whose data is kept as a fastjson JSONObject, so callers pick fields out by key.
 */
package com.example.skapplication.Bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class ResponseBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private JSONObject data;
}
