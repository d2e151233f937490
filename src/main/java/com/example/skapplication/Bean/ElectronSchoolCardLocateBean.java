/*
 * Maps a reply with a single list of location records, each holding an address, latitude,
 * longitude and time, all as strings. Each ListDTO is both Parcelable and Serializable, so a
 * record can be passed on either way. Its Parcel constructor and writeToParcel must keep the same
 * four-field order.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ElectronSchoolCardLocateBean implements Serializable {
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }


    public static class ListDTO implements Parcelable, Serializable {
        @SerializedName("Address")
        private String address;
        /**
         * Latitude and longitude are strings; callers must parse them before using them as
         * coordinates and handle a null from a missing key before parsing.
         */
        @SerializedName("Lat")
        private String lat;
        @SerializedName("Lon")
        private String lon;
        @SerializedName("Time")
        private String time;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Kept explicitly because declaring the Parcel constructor removes the implicit one that
         * Gson and callers use.
         */
        public ListDTO() {
        }

        @SuppressWarnings("unchecked")
        protected ListDTO(Parcel in) {
            address = (String) in.readValue(ListDTO.class.getClassLoader());
            lat = (String) in.readValue(ListDTO.class.getClassLoader());
            lon = (String) in.readValue(ListDTO.class.getClassLoader());
            time = (String) in.readValue(ListDTO.class.getClassLoader());
        }

        /**
         * The Android framework finds this field by name when unparcelling, so its name and
         * modifiers are fixed.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue accepts null, so records with missing fields can still be parcelled and
            // read back as null.
            dest.writeValue(address);
            dest.writeValue(lat);
            dest.writeValue(lon);
            dest.writeValue(time);
        }

    }
}
