/*
 * Maps a reply whose data holds a list of entries. Each entry has an id, a label and its own list
 * of id and number pairs. Gson fills the whole tree by reflection from the capitalised keys, which
 * is why Value has no setters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ApplyCensusBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Inside Data the nested class List hides java.util.List, so every collection type here is
     * written in full.
     */
    public static class Data implements Serializable {
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }


        public static class List implements Serializable {
            @SerializedName("Id")
            private String id;
            @SerializedName("Label")
            private String label;
            /**
             * "Value" is both the key of this inner array and the name of its element type.
             */
            @SerializedName("Value")
            private java.util.List<Value> value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public java.util.List<Value> getValue() {
                return value;
            }

            public void setValue(java.util.List<Value> value) {
                this.value = value;
            }

            /**
             * Read-only: Gson writes the fields directly, and callers only read them.
             */
            public static class Value implements Serializable {
                @SerializedName("Id")
                private String id;
                /**
                 * An int, so a missing "Value" key reads as 0.
                 */
                @SerializedName("Value")
                private int value;

                public String getId() {
                    return id;
                }

                public int getValue() {
                    return value;
                }
            }

        }
    }
}
