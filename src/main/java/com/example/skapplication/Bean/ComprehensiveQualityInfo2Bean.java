/*
 * Gson target for a code tree: list holds ListDTO nodes, each with an id, a name, a PrtCode and
 * extra text, and ChildTable nests further ListDTO nodes to any depth.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComprehensiveQualityInfo2Bean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeAllName")
        private String codeAllName;
        @SerializedName("PrtCode")
        private String prtCode;
        @SerializedName("CodeCustom")
        private String codeCustom;
        @SerializedName("CodeMemo")
        private String codeMemo;
        /**
         * Recursive list of the same type; a leaf has null here if the key is absent or an empty
         * list if the reply sends [], so tree walks must handle both.
         */
        @SerializedName("ChildTable")
        private List<ListDTO> childTable;

        public String getCodeALLID() {
            return codeALLID;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        public String getPrtCode() {
            return prtCode;
        }

        public String getCodeCustom() {
            return codeCustom;
        }

        public String getCodeMemo() {
            return codeMemo;
        }

        public List<ListDTO> getChildTable() {
            return childTable;
        }
    }
}
