/*
 * Maps a reply that lists tasks, and lets one task travel between screens as a Parcelable. Gson
 * builds the whole tree from JSON. Data.List also writes and reads itself through a Parcel, field
 * by field in one fixed order. It carries its orgs as a typed list of Orgs, and each Orgs parcels
 * its single id the same way.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class AssessTaskBean implements Serializable {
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
        /**
         * Inside Data the nested class List hides java.util.List, so the collection types are
         * written in full.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }


        /** Parcelable: its screens pass a task to each other as a parcelable extra. */
        public static class List implements Parcelable {
            @SerializedName("CreatedByName")
            private String createdByName;
            @SerializedName("CreatedOn")
            private String createdOn;
            @SerializedName("Desc")
            private String desc;
            @SerializedName("End")
            private String end;
            @SerializedName("Key")
            private String key;
            @SerializedName("Orgs")
            private java.util.List<AssessTaskBean.Data.List.Orgs> orgs;
            @SerializedName("Start")
            private String start;
            @SerializedName("Title")
            private String title;

            /**
             * Declared because the Parcel constructor below removes the implicit default; Gson and
             * code that builds a task use this one.
             */
            public List() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them. Changing one side
             * only shifts every later read onto the wrong value. A field written after desc but
             * not read here would be read as end, and every later field would be off by one.
             */
            protected List(Parcel in) {
                createdByName = in.readString();
                createdOn = in.readString();
                desc = in.readString();
                end = in.readString();
                key = in.readString();
                // Pairs with writeTypedList: a null orgs list is written as a count of -1 and
                // comes back as null, and an empty one comes back empty.
                orgs = in.createTypedArrayList(Orgs.CREATOR);
                start = in.readString();
                title = in.readString();
            }

            /**
             * Creator resolves to Parcelable.Creator, inherited as a member type because List
             * implements Parcelable; it rebuilds a task when an extra is read back.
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
                // 0: the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(createdByName);
                dest.writeString(createdOn);
                dest.writeString(desc);
                dest.writeString(end);
                dest.writeString(key);
                // Writes the count, then each org through its own writeToParcel, in list order.
                dest.writeTypedList(orgs);
                dest.writeString(start);
                dest.writeString(title);
            }

            public String getCreatedByName() {
                return createdByName;
            }

            public void setCreatedByName(String createdByName) {
                this.createdByName = createdByName;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(String createdOn) {
                this.createdOn = createdOn;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public java.util.List<AssessTaskBean.Data.List.Orgs> getOrgs() {
                return orgs;
            }

            public void setOrgs(java.util.List<AssessTaskBean.Data.List.Orgs> orgs) {
                this.orgs = orgs;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            /** Parcelable: the task list passes a task's orgs as a parcelable array. */
            public static class Orgs implements Parcelable {
                @SerializedName("Id")
                private String id;

                /**
                 * Explicit for the same reason as List's: the Parcel constructor would otherwise
                 * remove the default one.
                 */
                public Orgs() {
                }

                /**
                 * Reads back the single string that writeToParcel writes; the two must change
                 * together if fields are added.
                 */
                protected Orgs(Parcel in) {
                    id = in.readString();
                }

                public static final Creator<Orgs> CREATOR = new Creator<Orgs>() {
                    @Override
                    public Orgs createFromParcel(Parcel in) {
                        return new Orgs(in);
                    }

                    @Override
                    public Orgs[] newArray(int size) {
                        return new Orgs[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

            }
        }
    }
}
