/*
 * Gson target for a contract-list response: the envelope's data object wraps a list of contract
 * entries. Each entry holds only strings: an id, title, contract number, several time strings, a
 * URL, details of both parties and the owning ProjectId, all read unchanged from the JSON keys
 * named in the annotations. Nothing is computed or validated, so getters return exactly what
 * parsing stored, or null where a key was absent.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectManageContractBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * java.util.List is imported and the element class is named ListDTO, so no qualification
         * is needed here. The field is null when the list key is absent.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            @SerializedName("Id")
            private String Id;
            @SerializedName("Title")
            private String Title;
            @SerializedName("ContractNo")
            private String ContractNo;
            /**
             * AddTime, StartTime, EndTime and SignTime stay raw strings. Comparing or ordering
             * them requires the caller to parse them first.
             */
            @SerializedName("AddTime")
            private String AddTime;
            /**
             * The URL is passed through as received; nothing here checks its form.
             */
            @SerializedName("Url")
            private String Url;
            @SerializedName("EndTime")
            private String EndTime;
            @SerializedName("StartTime")
            private String StartTime;
            @SerializedName("SignTime")
            private String SignTime;
            /**
             * The party fields are independent strings. Any of them may be null if the response
             * omits its key.
             */
            @SerializedName("PartyBUser")
            private String PartyBUser;
            @SerializedName("PartyBName")
            private String PartyBName;
            @SerializedName("PartyAName")
            private String PartyAName;
            @SerializedName("PartyAContacts")
            private String PartyAContacts;
            @SerializedName("PartyAAddress")
            private String PartyAAddress;
            @SerializedName("ProjectId")
            private String ProjectId;

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getContractNo() {
                return ContractNo;
            }

            public String getAddTime() {
                return AddTime;
            }

            public String getUrl() {
                return Url;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public String getSignTime() {
                return SignTime;
            }

            public String getPartyBUser() {
                return PartyBUser;
            }

            public String getPartyBName() {
                return PartyBName;
            }

            public String getPartyAName() {
                return PartyAName;
            }

            public String getPartyAContacts() {
                return PartyAContacts;
            }

            public String getPartyAAddress() {
                return PartyAAddress;
            }

            public String getProjectId() {
                return ProjectId;
            }
        }
    }
}
