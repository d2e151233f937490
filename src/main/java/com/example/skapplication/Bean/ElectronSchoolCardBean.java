/*
 * Holds a JSON "list" of devices. Each device has a key, an IMEI, a name, SIM and card numbers,
 * timestamps as strings, a type with display text, a battery value and a URL. Gson fills the
 * fields from the @SerializedName keys and leaves any missing one null. Entries are Serializable,
 * and every field, including the nested battery object, has a Serializable type, so one entry can
 * pass through Java serialization whole.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectronSchoolCardBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("key")
        private String key;
        @SerializedName("imei")
        private String imei;
        @SerializedName("name")
        private String name;
        @SerializedName("remindWhenClose")
        private String remindWhenClose;
        /**
         * Battery arrives as a String, so any numeric use needs parsing and a check for null or
         * non-numeric text.
         */
        @SerializedName("battery")
        private String battery;
        /**
         * Mapped to an empty class, so Gson reads the JSON object but keeps none of its members.
         * The value must be a JSON object or null, or parsing fails.
         */
        @SerializedName("batteryObj")
        private BatteryObjDTO batteryObj;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("createdOn")
        private String createdOn;
        @SerializedName("sim")
        private String sim;
        @SerializedName("card")
        private String card;
        /**
         * Times such as createdOn and connectTime stay as the server's strings; no date parsing
         * happens here.
         */
        @SerializedName("connectTime")
        private String connectTime;
        @SerializedName("type")
        private String type;
        @SerializedName("typeText")
        private String typeText;
        @SerializedName("url")
        private String url;

        public String getKey() {
            return key;
        }

        public String getImei() {
            return imei;
        }

        public String getName() {
            return name;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getSim() {
            return sim;
        }

        public String getCard() {
            return card;
        }

        public String getConnectTime() {
            return connectTime;
        }

        public String getRemindWhenClose() {
            return remindWhenClose;
        }

        public String getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

        public String getBattery() {
            return battery;
        }

        public BatteryObjDTO getBatteryObj() {
            return batteryObj;
        }

        public String getUrl() {
            return url;
        }

        public static class BatteryObjDTO implements Serializable {
        }
    }
}
