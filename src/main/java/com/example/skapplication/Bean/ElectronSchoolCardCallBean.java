/*
 * Maps a reply whose top level is an object with one list key, without the code and message
 * wrapper that most of the beans around it carry. Each ListDTO entry holds an Integer direction
 * and strings for duration, name, number and time. Gson fills them by the capitalised keys, and
 * callers read getList() and guard against null when the key is missing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ElectronSchoolCardCallBean implements Serializable {
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }


    public static class ListDTO implements Serializable {
        @SerializedName("Direction")
        private Integer direction;
        /**
         * Duration and Time stay as strings, so any arithmetic on them needs parsing first.
         */
        @SerializedName("Duration")
        private String duration;
        @SerializedName("Name")
        private String name;
        @SerializedName("Number")
        private String number;
        @SerializedName("Time")
        private String time;

        public Integer getDirection() {
            return direction;
        }

        public void setDirection(Integer direction) {
            this.direction = direction;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }
}
