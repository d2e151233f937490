/*
 * Holds a JSON "list" of geofences. Each fence has a name, a shape code, a list of GPS points, a
 * radius, a type code, an id, time periods and a key. Gson fills the fields from the
 * @SerializedName keys. The fence class and its nested point and period classes are all
 * Serializable, so a fence with its lists can pass through Java serialization.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectronSchoolCardFenceBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("fenceName")
        private String fenceName;
        /**
         * fenceShape and type are bare Integer codes whose meanings are not defined here; each is
         * null when absent.
         */
        @SerializedName("fenceShape")
        private Integer fenceShape;
        /**
         * Each point keeps lon and lat as Strings, so callers must parse them to numbers and
         * handle null or malformed text.
         */
        @SerializedName("gps")
        private List<GpsDTO> gps;
        /**
         * Boxed, so null when absent; unboxing a missing radius throws NullPointerException.
         */
        @SerializedName("radius")
        private Integer radius;
        @SerializedName("type")
        private Integer type;
        @SerializedName("fenceId")
        private String fenceId;
        @SerializedName("timeperiod")
        private List<TimeperiodDTO> timeperiod;
        @SerializedName("key")
        private String key;

        public String getFenceName() {
            return fenceName;
        }

        public Integer getFenceShape() {
            return fenceShape;
        }

        public List<GpsDTO> getGps() {
            return gps;
        }

        public Integer getRadius() {
            return radius;
        }

        public Integer getType() {
            return type;
        }

        public String getFenceId() {
            return fenceId;
        }

        public List<TimeperiodDTO> getTimeperiod() {
            return timeperiod;
        }

        public String getKey() {
            return key;
        }

        /**
         * beginTime and endTime stay as the server's strings, with no time parsing or ordering
         * check here.
         */
        public static class TimeperiodDTO implements Serializable {

            @SerializedName("beginTime")
            private String beginTime;
            @SerializedName("endTime")
            private String endTime;

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        public static class GpsDTO implements Serializable {

            @SerializedName("lon")
            private String lon;
            @SerializedName("lat")
            private String lat;

            public String getLon() {
                return lon;
            }

            public String getLat() {
                return lat;
            }
        }
    }
}
