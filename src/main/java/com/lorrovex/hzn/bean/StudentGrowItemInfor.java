/*
 * Holds a two-part tree: a main section of title/value rows, and a list of info sections that each
 * have their own rows and summary entries. Every nested class is a static Serializable member. The
 * whole tree therefore serializes with the outer object, as long as the lists and the Object
 * elements in images are serializable too. Setters store list references without copying, and all
 * fields start null.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class StudentGrowItemInfor implements Serializable {
    /**
     * info is null until set, not an empty list, so iterate it only after a null check.
     */
    private List<InfoBean> info;
    private MainBean main;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public MainBean getMain() {
        return main;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }


    /**
     * One section: a title and a type, plus two separate lists. list holds dated entries and
     * summary holds value/unit entries.
     */
    public static class InfoBean implements Serializable {
        private List<ListBeanX> list;
        private List<SummaryBean> summary;
        private String title;
        private String type;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public List<SummaryBean> getSummary() {
            return summary;
        }

        public void setSummary(List<SummaryBean> summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * One summary entry. value and unit are separate Strings, so value "12" with unit "cm" is
         * shown by joining them, and any arithmetic needs parsing first.
         */
        public static class SummaryBean implements Serializable {
            private Boolean check;
            private String title;
            private String type;
            private String unit;
            private String value;

            public Boolean getCheck() {
                return check;
            }

            public void setCheck(Boolean check) {
                this.check = check;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }

        /**
         * One dated entry with a result, a memo and images. date is plain text that the class
         * never parses.
         */
        public static class ListBeanX implements Serializable {
            private String date;
            /**
             * images holds untyped Object elements, so readers cast each one. Serializing the tree
             * fails with NotSerializableException if any element is not Serializable.
             */
            private List<Object> images;
            private String memo;
            private String result;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<Object> getImages() {
                return images;
            }

            public void setImages(List<Object> images) {
                this.images = images;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

        }
    }

    /**
     * The main section: a title and an ordered list of title/value pairs, independent of info.
     */
    public static class MainBean implements Serializable {
        private List<ListBean> list;
        private String title;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * A single title/value pair; both strings are stored as set and may be null.
         */
        public static class ListBean implements Serializable {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }
}
