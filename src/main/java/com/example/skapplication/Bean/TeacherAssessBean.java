/*
 * Parses a response envelope of code, message and data, where data.list holds records with key,
 * name, depart, image, subject, level, state and three nullable Float values avg, max and min. The
 * record type is Parcelable: writeToParcel flattens it and CREATOR rebuilds it through the
 * protected Parcel constructor. The constructor reads exactly the fields writeToParcel writes and
 * in the same order, which differs from the declaration order, so the two methods must be changed
 * together.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeacherAssessBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The nested record class is named List, so java.util.List has to be spelled out in full
         * here; a bare List would mean the nested class.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public static class List implements Parcelable {

            @SerializedName("key")
            private String key;
            @SerializedName("name")
            private String name;
            @SerializedName("depart")
            private String depart;
            @SerializedName("image")
            private String image;
            @SerializedName("subject")
            private String subject;
            @SerializedName("level")
            private String level;
            @SerializedName("state")
            private String state;
            @SerializedName("avg")
            private Float avg;
            @SerializedName("max")
            private Float max;
            @SerializedName("min")
            private Float min;

            /**
             * Reads the seven strings in parcel order key, image, depart, name, state, subject,
             * level; reading them in declaration order instead would put values into the wrong
             * fields with no error, since all are strings.
             */
            protected List(Parcel in) {
                key = in.readString();
                image = in.readString();
                depart = in.readString();
                name = in.readString();
                state = in.readString();
                subject = in.readString();
                level = in.readString();
                // each nullable float is preceded by a presence byte (0 = null)
                if (in.readByte() == 0) {
                    avg = null;
                } else {
                    avg = in.readFloat();
                }
                if (in.readByte() == 0) {
                    max = null;
                } else {
                    max = in.readFloat();
                }
                if (in.readByte() == 0) {
                    min = null;
                } else {
                    min = in.readFloat();
                }
            }

            /**
             * Android finds this field by name when unparceling, so it must stay public static
             * final and named CREATOR; newArray lets the framework allocate typed arrays.
             */
            public static final Creator<List> CREATOR = new Creator<List>() {
                @Override
                public List createFromParcel(Parcel in) {
                    return new List(in);
                }

                @Override
                public List[] newArray(int size) {
                    return new List[size];
                }
            };

            public String getKey() {
                return key;
            }

            public String getImage() {
                return image;
            }

            public String getDepart() {
                return depart;
            }

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public String getSubject() {
                return subject;
            }

            public String getLevel() {
                return level;
            }

            public Float getAvg() {
                return avg;
            }

            public Float getMax() {
                return max;
            }

            public Float getMin() {
                return min;
            }


            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(key);
                dest.writeString(image);
                dest.writeString(depart);
                dest.writeString(name);
                dest.writeString(state);
                dest.writeString(subject);
                dest.writeString(level);
                // For example, avg = 3.5f writes byte 1 and then 3.5f, while a null max writes
                // only byte 0; the parcel then has no float for max, and the reader skips
                // readFloat for it.
                if (avg == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeFloat(avg);
                }
                if (max == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeFloat(max);
                }
                if (min == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeFloat(min);
                }
            }
        }
    }
}
