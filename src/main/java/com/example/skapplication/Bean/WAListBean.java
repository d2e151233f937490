/*
 * Gson model for a wrapper object whose list key holds records; each ListDTO maps capitalized JSON
 * keys such as Data, Time and Name to lowercase fields, and both classes expose their data only
 * through getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WAListBean {
    @SerializedName("list")
    private List<ListDTO> list;

    /**
     * Returns null, not an empty list, when the JSON has no list key, because nothing here
     * initializes the field.
     */
    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Read-only record: every value, including Time and Number, is kept as the raw JSON string,
     * and key matching is case-sensitive, so a lowercase data key would leave data null.
     */
    public static class ListDTO {
        @SerializedName("Data")
        private String data;
        @SerializedName("Time")
        private String time;
        @SerializedName("Number")
        private String number;
        @SerializedName("AttdDeviceName")
        private String attdDeviceName;
        @SerializedName("Name")
        private String name;
        @SerializedName("Result")
        private String result;
        @SerializedName("Image")
        private String image;
        @SerializedName("Type")
        private String type;
        @SerializedName("Programme")
        private String programme;
        @SerializedName("ShiftName")
        private String shiftName;

        public String getData() {
            return data;
        }

        public String getTime() {
            return time;
        }

        public String getNumber() {
            return number;
        }

        public String getAttdDeviceName() {
            return attdDeviceName;
        }

        public String getName() {
            return name;
        }

        public String getResult() {
            return result;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getProgramme() {
            return programme;
        }

        public String getShiftName() {
            return shiftName;
        }

    }
}
