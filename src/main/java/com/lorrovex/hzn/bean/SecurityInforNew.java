/*
 * Maps one safety-check record read from JSON with Gson, where each @SerializedName gives the
 * exact JSON key a field is filled from. The class has only getters and no setters, so Gson fills
 * the fields by reflection. After parsing, the object is read-only to callers. Keys absent from
 * the JSON leave their fields null. Receivers arrive as a list of nested ReciverListDTO objects,
 * each holding a key and a name.
 */
package com.lorrovex.hzn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityInforNew {

    @SerializedName("SignUser")
    private String signUser;
    @SerializedName("Key")
    private String key;
    @SerializedName("CreateTime")
    private String createTime;

    @SerializedName("SignTime")
    private String signTime;
    @SerializedName("Address")
    private String address;
    @SerializedName("CreateUser")
    private String createUser;

    @SerializedName("Content")
    private String content;

    @SerializedName("RoomKey")
    private String roomKey;

    /**
     * Images and DealImages arrive as single strings from their own keys. They are separate from
     * the image and dealImage lists below, and nothing here converts one form into the other.
     */
    @SerializedName("Images")
    private String images;

    @SerializedName("SignImg")
    private String signImg;

    @SerializedName("Type")
    private String type;

    /**
     * Unlike most keys here, this one starts lowercase, as do image, dealImage and reciverList.
     * Gson matches names case-sensitively, so the JSON must use exactly these spellings or the
     * fields stay null.
     */
    @SerializedName("reciverSign")
    private String reciverSign;

    @SerializedName("CheckUserName")
    private String checkUserName;

    @SerializedName("ReciverSignName")
    private String reciverSignName;
    @SerializedName("DealImages")
    private String dealImages;

    @SerializedName("CreateUserName")
    private String createUserName;

    @SerializedName("RoomName")
    private String roomName;
    @SerializedName("TypeName")
    private String typeName;

    /**
     * The image and dealImage lists are filled only when the JSON holds arrays under these
     * lowercase keys. They are independent of the Images and DealImages strings.
     */
    @SerializedName("image")
    private List<String> image;
    @SerializedName("dealImage")
    private List<String> dealImage;
    @SerializedName("reciverList")
    private List<ReciverListDTO> reciverList;

    public String getSignUser() {
        return signUser;
    }

    public String getKey() {
        return key;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getContent() {
        return content;
    }

    public String getRoomKey() {
        return roomKey;
    }

    public String getImages() {
        return images;
    }

    public String getSignImg() {
        return signImg;
    }

    public String getType() {
        return type;
    }

    public String getReciverSign() {
        return reciverSign;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getReciverSignName() {
        return reciverSignName;
    }

    public String getDealImages() {
        return dealImages;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<String> getDealImage() {
        return dealImage;
    }

    public List<String> getImage() {
        return image;
    }

    /**
     * Returns the parsed list itself, or null when reciverList is absent from the JSON.
     */
    public List<ReciverListDTO> getReciverList() {
        return reciverList;
    }

    /**
     * Declared static so Gson can create it without an enclosing SecurityInforNew instance. Its
     * two fields map from Key and Name.
     */
    public static class ReciverListDTO {

        @SerializedName("Key")
        private String key;
        @SerializedName("Name")
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

    }
}
