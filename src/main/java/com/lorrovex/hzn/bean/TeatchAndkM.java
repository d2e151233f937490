/*
 * Pairs a list of DataConstructor objects with one GroupItem and declares itself Parcelable, so
 * the pair can be handed between Android components.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeatchAndkM implements Parcelable {
    List<DataConstructor> km;
    GroupItem js;

    public List<DataConstructor> getKm() {
        return km;
    }

    public void setKm(List<DataConstructor> km) {
        this.km = km;
    }

    public GroupItem getJs() {
        return js;
    }

    public void setJs(GroupItem js) {
        this.js = js;
    }

    public TeatchAndkM(Parcel source) {

    }

    public TeatchAndkM() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the list size and then each element through writeValue. writeValue
        // picks an encoding from the runtime class of js, and throws at run time if that class has
        // no supported parcel form.
        dest.writeList(km);
        dest.writeValue(js);
    }
    public static final Parcelable.Creator<TeatchAndkM> CREATOR = new Parcelable.Creator<TeatchAndkM>() {
        @Override
        public TeatchAndkM[] newArray(int size) {
            return new TeatchAndkM[size];
        }

        @Override
        public TeatchAndkM createFromParcel(Parcel source) {
            return new TeatchAndkM(source);
        }

    };

}
