/*
 * Holds a user account record of sixteen strings: keys, numbers, name, type, state, area and
 * county codes with their display text. It implements Parcelable so it can be passed between
 * Android components. writeToParcel writes fifteen of these strings in a fixed order that differs
 * from the declaration order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order; HXPassword is the one field not carried.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfor implements Parcelable{
    /**
     * The fields are package-private, so classes in this package may set them without the setters.
     */
    String UserKey;//用户标识码
    String EnterpriseKey;//机构标识码
    String UserMeal;//用户套餐
    String EnterpriseNO;//机构编号
    String UserDate;//注册时间
    String UserID;//用户编号
    String UserName;//用户名
    String UserType;//用户类型
    String Userpro;//用户密码
    String UserAnswer;//用户口令
    String UserState;//用户状态
    String UserArea;//辖区
    String UserAreaText;//辖区 内容
    String UserOrg;//区县编号
    String UserOrgText;//区县编 号内容
    /**
     * HXPassword has accessors but is not part of the parcel, so a copy rebuilt through CREATOR
     * always has it null.
     */
    String HXPassword;
    public final String getHXPassword() {
        return HXPassword;
    }

    public final void setHXPassword(String hXPassword) {
        HXPassword = hXPassword;
    }
    public String getUserAreaText() {
        return UserAreaText;
    }
    public void setUserAreaText(String userAreaText) {
        UserAreaText = userAreaText;
    }
    public String getUserArea() {
        return UserArea;
    }
    public void setUserArea(String userArea) {
        UserArea = userArea;
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel writes them, starting with
     * UserMeal. Every entry is a string, so reading UserKey before UserID would swap the two
     * values without any error.
     */
    public UserInfor(Parcel source) {
        this.UserMeal = source.readString();
        this.EnterpriseKey= source.readString();
        this.EnterpriseNO = source.readString();
        this.UserAnswer= source.readString();
        this.UserDate = source.readString();
        this.UserID= source.readString();
        this.UserKey = source.readString();
        this.UserName= source.readString();
        this.UserState = source.readString();
        this.UserType=source.readString();
        this.Userpro=source.readString();
        this.UserArea=source.readString();
        this.UserAreaText=source.readString();
        this.UserOrg=source.readString();
        this.UserOrgText=source.readString();
    }
    /**
     * These final accessors cannot be overridden by subclasses, unlike most of the others.
     */
    public final String getUserOrg() {
        return UserOrg;
    }

    public final void setUserOrg(String userOrg) {
        UserOrg = userOrg;
    }

    public final String getUserOrgText() {
        return UserOrgText;
    }

    public final void setUserOrgText(String userOrgText) {
        UserOrgText = userOrgText;
    }

    /**
     * All sixteen fields start null; callers fill them through the setters.
     */
    public UserInfor() {
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getEnterpriseKey() {
        return EnterpriseKey;
    }


    public void setEnterpriseKey(String enterpriseKey) {
        EnterpriseKey = enterpriseKey;
    }

    public String getEnterpriseNO() {
        return EnterpriseNO;
    }

    public void setEnterpriseNO(String enterpriseNO) {
        EnterpriseNO = enterpriseNO;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getUserDate() {
        return UserDate;
    }

    public void setUserDate(String userDate) {
        UserDate = userDate;
    }

    public String getUserpro() {
        return Userpro;
    }

    public void setUserpro(String userpro) {
        Userpro = userpro;
    }

    public String getUserAnswer() {
        return UserAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        UserAnswer = userAnswer;
    }

    public String getUserMeal() {
        return UserMeal;
    }

    public void setUserMeal(String userMeal) {
        UserMeal = userMeal;
    }

    public String getUserState() {
        return UserState;
    }

    public void setUserState(String userState) {
        UserState = userState;
    }




    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset fields are written as null and read back as
        // null.
        dest.writeString(UserMeal);
        dest.writeString(EnterpriseKey);
        dest.writeString(EnterpriseNO);
        dest.writeString(UserAnswer);
        dest.writeString(UserDate);
        dest.writeString(UserID);
        dest.writeString(UserKey);
        dest.writeString(UserName);
        dest.writeString(UserState);
        dest.writeString(UserType);
        dest.writeString(Userpro);
        dest.writeString(UserArea);
        dest.writeString(UserAreaText);
        dest.writeString(UserOrg);
        dest.writeString(UserOrgText);
    }

    /**
     * Android finds CREATOR by name; createFromParcel delegates to the Parcel constructor and
     * newArray supports typed arrays.
     */
    public static final Parcelable.Creator<UserInfor> CREATOR = new Parcelable.Creator<UserInfor>() {
        @Override
        public UserInfor[] newArray(int size) {
            return new UserInfor[size];
        }

        @Override
        public UserInfor createFromParcel(Parcel source) {
            return new UserInfor(source);
        }

    };
}
