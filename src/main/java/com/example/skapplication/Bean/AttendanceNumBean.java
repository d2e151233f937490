/*
 * Gson model for a JSON reply whose data is an array of objects. Each object groups six
 * categories: Meet, Run, Know, Work, Duty and Class. Each category is itself a list of counter
 * objects with Late, Leave, Normal, Empty, Total and Unknown Integers. The six counter classes
 * declare the same keys and getters, but as distinct types they cannot be handled by one shared
 * method without duplication. Values come only from Gson reflection through the @SerializedName
 * keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceNumBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Unlike the other beans, data is a JSON array here, not an object. It therefore maps to a
     * List of Data, which is null if the key is absent and empty for an empty array.
     */
    @SerializedName("data")
    private List<Data> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One element of the data array. Every category field is a list, so reading a single counter
     * set means taking an element, for example getMeet().get(0). That call throws
     * IndexOutOfBoundsException when the list is empty.
     */
    public static class Data {
        @SerializedName("Meet")
        private List<Meet> meet;
        @SerializedName("Run")
        private List<Run> run;
        @SerializedName("Know")
        private List<Know> know;
        @SerializedName("Work")
        private List<Work> work;
        @SerializedName("Duty")
        private List<Duty> duty;
        /**
         * The JSON key "Class" is stored as classX. A getter named getClass() cannot be declared
         * because Object.getClass() is final.
         */
        @SerializedName("Class")
        private List<Class> classX;

        public List<Meet> getMeet() {
            return meet;
        }

        public List<Work> getWork() {
            return work;
        }

        public List<Duty> getDuty() {
            return duty;
        }

        public List<Run> getRun() {
            return run;
        }

        public List<Know> getKnow() {
            return know;
        }

        /**
         * Returns the list for the "Class" key. Within Data, the name Class here refers to the
         * nested Data.Class, not java.lang.Class.
         */
        public List<Class> getClassX() {
            return classX;
        }

        /**
         * Counters for the "Meet" category. Any counter whose key is missing stays null, so
         * unboxing one such as getLate() to int would throw.
         */
        public static class Meet {

            @SerializedName("Late")
            private Integer late;
            @SerializedName("Leave")
            private Integer leave;
            @SerializedName("Normal")
            private Integer normal;
            @SerializedName("Empty")
            private Integer empty;
            /**
             * Total is read as its own key, not computed. Nothing here checks it against the sum
             * of the other counters.
             */
            @SerializedName("Total")
            private Integer total;
            @SerializedName("Unknown")
            private Integer unknown;

            public Integer getTotal() {
                return total;
            }

            public Integer getNormal() {
                return normal;
            }

            public Integer getLate() {
                return late;
            }

            public Integer getLeave() {
                return leave;
            }

            public Integer getUnknown() {
                return unknown;
            }

            public Integer getEmpty() {
                return empty;
            }

        }

        /**
         * Same six counters as Meet, filled from the "Run" array.
         */
        public static class Run {

            @SerializedName("Late")
            private Integer late;
            @SerializedName("Leave")
            private Integer leave;
            @SerializedName("Normal")
            private Integer normal;
            @SerializedName("Empty")
            private Integer empty;
            @SerializedName("Total")
            private Integer total;
            @SerializedName("Unknown")
            private Integer unknown;

            public Integer getTotal() {
                return total;
            }

            public Integer getNormal() {
                return normal;
            }

            public Integer getLate() {
                return late;
            }

            public Integer getLeave() {
                return leave;
            }

            public Integer getUnknown() {
                return unknown;
            }

            public Integer getEmpty() {
                return empty;
            }

        }

        /**
         * Same six counters as Meet, filled from the "Know" array.
         */
        public static class Know {

            @SerializedName("Late")
            private Integer late;
            @SerializedName("Leave")
            private Integer leave;
            @SerializedName("Normal")
            private Integer normal;
            @SerializedName("Empty")
            private Integer empty;
            @SerializedName("Total")
            private Integer total;
            @SerializedName("Unknown")
            private Integer unknown;

            public Integer getTotal() {
                return total;
            }

            public Integer getNormal() {
                return normal;
            }

            public Integer getLate() {
                return late;
            }

            public Integer getLeave() {
                return leave;
            }

            public Integer getUnknown() {
                return unknown;
            }

            public Integer getEmpty() {
                return empty;
            }

        }

        /**
         * Same six counters as Meet, filled from the "Work" array.
         */
        public static class Work {

            @SerializedName("Late")
            private Integer late;
            @SerializedName("Leave")
            private Integer leave;
            @SerializedName("Normal")
            private Integer normal;
            @SerializedName("Empty")
            private Integer empty;
            @SerializedName("Total")
            private Integer total;
            @SerializedName("Unknown")
            private Integer unknown;

            public Integer getTotal() {
                return total;
            }

            public Integer getNormal() {
                return normal;
            }

            public Integer getLate() {
                return late;
            }

            public Integer getLeave() {
                return leave;
            }

            public Integer getUnknown() {
                return unknown;
            }

            public Integer getEmpty() {
                return empty;
            }

        }

        /**
         * Same six counters as Meet, filled from the "Duty" array.
         */
        public static class Duty {

            @SerializedName("Late")
            private Integer late;
            @SerializedName("Leave")
            private Integer leave;
            @SerializedName("Normal")
            private Integer normal;
            @SerializedName("Empty")
            private Integer empty;
            @SerializedName("Total")
            private Integer total;
            @SerializedName("Unknown")
            private Integer unknown;

            public Integer getTotal() {
                return total;
            }

            public Integer getNormal() {
                return normal;
            }

            public Integer getLate() {
                return late;
            }

            public Integer getLeave() {
                return leave;
            }

            public Integer getUnknown() {
                return unknown;
            }

            public Integer getEmpty() {
                return empty;
            }

        }

        /**
         * Same six counters as Meet, filled from the "Class" array. Declaring a class named Class
         * shadows java.lang.Class throughout Data, so code inside Data that means the reflection
         * type must write java.lang.Class in full.
         */
        public static class Class {

            @SerializedName("Late")
            private Integer late;
            @SerializedName("Leave")
            private Integer leave;
            @SerializedName("Normal")
            private Integer normal;
            @SerializedName("Empty")
            private Integer empty;
            @SerializedName("Total")
            private Integer total;
            @SerializedName("Unknown")
            private Integer unknown;

            public Integer getTotal() {
                return total;
            }

            public Integer getNormal() {
                return normal;
            }

            public Integer getLate() {
                return late;
            }

            public Integer getLeave() {
                return leave;
            }

            public Integer getUnknown() {
                return unknown;
            }

            public Integer getEmpty() {
                return empty;
            }



        }
    }
}
