/*
 * Models a node in a tree of coded entries. Each node has id and name strings, a parent code
 * field, counts, a check flag and several child lists, including lists of its own type, so trees
 * can nest to any depth. Two nodes are equal when their CodeALLID strings match, and toString
 * returns CodeAllName. Parceling writes strings, a three-state byte, typed lists, an int and a
 * nested Parcelable in one fixed sequence, which the protected constructor reads back in the same
 * order. Child nodes pass through the same CREATOR recursively. goodObj, goodSummary and UserList
 * live only in memory and are not part of the parcel.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CodeInfor implements Parcelable {


    private String CodeBS = "";
    private String CodeALLID = "";
    private String CodeID = "";
    private String CodeName = "";
    private String CodeAllName = "";
    private String PrtCode = "";

    private String CrtCode = "";
    private String CodeCustom = "";
    private String CodeMemo = "";
    /**
     * Kept as a string with default "0" rather than an int, so it is parceled with writeString
     * like the text fields around it.
     */
    private String personcount="0";

    private String flowType = "";
    /**
     * Defaults to false. As a Boolean it can also be null, and the one-byte parcel encoding keeps
     * all three states.
     */
    private Boolean ischeck=false;
    private String  nowCount;
    /**
     * Child nodes of the same type. They are parceled recursively through CREATOR, so a deep tree
     * is written and rebuilt one node at a time.
     */
    private List<CodeInfor> children;
    public String getNowCount() {
        return nowCount;
    }

    public void setNowCount(String nowCount) {
        this.nowCount = nowCount;
    }

    public List<CodeInfor> getChildren() {
        return children;
    }

    public void setChildren(List<CodeInfor> children) {
        this.children = children;
    }


    private PersonInfor personInfor;
    private String imageType;

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public List<CodeInfor> getChilderCode() {
        return ChilderCode;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setChilderCode(List<CodeInfor> childerCode) {
        ChilderCode = childerCode;
    }

    /**
     * A second list of child nodes, separate from children. It has its own slot in the parcel,
     * after text.
     */
    private List<CodeInfor> ChilderCode;
    private List<SheBeiInfor> list=new ArrayList<SheBeiInfor>();
    /**
     * Defaults to 0. It is the only int in the parcel and is written with writeInt between the
     * typed lists and personInfor.
     */
    private int index=0;
    private String text = "";


    /**
     * A node's identity is its CodeALLID. Two instances with the same CodeALLID are equal even if
     * every other field differs, so List.contains and indexOf find a node by that id alone. Any
     * argument that is not a CodeInfor, including null, goes to Object.equals, which compares
     * references and so returns false here.
     */
    @Override
    public boolean equals(Object obj) {


        if (obj instanceof CodeInfor) {

            CodeInfor u = (CodeInfor) obj;
            return u.getCodeALLID().equals(this.getCodeALLID());

        } else {
            return super.equals(obj);
        }




    }

    /**
     * Starts as an empty list, but setChatPersoninfors can replace it with null. writeTypedList
     * then marks the slot as null, and createTypedArrayList in the parcel constructor returns null
     * rather than an empty list.
     */
    private List<ChatPersoninfor> chatPersoninfors=new ArrayList<>();

    public CodeInfor() {

    }

    public List<TxlUser> getUserList() {
        return UserList;
    }

    public void setUserList(List<TxlUser> userList) {
        UserList = userList;
    }

    /**
     * Not written to the parcel, so an instance rebuilt through CREATOR has UserList set to null.
     */
    private List<TxlUser> UserList;

    /**
     * Mirrors writeToParcel field for field, and each read consumes the next slot. A reordering or
     * omission in either method shifts every later value, so the index int or the nested
     * personInfor could be read from the wrong bytes.
     */
    protected CodeInfor(Parcel in) {
        CodeBS = in.readString();
        CodeALLID = in.readString();
        CodeID = in.readString();
        CodeName = in.readString();
        CodeAllName = in.readString();
        PrtCode = in.readString();
        CrtCode = in.readString();
        CodeCustom = in.readString();
        CodeMemo = in.readString();
        personcount=in.readString();
        flowType = in.readString();
        // Decodes writeToParcel's byte: 0 gives null, 1 gives true, and anything else gives false.
        byte tmpIscheck = in.readByte();
        ischeck = tmpIscheck == 0 ? null : tmpIscheck == 1;
        nowCount=in.readString();
        // Recursive: every child is rebuilt by this same CREATOR, so the whole subtree is read
        // before the next field.
        children = in.createTypedArrayList(CodeInfor.CREATOR);
        list = in.createTypedArrayList(SheBeiInfor.CREATOR);
        chatPersoninfors = in.createTypedArrayList(ChatPersoninfor.CREATOR);
        index = in.readInt();
        // Passes PersonInfor's class loader so that its CREATOR can be found. A null written by
        // writeParcelable reads back as null.
        personInfor = in.readParcelable(PersonInfor.class.getClassLoader());
        imageType = in.readString();
        text = in.readString();
        ChilderCode= in.createTypedArrayList(CodeInfor.CREATOR);
        good=in.readString();
    }

    public static final Creator<CodeInfor> CREATOR = new Creator<CodeInfor>() {
        @Override
        public CodeInfor createFromParcel(Parcel in) {
            return new CodeInfor(in);
        }

        @Override
        public CodeInfor[] newArray(int size) {
            return new CodeInfor[size];
        }
    };

    public String getPersoncount() {
        return personcount;
    }

    public void setPersoncount(String personcount) {
        this.personcount = personcount;
    }
    public String getCodeBS() {
        return CodeBS;
    }

    public void setCodeBS(String codeBS) {
        CodeBS = codeBS;
    }

    public String getCodeALLID() {
        return CodeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        CodeALLID = codeALLID;
    }

    public String getCodeID() {
        return CodeID;
    }

    public void setCodeID(String codeID) {
        CodeID = codeID;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public String getCodeAllName() {
        return CodeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        CodeAllName = codeAllName;
    }

    public String getPrtCode() {
        return PrtCode;
    }

    public void setPrtCode(String prtCode) {
        PrtCode = prtCode;
    }

    public String getCrtCode() {
        return CrtCode;
    }

    public void setCrtCode(String crtCode) {
        CrtCode = crtCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeCustom() {
        return CodeCustom;
    }

    public void setCodeCustom(String codeCustom) {
        CodeCustom = codeCustom;
    }

    public String getCodeMemo() {
        return CodeMemo;
    }

    public void setCodeMemo(String codeMemo) {
        CodeMemo = codeMemo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck=ischeck;

    }
    @Override
    public int describeContents() {
        return 0;
    }
    public PersonInfor getPersonInfor() {
        return personInfor;
    }

    public void setPersonInfor(PersonInfor personInfor) {
        this.personInfor = personInfor;
    }

    public List<ChatPersoninfor> getChatPersoninfors() {
        return chatPersoninfors;
    }

    public void setChatPersoninfors(List<ChatPersoninfor> chatPersoninfors) {
        this.chatPersoninfors = chatPersoninfors;
    }
    /**
     * A plain holder of six strings, reached through goodObj. It does not implement Parcelable and
     * is not written by writeToParcel, so it exists only in memory.
     */
    public static class GoodObjBean {

        private String typeId;
        private String typeName;
        private String date;
        private String memo;
        private String userKey;
        private String userName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Three counts kept as strings, reached through goodSummary. Like GoodObjBean, it is left out
     * of the parcel.
     */
    public static class GoodSummaryBean {

        private String goodCount;
        private String nomarlCount;
        private String badCount;

        public String getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(String goodCount) {
            this.goodCount = goodCount;
        }

        public String getNomarlCount() {
            return nomarlCount;
        }

        public void setNomarlCount(String nomarlCount) {
            this.nomarlCount = nomarlCount;
        }

        public String getBadCount() {
            return badCount;
        }

        public void setBadCount(String badCount) {
            this.badCount = badCount;
        }
    }
    /**
     * Writes the layout that the protected constructor reads: eleven strings, the ischeck byte,
     * nowCount, three typed lists, index, personInfor, imageType, text, ChilderCode and finally
     * good.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CodeBS);
        dest.writeString(CodeALLID);
        dest.writeString(CodeID);
        dest.writeString(CodeName);
        dest.writeString(CodeAllName);
        dest.writeString(PrtCode);
        dest.writeString(CrtCode);
        dest.writeString(CodeCustom);
        dest.writeString(CodeMemo);
        dest.writeString(personcount);
        dest.writeString(flowType);
        // Tests for null before unboxing, so a null ischeck is written as 0 instead of throwing.
        // true is written as 1 and false as 2.
        dest.writeByte((byte) (ischeck == null ? 0 : ischeck ? 1 : 2));
        dest.writeString(nowCount);
        dest.writeTypedList(children);
        dest.writeTypedList(list);
        dest.writeTypedList(chatPersoninfors);
        dest.writeInt(index);
        // Passes flags on to the nested Parcelable. A null personInfor is written as null and read
        // back as null.
        dest.writeParcelable(personInfor, flags);
        dest.writeString(imageType);
        dest.writeString(text);
        dest.writeTypedList(ChilderCode);
        dest.writeString(good);
    }

    /**
     * Returns CodeAllName, so anything that turns the node into text, such as string
     * concatenation, shows that field. It can be null if a null was set or carried through a
     * parcel.
     */
    @Override
    public String toString() {
        return  CodeAllName;
    }

    private GoodObjBean goodObj;
    private GoodSummaryBean goodSummary;
    /**
     * Parceled as the final string slot, unlike goodObj and goodSummary, which stay in memory
     * only.
     */
    private String good;

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public GoodObjBean getGoodObj() {
        return goodObj;
    }

    public void setGoodObj(GoodObjBean goodObj) {
        this.goodObj = goodObj;
    }

    public GoodSummaryBean getGoodSummary() {
        return goodSummary;
    }

    public void setGoodSummary(GoodSummaryBean goodSummary) {
        this.goodSummary = goodSummary;
    }

}
