/*
 * Holds one flat reply record. Gson matches each field to its exact, case-sensitive JSON key, so
 * capitalized keys such as Title sit beside lowercase ones such as code. Every field but code is a
 * String, and any key missing from the reply leaves its field null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ResponseBeanStr implements Serializable {
    @SerializedName("Annex")
    private String annex;
    /**
     * The only numeric field, and null when the reply has none, so guard it before comparing it as
     * an int.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("Content")
    private String content;
    /**
     * Times stay as the server's text; DateUtils.compareDate or compareTime can compare them when
     * they follow its patterns.
     */
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CreateUserName")
    private String createUserName;
    /**
     * A JSON string or number fits here, but an object or array under data makes the read fail,
     * which BaseObserver reports with isNetWorkError false.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("ExamineUser")
    private String examineUser;
    /**
     * Id and Number are read as text, so a numeric value in the reply arrives as its digits.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("message")
    private String message;
    @SerializedName("Number")
    private String number;
    @SerializedName("Title")
    private String title;

    public String getAnnex() {
        return annex;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExamineUser() {
        return examineUser;
    }

    public void setExamineUser(String examineUser) {
        this.examineUser = examineUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
