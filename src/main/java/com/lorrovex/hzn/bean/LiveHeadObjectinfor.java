/*
 * Wraps a list of LiveChannelsInfor so the whole list can travel in one Parcel. writeToParcel
 * writes it as a typed list, and the Parcel constructor rebuilds it with
 * LiveChannelsInfor.CREATOR, so each element is flattened and restored by that class's own parcel
 * methods.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveHeadObjectinfor implements Parcelable {

    /**
     * Starts null; Parcel writes a null typed list as a negative length, and createTypedArrayList
     * then returns null.
     */
    List<LiveChannelsInfor> list;


    public LiveHeadObjectinfor(){

    }
    public List<LiveChannelsInfor> getList() {
        return list;
    }

    public void setList(List<LiveChannelsInfor> list) {
        this.list = list;
    }

    protected LiveHeadObjectinfor(Parcel in) {
        this.list = in.createTypedArrayList(LiveChannelsInfor.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveHeadObjectinfor> CREATOR = new Creator<LiveHeadObjectinfor>() {
        @Override
        public LiveHeadObjectinfor createFromParcel(Parcel source) {
            return new LiveHeadObjectinfor(source);
        }

        @Override
        public LiveHeadObjectinfor[] newArray(int size) {
            return new LiveHeadObjectinfor[size];
        }
    };
}
