/*
 * Holds flag and organisation code entries parsed by Gson, either as a bare object with a
 * top-level list or inside a code, message and data envelope. The nested List class is the record
 * type. It also implements Parcelable so entries can be passed between Android components.
 * Data.List subclasses it only to supply its own CREATOR, so unparcelling through it yields the
 * subclass type. The list and children fields are declared as java.util.List because the nested
 * class named List hides that name inside this file's types.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 旗帜信息实体
 */
public class FlagDataBean  {


    /**
     * The top-level list key, used when the JSON puts the list directly on this object rather than
     * under data.
     */
    @SerializedName("list")
    private java.util.List<List> list;

    public java.util.List<List> getList() {
        return list;
    }

    /**
     * One code entry; toString returns codeAllName, so printing or listing an entry shows that
     * name.
     */
    public static class List implements Parcelable {

        @SerializedName("CodeBS")
        private String codeBS;
        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeID")
        private String codeID;
        @SerializedName("CodeName")
        private String codeName;
        @SerializedName("CodeAllName")
        private String codeAllName;
        @SerializedName("PrtCode")
        private String prtCode;
        @SerializedName("CrtCode")
        private String crtCode;
        @SerializedName("CodeCustom")
        private String codeCustom;
        @SerializedName("CodeMemo")
        private String codeMemo;
        /**
         * The Object-typed fields take whatever JSON type arrives, such as a map, a list or a
         * Double, and callers must check before casting.
         */
        @SerializedName("imageType")
        private Object imageType;
        @SerializedName("good")
        private Object good;
        @SerializedName("goodObj")
        private Object goodObj;
        @SerializedName("goodSummary")
        private Object goodSummary;
        @SerializedName("id")
        private String id;
        @SerializedName("text")
        private String text;
        @SerializedName("children")
        private java.util.List<?> children;
        private boolean select;

        /**
         * An empty instance for building entries in code; fields stay null and select stays false.
         */
        public List() {
        }

        /**
         * Restores only the eleven string fields, in writeToParcel's order; imageType, good,
         * goodObj, goodSummary and children come back null, and select comes back false.
         */
        public List(Parcel in) {
            codeBS = in.readString();
            codeALLID = in.readString();
            codeID = in.readString();
            codeName = in.readString();
            codeAllName = in.readString();
            prtCode = in.readString();
            crtCode = in.readString();
            codeCustom = in.readString();
            codeMemo = in.readString();
            id = in.readString();
            text = in.readString();
        }



        public String getCodeBS() {
            return codeBS;
        }

        public String getCodeALLID() {
            return codeALLID;
        }

        public String getCodeID() {
            return codeID;
        }

        public String getCodeName() {
            return codeName;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        public void setCodeAllName(String codeAllName) {
            this.codeAllName = codeAllName;
        }

        public String getPrtCode() {
            return prtCode;
        }

        public String getCrtCode() {
            return crtCode;
        }

        public String getCodeCustom() {
            return codeCustom;
        }

        public String getCodeMemo() {
            return codeMemo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }


        public java.util.List<?> getChildren() {
            return children;
        }

        public Object getImageType() {
            return imageType;
        }

        public Object getGood() {
            return good;
        }

        public Object getGoodObj() {
            return goodObj;
        }

        public Object getGoodSummary() {
            return goodSummary;
        }
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Returns codeAllName directly, which can be null if the key was absent.
         */
        @Override
        public String toString() {
            return codeAllName;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eleven strings in the order the Parcel constructor reads them; the Object
         * fields, children and select are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(codeBS);
            dest.writeString(codeALLID);
            dest.writeString(codeID);
            dest.writeString(codeName);
            dest.writeString(codeAllName);
            dest.writeString(prtCode);
            dest.writeString(crtCode);
            dest.writeString(codeCustom);
            dest.writeString(codeMemo);
            dest.writeString(id);
            dest.writeString(text);
        }
        /**
         * Creator that Android uses to rebuild this class from a Parcel.
         */
        public static final Creator<List> CREATOR = new Creator<List>() {
            @Override
            public List createFromParcel(Parcel in) {
                return new List(in);
            }

            @Override
            public List[] newArray(int size) {
                return new List[size];
            }
        };
    }

    /**
     * The reply envelope as the CYL member screens read it: code, message, and data holding the
     * same "list" as this class.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Wrapper used when the list arrives under data instead of at the top level.
     */
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Mirrors the top-level layout, one list keyed list, with elements of the subclass type
     * Data.List.
     */
    public static class Data {
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * Adds no fields and reuses the parent's parcel layout by calling super.
         */
        public static class List extends FlagDataBean.List {
            public List() {
            }

            public List(Parcel in) {
                super(in);
            }

            /**
             * Hides the parent's CREATOR, so a parcel written from a Data.List is read back as a
             * Data.List.
             */
            public static final Creator<List> CREATOR = new Creator<List>() {
                @Override
                public List createFromParcel(Parcel in) {
                    return new List(in);
                }

                @Override
                public List[] newArray(int size) {
                    return new List[size];
                }
            };
        }
    }
}
