/*
 * Holds a JSON response whose "list" array describes fields. Each entry has keys, a name, a type,
 * a length, an order, and display and input settings. Gson fills the private fields by reflection
 * using the @SerializedName keys, so parsing does not need the getters or setters. A key missing
 * from the JSON leaves its field null, and JSON keys with no matching annotation are ignored.
 * Entries are Serializable, and every entry property has a setter, so callers can change an entry
 * in place after parsing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ESPlanFieldBean {

    /**
     * Null, not empty, when the response has no "list" key, so check it before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Serializable so an entry can go through Java serialization; this works because every field
     * is a String or an Integer.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("FieldKey")
        private String fieldKey;
        @SerializedName("UnitKey")
        private String unitKey;
        @SerializedName("TabKey")
        private String tabKey;
        @SerializedName("TABLEID")
        private String tableid;
        @SerializedName("FieldID")
        private String fieldID;
        @SerializedName("FieldName")
        private String fieldName;
        @SerializedName("FieldType")
        private String fieldType;
        /**
         * FieldLength and FieldOrder below are boxed Integers, so an absent or null JSON value
         * gives null, and unboxing it into an int throws NullPointerException.
         */
        @SerializedName("FieldLength")
        private Integer fieldLength;
        @SerializedName("FieldNull")
        private String fieldNull;
        @SerializedName("TabAllId")
        private String tabAllId;
        @SerializedName("FieldOrder")
        private Integer fieldOrder;
        @SerializedName("InputType")
        private String inputType;
        @SerializedName("FieldShow")
        private String fieldShow;
        @SerializedName("SelectBS")
        private String selectBS;

        public String getFieldKey() {
            return fieldKey;
        }

        public String getUnitKey() {
            return unitKey;
        }

        public String getTabKey() {
            return tabKey;
        }

        public String getTableid() {
            return tableid;
        }

        public String getFieldID() {
            return fieldID;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldType() {
            return fieldType;
        }

        public Integer getFieldLength() {
            return fieldLength;
        }

        public String getFieldNull() {
            return fieldNull;
        }

        public String getTabAllId() {
            return tabAllId;
        }

        public Integer getFieldOrder() {
            return fieldOrder;
        }

        public String getInputType() {
            return inputType;
        }

        public String getFieldShow() {
            return fieldShow;
        }

        public String getSelectBS() {
            return selectBS;
        }


        /**
         * Every property has a setter, so an entry can be built or changed by hand and then
         * written back with Gson under the same JSON keys.
         */
        public void setFieldKey(String fieldKey) {
            this.fieldKey = fieldKey;
        }

        public void setUnitKey(String unitKey) {
            this.unitKey = unitKey;
        }

        public void setTabKey(String tabKey) {
            this.tabKey = tabKey;
        }

        public void setTableid(String tableid) {
            this.tableid = tableid;
        }

        public void setFieldID(String fieldID) {
            this.fieldID = fieldID;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setFieldType(String fieldType) {
            this.fieldType = fieldType;
        }

        public void setFieldLength(Integer fieldLength) {
            this.fieldLength = fieldLength;
        }

        public void setFieldNull(String fieldNull) {
            this.fieldNull = fieldNull;
        }

        public void setTabAllId(String tabAllId) {
            this.tabAllId = tabAllId;
        }

        public void setFieldOrder(Integer fieldOrder) {
            this.fieldOrder = fieldOrder;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }

        public void setFieldShow(String fieldShow) {
            this.fieldShow = fieldShow;
        }

        public void setSelectBS(String selectBS) {
            this.selectBS = selectBS;
        }
    }
}
