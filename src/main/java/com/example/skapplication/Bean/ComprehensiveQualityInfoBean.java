/*
 * Maps a JSON response with two parts: a List array whose rows stay untyped, and a FieldTable list
 * where each entry describes one field. Each field entry holds its type, length and width,
 * defaults, formula, display order, limits and flags, plus an optional list of code options. The
 * class declares no setters or constructors, so the private fields are filled only by reflection
 * during parsing, and every getter returns the stored reference unchanged. The nested types
 * implement Serializable as well, which serializing the outer object needs because its fields hold
 * them.
 */
package com.example.skapplication.Bean;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveQualityInfoBean implements Serializable {

    /**
     * JSON key List is typed as a fastjson JSONArray rather than a DTO list, so its elements have
     * no fixed class and callers read them by key or index; the getter is getList, not named after
     * the field.
     */
    @SerializedName("List")
    private JSONArray arrayList;
    /**
     * Null when the FieldTable key is absent, since nothing initialises the field.
     */
    @SerializedName("FieldTable")
    private List<FieldTableDTO> fieldTable;

    public JSONArray getList() {
        return arrayList;
    }

    public List<FieldTableDTO> getFieldTable() {
        return fieldTable;
    }

    /**
     * Keys are matched case-sensitively against the annotation text, so TABLEID and ISMultiple
     * must arrive in exactly that casing.
     */
    public static class FieldTableDTO implements Serializable {

        @SerializedName("FieldName")
        private String fieldName;
        @SerializedName("FieldID")
        private String fieldID;
        @SerializedName("FieldType")
        private String fieldType;
        /**
         * Numeric properties use boxed Integer, so a missing value stays null and unboxing it into
         * an int throws NullPointerException.
         */
        @SerializedName("FieldLength")
        private Integer fieldLength;
        @SerializedName("TABLEID")
        private String tableid;
        @SerializedName("FieldWidth")
        private Integer fieldWidth;

        /**
         * ISMultiple, FieldNull, FieldShow, FieldIsList and IsFixed are raw strings, and DataMax
         * and DataMin are strings too, so any comparison or range check must parse them first.
         */
        @SerializedName("ISMultiple")
        private String iSMultiple;
        @SerializedName("FieldNull")
        private String fieldNull;
        @SerializedName("DefaultValue")
        private String defaultValue;
        @SerializedName("Calculation")
        private String calculation;
        @SerializedName("Formula")
        private String formula;
        @SerializedName("SelectBS")
        private String selectBS;
        @SerializedName("FieldOrder")
        private Integer fieldOrder;
        @SerializedName("FieldShow")
        private String fieldShow;
        @SerializedName("FunctGetValu")
        private String functGetValu;

        /**
         * Option list for this field, each option with a CodeALLID and a CodeAllName; null when
         * the key is absent.
         */
        @SerializedName("CodeDataValue")
        private List<CodeDataValueDTO> codeDataValue;

        @SerializedName("FieldIsList")
        private String fieldIsList;

        @SerializedName("DataMax")
        private String dataMax;
        @SerializedName("DataMin")
        private String dataMin;

        @SerializedName("InputType")
        private String inputType;

        @SerializedName("IsFixed")
        private String isFixed;

        /**
         * Boxed Boolean flags stay null when absent, so testing one directly in an if statement
         * throws NullPointerException.
         */
        @SerializedName("Permission")
        private Boolean permission;

        @SerializedName("IsValue")
        private Boolean isValue;
        @SerializedName("IsEdit")
        private Boolean isEdit;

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

        public Integer getFieldWidth() {
            return fieldWidth;
        }

        public String getFieldNull() {
            return fieldNull;
        }

        public String getFunctGetValu() {
            return functGetValu;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getSelectBS() {
            return selectBS;
        }

        /**
         * The getter keeps the field's lower-case i prefix, giving getiSMultiple.
         */
        public String getiSMultiple() {
            return iSMultiple;
        }

        public String getCalculation() {
            return calculation;
        }

        public String getFormula() {
            return formula;
        }

        public Integer getFieldOrder() {
            return fieldOrder;
        }

        public String getFieldShow() {
            return fieldShow;
        }

        public String getDataMax() {
            return dataMax;
        }

        public String getDataMin() {
            return dataMin;
        }

        public String getInputType() {
            return inputType;
        }

        public String getFieldIsList() {
            return fieldIsList;
        }

        public String getIsFixed() {
            return isFixed;
        }

        public Boolean getPermission() {
            return permission;
        }

        /**
         * Returns the IsValue flag; the getter drops the Is prefix, as getEdit does for IsEdit.
         */
        public Boolean getValue() {
            return isValue;
        }

        public Boolean getEdit() {
            return isEdit;
        }

        public List<CodeDataValueDTO> getCodeDataValue() {
            return codeDataValue;
        }

        public static class CodeDataValueDTO implements Serializable {
            @SerializedName("CodeALLID")
            private String codeALLID;
            @SerializedName("CodeAllName")
            private String codeAllName;

            public String getCodeALLID() {
                return codeALLID;
            }

            public String getCodeAllName() {
                return codeAllName;
            }
        }
    }
}
