/*
 * Holds a parsed paged JSON response whose "list" array carries records with row number, id,
 * SutdentName, IdCard, class id and name, Count, fee strings, state and payment time. Gson fills
 * the private fields by reflection through the @SerializedName keys, so the class has only getters
 * and no setters or constructors. Any key missing from the JSON leaves its field null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TSPayBean {

    /**
     * Boxed Integer: it stays null when "code" is absent, and comparing it to an int unboxes it,
     * which throws NullPointerException in that case.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Object data;
    @SerializedName("message")
    private Object message;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getRecordCount() {
        return recordCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    /**
     * Implements Serializable so a single row can go through Java serialization on its own; its
     * fields are all String or Integer, which serialize as well.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("Id")
        private String id;
        @SerializedName("SutdentName")
        private String sutdentName;
        @SerializedName("IdCard")
        private String idCard;
        @SerializedName("ClassId")
        private String classId;
        @SerializedName("ClassName")
        private String className;
        @SerializedName("Count")
        private Integer count;
        /**
         * Free, UnpaidFree and PaymentFree arrive as strings, so any arithmetic on them needs
         * parsing first.
         */
        @SerializedName("Free")
        private String free;
        @SerializedName("UnpaidFree")
        private String unpaidFree;
        @SerializedName("PaymentFree")
        private String paymentFree;
        @SerializedName("State")
        private String state;
        @SerializedName("PaymentTime")
        private String paymentTime;

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getId() {
            return id;
        }

        public String getSutdentName() {
            return sutdentName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getFree() {
            return free;
        }

        public String getUnpaidFree() {
            return unpaidFree;
        }

        public String getPaymentFree() {
            return paymentFree;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getState() {
            return state;
        }

        public Integer getCount() {
            return count;
        }
    }
}
