/*
 * Holds a reply that describes custom form fields, parsed by Gson. Its data is a single DataDTO
 * object that wraps a list of ListDTO field definitions. Each definition has an id, name, type,
 * flags, a current value, enum options and a list of field strings. Unlike the other fields, value
 * and fields can be changed after parsing: setValue replaces the value and putField appends to the
 * fields list.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  自定义字段
 */
public class FieldBean {


    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Here data is one object wrapping the list, not a bare array as in the exam replies.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("type")
            private String type;
            /**
             * Show, enable and require are boxed Booleans, so an absent key gives null, and
             * unboxing it in a condition throws.
             */
            @SerializedName("show")
            private Boolean show;
            @SerializedName("enable")
            private Boolean enable;
            @SerializedName("value")
            private String value;
            @SerializedName("require")
            private Boolean require;
            @SerializedName("calc")
            private String calc;
            @SerializedName("totalCacl")
            private String totalCacl;
            /**
             * Choice options for enumerated field types; null when the JSON has no enums key.
             */
            @SerializedName("enums")
            private List<EnumsDTO> enums;
            /**
             * List created by Gson from the JSON fields array; putField appends to this same list.
             */
            @SerializedName("fields")
            private List<String> fields;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public Boolean getShow() {
                return show;
            }

            public Boolean getEnable() {
                return enable;
            }

            public String getValue() {
                return value;
            }

            public Boolean getRequire() {
                return require;
            }

            public String getCalc() {
                return calc;
            }

            public String getTotalCacl() {
                return totalCacl;
            }

            public List<EnumsDTO> getEnums() {
                return enums;
            }

            public List<String> getFields() {
                return fields;
            }

            /**
             * Overwrites the parsed value in place, so any holder of this object sees the new
             * value.
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Calls add on the parsed list, so the JSON must have supplied a fields array; if it
             * did not, fields is null and the call throws NullPointerException.
             */
            public void putField(String data) {
                fields.add(data);
            }

            public static class EnumsDTO {

                @SerializedName("id")
                private String id;
                @SerializedName("text")
                private String text;

                public String getId() {
                    return id;
                }

                public String getText() {
                    return text;
                }

                /**
                 * String conversion yields the option text, which is null if the JSON lacked text.
                 */
                @Override
                public String toString() {
                    return this.text;
                }
            }
        }
    }
}
