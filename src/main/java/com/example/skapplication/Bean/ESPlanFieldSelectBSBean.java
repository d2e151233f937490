/*
 * Holds a JSON "list" of code entries, each with a code, a display name, a length and an inherit
 * value, filled by Gson through the @SerializedName keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ESPlanFieldSelectBSBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("CodeBS")
        private String codeBS;
        @SerializedName("CodeName")
        private String codeName;
        @SerializedName("CodeLength")
        private Integer codeLength;
        /**
         * Declared as Object, so Gson stores whatever JSON shape arrives: a map, a list, a string,
         * a Double or null.
         */
        @SerializedName("CodeInherit")
        private Object codeInherit;

        public String getCodeBS() {
            return codeBS;
        }

        public String getCodeName() {
            return codeName;
        }

        public Integer getCodeLength() {
            return codeLength;
        }

        public Object getCodeInherit() {
            return codeInherit;
        }

        /**
         * Returns only codeName, so anything that prints the entry shows its name; it returns null
         * when CodeName is absent.
         */
        @Override
        public String toString() {
            return codeName;
        }
    }
}
