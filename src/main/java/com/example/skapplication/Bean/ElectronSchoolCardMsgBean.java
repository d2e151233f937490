/*
 * Holds a JSON reply with a count and a "list" of messages, each a time and content string, filled
 * by Gson; count is a separate Integer not taken from the list, and either may be null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectronSchoolCardMsgBean {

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
        @SerializedName("content")
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
