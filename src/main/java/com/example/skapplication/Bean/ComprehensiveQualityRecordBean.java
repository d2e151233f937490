/*
 * Maps a response with two parts: CodeData, a list of records whose ValueList stays an untyped
 * fastjson JSONArray, and FieldTable. FieldTable is a tree of tables in which each node holds
 * field definitions and may nest child tables of the same type. Fields are filled only by
 * reflection during parsing, and every getter returns the stored reference unchanged. The nested
 * types implement Serializable but the outer class does not, so the nested objects can be
 * serialized on their own while the whole bean cannot.
 */
package com.example.skapplication.Bean;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveQualityRecordBean {

    @SerializedName("CodeData")
    private List<CodeDataDTO> codeData;
    @SerializedName("FieldTable")
    private List<FieldTableDTO> fieldTable;


    public List<CodeDataDTO> getCodeData() {
        return codeData;
    }

    public List<FieldTableDTO> getFieldTable() {
        return fieldTable;
    }

    /**
     * One record: code identifiers, custom text and memo, plus its ValueList.
     */
    public static class CodeDataDTO implements Serializable {

        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeAllName")
        private String codeAllName;
        @SerializedName("CodeCustom")
        private String codeCustom;
        @SerializedName("CodeMemo")
        private String codeMemo;
        /**
         * JSON key ValueList is held in a field named array, read through getValueList; its
         * elements have no fixed class, so callers read them by key or index.
         */
        @SerializedName("ValueList")
        private JSONArray array;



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

        public JSONArray getValueList() {
            return array;
        }
    }

    /**
     * One table node. ChildTable reuses this same type, so the structure can nest to any depth;
     * code walking it must recurse or iterate, and a null or empty ChildTable ends a branch.
     */
    public static class FieldTableDTO implements Serializable {

        @SerializedName("TableName")
        private String tableName;
        @SerializedName("TableId")
        private String tableId;
        @SerializedName("ChildTable")
        private List<FieldTableDTO> childTable;
        /**
         * Field definitions of this table, one TableDTO per field.
         */
        @SerializedName("Table")
        private List<TableDTO> table;
        /**
         * Unique is a boxed Boolean that stays null when absent, so unboxing it unchecked throws
         * NullPointerException.
         */
        @SerializedName("Unique")
        private Boolean unique;

        public String getTableName() {
            return tableName;
        }

        public String getTableId() {
            return tableId;
        }



        public List<TableDTO> getTable() {
            return table;
        }

        public Boolean getUnique() {
            return unique;
        }



        public List<FieldTableDTO> getChildTable() {
            return childTable;
        }

        /**
         * Field definition with the same keys as the info bean's field entry, plus TabKey and
         * UnitKey; keys are matched case-sensitively, so TABLEID and ISMultiple need that exact
         * casing.
         */
        public static class TableDTO implements Serializable {

            @SerializedName("FieldName")
            private String fieldName;
            @SerializedName("FieldID")
            private String fieldID;
            @SerializedName("FieldType")
            private String fieldType;
            /**
             * Integer fields stay null when the key is missing; unboxing them into an int throws
             * NullPointerException.
             */
            @SerializedName("FieldLength")
            private Integer fieldLength;
            @SerializedName("TABLEID")
            private String tableid;
            @SerializedName("FieldWidth")
            private Integer fieldWidth;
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
            /**
             * SelectBS, FieldShow, IsFixed and similar flags are raw strings, and DataMax and
             * DataMin are strings as well, so any comparison needs parsing first.
             */
            @SerializedName("SelectBS")
            private String selectBS;
            @SerializedName("FieldOrder")
            private Integer fieldOrder;
            @SerializedName("FieldShow")
            private String fieldShow;
            @SerializedName("FunctGetValu")
            private String functGetValu;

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

            @SerializedName("Permission")
            private Boolean permission;

            /**
             * TabKey and UnitKey appear only in this record form of the field definition.
             */
            @SerializedName("TabKey")
            private String tabKey;
            @SerializedName("UnitKey")
            private String unitKey;
            @SerializedName("IsValue")
            private Boolean isValue;
            @SerializedName("IsEdit")
            private Boolean isEdit;

            public String getTabKey() {
                return tabKey;
            }

            public String getUnitKey() {
                return unitKey;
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

            /**
             * getEdit and getValue return IsEdit and IsValue; the getter names drop the Is prefix.
             */
            public Boolean getEdit() {
                return isEdit;
            }

            public Boolean getValue() {
                return isValue;
            }

            public List<CodeDataValueDTO> getCodeDataValue() {
                return codeDataValue;
            }

            /**
             * One selectable option for the field.
             */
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

                /**
                 * Anything rendering an option through toString shows its CodeAllName, or gets
                 * null when that key is absent.
                 */
                @Override
                public String toString() {
                    return codeAllName;
                }
            }
        }
    }
}
