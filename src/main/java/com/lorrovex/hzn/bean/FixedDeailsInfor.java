/*
 * Holds the details of one record: a name, a result with its display text, the set name, a sign, a
 * time, a user name, a memo, a list of image strings and a list of per-item results. It is
 * Parcelable through typed Parcel calls, and each ItemListBean in itemList is Parcelable the same
 * way, so the outer parcel nests the items through ItemListBean.CREATOR. Reading and writing must
 * follow the same order of eleven values, with the strings after the two lists.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class FixedDeailsInfor implements Parcelable {
    /**
     * Image entries as plain strings; the code never opens or checks them.
     */
    private List<String> imageList;
    private List<ItemListBean> itemList;
    private String key;
    private String memo;
    private String name;
    private String result;
    private String resultText;
    private String setName;
    private String sign;
    private String time;
    private String userName;

    public FixedDeailsInfor() {
    }

    /**
     * Reads in the order writeToParcel writes. A list written as null comes back null, because the
     * typed list calls mark null with a negative length.
     */
    protected FixedDeailsInfor(Parcel in) {
        imageList = in.createStringArrayList();
        // Uses ItemListBean.CREATOR directly, so, unlike readValue, no class name or class loader
        // is needed in the parcel.
        itemList = in.createTypedArrayList(ItemListBean.CREATOR);
        key = in.readString();
        memo = in.readString();
        name = in.readString();
        result = in.readString();
        resultText = in.readString();
        setName = in.readString();
        sign = in.readString();
        time = in.readString();
        userName = in.readString();
    }

    /**
     * Typed writes put no type tags in the parcel, so the reader relies purely on position;
     * inserting a value here without the matching read in the constructor misaligns every
     * following string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(imageList);
        dest.writeTypedList(itemList);
        dest.writeString(key);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(result);
        dest.writeString(resultText);
        dest.writeString(setName);
        dest.writeString(sign);
        dest.writeString(time);
        dest.writeString(userName);
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR required by Android's Parcelable contract; it rebuilds a bean through the
     * Parcel constructor.
     */
    public static final Creator<FixedDeailsInfor> CREATOR = new Creator<FixedDeailsInfor>() {
        @Override
        public FixedDeailsInfor createFromParcel(Parcel in) {
            return new FixedDeailsInfor(in);
        }

        @Override
        public FixedDeailsInfor[] newArray(int size) {
            return new FixedDeailsInfor[size];
        }
    };

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * One checked item, made of four strings: the code id and name it refers to, its content and
     * its result. It is Parcelable so the outer bean can nest a list of them with writeTypedList.
     */
    public static class ItemListBean implements Parcelable {
        private String codeALLID;
        private String codeAllName;
        private String content;
        private String result;

    public ItemListBean() {
    }

    /**
     * Reads four strings in the same order writeToParcel writes them; readString returns null
     * where null was written.
     */
    protected ItemListBean(Parcel in) {
        codeALLID = in.readString();
        codeAllName = in.readString();
        content = in.readString();
        result = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codeALLID);
        dest.writeString(codeAllName);
        dest.writeString(content);
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The outer constructor passes this CREATOR to createTypedArrayList to build each element.
     */
    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel in) {
            return new ItemListBean(in);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            return new ItemListBean[size];
        }
    };

        public String getCodeALLID() {
            return codeALLID;
        }

        public void setCodeALLID(String codeALLID) {
            this.codeALLID = codeALLID;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        public void setCodeAllName(String codeAllName) {
            this.codeAllName = codeAllName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

    }
}
