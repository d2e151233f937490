/*
 * Flat Gson record for one subject entry with no envelope; Sort is a nullable Integer, so a
 * missing value reads back as null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class SchoolTimeSubjectBean {
    @SerializedName("CodeALLID")
    private String codeALLID;
    @SerializedName("SubjectsKey")
    private String subjectsKey;
    @SerializedName("Attribute")
    private String attribute;
    @SerializedName("Sort")
    private Integer sort;
    @SerializedName("Title")
    private String title;
    @SerializedName("CreateTime")
    private String createTime;
}
