/*
 * Android Parcelable holder for one item's group, title, two boolean flags and a double min/max
 * pair. It lets the object cross Intent or Bundle boundaries. Values are set through setters after
 * the no-arg constructor. writeToParcel and the Parcel constructor convert the object to and from
 * a Parcel, and both must handle the fields in one fixed order.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AssessSubjectBean implements Parcelable {

    /**
     * The Android framework uses this static CREATOR to rebuild instances from a Parcel. It must
     * keep this exact name and be public static final.
     */
    public static final Parcelable.Creator<AssessSubjectBean> CREATOR = new Parcelable.Creator<AssessSubjectBean>() {
        @Override
        public AssessSubjectBean createFromParcel(Parcel source) {
            return new AssessSubjectBean(source);
        }

        @Override
        public AssessSubjectBean[] newArray(int size) {
            return new AssessSubjectBean[size];
        }
    };
    private String group;
    private String title;
    private boolean isScore;
    private boolean isAnswer;
    private double max;
    private double min;

    public AssessSubjectBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: group, title, isScore, isAnswer,
     * max, min. Swapping any two would assign bytes to the wrong field.
     */
    public AssessSubjectBean(Parcel in) {
        this.group = in.readString();
        this.title = in.readString();
        // Booleans travel as single bytes. true is written as 1 and read back as true because 1 !=
        // 0, while 0 reads as false.
        this.isScore = in.readByte() != 0;
        this.isAnswer = in.readByte() != 0;
        this.max = in.readDouble();
        this.min = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group);
        dest.writeString(this.title);
        dest.writeByte((byte) (this.isScore ? 1 : 0));
        dest.writeByte((byte) (this.isAnswer ? 1 : 0));
        // max is written before min, and the constructor reads them in the same order. For
        // example, max 10.0 and min 2.0 come back unchanged.
        dest.writeDouble(this.max);
        dest.writeDouble(this.min);
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isScore() {
        return isScore;
    }

    public void setScore(boolean score) {
        isScore = score;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }


}
