/*
 * Carries two lists, of FieldsBean and RunInfor entries, as one Parcelable so both travel
 * together. writeToParcel writes the FieldsBean list before the RunInfor list. The Parcel
 * constructor reads them in that same order, using each element type's CREATOR.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//申请列表获取的信息
public class NewApplyListInfor implements Parcelable {
    /**
     * Both lists start as null, not empty. writeTypedList with a null list writes a marker that
     * createTypedArrayList turns back into null.
     */
    List<FieldsBean> fieldsBeanList;//标题
    List<RunInfor> runInforList; //运行的信息

    public NewApplyListInfor() {
    }

    public List<FieldsBean> getFieldsBeanList() {
        return fieldsBeanList;
    }

    public void setFieldsBeanList(List<FieldsBean> fieldsBeanList) {
        this.fieldsBeanList = fieldsBeanList;
    }

    public List<RunInfor> getRunInforList() {
        return runInforList;
    }

    public void setRunInforList(List<RunInfor> runInforList) {
        this.runInforList = runInforList;
    }

    protected NewApplyListInfor(Parcel in) {
        fieldsBeanList = in.createTypedArrayList(FieldsBean.CREATOR);
        runInforList = in.createTypedArrayList(RunInfor.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(fieldsBeanList);
        dest.writeTypedList(runInforList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewApplyListInfor> CREATOR = new Creator<NewApplyListInfor>() {
        @Override
        public NewApplyListInfor createFromParcel(Parcel in) {
            return new NewApplyListInfor(in);
        }

        @Override
        public NewApplyListInfor[] newArray(int size) {
            return new NewApplyListInfor[size];
        }
    };
}
