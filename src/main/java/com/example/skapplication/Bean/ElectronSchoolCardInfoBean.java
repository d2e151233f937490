/*
 * Holds a JSON reply with a count and a "list" of alert records. Each record has a time, an alert
 * type with display text, a position as lat and lon strings, and an address, all filled by Gson
 * from the @SerializedName keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectronSchoolCardInfoBean {

    /**
     * count is read separately from list and is never checked against list.size(), so the two can
     * differ.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getCount() {
        return count;
    }

    public static class ListDTO {

        @SerializedName("time")
        private String time;
        @SerializedName("alertType")
        private String alertType;
        @SerializedName("alertTypeText")
        private String alertTypeText;
        /**
         * Coordinates arrive as Strings; parse them before any numeric use and expect null when a
         * key is missing.
         */
        @SerializedName("lat")
        private String lat;
        @SerializedName("lon")
        private String lon;
        @SerializedName("address")
        private String address;

        public String getTime() {
            return time;
        }

        public String getAlertType() {
            return alertType;
        }

        public String getAlertTypeText() {
            return alertTypeText;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getAddress() {
            return address;
        }
    }
}
