/*
 * Maps a reply whose data object holds a list of entries, each with a CodeALLID, a CodeAllName and
 * two Integer counts, SelectTotal and Total. The outer bean and Data are Serializable, while each
 * entry is Parcelable so it can be put into an Intent or Bundle on its own. Gson builds the
 * entries through the no-argument constructor and fills them by reflection. The Parcel path runs
 * only when Android rebuilds an entry, and the constructor that reads it must keep the same field
 * order as writeToParcel.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ChooseLessonTaskDetailBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class Data implements Serializable {
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }


        public static class List implements Parcelable {
            @SerializedName("CodeALLID")
            private String codeALLID;
            @SerializedName("CodeAllName")
            private String codeAllName;
            /**
             * Integer rather than int, so a missing or null SelectTotal stays null instead of
             * becoming zero; the same holds for Total.
             */
            @SerializedName("SelectTotal")
            private Integer selectTotal;
            @SerializedName("Total")
            private Integer total;

            public String getCodeALLID() {
                return codeALLID;
            }

            public void setCodeALLID(String codeALLID) {
                this.codeALLID = codeALLID;
            }

            public String getCodeAllName() {
                return codeAllName;
            }

            public void setCodeAllName(String codeAllName) {
                this.codeAllName = codeAllName;
            }

            public Integer getSelectTotal() {
                return selectTotal;
            }

            public void setSelectTotal(Integer selectTotal) {
                this.selectTotal = selectTotal;
            }

            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            /**
             * Needed by Gson and by callers once the Parcel constructor is declared, because Java
             * then supplies no default constructor.
             */
            public List() {
            }

            @SuppressWarnings("unchecked")
            protected List(Parcel in) {
                // readValue gives back null for a value written as null, so absent fields survive
                // the round trip.
                codeALLID = (String) in.readValue(List.class.getClassLoader());
                codeAllName = (String) in.readValue(List.class.getClassLoader());
                selectTotal = (Integer) in.readValue(List.class.getClassLoader());
                total = (Integer) in.readValue(List.class.getClassLoader());
            }

            /**
             * Android looks up this static field by name to rebuild entries from a Parcel, so it
             * must stay public, static and named CREATOR.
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

            @Override
            public int describeContents() {
                // Zero because an entry holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeValue tags each value with its type, which lets null strings and Integers
                // pass through and lets the Parcel constructor cast them back.
                dest.writeValue(codeALLID);
                dest.writeValue(codeAllName);
                dest.writeValue(selectTotal);
                dest.writeValue(total);
            }

        }
    }
}
