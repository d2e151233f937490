package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class DormitoryFloorInfor implements Parcelable {
    private List<AdminsBean> admins;
    private String count;
    private String id;
    private String name;

    // Parcelable, as the buildings screen passes it as "floorinfor" and the floors screen reads it with
    // getParcelableExtra.
    public DormitoryFloorInfor() {
    }

    protected DormitoryFloorInfor(Parcel in) {
        admins = in.createTypedArrayList(AdminsBean.CREATOR);
        count = in.readString();
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(admins);
        dest.writeString(count);
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DormitoryFloorInfor> CREATOR = new Creator<DormitoryFloorInfor>() {
        @Override
        public DormitoryFloorInfor createFromParcel(Parcel in) {
            return new DormitoryFloorInfor(in);
        }

        @Override
        public DormitoryFloorInfor[] newArray(int size) {
            return new DormitoryFloorInfor[size];
        }
    };

    public List<AdminsBean> getAdmins() {
        return admins;
    }

    public void setAdmins(List<AdminsBean> admins) {
        this.admins = admins;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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


    public static class AdminsBean implements Parcelable {
        private String name;
        private String fieldId;
        private String fieldValue;
        private String key;

        public AdminsBean() {
        }

        protected AdminsBean(Parcel in) {
            name = in.readString();
            fieldId = in.readString();
            fieldValue = in.readString();
            key = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(fieldId);
            dest.writeString(fieldValue);
            dest.writeString(key);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdminsBean> CREATOR = new Creator<AdminsBean>() {
            @Override
            public AdminsBean createFromParcel(Parcel in) {
                return new AdminsBean(in);
            }

            @Override
            public AdminsBean[] newArray(int size) {
                return new AdminsBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getfieldId() {
            return fieldId;
        }

        public void setfieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public String getfieldValue() {
            return fieldValue;
        }

        public void setfieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }
}
