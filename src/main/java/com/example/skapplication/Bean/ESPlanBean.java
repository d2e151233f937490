/*
 * Maps a list of plan entries, each with id, title, year and year name, begin and end times,
 * remark, keys and two counts. Only the entry type implements Serializable, so entries can be
 * serialized one at a time while the wrapper cannot.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ESPlanBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("Id")
        private String id;
        /**
         * Times are kept as strings with no date parsing, so the caller must parse them before
         * ordering or comparing.
         */
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("Year")
        private String year;
        @SerializedName("Title")
        private String title;
        @SerializedName("BeginTime")
        private String beginTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("TabKey")
        private String tabKey;
        @SerializedName("TABLEID")
        private String tableid;
        @SerializedName("YearName")
        private String yearName;
        @SerializedName("Remark")
        private String remark;
        /**
         * Count and Quantity are boxed Integer and null when absent; unboxing either without a
         * check throws NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;
        @SerializedName("Quantity")
        private Integer quantity;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public String getYearName() {
            return yearName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getCount() {
            return count;
        }

        public String getTabKey() {
            return tabKey;
        }

        public String getTableid() {
            return tableid;
        }

        public Integer getQuantity() {
            return quantity;
        }

        /**
         * Anything showing an entry via toString shows its title, or null when Title is absent.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
