/*
 * Holds a name, a type and a Boolean flag named isceck, with getters and setters. It declares
 * itself Parcelable, with a CREATOR that builds instances through the protected Parcel
 * constructor.
 */
package com.lorrovex.hzn.genBean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonSet implements Parcelable {
    public PersonSet() {
    }

    /**
     * Field initializers run for every constructor, the Parcel one included. Each instance
     * therefore starts with an empty name and type and a false isceck.
     */
    String name="";
    String type="";
    /**
     * isceck is a boxed Boolean, so setIsceck(null) or the three-argument constructor can store
     * null. A caller that unboxes getIsceck() would then throw NullPointerException.
     */
    Boolean isceck=false;
    protected PersonSet(Parcel in) {

    }

    public PersonSet(String name, String type, Boolean isceck) {
        this.name = name;
        this.type = type;
        this.isceck = isceck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsceck() {
        return isceck;
    }

    public void setIsceck(Boolean isceck) {
        this.isceck = isceck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


    public static final Creator<PersonSet> CREATOR = new Creator<PersonSet>() {
        @Override
        public PersonSet createFromParcel(Parcel in) {
            return new PersonSet(in);
        }

        @Override
        public PersonSet[] newArray(int size) {
            return new PersonSet[size];
        }
    };
}
