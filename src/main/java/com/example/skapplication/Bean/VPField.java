/*
 * Gson model for one field entry: a code, a title and a list of id–name options read from JSON,
 * plus a Value that the app sets and reads back itself.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VPField {

    @SerializedName("codeBS")
    private String codeBS;

    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private List<DataDTO> data;

    /**
     * Starts as an empty string, not null; it has no SerializedName, so Gson fills it only from a
     * JSON key spelled Value.
     */
    private String Value="";

    public String getTitle() {
        return title;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public static class DataDTO {

        @SerializedName("codeALLID")
        private String codeALLID;
        @SerializedName("codeAllName")
        private String codeAllName;

        public String getCodeALLID() {
            return codeALLID;
        }

        public String getCodeAllName() {
            return codeAllName;
        }
    }
}
