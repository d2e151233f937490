/*
 * Parcelable record of five strings (key, subject, name, date, graduation). writeToParcel writes
 * them in declaration order, and CREATOR.createFromParcel builds a new instance and reads them
 * back in the identical order, so the sequence in the two methods is what keeps each value in its
 * own field.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JX_Student implements Parcelable {

    /**
     * Empty-string defaults mean a newly constructed instance never returns null from its getters;
     * after unparceling, a field is null only if null was written for it.
     */
    String key = "";
    String subject = "";
    String name = "";
    String date = "";
    String graduation = "";

    public String getkey() {
        return key;
    }

    public void setkey(String key) {
        this.key = key;
    }

    public String getsubject() {
        return subject;
    }

    public void setsubject(String subject) {
        this.subject = subject;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getdate() {
        return date;
    }

    public void setdate(String date) {
        this.date = date;
    }

    public String getgraduation() {
        return graduation;
    }

    public void setgraduation(String graduation) {
        this.graduation = graduation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(subject);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(graduation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JX_Student> CREATOR = new Creator<JX_Student>() {
        @Override
        public JX_Student[] newArray(int size) {
            return new JX_Student[size];
        }

        @Override
        public JX_Student createFromParcel(Parcel source) {
            // Reads are positional: swapping the name and date reads, for example, would silently
            // exchange those two values instead of failing.
            JX_Student temp = new JX_Student();
            temp.key = source.readString();
            temp.subject = source.readString();
            temp.name = source.readString();
            temp.date = source.readString();
            temp.graduation = source.readString();

            return temp;
        }
    };
}
