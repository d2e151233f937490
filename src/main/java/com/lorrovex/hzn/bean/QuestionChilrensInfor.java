/*
 * Bundles a name, a guanxi string and a list of QuestionItemInfor so the whole group can travel
 * through a Parcel. The list is written with writeTypedList and rebuilt with createTypedArrayList
 * using QuestionItemInfor's CREATOR, so reads and writes must stay in the same order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionChilrensInfor implements Parcelable {

    String name;
    String guanxi;
    List<QuestionItemInfor> list;

    /**
     * Leaves every field null, the list included, so callers must set the list or handle null.
     */
    public QuestionChilrensInfor(){}
    protected QuestionChilrensInfor(Parcel in) {
        name = in.readString();
        guanxi = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        list = in.createTypedArrayList(QuestionItemInfor.CREATOR);
    }

    public static final Creator<QuestionChilrensInfor> CREATOR = new Creator<QuestionChilrensInfor>() {
        @Override
        public QuestionChilrensInfor createFromParcel(Parcel in) {
            return new QuestionChilrensInfor(in);
        }

        @Override
        public QuestionChilrensInfor[] newArray(int size) {
            return new QuestionChilrensInfor[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuanxi() {
        return guanxi;
    }

    public void setGuanxi(String guanxi) {
        this.guanxi = guanxi;
    }

    public List<QuestionItemInfor> getList() {
        return list;
    }

    public void setList(List<QuestionItemInfor> list) {
        this.list = list;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(guanxi);
        parcel.writeTypedList(list);
    }
}
