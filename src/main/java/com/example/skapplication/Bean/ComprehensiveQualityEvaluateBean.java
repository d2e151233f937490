/*
 * Gson target for field-definition data: FieldTable lists tables, each carrying per-field settings
 * (TableDTO) such as type, length, order, limits, permissions and, for choice fields, a
 * CodeDataValue option list. CodeData and SummaryData share CodeDataDTO, a tree that nests through
 * its own CodeData list and carries a raw ValueList array. Everything is read-only after parsing,
 * and the only logic is toString on the option type.
 */
package com.example.skapplication.Bean;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComprehensiveQualityEvaluateBean {
    
    /**
     * Absent keys leave these lists null rather than empty.
     */
    @SerializedName("FieldTable")
    private List<FieldTableDTO> fieldTable;
    @SerializedName("CodeData")
    private List<CodeDataDTO> codeData;
    /**
     * SummaryData reuses CodeDataDTO, so its entries can nest and carry a ValueList exactly like
     * CodeData entries.
     */
    @SerializedName("SummaryData")
    private List<CodeDataDTO> summaryData;

    public List<CodeDataDTO> getCodeData() {
        return codeData;
    }

    public List<FieldTableDTO> getFieldTable() {
        return fieldTable;
    }

    public List<CodeDataDTO> getSummaryData() {
        return summaryData;
    }
    public static class FieldTableDTO {
        @SerializedName("TableName")
        private String tableName;
        @SerializedName("TableId")
        private String tableId;
        @SerializedName("Unique")
        private Boolean unique;
        /**
         * Declared List<?>, so Gson builds the elements as generic maps, lists or primitives, not
         * typed objects; callers must inspect each element before use.
         */
        @SerializedName("ChildTable")
        private List<?> childTable;
        @SerializedName("Table")
        private List<TableDTO> table;

        public String getTableName() {
            return tableName;
        }

        public String getTableId() {
            return tableId;
        }

        public Boolean getUnique() {
            return unique;
        }

        public List<?> getChildTable() {
            return childTable;
        }

        public List<TableDTO> getTable() {
            return table;
        }

        public static class TableDTO {
            @SerializedName("IsFixed")
            private String isFixed;
            @SerializedName("FieldNull")
            private String fieldNull;
            /**
             * FieldLength, FieldOrder and FieldWidth are boxed Integers; a missing key gives null,
             * and unboxing it in arithmetic throws NullPointerException.
             */
            @SerializedName("FieldLength")
            private Integer fieldLength;
            @SerializedName("FieldID")
            private String fieldID;
            @SerializedName("FieldName")
            private String fieldName;
            @SerializedName("FieldType")
            private String fieldType;
            @SerializedName("InputType")
            private String inputType;
            @SerializedName("DefaultValue")
            private String defaultValue;
            @SerializedName("FunctGetValu")
            private String functGetValu;
            @SerializedName("FieldOrder")
            private Integer fieldOrder;
            @SerializedName("FieldIsList")
            private String fieldIsList;
            /**
             * DataMax and DataMin are strings, so range checks need parsing first; empty text
             * makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
             */
            @SerializedName("DataMax")
            private String dataMax;
            @SerializedName("DataMin")
            private String dataMin;
            /**
             * The Boolean getters for IsEdit and IsValue are named getEdit and getValue; all three
             * Boolean fields return null when absent, which an if-test unboxes into a
             * NullPointerException.
             */
            @SerializedName("Permission")
            private Boolean permission;
            @SerializedName("FieldWidth")
            private Integer fieldWidth;;
            @SerializedName("IsEdit")
            private Boolean isEdit;
            /**
             * Option list for this field; null when the key is absent.
             */
            @SerializedName("CodeDataValue")
            private List<CodeDataValueDTO> codeDataValue;
            @SerializedName("SelectBS")
            private String selectBS;
            @SerializedName("ISMultiple")
            private String iSMultiple;
            @SerializedName("Calculation")
            private String calculation;
            @SerializedName("Formula")
            private String formula;
            @SerializedName("FieldShow")
            private String fieldShow;
            @SerializedName("IsValue")
            private Boolean isValue;
            /**
             * TABLEID is a separate key from the parent's TableId; Gson matches names
             * case-sensitively, so each field reads only its own spelling.
             */
            @SerializedName("TABLEID")
            private String tableid;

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

            public Boolean getValue() {
                return isValue;
            }

            public Boolean getEdit() {
                return isEdit;
            }

            public List<CodeDataValueDTO> getCodeDataValue() {
                return codeDataValue;
            }

            public static class CodeDataValueDTO {
                @SerializedName("CodeAllName")
                private String codeAllName;
                @SerializedName("CodeALLID")
                private String codeALLID;

                public String getCodeALLID() {
                    return codeALLID;
                }

                public String getCodeAllName() {
                    return codeAllName;
                }

                /**
                 * Returns only the name, so widgets that label items via toString, such as
                 * Android's ArrayAdapter, show it; the id is read through getCodeALLID.
                 */
                @Override
                public String toString() {
                    return codeAllName;
                }
            }
        }
    }

    public static class CodeDataDTO {
        @SerializedName("CodeAllName")
        private String codeAllName;
        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeCustom")
        private String codeCustom;
        @SerializedName("CodeMemo")
        private String codeMemo;
        /**
         * Self-referencing list: each CodeDataDTO can hold children of its own type, forming a
         * tree of any depth; a leaf has null here when the key is absent or an empty list when the
         * reply sends [].
         */
        @SerializedName("CodeData")
        private List<CodeDataDTO> codeData;
        /**
         * Declared as fastjson's JSONArray, which is a List of Object, so its elements are untyped
         * and callers cast or convert each one; the key ValueList is tied to this differently
         * named field only through the annotation.
         */
        @SerializedName("ValueList")
        private JSONArray valueArray;

        public String getCodeALLID() {
            return codeALLID;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        public String getCodeCustom() {
            return codeCustom;
        }

        public String getCodeMemo() {
            return codeMemo;
        }

        public List<CodeDataDTO> getCodeData() {
            return codeData;
        }

        public JSONArray getValueArray() {
            return valueArray;
        }
    }
}
