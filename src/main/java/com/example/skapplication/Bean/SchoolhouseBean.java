/*
 * Envelope whose data is a list of building records, each Parcelable so it can be passed between
 * Android components. The Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel stores no field names.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class SchoolhouseBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Data> data;


    @Getter
    public static class Data implements Parcelable {
        @SerializedName("FreeCout")
        private Integer freeCout;
        @SerializedName("TakeUpCount")
        private Integer takeUpCount;
        @SerializedName("BuildKey")
        private String buildKey;
        @SerializedName("BuildName")
        private String buildName;

        /**
         * Reads in the order writeToParcel wrote: buildName, buildKey, then for each Integer a
         * presence byte followed by an int only when that byte is nonzero.
         */
        protected Data(Parcel in) {
            buildName = in.readString();
            buildKey = in.readString();
            // Example: a null freeCout was written as a single byte 0 with no int, so the next
            // read is takeUpCount's flag; reading an int here would shift every later value.
            if (in.readByte() == 0) {
                freeCout = null;
            } else {
                freeCout = in.readInt();
            }
            if (in.readByte() == 0) {
                takeUpCount = null;
            } else {
                takeUpCount = in.readInt();
            }
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * No file descriptors are written, so the contents mask is 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buildName);
            dest.writeString(buildKey);
            // The 0/1 flag byte lets null survive the round trip, since writeInt cannot carry
            // null.
            if (freeCout == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(freeCout);
            }
            if (takeUpCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(takeUpCount);
            }
        }
    }
}
