/*
 * Gson target for three option lists, years, terms and CodeData entries, each an id and name pair
 * whose toString returns the name so it can be shown directly in a list or spinner widget. Year
 * and term entries also have setters, so they can be built or changed after parsing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveQualityFlagBean {

    @SerializedName("YearTable")
    private List<YearTableDTO> yearTable;
    @SerializedName("TermTable")
    private List<TermTableDTO> termTable;
    @SerializedName("CodeData")
    private List<CodeDataDTO> codeData;

    public List<CodeDataDTO> getCodeData() {
        return codeData;
    }

    public List<YearTableDTO> getYearTable() {
        return yearTable;
    }

    public List<TermTableDTO> getTermTable() {
        return termTable;
    }





    /**
     * Serializable so entries can go through Java serialization; YearTableDTO and TermTableDTO
     * read the same two keys and behave identically.
     */
    public static class YearTableDTO implements Serializable {

        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeAllName")
        private String codeAllName;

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

        @Override
        public String toString() {
            // Returns null when CodeAllName was absent from the reply.
            return codeAllName;
        }
    }

    public static class TermTableDTO implements Serializable {

        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeAllName")
        private String codeAllName;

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

        @Override
        public String toString() {
            return codeAllName;
        }
    }

    public static class CodeDataDTO {

        /**
         * Keyed CodeAllID, not CodeALLID as in the year and term entries; Gson matches
         * case-sensitively, so only the first spelling fills this field.
         */
        @SerializedName("CodeAllID")
        private String codeAllID;
        @SerializedName("CodeAllName")
        private String codeAllName;
        /**
         * CodeCustom and CodeMemo are extra text carried alongside the pair and play no part in
         * toString.
         */
        @SerializedName("CodeCustom")
        private String codeCustom;
        @SerializedName("CodeMemo")
        private String codeMemo;

        public String getCodeAllID() {
            return codeAllID;
        }

        public String getCodeCustom() {
            return codeCustom;
        }

        public String getCodeMemo() {
            return codeMemo;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        @Override
        public String toString() {
            return codeAllName;
        }
    }
}
