/*
 * Describes one data item: three ids (id, code_allid, code_prt), a name and type, and show, text
 * and value strings. It is Parcelable, writing its eight fields with writeValue and reading them
 * back with readValue in a fixed order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class DataConstructor implements Parcelable {
    private String code_allid;
    private String code_prt;
    private String id;
    private String name;
    private String show;
    private String text;
    private String type;
    private String value;

    public String getCode_allid() {
        return code_allid;
    }

    public void setCode_allid(String code_allid) {
        this.code_allid = code_allid;
    }

    public String getCode_prt() {
        return code_prt;
    }

    public void setCode_prt(String code_prt) {
        this.code_prt = code_prt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public DataConstructor() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them: code_allid, code_prt, id, name,
     * show, text, type, value. The two lists must change together.
     */
    @SuppressWarnings("unchecked")
    protected DataConstructor(Parcel in) {
        // A null field comes back as null because writeValue tags each value with its type. A
        // non-String value at this spot in the Parcel would make the cast throw
        // ClassCastException.
        code_allid = (String) in.readValue(DataConstructor.class.getClassLoader());
        code_prt = (String) in.readValue(DataConstructor.class.getClassLoader());
        id = (String) in.readValue(DataConstructor.class.getClassLoader());
        name = (String) in.readValue(DataConstructor.class.getClassLoader());
        show = (String) in.readValue(DataConstructor.class.getClassLoader());
        text = (String) in.readValue(DataConstructor.class.getClassLoader());
        type = (String) in.readValue(DataConstructor.class.getClassLoader());
        value = (String) in.readValue(DataConstructor.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild a DataConstructor, or an array of them, from a Parcel.
     */
    public static final Creator<DataConstructor> CREATOR = new Creator<DataConstructor>() {
        @Override
        public DataConstructor createFromParcel(Parcel in) {
            return new DataConstructor(in);
        }

        @Override
        public DataConstructor[] newArray(int size) {
            return new DataConstructor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field with its type tag; for example, a null show is written as a null tag
        // and read back as null, not as an empty string.
        dest.writeValue(code_allid);
        dest.writeValue(code_prt);
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(show);
        dest.writeValue(text);
        dest.writeValue(type);
        dest.writeValue(value);
    }

}
