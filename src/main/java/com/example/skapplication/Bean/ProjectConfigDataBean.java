/*
 * Gson target for a configuration list response whose entries also implement Parcelable, so they
 * can travel through an Android Parcel. Gson fills the thirteen string fields of each entry from
 * JSON keys. writeToParcel writes the same thirteen fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR lets the platform rebuild single entries
 * and arrays of entries. The two orders must stay identical: a read out of step shifts every later
 * value into the wrong field.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProjectConfigDataBean {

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
         * Fully qualified because the nested List class hides java.util.List within Data. The
         * field is null when the list key is absent.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * Element type of the list. It is Parcelable, so an entry can be placed into a Bundle or
         * Intent as a Parcelable extra.
         */
        public static class List implements Parcelable {

            @SerializedName("key")
            private String key;
            @SerializedName("flag")
            private String flag;
            @SerializedName("code")
            private String code;
            @SerializedName("codeName")
            private String codeName;
            @SerializedName("unit")
            private String unit;
            @SerializedName("unitName")
            private String unitName;
            @SerializedName("unitExt")
            private String unitExt;
            @SerializedName("library")
            private String library;
            @SerializedName("libraryName")
            private String libraryName;
            @SerializedName("libraryExt")
            private String libraryExt;
            @SerializedName("table")
            private String table;
            @SerializedName("tableName")
            private String tableName;
            @SerializedName("tableId")
            private String tableId;

            /**
             * The only constructor takes a Parcel, so there is no no-argument constructor. Gson
             * therefore creates entries without running any constructor, and the fields hold only
             * what the JSON supplied.
             */
            protected List(Parcel in) {
                // Reads must follow the write order in writeToParcel: key first, then flag, and so
                // on through tableId last.
                key = in.readString();
                flag = in.readString();
                code = in.readString();
                codeName = in.readString();
                unit = in.readString();
                unitName = in.readString();
                unitExt = in.readString();
                library = in.readString();
                libraryName = in.readString();
                libraryExt = in.readString();
                table = in.readString();
                tableName = in.readString();
                tableId = in.readString();
            }

            /**
             * Required by Parcelable: the platform looks up this static field to rebuild entries.
             * newArray supplies a typed array of the requested size.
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

            public String getFlag() {
                return flag;
            }

            public String getCode() {
                return code;
            }

            public String getCodeName() {
                return codeName;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getUnitExt() {
                return unitExt;
            }

            public String getLibrary() {
                return library;
            }

            public String getLibraryName() {
                return libraryName;
            }

            public String getLibraryExt() {
                return libraryExt;
            }

            public String getTable() {
                return table;
            }

            public String getTableName() {
                return tableName;
            }

            public String getTableId() {
                return tableId;
            }

            /**
             * Returns 0 because the entry holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // This write order defines the layout that the Parcel constructor reads back. A
                // new field must be added at the same position in both places.
                parcel.writeString(key);
                parcel.writeString(flag);
                parcel.writeString(code);
                parcel.writeString(codeName);
                parcel.writeString(unit);
                parcel.writeString(unitName);
                parcel.writeString(unitExt);
                parcel.writeString(library);
                parcel.writeString(libraryName);
                parcel.writeString(libraryExt);
                parcel.writeString(table);
                parcel.writeString(tableName);
                parcel.writeString(tableId);
            }
        }
    }
}
