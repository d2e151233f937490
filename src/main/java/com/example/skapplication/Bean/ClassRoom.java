/*
 * Room record that Gson fills through the @SerializedName keys and that can be written into an
 * Android Parcel. writeToParcel writes fifteen fields in a fixed order and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two sequences must stay
 * aligned, because Parcel values carry no names and a single mismatch shifts every later field.
 * Setters let callers change any field after parsing.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @DESC 教室详情bean
 */
public class ClassRoom implements Parcelable {
    /**
     * The int fields status, capacity and rowNumber default to 0 when their key is missing, so a 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("Address")
    private String address;
    @SerializedName("RoomName")
    private String roomName;
    @SerializedName("Attribute")
    private String attribute;
    @SerializedName("BuildKey")
    private String buildKey;
    @SerializedName("ClassId")
    private String classId;
    @SerializedName("ClassName")
    private String className;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("ClassType")
    private String classType;
    @SerializedName("RoomKey")
    private String roomKey;
    @SerializedName("BuildName")
    private String buildName;
    @SerializedName("Capacity")
    private int capacity;
    @SerializedName("Alias")
    private String alias;
    @SerializedName("ClassTypeName")
    private String classTypeName;
    @SerializedName("row_number")
    private int rowNumber;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getBuildKey() {
        return buildKey;
    }

    public void setBuildKey(String buildKey) {
        this.buildKey = buildKey;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getRoomKey() {
        return roomKey;
    }

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below and adds no behaviour.
     */
    public static Creator<ClassRoom> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors; only ints and
        // strings are written.
        return 0;
    }

    /**
     * The only constructor, so no no-arg constructor exists. Reads in exactly the order
     * writeToParcel writes: an int, ten strings, an int, two strings, an int. For example, a new
     * field placed after capacity needs a matching read here and write there at the same position.
     */
    protected ClassRoom(Parcel in) {
        status = in.readInt();
        address = in.readString();
        roomName = in.readString();
        attribute = in.readString();
        buildKey = in.readString();
        classId = in.readString();
        className = in.readString();
        statusName = in.readString();
        classType = in.readString();
        roomKey = in.readString();
        buildName = in.readString();
        capacity = in.readInt();
        alias = in.readString();
        classTypeName = in.readString();
        rowNumber = in.readInt();
    }

    /**
     * Android requires this public static final field named CREATOR to rebuild the object from a
     * Parcel; createFromParcel delegates to the constructor above and newArray supplies typed
     * arrays.
     */
    public static final Creator<ClassRoom> CREATOR = new Creator<ClassRoom>() {
        @Override
        public ClassRoom createFromParcel(Parcel in) {
            return new ClassRoom(in);
        }

        @Override
        public ClassRoom[] newArray(int size) {
            return new ClassRoom[size];
        }
    };

    /**
     * flags is ignored; readString returns null for a null written by writeString, so null string
     * fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(address);
        dest.writeString(roomName);
        dest.writeString(attribute);
        dest.writeString(buildKey);
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeString(statusName);
        dest.writeString(classType);
        dest.writeString(roomKey);
        dest.writeString(buildName);
        dest.writeInt(capacity);
        dest.writeString(alias);
        dest.writeString(classTypeName);
        dest.writeInt(rowNumber);
    }
}
