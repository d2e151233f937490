/*
 * Maps a response with a zpibyte string and a list of entries, each with a name, type, URL and
 * bytes value; every value is held as a String, and Gson fills them by reflection.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ESEnrollQRCodeBean {

    @SerializedName("zpibyte")
    private String zpibyte;
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public String getZpibyte() {
        return zpibyte;
    }

    public static class ListDTO {

        @SerializedName("Url")
        private String url;
        @SerializedName("Name")
        private String name;
        @SerializedName("Type")
        private String type;
        /**
         * bytes arrives as text under a lower-case key; nothing here decodes it.
         */
        @SerializedName("bytes")
        private String bytes;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getBytes() {
            return bytes;
        }
    }
}
