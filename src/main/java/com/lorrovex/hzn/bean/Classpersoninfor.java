/*
 * Describes one person tied to a class: key, user key, name, telephone, and position and subject
 * with their ids, all as Strings. It is Parcelable so it can be put in an Intent. writeToParcel
 * writes the eight fields with writeValue, and the Parcel constructor reads them back with
 * readValue in the same order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class Classpersoninfor implements Parcelable {
    private String key;
    private String name;
    private String position;
    private String positionId;
    private String subject;
    private String subjectId;
    private String telephone;
    private String userKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public Classpersoninfor() {
    }

    /**
     * Each readValue returns the next tagged value that writeValue wrote. The eight reads must
     * therefore stay in the order key, name, position, positionId, subject, subjectId, telephone,
     * userKey; swapping two would silently swap their values.
     */
    @SuppressWarnings("unchecked")
    protected Classpersoninfor(Parcel in) {
        // writeValue records a type tag before each value, so a null field is written as a null
        // tag and read back as null rather than failing the cast.
        key = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        name = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        position = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        positionId = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        subject = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        subjectId = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        telephone = (String) in.readValue(Classpersoninfor.class.getClassLoader());
        userKey = (String) in.readValue(Classpersoninfor.class.getClassLoader());
    }

    /**
     * Lets the platform rebuild single instances and arrays from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<Classpersoninfor> CREATOR = new Creator<Classpersoninfor>() {
        @Override
        public Classpersoninfor createFromParcel(Parcel in) {
            return new Classpersoninfor(in);
        }

        @Override
        public Classpersoninfor[] newArray(int size) {
            return new Classpersoninfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor's read order exactly; a field added to the class needs a
        // write here and a read there at the same position.
        dest.writeValue(key);
        dest.writeValue(name);
        dest.writeValue(position);
        dest.writeValue(positionId);
        dest.writeValue(subject);
        dest.writeValue(subjectId);
        dest.writeValue(telephone);
        dest.writeValue(userKey);
    }

}
