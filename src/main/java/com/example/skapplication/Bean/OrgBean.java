/*
 * Gson target for a list of CoderInfo nodes that form a tree through children. Each node holds
 * code fields, an id, text, imageType and the good, goodObj and goodSummary strings. CoderInfo is
 * also Parcelable: writeToParcel writes the 15 strings and then the child list, and the Parcel
 * constructor reads them back in the same order, so a node travels in a Parcel with its whole
 * subtree. The public constructor fills only the nine code fields and id, for nodes built in code.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 组织机构
 */
public class OrgBean {

    @SerializedName("list")
    private List<CoderInfo> list;

    public List<CoderInfo> getList() {
        return list;
    }

    public static class CoderInfo implements Parcelable {

        /**
         * Gson matches these fields by their SerializedName values, not the Java names. Renaming a
         * field leaves parsing unchanged, but changing a key string breaks the match.
         */
        @SerializedName("CodeBS")
        private String CodeBS;
        @SerializedName("CodeALLID")
        private String CodeALLID;
        @SerializedName("CodeID")
        private String CodeID;
        @SerializedName("CodeName")
        private String CodeName;
        @SerializedName("CodeAllName")
        private String CodeAllName;
        @SerializedName("PrtCode")
        private String PrtCode;
        @SerializedName("CrtCode")
        private String CrtCode;
        @SerializedName("CodeCustom")
        private String CodeCustom;
        @SerializedName("CodeMemo")
        private String CodeMemo;
        @SerializedName("id")
        private String id;
        @SerializedName("text")
        private String text;
        @SerializedName("imageType")
        private String imageType;
        @SerializedName("good")
        private String good;
        @SerializedName("goodObj")
        private String goodObj;
        @SerializedName("goodSummary")
        private String goodSummary;
        /**
         * Children use the same type, so the tree can be any depth; the list stays null when its
         * key is missing.
         */
        @SerializedName("children")
        private List<CoderInfo> children;

        /**
         * Leaves text, imageType, good, goodObj, goodSummary and children null, and no setter
         * exists to fill them later. The class has no no-arg constructor, so Gson builds parsed
         * instances without running either constructor and sets only the fields present in the
         * JSON.
         */
        public CoderInfo(String bs, String allId, String codeId, String name, String allName, String prtCode, String crtCode, String custom, String memo, String id) {
            this.CodeBS = bs;
            this.CodeALLID = allId;
            this.CodeID = codeId;
            this.CodeName = name;
            this.CodeAllName = allName;
            this.PrtCode = prtCode;
            this.CrtCode = crtCode;
            this.CodeCustom = custom;
            this.CodeMemo = memo;
            this.id = id;
        }

        /**
         * Each readString takes the next value in the parcel, so reads must follow exactly the
         * order writeToParcel uses. Swapping two lines in either method shifts every later field;
         * for example, writing text before id would put the id into text.
         */
        protected CoderInfo(Parcel in) {
            CodeBS = in.readString();
            CodeALLID = in.readString();
            CodeID = in.readString();
            CodeName = in.readString();
            CodeAllName = in.readString();
            PrtCode = in.readString();
            CrtCode = in.readString();
            CodeCustom = in.readString();
            CodeMemo = in.readString();
            id = in.readString();
            text = in.readString();
            imageType = in.readString();
            good = in.readString();
            goodObj = in.readString();
            goodSummary = in.readString();
            // createTypedArrayList rebuilds each child through CREATOR, recursing down the
            // subtree. A null children list written by writeTypedList comes back as null, not as
            // an empty list.
            children = in.createTypedArrayList(CREATOR);
        }

        /**
         * CREATOR is the field that Android's Parcelable mechanism looks up by name to rebuild
         * instances, so it must stay public, static, final and named CREATOR.
         */
        public static final Parcelable.Creator<CoderInfo> CREATOR = new Parcelable.Creator<CoderInfo>() {

            @Override
            public CoderInfo createFromParcel(Parcel parcel) {
                return new CoderInfo(parcel);
            }

            @Override
            public CoderInfo[] newArray(int i) {
                return new CoderInfo[i];
            }
        };

        public String getCodeBS() {
            return CodeBS;
        }

        public String getCodeALLID() {
            return CodeALLID;
        }

        public String getCodeID() {
            return CodeID;
        }

        public String getCodeName() {
            return CodeName;
        }

        public String getCodeAllName() {
            return CodeAllName;
        }

        public String getPrtCode() {
            return PrtCode;
        }

        public String getCrtCode() {
            return CrtCode;
        }

        public String getCodeCustom() {
            return CodeCustom;
        }

        public String getCodeMemo() {
            return CodeMemo;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getImageType() {
            return imageType;
        }

        public String getGood() {
            return good;
        }

        public String getGoodObj() {
            return goodObj;
        }

        public String getGoodSummary() {
            return goodSummary;
        }

        public List<CoderInfo> getChildren() {
            return children;
        }

        /**
         * Any display that renders a node through toString shows its full code name, or null when
         * that field is absent.
         */
        @Override
        public String toString() {
            return CodeAllName;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.CodeBS);
            parcel.writeString(this.CodeALLID);
            parcel.writeString(this.CodeID);
            parcel.writeString(this.CodeName);
            parcel.writeString(this.CodeAllName);
            parcel.writeString(this.PrtCode);
            parcel.writeString(this.CrtCode);
            parcel.writeString(this.CodeCustom);
            parcel.writeString(this.CodeMemo);
            parcel.writeString(this.id);
            parcel.writeString(this.text);
            parcel.writeString(this.imageType);
            parcel.writeString(this.good);
            parcel.writeString(this.goodObj);
            parcel.writeString(this.goodSummary);
            // writeTypedList calls writeToParcel on each child in turn, so the whole subtree is
            // written depth first, after this node's 15 strings.
            parcel.writeTypedList(this.children);
        }

        /**
         * 0 means the parcel holds no file descriptors; every field here is a String or a list of
         * nodes.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
