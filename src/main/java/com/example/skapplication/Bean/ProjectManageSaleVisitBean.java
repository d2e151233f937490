/*
 * Gson target for a paged reply whose outer data is a single object, not an array, carrying paging
 * counters and a list of visit rows. Gson fills the fields by reflection and they are read only
 * through the Lombok-generated getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class ProjectManageSaleVisitBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    @Getter
    public static class DataDTO {
        @SerializedName("PageSize")
        private Integer PageSize;
        @SerializedName("PageIndex")
        private Integer PageIndex;
        @SerializedName("RecordCount")
        private Integer RecordCount;
        /**
         * The inner data and message are typed Object, so Gson keeps whatever JSON sits there as
         * generic maps, lists, strings or doubles, and callers must cast.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        @SerializedName("code")
        private Integer code;
        @SerializedName("list")
        private List<ListDTO> list;

        @Getter
        public static class ListDTO {
            @SerializedName("Id")
            private String Id;
            @SerializedName("ProjectId")
            private String ProjectId;
            @SerializedName("Name")
            private String Name;
            @SerializedName("AddTime")
            private String AddTime;
            @SerializedName("Remark")
            private String Remark;
            @SerializedName("Images")
            private String Images;
            @SerializedName("userName")
            private String userName;
            @SerializedName("Type")
            private String Type;
            @SerializedName("OrderNo")
            private String OrderNo;
            @SerializedName("FilingId")
            private String FilingId;
            /**
             * The snake_case key row_number is bound to a camel-case field; as a nullable Integer
             * it stays null when the key is missing.
             */
            @SerializedName("row_number")
            private Integer rowNumber;
        }
    }
}
