/*
 * Describes one form field together with a tableId. It carries the field's ids, name, type, group,
 * flag and required marker, a list of CodeInfor options, and three separate value strings. It is
 * Parcelable through untyped readValue and writeValue, which tag each entry with its type, so
 * nulls survive the round trip. The Parcel constructor must read the fifteen values in the same
 * order writeToParcel writes them.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class HealthFiedValue implements Parcelable {
    private String codeALLID;
    private String codeBS;
    /**
     * Option list of CodeInfor. How each element is flattened depends on what writeValue supports
     * for that type, and the list comes back as one built by readValue.
     */
    private List<CodeInfor> fieldEnums;
    private String fieldFlag;
    private String fieldGroup;
    private String fieldId;
    private String fieldName;
    /**
     * fieldRequire is a string, not a boolean, so any test of it compares text.
     */
    private String fieldRequire;
    private String fieldType;
    private String name;
    private String tableId;
    /**
     * value, valueString and fieldValue are three independent strings; setting one never updates
     * the others.
     */
    private String value;
    private String valueString;
    private String fieldValue;
    /**
     * id is separate from fieldId and tableId, and each has its own parcel slot.
     */
    private String id;

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public void setCodeBS(String codeBS) {
        this.codeBS = codeBS;
    }

    public List<CodeInfor> getFieldEnums() {
        return fieldEnums;
    }

    public void setFieldEnums(List<CodeInfor> fieldEnums) {
        this.fieldEnums = fieldEnums;
    }

    public String getFieldFlag() {
        return fieldFlag;
    }

    public void setFieldFlag(String fieldFlag) {
        this.fieldFlag = fieldFlag;
    }

    public String getFieldGroup() {
        return fieldGroup;
    }

    public void setFieldGroup(String fieldGroup) {
        this.fieldGroup = fieldGroup;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldRequire() {
        return fieldRequire;
    }

    public void setFieldRequire(String fieldRequire) {
        this.fieldRequire = fieldRequire;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public HealthFiedValue() {
    }

    /**
     * Reads fifteen values in writing order with this class's loader. All but fieldEnums are cast
     * to String, so a value shifted out of place either throws ClassCastException or lands in the
     * wrong field.
     */
    @SuppressWarnings("unchecked")
    protected HealthFiedValue(Parcel in) {
        codeALLID = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        codeBS = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        // Unchecked cast: readValue returns a plain list, so element types are not checked until
        // an element is used.
        fieldEnums = (List<CodeInfor>) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldFlag = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldGroup = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldId = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldName = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldRequire = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldType = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        name = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        tableId = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        value = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        valueString = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        fieldValue = (String) in.readValue(HealthFiedValue.class.getClassLoader());
        id = (String) in.readValue(HealthFiedValue.class.getClassLoader());
    }

    /**
     * Static CREATOR required by Android's Parcelable contract; it rebuilds one value through the
     * Parcel constructor.
     */
    public static final Creator<HealthFiedValue> CREATOR = new Creator<HealthFiedValue>() {
        @Override
        public HealthFiedValue createFromParcel(Parcel in) {
            return new HealthFiedValue(in);
        }

        @Override
        public HealthFiedValue[] newArray(int size) {
            return new HealthFiedValue[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Untyped writes add a type tag per value, so a null string is written as null and read back
     * as null; keep this order in step with the constructor when adding a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(codeALLID);
        dest.writeValue(codeBS);
        dest.writeValue(fieldEnums);
        dest.writeValue(fieldFlag);
        dest.writeValue(fieldGroup);
        dest.writeValue(fieldId);
        dest.writeValue(fieldName);
        dest.writeValue(fieldRequire);
        dest.writeValue(fieldType);
        dest.writeValue(name);
        dest.writeValue(tableId);
        dest.writeValue(value);
        dest.writeValue(valueString);
        dest.writeValue(fieldValue);
        dest.writeValue(id);
    }

}
