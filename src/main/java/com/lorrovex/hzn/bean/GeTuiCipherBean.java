/*
 * Pairs a data string with a key string, both Java-serializable and stored as given; nothing here
 * encrypts, decrypts or checks either value.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class GeTuiCipherBean implements Serializable {
    private String data;
    private String key;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
