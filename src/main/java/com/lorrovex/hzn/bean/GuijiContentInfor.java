/*
 * Wraps a type string and a list of GuijiInfor items so both can travel through an Android Parcel.
 * The list is written with writeTypedList and rebuilt with createTypedArrayList using
 * GuijiInfor.CREATOR, so each element flattens itself through its own writeToParcel.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuijiContentInfor implements Parcelable {
    String type;
    List<GuijiInfor> list;

    public GuijiContentInfor() {

    }

    /**
     * Type is read before the list, matching writeToParcel. A null list written there is read back
     * as null, not as an empty list.
     */
    protected GuijiContentInfor(Parcel in) {
        type = in.readString();
        list = in.createTypedArrayList(GuijiInfor.CREATOR);
    }

    public static final Creator<GuijiContentInfor> CREATOR = new Creator<GuijiContentInfor>() {
        @Override
        public GuijiContentInfor createFromParcel(Parcel in) {
            return new GuijiContentInfor(in);
        }

        @Override
        public GuijiContentInfor[] newArray(int size) {
            return new GuijiContentInfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeTypedList(list);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<GuijiInfor> getList() {
        return list;
    }

    public void setList(List<GuijiInfor> list) {
        this.list = list;
    }
}
