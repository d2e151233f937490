/*
 * Gson model for a JSON reply whose data holds an ismanager flag and a list of code nodes forming
 * a tree. Top-level nodes are List objects, their children are Children objects, and each Children
 * holds a further list of Children, so the tree can nest to any depth below the first level. Both
 * node types map the same JSON keys, and Gson matches keys case-sensitively, so a field such as
 * codeID is filled only when the JSON spells the key CodeID exactly. Gson fills everything by
 * reflection and the getters only hand values out.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class EvaluationProjectBean {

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
        @SerializedName("list")
        private java.util.List<List> list;
        /**
         * Boxed Boolean: when the key is absent it stays null, and unboxing it in a condition
         * throws.
         */
        @SerializedName("ismanager")
        private Boolean ismanager;

        public java.util.List<List> getList() {
            return list;
        }

        public Boolean getIsmanager() {
            return ismanager;
        }

        public static class List {
            @SerializedName("text")
            private String text;
            @SerializedName("CodeID")
            private String codeID;
            @SerializedName("CodeCustom")
            private String codeCustom;
            @SerializedName("PrtCode")
            private String prtCode;
            @SerializedName("CrtCode")
            private String crtCode;
            @SerializedName("CodeName")
            private String codeName;
            @SerializedName("CodeAllName")
            private String codeAllName;
            @SerializedName("CodeBS")
            private String codeBS;
            /**
             * good, goodSummary, imageType and goodObj are typed Object at this level, so Gson
             * returns whatever JSON shape arrives: a map for an object, a list for an array, a
             * Double for a number, a String, a Boolean, or null.
             */
            @SerializedName("good")
            private Object good;
            @SerializedName("CodeMemo")
            private String codeMemo;
            @SerializedName("goodSummary")
            private Object goodSummary;
            @SerializedName("id")
            private String id;
            /**
             * Children of this top-level node; a missing key leaves null while an empty array
             * gives an empty list, so a tree walk has to handle both.
             */
            @SerializedName("children")
            private java.util.List<Children> children;
            @SerializedName("imageType")
            private Object imageType;
            @SerializedName("goodObj")
            private Object goodObj;

            public String getCodeBS() {
                return codeBS;
            }

            public String getCodeALLID() {
                return codeALLID;
            }

            /**
             * The field sits after its getter; declaration order has no effect on Gson's key
             * mapping or on what the getter returns.
             */
            @SerializedName("CodeALLID")
            private String codeALLID;

            public String getCodeID() {
                return codeID;
            }

            public String getCodeName() {
                return codeName;
            }

            public String getCodeAllName() {
                return codeAllName;
            }

            public String getPrtCode() {
                return prtCode;
            }

            public String getCrtCode() {
                return crtCode;
            }

            public String getCodeCustom() {
                return codeCustom;
            }

            public String getCodeMemo() {
                return codeMemo;
            }

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public java.util.List<Children> getChildren() {
                return children;
            }


            public Object getImageType() {
                return imageType;
            }

            public Object getGood() {
                return good;
            }

            public Object getGoodObj() {
                return goodObj;
            }

            public Object getGoodSummary() {
                return goodSummary;
            }

            /**
             * A node below the top level, with the same keys as List. Here imageType is a String
             * rather than an Object, so an object or array under imageType at this depth makes
             * Gson throw during parsing, and none of the reply is returned.
             */
            public static class Children {
                @SerializedName("text")
                private String text;
                @SerializedName("CodeID")
                private String codeID;
                @SerializedName("CodeCustom")
                private String codeCustom;
                @SerializedName("PrtCode")
                private String prtCode;
                @SerializedName("CrtCode")
                private String crtCode;
                @SerializedName("CodeName")
                private String codeName;
                @SerializedName("CodeAllName")
                private String codeAllName;
                @SerializedName("CodeBS")
                private String codeBS;
                @SerializedName("good")
                private Object good;
                @SerializedName("CodeMemo")
                private String codeMemo;
                @SerializedName("goodSummary")
                private Object goodSummary;
                @SerializedName("id")
                private String id;
                /**
                 * Self-typed list, so Gson recurses into it at every level; code that walks the
                 * tree has to recurse the same way and stop where this is null or empty.
                 */
                @SerializedName("children")
                private java.util.List<Children> children;
                @SerializedName("imageType")
                private String imageType;
                @SerializedName("goodObj")
                private Object goodObj;

                public String getCodeBS() {
                    return codeBS;
                }

                public String getCodeALLID() {
                    return codeALLID;
                }

                @SerializedName("CodeALLID")
                private String codeALLID;

                public String getCodeID() {
                    return codeID;
                }

                public String getCodeName() {
                    return codeName;
                }

                public String getCodeAllName() {
                    return codeAllName;
                }

                public String getPrtCode() {
                    return prtCode;
                }

                public String getCrtCode() {
                    return crtCode;
                }

                public String getCodeCustom() {
                    return codeCustom;
                }

                public String getCodeMemo() {
                    return codeMemo;
                }

                public String getId() {
                    return id;
                }

                public String getText() {
                    return text;
                }

                public java.util.List<Children> getChildren() {
                    return children;
                }

                public String getImageType() {
                    return imageType;
                }

                public Object getGood() {
                    return good;
                }

                public Object getGoodObj() {
                    return goodObj;
                }

                public Object getGoodSummary() {
                    return goodSummary;
                }


            }
        }
    }
}
