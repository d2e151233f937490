/*
 * Gson model holding a WhatId string and a list of entries, each with a CodeAllName and a
 * CodeALLID. The entries are also Parcelable so they can be passed through Android Intents or
 * Bundles. Each entry's toString returns its name.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the entries implement Parcelable. The outer object, with its whatId, cannot itself be
 * written to a Parcel.
 */
public class CRCClassBean {

    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("WhatId")
    private String whatId;

    public List<ListDTO> getList() {
        return list;
    }

    public String getWhatId() {
        return whatId;
    }

    public static class ListDTO implements Parcelable {
        @SerializedName("CodeAllName")
        private String codeAllName;
        @SerializedName("CodeALLID")
        private String codeALLID;

        /**
         * Reads codeALLID before codeAllName, the same order writeToParcel writes them. Reversing
         * either side would swap the id and the name.
         */
        protected ListDTO(Parcel in) {
            codeALLID = in.readString();
            codeAllName = in.readString();
        }

        /**
         * The framework finds this public static final CREATOR to rebuild entries from a Parcel.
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

        public String getCodeALLID() {
            return codeALLID;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the name alone, so any code that renders the entry through toString shows
         * CodeAllName. It yields the string "null" when that string is concatenated and the name
         * was absent.
         */
        @Override
        public String toString() {
            return  codeAllName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(codeALLID);
            dest.writeString(codeAllName);
        }
    }
}
