/*
 * Maps a reply with a Swit string and a list of entries, each pairing an Integer Sweek with a list
 * of begin and end time strings. Data is read in two levels: callers iterate getList(), then each
 * entry's getTime() to read the ranges. Any of these lists is null when its key is missing, and
 * the times stay as the reply's raw strings.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ElectronSchoolCardQuiteBean implements Serializable {
    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * Swit is kept as a string; this class attaches no meaning to its values.
     */
    @SerializedName("Swit")
    private String swit;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getSwit() {
        return swit;
    }

    public void setSwit(String swit) {
        this.swit = swit;
    }


    public static class ListDTO implements Serializable {
        @SerializedName("Sweek")
        private Integer sweek;
        @SerializedName("Time")
        private List<TimeDTO> time;

        public Integer getSweek() {
            return sweek;
        }

        public void setSweek(Integer sweek) {
            this.sweek = sweek;
        }

        public List<TimeDTO> getTime() {
            return time;
        }

        public void setTime(List<TimeDTO> time) {
            this.time = time;
        }


        public static class TimeDTO implements Serializable {
            /**
             * Begin and end times are plain strings, so ordering or comparing them needs parsing.
             */
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

        }
    }
}
