/*
 * Maps a reply describing a list of fields, each with an id, name, type, value and three Boolean
 * flags, Enable, Require and Show, plus an optional list of id and text choices. The data nests
 * three levels: the bean's data object holds the list, each ListDTO describes one field, and its
 * EnumsDTO list gives that field's choices. Callers walk data, list and enums in that order. The
 * Boolean flags are boxed, so a missing flag is null and must not be unboxed unchecked.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class EvaluationDataFieldBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class DataDTO implements Serializable {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }


        public static class ListDTO implements Serializable {
            /**
             * Boxed Booleans: a flag missing from the JSON is null, and using it directly in an if
             * throws a NullPointerException on unboxing.
             */
            @SerializedName("Enable")
            private Boolean enable;
            /**
             * Null when the Enums key is absent and empty when the reply gives an empty array, so
             * check both before iterating.
             */
            @SerializedName("Enums")
            private List<EvaluationDataFieldBean.DataDTO.ListDTO.EnumsDTO> enums;
            @SerializedName("Id")
            private String id;
            @SerializedName("Name")
            private String name;
            @SerializedName("Require")
            private Boolean require;
            @SerializedName("Show")
            private Boolean show;
            /**
             * Type and Value are plain strings; this class does no conversion of Value according
             * to Type.
             */
            @SerializedName("Type")
            private String type;
            @SerializedName("Value")
            private String value;

            public Boolean getEnable() {
                return enable;
            }

            public void setEnable(Boolean enable) {
                this.enable = enable;
            }

            public List<EvaluationDataFieldBean.DataDTO.ListDTO.EnumsDTO> getEnums() {
                return enums;
            }

            public void setEnums(List<EvaluationDataFieldBean.DataDTO.ListDTO.EnumsDTO> enums) {
                this.enums = enums;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Boolean getRequire() {
                return require;
            }

            public void setRequire(Boolean require) {
                this.require = require;
            }

            public Boolean getShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }


            public static class EnumsDTO implements Serializable {
                /**
                 * Only Gson sets id, by reflection, since there is no setter for it; text can also
                 * be changed through setText.
                 */
                @SerializedName("Id")
                private String id;
                @SerializedName("Text")
                private String text;

                public String getId() {
                    return id;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

            }
        }
    }
}
