/*
 * Describes one module entry and its function as 33 strings, two booleans and an int, and moves it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must stay
 * mirror images. The writer emits all 36 fields in declaration order, and the reader, reached
 * through CREATOR.createFromParcel, reads them back in exactly that order with matching read
 * methods. Besides the stored data it keeps the Open and Tip flags, a Message and an Unread count,
 * which start as false, false, null and 0.
 */
package com.lorrovex.hzn.genBean;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionInfor implements Parcelable {
    /**
     * Reads the fields in the same sequence that writeToParcel writes them. A read out of place
     * puts later values into the wrong fields. The initializers declared below for Open, Tip and
     * Unread run before this body despite their position, so the parcel values are what remain.
     */
    protected FunctionInfor(Parcel in) {
        ModuleKey = in.readString();
        FunctionKey = in.readString();
        ModuleTitle = in.readString();
        ModuleUrl = in.readString();
        ModuleIcon = in.readString();
        DataTabID = in.readString();
        DefaultXXK = in.readString();
        PhoneDisplay = in.readString();
        CreateUser = in.readString();
        CreateDate = in.readString();
        ModuleMemo = in.readString();
        ModuleWhere = in.readString();
        ModuleMobileIcon = in.readString();
        ModulePublic = in.readString();
        ModuleFlag = in.readString();
        ModuleOrder = in.readString();
        FunctionKey1 = in.readString();
        FunctionName = in.readString();
        FunctionExt = in.readString();
        FunctionType = in.readString();
        SYSUrl = in.readString();
        LinkIcon = in.readString();
        MoblieIcon = in.readString();
        FuncType = in.readString();
        UserType = in.readString();
        CreateDate1 = in.readString();
        CreateUser1 = in.readString();
        FunctionMemo = in.readString();
        isAdd = in.readString();
        isEdit = in.readString();
        isDel = in.readString();
        // Each boolean travels as one byte, which writeToParcel writes as 1 for true and 0 for
        // false. Any non-zero byte reads back as true.
        Open = in.readByte() != 0;
        Tip = in.readByte() != 0;
        Message = in.readString();
        // Unread is read with readInt, matching writeInt at the same slot. GroupKey comes last
        // because it is written last.
        Unread = in.readInt();
        GroupKey=in.readString();
    }
    /**
     * FunctionKey and FunctionKey1, CreateDate and CreateDate1, and CreateUser and CreateUser1 are
     * separate fields. Each has its own parcel slot and its own accessor pair.
     */
    private String ModuleKey;
    private String FunctionKey;
    private String ModuleTitle;
    private String ModuleUrl;
    private String ModuleIcon;
    private String DataTabID;
    private String DefaultXXK;
    private String PhoneDisplay;
    private String CreateUser;
    private String CreateDate;
    private String ModuleMemo;
    private String ModuleWhere;
    private String ModuleMobileIcon;
    private String ModulePublic;
    private String ModuleFlag;
    private String ModuleOrder;

    private String FunctionKey1;
    private String FunctionName;
    private String FunctionExt;
    private String FunctionType;
    private String SYSUrl;
    private String LinkIcon;
    private String MoblieIcon;
    private String FuncType;
    private String UserType;
    private String CreateDate1;
    private String CreateUser1;
    private String FunctionMemo;

    /**
     * The three permission values are kept as strings, not booleans, and nothing in this class
     * interprets them.
     */
    private String isAdd;// 是否允许添加
    private String isEdit;//是否允许编辑
    private String isDel;//是否允许删除

    /**
     * These initializers apply before any constructor body. The no-arg constructor therefore
     * yields false, false and 0, and the other two constructors overwrite them.
     */
    private boolean Open=false;         //默认收起
    private boolean Tip=false;          //默认不提示
    private String Message;      //提示内容
    /**
     * Unread is a primitive, so it is never null, and nothing stops it from being negative.
     */
    private  int  Unread=0;

    /**
     * GroupKey is the final entry both in the parcel layout and in the long constructor's
     * parameter list.
     */
    private String GroupKey;

    /**
     * Takes all 36 values positionally, in the same order as the parcel layout. Most neighbouring
     * parameters are Strings, so swapping two arguments still compiles and silently stores them in
     * the wrong fields. Some parameters share their field's exact name: SYSUrl, isAdd, isEdit,
     * isDel, Open, Tip, Message and Unread. Those assignments need "this.", or the parameter would
     * be assigned to itself.
     */
    public FunctionInfor(String moduleKey, String functionKey, String moduleTitle, String moduleUrl,
                         String moduleIcon, String dataTabID, String defaultXXK, String phoneDisplay,
                         String createUser, String createDate, String moduleMemo, String moduleWhere,
                         String moduleMobileIcon, String modulePublic, String moduleFlag,
                         String moduleOrder, String functionKey1, String functionName,
                         String functionExt, String functionType, String SYSUrl, String linkIcon,
                         String moblieIcon, String funcType, String userType, String createDate1,
                         String createUser1, String functionMemo, String isAdd, String isEdit,
                         String isDel,
                         boolean Open,  boolean Tip, String Message, int Unread,String groupKey) {
        ModuleKey = moduleKey;
        FunctionKey = functionKey;
        ModuleTitle = moduleTitle;
        ModuleUrl = moduleUrl;
        ModuleIcon = moduleIcon;
        DataTabID = dataTabID;
        DefaultXXK = defaultXXK;
        PhoneDisplay = phoneDisplay;
        CreateUser = createUser;
        CreateDate = createDate;
        ModuleMemo = moduleMemo;
        ModuleWhere = moduleWhere;
        ModuleMobileIcon = moduleMobileIcon;
        ModulePublic = modulePublic;
        ModuleFlag = moduleFlag;
        ModuleOrder = moduleOrder;
        FunctionKey1 = functionKey1;
        FunctionName = functionName;
        FunctionExt = functionExt;
        FunctionType = functionType;
        this.SYSUrl = SYSUrl;
        LinkIcon = linkIcon;
        MoblieIcon = moblieIcon;
        FuncType = funcType;
        UserType = userType;
        CreateDate1 = createDate1;
        CreateUser1 = createUser1;
        FunctionMemo = functionMemo;
        this.isAdd=isAdd;
        this.isEdit=isEdit;
        this.isDel=isDel;
        this.Open=Open;
        this.Tip=Tip;
        this.Message=Message;
        this.Unread=Unread;
        this.GroupKey=groupKey;
    }

    /**
     * Leaves every String field null and relies on the initializers for Open, Tip and Unread.
     * createFromParcel does not use this constructor.
     */
    public FunctionInfor() {
    }

    /**
     * Writes the 31 strings from ModuleKey to isDel, then Open and Tip as bytes, then Message,
     * Unread as an int, and GroupKey. A new field appended at the end here must also be read at
     * the end of the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ModuleKey);
        dest.writeString(this.FunctionKey);
        dest.writeString(this.ModuleTitle);
        dest.writeString(this.ModuleUrl);
        dest.writeString(this.ModuleIcon);
        dest.writeString(this.DataTabID);
        dest.writeString(this.DefaultXXK);
        dest.writeString(this.PhoneDisplay);
        dest.writeString(this.CreateUser);
        dest.writeString(this.CreateDate);
        dest.writeString(this.ModuleMemo);
        dest.writeString(this.ModuleWhere);
        dest.writeString(this.ModuleMobileIcon);
        dest.writeString(this.ModulePublic);
        dest.writeString(this.ModuleFlag);
        dest.writeString(this.ModuleOrder);
        dest.writeString(this.FunctionKey1);
        dest.writeString(this.FunctionName);
        dest.writeString(this.FunctionExt);
        dest.writeString(this.FunctionType);
        dest.writeString(this.SYSUrl);
        dest.writeString(this.LinkIcon);
        dest.writeString(this.MoblieIcon);
        dest.writeString(this.FuncType);
        dest.writeString(this.UserType);
        dest.writeString(this.CreateDate1);
        dest.writeString(this.CreateUser1);
        dest.writeString(this.FunctionMemo);
        dest.writeString(this.isAdd);
        dest.writeString(this.isEdit);
        dest.writeString(this.isDel);
        // Writes each flag as a single byte, which the reader turns back into a boolean with != 0.
        dest.writeByte((byte) (this.Open ? 1 : 0));
        dest.writeByte((byte) (this.Tip ? 1 : 0));
        dest.writeString(this.Message);
        // Written with writeInt, so it has to be read with readInt at the same position, or every
        // later value shifts.
        dest.writeInt(this.Unread);
        dest.writeString(this.GroupKey);
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<FunctionInfor> CREATOR = new Creator<FunctionInfor>() {
        @Override
        public FunctionInfor createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, so the read order lives in one place
            // beside the field list.
            return new FunctionInfor(in);
        }

        @Override
        public FunctionInfor[] newArray(int size) {
            // Every element of the returned array starts as null.
            return new FunctionInfor[size];
        }
    };

    public String getModuleKey() {
        return ModuleKey;
    }

    public void setModuleKey(String ModuleKey) {
        this.ModuleKey = ModuleKey;
    }

    public String getFunctionKey() {
        return FunctionKey;
    }

    public void setFunctionKey(String FunctionKey) {
        this.FunctionKey = FunctionKey;
    }

    public String getModuleTitle() {
        return ModuleTitle;
    }

    public void setModuleTitle(String ModuleTitle) {
        this.ModuleTitle = ModuleTitle;
    }

    public String getModuleUrl() {
        return ModuleUrl;
    }

    public void setModuleUrl(String ModuleUrl) {
        this.ModuleUrl = ModuleUrl;
    }

    public String getModuleIcon() {
        return ModuleIcon;
    }

    public void setModuleIcon(String ModuleIcon) {
        this.ModuleIcon = ModuleIcon;
    }

    public String getDataTabID() {
        return DataTabID;
    }

    public void setDataTabID(String DataTabID) {
        this.DataTabID = DataTabID;
    }

    public String getDefaultXXK() {
        return DefaultXXK;
    }

    public void setDefaultXXK(String DefaultXXK) {
        this.DefaultXXK = DefaultXXK;
    }

    public String getPhoneDisplay() {
        return PhoneDisplay;
    }

    public void setPhoneDisplay(String PhoneDisplay) {
        this.PhoneDisplay = PhoneDisplay;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getModuleMemo() {
        return ModuleMemo;
    }

    public void setModuleMemo(String ModuleMemo) {
        this.ModuleMemo = ModuleMemo;
    }

    public String getModuleWhere() {
        return ModuleWhere;
    }

    public void setModuleWhere(String ModuleWhere) {
        this.ModuleWhere = ModuleWhere;
    }

    public String getModuleMobileIcon() {
        return ModuleMobileIcon;
    }

    public void setModuleMobileIcon(String ModuleMobileIcon) {
        this.ModuleMobileIcon = ModuleMobileIcon;
    }

    public String getModulePublic() {
        return ModulePublic;
    }

    public void setModulePublic(String ModulePublic) {
        this.ModulePublic = ModulePublic;
    }

    public String getModuleFlag() {
        return ModuleFlag;
    }

    public void setModuleFlag(String ModuleFlag) {
        this.ModuleFlag = ModuleFlag;
    }

    public String getModuleOrder() {
        return ModuleOrder;
    }

    public void setModuleOrder(String ModuleOrder) {
        this.ModuleOrder = ModuleOrder;
    }

    public String getFunctionKey1() {
        return FunctionKey1;
    }

    public void setFunctionKey1(String FunctionKey1) {
        this.FunctionKey1 = FunctionKey1;
    }

    public String getFunctionName() {
        return FunctionName;
    }

    public void setFunctionName(String FunctionName) {
        this.FunctionName = FunctionName;
    }

    public String getFunctionExt() {
        return FunctionExt;
    }

    public void setFunctionExt(String FunctionExt) {
        this.FunctionExt = FunctionExt;
    }

    public String getFunctionType() {
        return FunctionType;
    }

    public void setFunctionType(String FunctionType) {
        this.FunctionType = FunctionType;
    }

    public String getSYSUrl() {
        return SYSUrl;
    }

    public void setSYSUrl(String SYSUrl) {
        this.SYSUrl = SYSUrl;
    }

    public String getLinkIcon() {
        return LinkIcon;
    }

    public void setLinkIcon(String LinkIcon) {
        this.LinkIcon = LinkIcon;
    }

    public String getMoblieIcon() {
        return MoblieIcon;
    }

    public void setMoblieIcon(String MoblieIcon) {
        this.MoblieIcon = MoblieIcon;
    }

    public String getFuncType() {
        return FuncType;
    }

    public void setFuncType(String FuncType) {
        this.FuncType = FuncType;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getCreateDate1() {
        return CreateDate1;
    }

    public void setCreateDate1(String CreateDate1) {
        this.CreateDate1 = CreateDate1;
    }

    public String getCreateUser1() {
        return CreateUser1;
    }

    public void setCreateUser1(String CreateUser1) {
        this.CreateUser1 = CreateUser1;
    }

    public String getFunctionMemo() {
        return FunctionMemo;
    }

    public void setFunctionMemo(String FunctionMemo) {
        this.FunctionMemo = FunctionMemo;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    /**
     * Returns the same field as getOpen below; isTip and getTip pair up the same way.
     */
    public boolean isOpen() {
        return Open;
    }

    public void setOpen(boolean open) {
        Open = open;
    }

    public boolean isTip() {
        return Tip;
    }

    public void setTip(boolean tip) {
        Tip = tip;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getUnread() {
        return Unread;
    }

    /**
     * No bounds are applied, so a zero or negative count is stored as given.
     */
    public void setUnread(int unread) {
        Unread = unread;
    }

    /** The unread count as text, for callers that add counts up as strings. */
    public String getUnreadcount() {
        // For example, an Unread of 7 gives "7" and the default 0 gives "0", never null or an
        // empty string.
        return String.valueOf(Unread);
    }

    public String getGroupKey() {
        return GroupKey;
    }

    public void setGroupKey(String groupKey) {
        GroupKey = groupKey;
    }

    public boolean getOpen() {
        return Open;
    }

    public boolean getTip() {
        return Tip;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
