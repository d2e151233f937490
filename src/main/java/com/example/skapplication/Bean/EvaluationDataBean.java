/*
 * Gson model for a JSON reply that carries a code, a message and a data object whose list holds
 * rows, each row itself a list of field entries. Gson fills the private fields by reflection
 * through the @SerializedName keys, and nothing here sets a value, so callers only read them back
 * through the getters. Reaching one entry takes getData(), then getList() for a row, then that
 * row's own getList().
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationDataBean {

    /**
     * Boxed Integer, so a reply without a code key leaves null instead of 0; unboxing it without a
     * null check throws.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Outer list of rows; a missing list key leaves this null rather than empty.
         */
        @SerializedName("list")
        private List<List1> list;
        /**
         * Kept as text even when the JSON holds a number, because Gson's String reading accepts
         * numeric tokens; parse it before any arithmetic.
         */
        @SerializedName("total")
        private String total;

        public List<List1> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }


        /**
         * One row of entries; the names List1 and List2 keep these nested classes apart from the
         * imported java.util.List used for the field types.
         */
        public static class List1 {
            @SerializedName("list")
            private List<List2> list;


            public List<List2> getList() {
                return list;
            }

            /**
             * One field entry; enable, require, show and edit are boxed Booleans, so a flag
             * missing from the JSON reads as null, and testing it directly in a condition unboxes
             * it and throws.
             */
            public static class List2 {
                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                @SerializedName("width")
                private Integer width;
                @SerializedName("type")
                private String type;
                @SerializedName("enable")
                private Boolean enable;
                @SerializedName("enums")
                private List<Enums> enums;
                @SerializedName("require")
                private Boolean require;
                /**
                 * Declared with a wildcard element type, so Gson fills it with its generic values:
                 * JSON objects become maps, arrays become lists and numbers become Doubles.
                 */
                @SerializedName("fields")
                private List<?> fields;
                @SerializedName("show")
                private Boolean show;
                @SerializedName("edit")
                private Boolean edit;
                @SerializedName("value")
                private String value;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Integer getWidth() {
                    return width;
                }

                public String getType() {
                    return type;
                }

                public Boolean getEnable() {
                    return enable;
                }

                /**
                 * Exposed as List<?>, so each element has to be cast to Enums before its id or
                 * text can be read.
                 */
                public List<?> getEnums() {
                    return enums;
                }

                public Boolean getRequire() {
                    return require;
                }

                public List<?> getFields() {
                    return fields;
                }

                public Boolean getShow() {
                    return show;
                }

                public String getValue() {
                    return value;
                }

                public Boolean getEdit() {
                    return edit;
                }

                /**
                 * An id and text pair taken from the entry's enums list.
                 */
                public static class Enums {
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
                }
            }
        }
    }
}
