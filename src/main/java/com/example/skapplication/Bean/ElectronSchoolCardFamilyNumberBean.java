/*
 * Holds a device's contact numbers in two shapes. One is the top-level "family" and "sos" arrays.
 * The other is a "result" wrapper whose obj.item carries an sos contact, a family number list and
 * a white list. Gson fills whichever of these the JSON contains and leaves the rest null, so
 * callers must null-check family, sos and result before use. Top-level family and sos entries have
 * setters for their name and number fields, so they can be changed in place and written back under
 * the same JSON keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectronSchoolCardFamilyNumberBean {

    @SerializedName("family")
    private List<FamilyDTO> family;
    @SerializedName("sos")
    private List<SosDTO> sos;
    @SerializedName("result")
    private ResultDTO result;

    public List<FamilyDTO> getFamily() {
        return family;
    }

    public List<SosDTO> getSos() {
        return sos;
    }

    public ResultDTO getResult() {
        return result;
    }

    /**
     * A top-level SOS entry that holds only a number. It is a different class from ItemDTO.SosDTO,
     * which holds phone and relationship.
     */
    public static class SosDTO {

        @SerializedName("number")
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * id and serialNo have no setters, so changing an entry alters only its name and number and
     * keeps the identifiers Gson read.
     */
    public static class FamilyDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("serialNo")
        private String serialNo;
        @SerializedName("familyName")
        private String familyName;
        @SerializedName("familyNumber")
        private String familyNumber;

        public String getSerialNo() {
            return serialNo;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getFamilyNumber() {
            return familyNumber;
        }

        public String getId() {
            return id;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setFamilyNumber(String familyNumber) {
            this.familyNumber = familyNumber;
        }
    }

    /**
     * Reports the outcome with code, flag, msg and message. code is a String while flag is an
     * Integer, and any of them may be null if absent.
     */
    public static class ResultDTO {

        @SerializedName("code")
        private String code;
        @SerializedName("flag")
        private Integer flag;
        @SerializedName("msg")
        private String msg;
        @SerializedName("message")
        private String message;
        /**
         * obj and then obj.item may each be null, so reach the lists through both with null
         * checks.
         */
        @SerializedName("obj")
        private ObjDTO obj;

        public Integer getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }

        public ObjDTO getObj() {
            return obj;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public static class ObjDTO {

            @SerializedName("imei")
            private String imei;
            @SerializedName("item")
            private ItemDTO item;

            public String getImei() {
                return imei;
            }

            public ItemDTO getItem() {
                return item;
            }

            public static class ItemDTO {

                /**
                 * Inside ItemDTO the simple name SosDTO means the nested ItemDTO.SosDTO below, not
                 * the top-level one, because the member class shadows the outer name.
                 */
                @SerializedName("sos")
                private SosDTO sos;
                @SerializedName("familyNoList")
                private List<FamilyNoListDTO> familyNoList;
                /**
                 * The element type is a wildcard, so Gson builds generic values: JSON objects
                 * become maps, numbers become Double and strings stay strings.
                 */
                @SerializedName("whiteList")
                private List<?> whiteList;

                public List<FamilyNoListDTO> getFamilyNoList() {
                    return familyNoList;
                }

                public SosDTO getSos() {
                    return sos;
                }

                public List<?> getWhiteList() {
                    return whiteList;
                }

                public static class SosDTO {

                    @SerializedName("phone")
                    private String phone;
                    @SerializedName("relationship")
                    private String relationship;

                    public String getPhone() {
                        return phone;
                    }

                    public String getRelationship() {
                        return relationship;
                    }
                }

                /**
                 * Like ItemDTO.SosDTO but with an added pressKey, kept as a String.
                 */
                public static class FamilyNoListDTO {

                    @SerializedName("phone")
                    private String phone;
                    @SerializedName("relationship")
                    private String relationship;
                    @SerializedName("pressKey")
                    private String pressKey;

                    public String getPhone() {
                        return phone;
                    }

                    public String getRelationship() {
                        return relationship;
                    }

                    public String getPressKey() {
                        return pressKey;
                    }
                }
            }
        }
    }
}
