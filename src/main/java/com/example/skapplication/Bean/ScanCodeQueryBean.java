/*
 * Envelope whose data object wraps a list of item records; Gson fills it and Lombok supplies the
 * getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ScanCodeQueryBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    @Getter
    public static class Data {
        /**
         * The nested class named List hides java.util.List inside Data, which is why this field
         * spells out java.util.List in full.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        /**
         * Only this innermost class implements Serializable, so single rows can be passed through
         * an Intent or Bundle, while the enclosing classes do not implement it.
         */
        @Getter
        public static class List implements Serializable {
            @SerializedName("CardId")
            private String cardId;
            @SerializedName("Position")
            private String position;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("ClassId")
            private String classId;
            @SerializedName("ClassName")
            private String className;
            @SerializedName("Title")
            private String title;
            @SerializedName("Type")
            private String type;
            @SerializedName("TypeName")
            private String typeName;
            @SerializedName("EnterpriseNO")
            private String enterpriseNO;
            @SerializedName("RelKey")
            private String relKey;
            @SerializedName("CheckKey")
            private String checkKey;
            /**
             * Both Check flags are Boolean objects, so a missing key leaves null, and unboxing
             * that into a boolean throws NullPointerException.
             */
            @SerializedName("CheckNeedImage")
            private Boolean CheckNeedImage;
            @SerializedName("CheckNeedContent")
            private Boolean CheckNeedContent;

        }
    }
}
