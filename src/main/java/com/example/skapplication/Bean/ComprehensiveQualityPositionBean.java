/*
 * Maps a JSON object holding a list of code entries, each carrying ids, names, a parent code, a
 * children array and several loosely typed extras. Data enters only by reflection during parsing,
 * and the getters return the stored values unchanged. The entry's toString yields its name, so the
 * object can be shown as text directly.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComprehensiveQualityPositionBean {

    /**
     * The key here is lower-case list, unlike the capitalised keys in the sibling beans; the
     * annotation text must match the JSON exactly.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * Declared as List<?>, so nested children are not parsed into ListDTO; Gson fills them
         * with its generic map and list types.
         */
        @SerializedName("children")
        private List<?> children;
        @SerializedName("text")
        private String text;
        @SerializedName("CodeCustom")
        private String codeCustom;
        @SerializedName("CodeBS")
        private String codeBS;
        @SerializedName("CodeAllName")
        private String codeAllName;
        @SerializedName("id")
        private String id;
        @SerializedName("CodeID")
        private String codeID;
        @SerializedName("PrtCode")
        private String prtCode;
        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CrtCode")
        private String crtCode;
        /**
         * Object-typed fields accept any JSON shape: Gson stores objects as maps, arrays as lists
         * and numbers as Double, so callers must check the runtime type before casting.
         */
        @SerializedName("imageType")
        private Object imageType;
        @SerializedName("goodSummary")
        private Object goodSummary;
        @SerializedName("good")
        private Object good;
        @SerializedName("goodObj")
        private Object goodObj;
        @SerializedName("CodeMemo")
        private String codeMemo;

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

        @SerializedName("CodeName")
        private String codeName;

        public String getCodeAllName() {
            return codeAllName;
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

        public String getText() {
            return text;
        }

        public List<?> getChildren() {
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

        /**
         * Anything that renders the entry through toString shows only codeName, and gets null when
         * CodeName is absent.
         */
        @Override
        public String toString() {
            return codeName;
        }
    }
}
