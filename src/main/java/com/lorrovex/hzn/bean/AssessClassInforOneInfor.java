/*
 * Carries an organisation's id and names plus a list of DataBean entries (id, name, total) between
 * screens through a Parcel. writeToParcel and the Parcel constructor must walk the same order: a
 * count, three strings per entry, then the five organisation strings. DataBean is Serializable,
 * but here it never travels that way. Its three strings are written inline, so a field added to
 * DataBean is lost in a Parcel unless both methods also write and read it.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data bean: the fields its screens read and write. Parcelable, as AssessmentBiaoGeActivity reads the class it is
 * handed with getParcelableExtra("org").
 */
public class AssessClassInforOneInfor implements Parcelable {
    private List<DataBean> data;
    private String orgId;
    private String orgName;
    private String codeALLID;
    private String codeAllName;
    private String codeCustom;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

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

    public String getCodeCustom() {
        return codeCustom;
    }

    public void setCodeCustom(String codeCustom) {
        this.codeCustom = codeCustom;
    }

    public AssessClassInforOneInfor() {
    }

    /**
     * Rebuilds the object by reading exactly what writeToParcel wrote. A negative count leaves
     * data null, so null and empty lists both survive the trip.
     */
    protected AssessClassInforOneInfor(Parcel in) {
        int n = in.readInt();
        // For example, a data list of two entries arrives as 2 followed by six strings. A null
        // list arrives as -1 and skips both the list allocation and the loop.
        if (n >= 0) {
            data = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                DataBean d = new DataBean();
                d.setId(in.readString());
                d.setName(in.readString());
                d.setTotal(in.readString());
                data.add(d);
            }
        }
        orgId = in.readString();
        orgName = in.readString();
        codeALLID = in.readString();
        codeAllName = in.readString();
        codeCustom = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The size prefix tells the reader how many string triples follow; -1 marks a null list,
        // distinct from 0 for an empty one.
        dest.writeInt(data == null ? -1 : data.size());
        if (data != null) {
            for (DataBean d : data) {
                dest.writeString(d.getId());
                dest.writeString(d.getName());
                dest.writeString(d.getTotal());
            }
        }
        // These five writes must stay in the same order as the five reads at the end of the Parcel
        // constructor, or each field would receive a neighbour's value.
        dest.writeString(orgId);
        dest.writeString(orgName);
        dest.writeString(codeALLID);
        dest.writeString(codeAllName);
        dest.writeString(codeCustom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssessClassInforOneInfor> CREATOR = new Creator<AssessClassInforOneInfor>() {
        @Override
        public AssessClassInforOneInfor createFromParcel(Parcel in) {
            return new AssessClassInforOneInfor(in);
        }

        @Override
        public AssessClassInforOneInfor[] newArray(int size) {
            return new AssessClassInforOneInfor[size];
        }
    };

    /**
     * Element of data; its three fields are copied one by one when the outer object is parcelled.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String total;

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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }
}
