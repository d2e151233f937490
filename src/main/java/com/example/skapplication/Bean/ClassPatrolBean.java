/*
 * Gson target for two differently shaped replies; its code is only fields and getters, and any one
 * parse fills just the fields whose keys appear in the JSON, leaving the rest null. The first
 * shape is a four-level tree: a top Table list of TableDTO1 entries (Week, Time), each holding its
 * own Table list of TableDTO2 entries, each of those holding CourseTableAttd entries, each of
 * which holds AttdTable rows. Beside that tree sits a CodeAllName and CodeALLID pair. The second
 * shape is the code, message and data envelope further down, whose Data nests Data.List entries,
 * their DateList entries and, inside those, CTCountList rows.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassPatrolBean {
    /**
     * Both this list and TableDTO1's inner list read the same JSON key Table; Gson picks the
     * element type from each declared field, so the outer one parses as TableDTO1 and the inner
     * one as TableDTO2.
     */
    @SerializedName("Table")
    private List<TableDTO1> table;
    /**
     * Name and id pair read from the top level next to Table; Gson leaves absent keys untouched,
     * so both stay null when the reply omits them.
     */
    @SerializedName("CodeAllName")
    private String codeAllName;
    @SerializedName("CodeALLID")
    private String codeALLID;

    public String getCodeAllName() {
        return codeAllName;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    /**
     * Named getTable1 rather than getTable to tell this level apart from TableDTO1.getTable2; it
     * returns the parsed list object itself, so a caller that changes the list changes this bean.
     */
    public List<TableDTO1> getTable1() {
        return table;
    }


    /**
     * Serializable, as is every class nested below it, so a whole subtree can go through Java
     * serialization as long as the list objects are serializable too; Gson builds ArrayList for
     * List fields by default.
     */
    public static class TableDTO1 implements Serializable {
        @SerializedName("Table")
        private List<TableDTO2> table;
        /**
         * Week and Time are kept as raw text; no parsing or format check happens here.
         */
        @SerializedName("Week")
        private String week;
        @SerializedName("Time")
        private String time;

        public String getTime() {
            return time;
        }

        public String getWeek() {
            return week;
        }



        /**
         * Returns the inner Table list under the name getTable2 so it is not confused with the
         * outer getTable1, again as the parsed list object and not a copy.
         */
        public List<TableDTO2> getTable2() {
            return table;
        }

        /**
         * Field names mirror the reply keys exactly, including the SubJectId spelling, because
         * Gson matches serialized names case-sensitively and a key spelled any other way leaves
         * the field null.
         */
        public static class TableDTO2 implements Serializable {
            @SerializedName("ClassId")
            private String classId;
            @SerializedName("ClassName")
            private String className;
            @SerializedName("SubjectName")
            private String subjectName;
            @SerializedName("SubJectId")
            private String subJectId;


            @SerializedName("Weeks")
            private String weeks;
            @SerializedName("WhatId")
            private String whatId;
            @SerializedName("TeacherKey")
            private String teacherKey;
            @SerializedName("TeacherName")
            private String teacherName;

            /**
             * Type and TypeName arrive as two independent strings; nothing here keeps the pair
             * consistent.
             */
            @SerializedName("Type")
            private String type;
            @SerializedName("TypeName")
            private String typeName;
            /**
             * BeginTime and EndTime are strings, so ordering or duration math needs parsing by the
             * caller; a plain string compare only orders correctly when both values share one
             * fixed-width format, for example "08:00" against "10:30".
             */
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            /**
             * Null, not an empty list, when the key is absent, so a caller iterating it has to
             * check for null first.
             */
            @SerializedName("CourseTableAttd")
            private List<CourseTableAttdDTO> courseTableAttd;

            public String getType() {
              return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getSubJectId() {
                return subJectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getWeeks() {
                return weeks;
            }

            public String getWhatId() {
                return whatId;
            }

            public String getTeacherKey() {
                return teacherKey;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<CourseTableAttdDTO> getCourseTableAttd() {
                return courseTableAttd;
            }

            /**
             * Keys at this level are mostly lower-case (key, week, date, result and so on) while
             * TeacherName and AttdTable are capitalised; each must match the reply's spelling
             * exactly or its field stays null.
             */
            public static class CourseTableAttdDTO implements Serializable {
                @SerializedName("key")
                private String key;
                @SerializedName("enterprise")
                private String enterprise;
                @SerializedName("course")
                private String course;
                @SerializedName("week")
                private String week;
                /**
                 * index is kept as a String, so sorting entries by it compares text: "10" sorts
                 * before "9" unless it is parsed to a number first.
                 */
                @SerializedName("index")
                private String index;

                @SerializedName("subject")
                private String subject;
                @SerializedName("teacher")
                private String teacher;
                @SerializedName("TeacherName")
                private String teacherName;
                /**
                 * datetime, date and time are three separate keys parsed independently; nothing
                 * here derives one from another or checks that they agree.
                 */
                @SerializedName("datetime")
                private String datetime;

                @SerializedName("date")
                private String date;
                @SerializedName("time")
                private String time;
                @SerializedName("result")
                private String result;
                /**
                 * image and content hold the strings exactly as sent; no decoding or loading
                 * happens here.
                 */
                @SerializedName("image")
                private String image;
                @SerializedName("content")
                private String content;
                /**
                 * lgt and lat stay strings; a caller converting them has to handle empty or
                 * non-numeric text, on which Double.parseDouble throws NumberFormatException.
                 */
                @SerializedName("lgt")
                private String lgt;
                @SerializedName("lat")
                private String lat;

                @SerializedName("position")
                private String position;
                /**
                 * Null when the key is absent; otherwise each element parses as an AttdTableDTO.
                 */
                @SerializedName("AttdTable")
                private List<AttdTableDTO> attdTable;

                public String getKey() {
                    return key;
                }

                public String getEnterprise() {
                    return enterprise;
                }

                public String getCourse() {
                    return course;
                }

                public String getWeek() {
                    return week;
                }

                public String getIndex() {
                    return index;
                }

                public String getSubject() {
                    return subject;
                }

                public String getTeacher() {
                    return teacher;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public String getDatetime() {
                    return datetime;
                }

                public String getDate() {
                    return date;
                }

                public String getTime() {
                    return time;
                }

                public String getResult() {
                    return result;
                }

                public String getImage() {
                    return image;
                }

                public String getContent() {
                    return content;
                }

                public String getLgt() {
                    return lgt;
                }

                public String getLat() {
                    return lat;
                }

                public String getPosition() {
                    return position;
                }

                public List<AttdTableDTO> getAttdTable() {
                    return attdTable;
                }

                /**
                 * Every field here is a String, ids included, so comparing ids between rows has to
                 * use equals rather than ==.
                 */
                public static class AttdTableDTO implements Serializable {
                    @SerializedName("Id")
                    private String id;
                    @SerializedName("EnterpriseNO")
                    private String enterpriseNO;
                    @SerializedName("CreateUser")
                    private String createUser;
                    @SerializedName("CreateUserName")
                    private String createUserName;
                    @SerializedName("TeacherKey")
                    private String teacherKey;
                    @SerializedName("TeacherName")
                    private String teacherName;
                    @SerializedName("SubjectId")
                    private String subjectId;
                    @SerializedName("SubjectName")
                    private String subjectName;
                    @SerializedName("Remark")
                    private String remark;
                    /**
                     * AddTime is kept as text as sent; any date handling is left to callers.
                     */
                    @SerializedName("AddTime")
                    private String addTime;
                    @SerializedName("AttdId")
                    private String attdId;

                    public String getId() {
                        return id;
                    }

                    public String getEnterpriseNO() {
                        return enterpriseNO;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    public String getCreateUserName() {
                        return createUserName;
                    }

                    public String getTeacherKey() {
                        return teacherKey;
                    }

                    public String getTeacherName() {
                        return teacherName;
                    }

                    public String getSubjectId() {
                        return subjectId;
                    }

                    public String getSubjectName() {
                        return subjectName;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public String getAddTime() {
                        return addTime;
                    }

                    public String getAttdId() {
                        return attdId;
                    }
                }
            }
        }
    }

    /**
     * The reply envelope of classPatrol as the class patrol screen reads it: per class, per date,
     * the period counts.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    /**
     * Boxed Integer that is null when the reply has no code key; comparing it with an int unboxes
     * it and throws NullPointerException in that case.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inside Data the simple name List means the nested class Data.List, which shadows the
     * java.util.List import, so the JDK type has to be written out in full as java.util.List here
     * and below.
     */
    public static class Data {
        /**
         * A java.util.List whose elements are Data.List entries, not raw lists.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * Outside Data the simple name List resolves to java.util.List through the import, so this
         * type has to be referred to as ClassPatrolBean.Data.List there.
         */
        public static class List {
            @SerializedName("ClassName")
            private String className;
            /**
             * Each DateList element wraps nothing but a CTCountList list.
             */
            @SerializedName("DateList")
            private java.util.List<DateList> dateList;

            public String getClassName() {
                return className;
            }

            public java.util.List<DateList> getDateList() {
                return dateList;
            }

            public static class DateList {
                @SerializedName("CTCountList")
                private java.util.List<CTCountList> cTCountList;

                /**
                 * The field starts with a lower-case c followed by an upper-case T, which gives
                 * the getter name getcTCountList; the JSON key is still CTCountList.
                 */
                public java.util.List<CTCountList> getcTCountList() {
                    return cTCountList;
                }

                /**
                 * Only this innermost type is Serializable; Data, Data.List and DateList are not,
                 * so only single entries or lists of them can go through Java serialization.
                 */
                public static class CTCountList implements Serializable {
                    /**
                     * Result is text; any counting or numeric use needs parsing by the caller.
                     */
                    @SerializedName("Result")
                    private String result;
                    @SerializedName("TeacherCourseName")
                    private String teacherCourseName;
                    @SerializedName("CTMonTeacherName")
                    private String cTMonTeacherName;

                    public String getResult() {
                        return result;
                    }

                    public String getTeacherCourseName() {
                        return teacherCourseName;
                    }

                    public String getcTMonTeacherName() {
                        return cTMonTeacherName;
                    }
                }
            }
        }
    }
}
