/*
 * Describes one field used in a data operation: its id, an enum string, a foreign table with a
 * text lookup, a value with its type, and a condition flag with an operator. Three constructors
 * fill different subsets of these. The class is Parcelable, but the parcel carries only the first
 * six fields, in declaration order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectFields implements Parcelable {
    public String Id;//字段id
    public String Enum;//字段枚举
    public String ForeignTable;//字段对应外键表表名
    public String ForeignGetText;//获取字段对应外键的值
    public String Value;//字段VALUE
    public String Type;//字段值类型
    public String IsWhere;//查询条件是否勾选
    public String OptSymbol;//查询条件的值

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * Leaves every field null for callers that fill them afterwards.
     */
    public SelectFields(){

    }
    /**
     * Fills the foreign-lookup group of id, enum, foreign table and foreign text; Value, Type,
     * IsWhere and OptSymbol stay null. Each value is set both directly and through its setter,
     * with the same result.
     */
    public SelectFields(String id, String anEnum, String foreignTable, String foreignGetText) {
        this.Id = id;
        this.Enum = anEnum;
        this.ForeignTable = foreignTable;
        this.ForeignGetText = foreignGetText;
        setId(id);
        setEnum(anEnum);
        setForeignTable(foreignTable);
        setForeignGetText(foreignGetText);
    }

    /**
     * Fills id, value and type only; the foreign-lookup and condition fields stay null.
     */
    public SelectFields(String id, String value,String type) {
        this.Id = id;
        this.Value= value;
        this.Type = type;
        setId(id);
        setValue(value);
        setType(type);
    }
    /**
     * Fills id, value and type plus the condition flag and operator; Enum, ForeignTable and
     * ForeignGetText stay null.
     */
    public SelectFields(String id, String value,String type,String isWhere,String optSymbol) {
        this.Id = id;
        this.Value= value;
        this.Type = type;
        this.IsWhere=isWhere;
        this.OptSymbol = optSymbol;
        setId(id);
        setValue(value);
        setType(type);
        setIsWhere(isWhere);
        setOptSymbol(optSymbol);
    }
    public String getIsWhere() {
        return IsWhere;
    }

    public void setIsWhere(String isWhere) {
        IsWhere = isWhere;
    }

    public String getOptSymbol() {
        return OptSymbol;
    }

    public void setOptSymbol(String optSymbol) {
        OptSymbol = optSymbol;
    }
    /**
     * Reads the six strings in the order writeToParcel writes them. IsWhere and OptSymbol are not
     * in the parcel, so a rebuilt copy has them null even if the sender used the five-argument
     * constructor.
     */
    public SelectFields(Parcel source) {

        this.Id = source.readString();
        this.Enum= source.readString();
        this.ForeignTable = source.readString();
        this.ForeignGetText= source.readString();
        this.Value = source.readString();
        this.Type = source.readString();
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEnum() {
        return Enum;
    }

    public void setEnum(String anEnum) {
        Enum = anEnum;
    }

    public String getForeignTable() {
        return ForeignTable;
    }

    public void setForeignTable(String foreignTable) {
        ForeignTable = foreignTable;
    }

    public String getForeignGetText() {
        return ForeignGetText;
    }

    public void setForeignGetText(String foreignGetText) {
        ForeignGetText = foreignGetText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Enum);
        dest.writeString(ForeignTable);
        dest.writeString(ForeignGetText);
        dest.writeString(Value);
        dest.writeString(Type);
    }
    /**
     * Android locates CREATOR by name to rebuild single instances and arrays.
     */
    public static final Parcelable.Creator<SelectFields> CREATOR = new Parcelable.Creator<SelectFields>() {
        @Override
        public SelectFields[] newArray(int size) {
            return new SelectFields[size];
        }

        @Override
        public SelectFields createFromParcel(Parcel source) {
            return new SelectFields(source);
        }

    };
}
