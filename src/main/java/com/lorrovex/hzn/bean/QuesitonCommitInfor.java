/*
 * Pairs a key string with an answer string and stores and returns each one unchanged. Both are
 * null until set.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class QuesitonCommitInfor implements Serializable {
    private String answer;
    private String key;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
