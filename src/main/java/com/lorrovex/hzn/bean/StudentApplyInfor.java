/*
 * Pairs a boolean flag with a list of FieldInfor objects and parcels them. writeToParcel stores
 * the flag as one byte and then the list, and the Parcel constructor reads them back in that
 * order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudentApplyInfor implements Parcelable {
    boolean IScheck = false;
    /**
     * Has no initializer, so it is null until setList or a Parcel read sets it.
     */
    List<FieldInfor> list;

    public StudentApplyInfor() {

    }

    protected StudentApplyInfor(Parcel in) {
        // Any non-zero byte reads as true, and writeToParcel only writes 1 or 0.
        IScheck = in.readByte() != 0;
        // A list written as null comes back null. Otherwise the rebuilt list is a new list whose
        // elements are created by FieldInfor.CREATOR.
        list = in.createTypedArrayList(FieldInfor.CREATOR);
    }

    public static final Creator<StudentApplyInfor> CREATOR = new Creator<StudentApplyInfor>() {
        @Override
        public StudentApplyInfor createFromParcel(Parcel in) {
            return new StudentApplyInfor(in);
        }

        @Override
        public StudentApplyInfor[] newArray(int size) {
            return new StudentApplyInfor[size];
        }
    };

    public boolean isIScheck() {
        return IScheck;
    }

    public void setIScheck(boolean IScheck) {
        this.IScheck = IScheck;
    }

    public List<FieldInfor> getList() {
        return list;
    }

    public void setList(List<FieldInfor> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IScheck ? 1 : 0));
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
