/*
 * Holds the same twenty-two String fields as UserInfor, with the same Parcelable layout, but as a
 * separate type that does not extend it, so an instance of one cannot be passed where the other is
 * expected. writeToParcel and the protected Parcel constructor, reached through CREATOR, write and
 * read the fields in declaration order. The getters and setters expose each field without checks.
 * Only the Parcelable methods are overridden, so printing an instance yields Object's default
 * class name and hash code.
 */
package com.lorrovex.hzn.genBean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInforSelf implements Parcelable{

    /**
     * Fields default to empty strings and are package-private, so classes in this package can set
     * them directly. A getter returns null only after null is stored by a setter, a constructor
     * argument or the parcel.
     */
    String RelKey ="";
    String UserKey ="";
    String UserName ="";

    String TeaKey ="";
    String TeaEnterpriseKey ="";
    String TeaName ="";

    String RelUnitKey ="";
    String RelLibKey ="";
    String RelTabKey ="";
    String RelFieldKey ="";
    String RelUnitExt ="";
    String RelLibExt ="";
    String RelTabExt ="";
    String RelFieldExt ="";

    String RelStatus ="";			//状态
    String HXPassword ="";		//环信密码
    String UserImage ="";				//头像
    String UserType ="";
    String GroupKey ="";				//群组key
    String EnterpriseName ="";	//企业名称
    String UserID ="";
    String UserPassWord ="";

    public UserInforSelf() {
    }

    /**
     * Must read in the same order as writeToParcel below. Moving, dropping or inserting one read
     * shifts every later value: without the GroupKey read, for example, GroupKey would receive the
     * EnterpriseName value and each field after it would be off by one.
     */
    protected UserInforSelf(Parcel in) {
        RelKey = in.readString();
        UserKey = in.readString();
        UserName = in.readString();
        TeaKey = in.readString();
        TeaEnterpriseKey = in.readString();
        TeaName = in.readString();
        RelUnitKey = in.readString();
        RelLibKey = in.readString();
        RelTabKey = in.readString();
        RelFieldKey = in.readString();
        RelUnitExt = in.readString();
        RelLibExt = in.readString();
        RelTabExt = in.readString();
        RelFieldExt = in.readString();
        RelStatus = in.readString();
        HXPassword = in.readString();
        UserImage = in.readString();
        UserType = in.readString();
        GroupKey = in.readString();
        EnterpriseName = in.readString();
        UserID = in.readString();
        UserPassWord = in.readString();
    }

    /**
     * Android finds this public static final CREATOR field when unparcelling. createFromParcel
     * hands off to the protected constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<UserInforSelf> CREATOR = new Creator<UserInforSelf>() {
        @Override
        public UserInforSelf createFromParcel(Parcel in) {
            return new UserInforSelf(in);
        }

        @Override
        public UserInforSelf[] newArray(int size) {
            return new UserInforSelf[size];
        }
    };

    /**
     * Assigns all twenty-two values by position, in declaration and parcel order. Swapped String
     * arguments compile without error and land in the wrong fields, and null arguments are kept as
     * null.
     */
    public UserInforSelf(String relKey, String userKey, String userName, String teaKey, String teaEnterpriseKey, String teaName, String relUnitKey, String relLibKey, String relTabKey, String relFieldKey, String relUnitExt, String relLibExt, String relTabExt, String relFieldExt, String relStatus, String hXPassword, String userImage, String userType, String groupKey, String enterpriseName, String userID, String userPassWord) {
        RelKey = relKey;
        UserKey = userKey;
        UserName = userName;
        TeaKey = teaKey;
        TeaEnterpriseKey = teaEnterpriseKey;
        TeaName = teaName;
        RelUnitKey = relUnitKey;
        RelLibKey = relLibKey;
        RelTabKey = relTabKey;
        RelFieldKey = relFieldKey;
        RelUnitExt = relUnitExt;
        RelLibExt = relLibExt;
        RelTabExt = relTabExt;
        RelFieldExt = relFieldExt;
        RelStatus = relStatus;
        HXPassword = hXPassword;
        UserImage = userImage;
        UserType = userType;
        GroupKey = groupKey;
        EnterpriseName = enterpriseName;
        UserID = userID;
        UserPassWord = userPassWord;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are stored and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same order as the Parcel constructor above and as UserInfor's layout; any field
        // added must take the same position in both methods of this class.
        dest.writeString(RelKey);
        dest.writeString(UserKey);
        dest.writeString(UserName);
        dest.writeString(TeaKey);
        dest.writeString(TeaEnterpriseKey);
        dest.writeString(TeaName);
        dest.writeString(RelUnitKey);
        dest.writeString(RelLibKey);
        dest.writeString(RelTabKey);
        dest.writeString(RelFieldKey);
        dest.writeString(RelUnitExt);
        dest.writeString(RelLibExt);
        dest.writeString(RelTabExt);
        dest.writeString(RelFieldExt);
        dest.writeString(RelStatus);
        dest.writeString(HXPassword);
        dest.writeString(UserImage);
        dest.writeString(UserType);
        dest.writeString(GroupKey);
        dest.writeString(EnterpriseName);
        dest.writeString(UserID);
        dest.writeString(UserPassWord);
    }

    /**
     * The accessors only read or replace one field and do no validation, so passing null to a
     * setter stores null in place of the empty-string default.
     */
    public String getRelKey() {
        return RelKey;
    }

    public void setRelKey(String relKey) {
        RelKey = relKey;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTeaKey() {
        return TeaKey;
    }

    public void setTeaKey(String teaKey) {
        TeaKey = teaKey;
    }

    public String getTeaEnterpriseKey() {
        return TeaEnterpriseKey;
    }

    public void setTeaEnterpriseKey(String teaEnterpriseKey) {
        TeaEnterpriseKey = teaEnterpriseKey;
    }

    public String getTeaName() {
        return TeaName;
    }

    public void setTeaName(String teaName) {
        TeaName = teaName;
    }

    public String getRelUnitKey() {
        return RelUnitKey;
    }

    public void setRelUnitKey(String relUnitKey) {
        RelUnitKey = relUnitKey;
    }

    public String getRelLibKey() {
        return RelLibKey;
    }

    public void setRelLibKey(String relLibKey) {
        RelLibKey = relLibKey;
    }

    public String getRelTabKey() {
        return RelTabKey;
    }

    public void setRelTabKey(String relTabKey) {
        RelTabKey = relTabKey;
    }

    public String getRelFieldKey() {
        return RelFieldKey;
    }

    public void setRelFieldKey(String relFieldKey) {
        RelFieldKey = relFieldKey;
    }

    public String getRelUnitExt() {
        return RelUnitExt;
    }

    public void setRelUnitExt(String relUnitExt) {
        RelUnitExt = relUnitExt;
    }

    public String getRelLibExt() {
        return RelLibExt;
    }

    public void setRelLibExt(String relLibExt) {
        RelLibExt = relLibExt;
    }

    public String getRelTabExt() {
        return RelTabExt;
    }

    public void setRelTabExt(String relTabExt) {
        RelTabExt = relTabExt;
    }

    public String getRelFieldExt() {
        return RelFieldExt;
    }

    public void setRelFieldExt(String relFieldExt) {
        RelFieldExt = relFieldExt;
    }

    public String getRelStatus() {
        return RelStatus;
    }

    public void setRelStatus(String relStatus) {
        RelStatus = relStatus;
    }

    public String getHXPassword() {
        return HXPassword;
    }

    /**
     * this. is required because the parameter shadows the field; without it, the field would keep
     * its old value.
     */
    public void setHXPassword(String HXPassword) {
        this.HXPassword = HXPassword;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getGroupKey() {
        return GroupKey;
    }

    public void setGroupKey(String groupKey) {
        GroupKey = groupKey;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    /**
     * UserID and UserPassWord are placed last here, matching their position at the end of the
     * parcel layout. The order of accessors has no effect on that layout.
     */
    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserPassWord() {
        return UserPassWord;
    }

    public void setUserPassWord(String userPassWord) {
        UserPassWord = userPassWord;
    }
}
