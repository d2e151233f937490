/*
 * Maps a flat reply that mixes the usual code, data and message fields with group, title, min and
 * max strings and two boolean flags, answer and score. All values sit at the top level, so Gson
 * reads them straight into this object with no nested classes.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class CorrectBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    /**
     * Data is a plain string here, not a nested object.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("Group")
    private String group;
    /**
     * Max and Min are strings, so any range check must parse them first; a missing key leaves them
     * null.
     */
    @SerializedName("Max")
    private String max;
    @SerializedName("message")
    private String message;
    @SerializedName("Min")
    private String min;
    @SerializedName("Title")
    private String title;
    /**
     * Primitive boolean: a missing Answer or Score key leaves false, which can't be told apart
     * from an explicit false in the reply.
     */
    @SerializedName("Answer")
    private boolean answer;
    @SerializedName("Score")
    private boolean score;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public boolean isScore() {
        return score;
    }

    public void setScore(boolean score) {
        this.score = score;
    }

}
