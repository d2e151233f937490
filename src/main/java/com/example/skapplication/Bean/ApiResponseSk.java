/*
 * Wraps every reply in one envelope whose data part is typed by T. Gson builds T correctly only
 * when it is given the full parameterized type, such as through a TypeToken. Because code is an
 * int, a reply without "code" reads as 0.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's reply envelope {"code":…,"message":…,"data":…} with a typed data part. Code 0 is
 * success, 1 "no (more) data".
 */
public class ApiResponseSk<T> implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
