/*
 * Holds a JSON reply with a total and a "list" of students. Each student has an organisation, a
 * name, an image, personal details, card and phone numbers, a bind flag and a "binds" array of
 * devices. The device entries have the same fields as ElectronSchoolCardBean.ListDTO except url,
 * but they are a separate class, so one cannot be used where the other is expected without copying
 * fields. Students and their device entries are Serializable, so one student with its devices can
 * pass through Java serialization.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectronSchoolCardStudentInfoBean {

    /**
     * total is a String here, unlike the Integer count in the other list replies, so numeric use
     * requires parsing.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("list")
    private List<ListDTO> list;

    public String getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("key")
        private String key;
        @SerializedName("orgId")
        private String orgId;
        @SerializedName("orgName")
        private String orgName;
        @SerializedName("name")
        private String name;
        /**
         * image is kept as the raw string from the JSON, with no checking or loading here.
         */
        @SerializedName("image")
        private String image;
        @SerializedName("sex")
        private String sex;
        @SerializedName("nation")
        private String nation;
        @SerializedName("id")
        private String id;
        @SerializedName("card")
        private String card;
        @SerializedName("telephone")
        private String telephone;
        /**
         * A boxed Boolean that is null when absent, so test it with Boolean.TRUE.equals(bindState)
         * rather than unboxing.
         */
        @SerializedName("bindState")
        private Boolean bindState;
        /**
         * Read separately from bindState; nothing here ties the flag to whether this list is null,
         * empty or filled.
         */
        @SerializedName("binds")
        private List<BindsDTO> binds;

        public String getKey() {
            return key;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getId() {
            return id;
        }

        public String getCard() {
            return card;
        }

        public String getTelephone() {
            return telephone;
        }

        public Boolean getBindState() {
            return bindState;
        }

        public List<BindsDTO> getBinds() {
            return binds;
        }

        public static class BindsDTO implements Serializable {

            @SerializedName("key")
            private String key;
            @SerializedName("imei")
            private String imei;
            @SerializedName("name")
            private String name;
            @SerializedName("remindWhenClose")
            private String remindWhenClose;
            /**
             * battery is a String, as in ElectronSchoolCardBean, and needs parsing before numeric
             * use.
             */
            @SerializedName("battery")
            private String battery;
            /**
             * Gson drops every member of the JSON batteryObj because the target class is empty;
             * the value must still be an object or null for the parse to succeed.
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
            @SerializedName("connectTime")
            private String connectTime;
            @SerializedName("type")
            private String type;
            @SerializedName("typeText")
            private String typeText;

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

            /**
             * Like the empty BatteryObjDTO in ElectronSchoolCardBean, this one is
             * Serializable, so a BindsDTO can be serialized whether or not batteryObj is null.
             */
            public static class BatteryObjDTO implements Serializable {
            }
        }
    }
}
