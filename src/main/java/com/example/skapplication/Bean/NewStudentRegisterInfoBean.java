/*
 * Gson target for a response whose data object holds several counters as strings and a list of
 * groups (ListDTOX). Each group is a list of field descriptors (ListDTO). A descriptor carries an
 * id, name, width and type, the enable, require, show and edit flags, optional enum choices, and
 * nested child descriptors in fields, so descriptors form a tree of any depth. value is the only
 * field with a setter, so it is the one part callers can change after parsing. The group,
 * descriptor and choice types are Serializable and declare their lists as ArrayList, so a whole
 * tree can go through Java serialization.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewStudentRegisterInfoBean {

    /**
     * data and the boxed code stay null when their keys are missing, so callers must check both
     * before reading the counters or the list.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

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

        /**
         * Every counter arrives as a string, not a number, so arithmetic needs parsing, and an
         * absent key leaves null. Each key string must match the server's exactly as written.
         */
        @SerializedName("approveCount")
        private String approveCount;
        @SerializedName("todayCount")
        private String todayCount;
        @SerializedName("assignedCount")
        private String assignedCount;
        @SerializedName("count")
        private String count;
        @SerializedName("rejectCount")
        private String rejectCount;
        @SerializedName("unasignCount")
        private String unasignCount;
        @SerializedName("writeCount")
        private String writeCount;
        @SerializedName("noneCount")
        private String noneCount;
        /**
         * This list of groups is not Serializable-typed and neither is DataDTO itself; only the
         * groups inside it are Serializable.
         */
        @SerializedName("list")
        private List<ListDTOX> list;

        public String getCount() {
            return count;
        }

        public String getWriteCount() {
            return writeCount;
        }

        public String getNoneCount() {
            return noneCount;
        }

        public String getApproveCount() {
            return approveCount;
        }

        public String getRejectCount() {
            return rejectCount;
        }

        public String getTodayCount() {
            return todayCount;
        }

        public String getUnasignCount() {
            return unasignCount;
        }

        public String getAssignedCount() {
            return assignedCount;
        }

        public List<ListDTOX> getList() {
            return list;
        }

        public static class ListDTOX implements Serializable {
            /**
             * The field is declared as ArrayList rather than List so that its type is Serializable
             * along with the rest of the group.
             */
            @SerializedName("list")
            private ArrayList<ListDTO> list;

            public ArrayList<ListDTO> getList() {
                return list;
            }

            public static class ListDTO implements Serializable {

                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                /**
                 * Width and the four flags are wrappers that stay null when a key is missing, so a
                 * test such as if (getShow()) throws on null instead of reading it as false.
                 */
                @SerializedName("width")
                private Integer width;
                @SerializedName("enable")
                private Boolean enable;
                @SerializedName("require")
                private Boolean require;
                @SerializedName("show")
                private Boolean show;
                @SerializedName("type")
                private String type;
                @SerializedName("edit")
                private Boolean edit;
                @SerializedName("enums")
                private ArrayList<EnumsDTO> enums;
                /**
                 * Children use the same ListDTO type, so code walking a descriptor must recurse
                 * through getFields and handle null or empty at every level.
                 */
                @SerializedName("fields")
                private ArrayList<ListDTO> fields;


                /**
                 * value holds the descriptor's current value. setValue replaces it in place, so
                 * every holder of this object sees the change, and it is carried along when the
                 * object is serialized.
                 */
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

                public Boolean getRequire() {
                    return require;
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
                 * Returns the object's own list rather than a copy, so changes made through the
                 * returned list alter this descriptor.
                 */
                public List<EnumsDTO> getEnums() {
                    return enums;
                }

                public List<ListDTO> getFields() {
                    return fields;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public static class EnumsDTO implements Serializable {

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
                     * toString yields only the choice text, so any display that calls toString
                     * shows that label, or null when text is absent.
                     */
                    @Override
                    public String toString() {
                        return text;
                    }
                }
            }
        }
    }
}
