/*
 * Moves one record with two nested lists between Android components as a Parcelable. writeToParcel
 * flattens the outer fields and both lists, and CREATOR's createFromParcel rebuilds them through
 * the protected Parcel constructor, which reads in exactly the write order. Each list element is
 * written and read by its own class, ItemsBean or FlowsBean, through that class's CREATOR, so both
 * must stay Parcelable for the outer class to work. Outside parceling, getters and setters store
 * and return references unchanged, and every value is text apart from the boxed buy flag.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class MaterialItemInfor implements Parcelable {
    private Boolean buy;
    private List<FlowsBean> flows;
    private List<ItemsBean> items;
    private String key;
    private String memo;
    private String name;
    private String no;
    private String org;
    private String requireTime;
    private String state;
    private String time;

    public MaterialItemInfor() {
    }

    protected MaterialItemInfor(Parcel in) {
        // The boxed flag travels through writeValue/readValue, which tag the value with its type,
        // so a null buy is restored as null; readValue uses the Boolean class loader to rebuild
        // it.
        buy = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // flows is read before items because writeToParcel writes it first; reading in any other
        // order misaligns every later read, from the lists through key to time.
        flows = in.createTypedArrayList(FlowsBean.CREATOR);
        items = in.createTypedArrayList(ItemsBean.CREATOR);
        key = in.readString();
        memo = in.readString();
        name = in.readString();
        no = in.readString();
        org = in.readString();
        requireTime = in.readString();
        state = in.readString();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(buy);
        // writeTypedList stores a count and then each element through its own writeToParcel. A
        // null list is written as a negative count, which createTypedArrayList turns back into
        // null, while an empty list comes back empty.
        dest.writeTypedList(flows);
        dest.writeTypedList(items);
        dest.writeString(key);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(no);
        dest.writeString(org);
        dest.writeString(requireTime);
        dest.writeString(state);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors; none of the fields, nested ones included,
        // carries one.
        return 0;
    }

    public static final Creator<MaterialItemInfor> CREATOR = new Creator<MaterialItemInfor>() {
        @Override
        public MaterialItemInfor createFromParcel(Parcel in) {
            return new MaterialItemInfor(in);
        }

        @Override
        public MaterialItemInfor[] newArray(int size) {
            return new MaterialItemInfor[size];
        }
    };

    public Boolean getBuy() {
        return buy;
    }

    public void setBuy(Boolean buy) {
        this.buy = buy;
    }

    /**
     * Returns the live list, not a copy, and it is null if it was never set or was null when
     * parceled.
     */
    public List<FlowsBean> getFlows() {
        return flows;
    }

    public void setFlows(List<FlowsBean> flows) {
        this.flows = flows;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getRequireTime() {
        return requireTime;
    }

    public void setRequireTime(String requireTime) {
        this.requireTime = requireTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * One entry of items. All nine fields are text, so number, price and total are strings, and no
     * arithmetic here ties total to number and price. It parcels itself field by field in
     * declaration order, and that order must match between its Parcel constructor and
     * writeToParcel.
     */
    public static class ItemsBean implements Parcelable {
        private String color;
        private String memo;
        private String name;
        private String number;
        private String price;
        private String total;
        private String type;
        private String unit;
        private String no;

    public ItemsBean() {
    }

    /**
     * Reads color through no in the order writeToParcel writes them, with no last on both sides; a
     * new field must go at the same position in both methods, or every later string lands in the
     * wrong field.
     */
    protected ItemsBean(Parcel in) {
        color = in.readString();
        memo = in.readString();
        name = in.readString();
        number = in.readString();
        price = in.readString();
        total = in.readString();
        type = in.readString();
        unit = in.readString();
        no = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(price);
        dest.writeString(total);
        dest.writeString(type);
        dest.writeString(unit);
        dest.writeString(no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The outer class's createTypedArrayList uses this to rebuild each item, so it must stay
     * public static final and named CREATOR.
     */
    public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
        @Override
        public ItemsBean createFromParcel(Parcel in) {
            return new ItemsBean(in);
        }

        @Override
        public ItemsBean[] newArray(int size) {
            return new ItemsBean[size];
        }
    };

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

    }

    /**
     * One entry of flows, with four text fields parceled in the order memo, name, result, sign;
     * like ItemsBean, it is rebuilt by its own CREATOR when the outer record is read.
     */
    public static class FlowsBean implements Parcelable {
        private String memo;
        private String name;
        private String result;
        private String sign;

    public FlowsBean() {
    }

    /**
     * Must read in the same order writeToParcel writes; because all four fields are strings, a
     * mismatch raises no error and just puts values in the wrong fields.
     */
    protected FlowsBean(Parcel in) {
        memo = in.readString();
        name = in.readString();
        result = in.readString();
        sign = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memo);
        dest.writeString(name);
        dest.writeString(result);
        dest.writeString(sign);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlowsBean> CREATOR = new Creator<FlowsBean>() {
        @Override
        public FlowsBean createFromParcel(Parcel in) {
            return new FlowsBean(in);
        }

        @Override
        public FlowsBean[] newArray(int size) {
            return new FlowsBean[size];
        }
    };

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

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

    }
}
