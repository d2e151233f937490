/*
 * Maps a JSON response whose "list" array holds schemes, each with title, remark, pay type,
 * enabled flag, creator, begin and end times and four nested arrays: Entry, Reduction, Special and
 * Supplementary. Gson fills every private field by reflection from its @SerializedName key, so the
 * types expose only getters. Absent keys leave null fields, and absent arrays give null lists
 * rather than empty ones, so callers should null-check before iterating.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TSSchemeBean {

    /**
     * Only the list is mapped at the top level; Gson ignores any other keys in the response, such
     * as a code or message, because no field matches them.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Serializing a scheme works only because every nested element type below also implements
     * Serializable; a field of a non-serializable type added here would make serialization throw
     * NotSerializableException.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("Id")
        private String id;
        @SerializedName("Title")
        private String title;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("PayType")
        private String payType;
        @SerializedName("IsEnabled")
        private String isEnabled;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateUserName")
        private String createUserName;
        /**
         * EntryStr and ReductionKey are plain strings kept beside the structured Entry and
         * Reduction lists; nothing here derives one from the other.
         */
        @SerializedName("EntryStr")
        private String entryStr;
        @SerializedName("ReductionKey")
        private String reductionKey;
        @SerializedName("BeginTime")
        private String beginTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("Entry")
        private List<EntryDTO> entry;
        @SerializedName("Reduction")
        private List<ReductionDTO> reduction;
        @SerializedName("Special")
        private List<SpecialDTO> special;
        @SerializedName("Supplementary")
        private List<SupplementaryDTO> supplementary;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public String getEntryStr() {
            return entryStr;
        }

        public String getReductionKey() {
            return reductionKey;
        }

        public String getPayType() {
            return payType;
        }

        public List<EntryDTO> getEntry() {
            return entry;
        }

        public List<ReductionDTO> getReduction() {
            return reduction;
        }

        public List<SpecialDTO> getSpecial() {
            return special;
        }

        public List<SupplementaryDTO> getSupplementary() {
            return supplementary;
        }

        /**
         * Returns the title, so code that renders the object through toString, such as a default
         * ArrayAdapter, shows the scheme's title; when "Title" was absent this returns null.
         */
        @Override
        public String toString() {
            return title;
        }

        /**
         * Price is a boxed Float, so unboxing it when the key was missing throws
         * NullPointerException.
         */
        public static class EntryDTO implements Serializable {

            @SerializedName("Id")
            private String id;
            @SerializedName("SchemeKey")
            private String schemeKey;
            @SerializedName("Title")
            private String title;
            @SerializedName("Price")
            private Float price;
            @SerializedName("DemId")
            private String demId;
            @SerializedName("DemName")
            private String demName;
            /**
             * IsLive is a string, not a Boolean, so checks against it compare text.
             */
            @SerializedName("IsLive")
            private String isLive;
            @SerializedName("LiveName")
            private String liveName;
            @SerializedName("CreateUser")
            private String createUser;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("CreateUserName")
            private String createUserName;

            public String getId() {
                return id;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public String getTitle() {
                return title;
            }

            public Float getPrice() {
                return price;
            }

            public String getDemId() {
                return demId;
            }

            public String getDemName() {
                return demName;
            }

            public String getIsLive() {
                return isLive;
            }

            public String getLiveName() {
                return liveName;
            }

            public String getSchemeKey() {
                return schemeKey;
            }
        }

        /**
         * Inside this class, EntryDTO means the nested ReductionDTO.EntryDTO below with only Id,
         * Price and Title, not the scheme-level EntryDTO, because the inner declaration shadows
         * the outer one.
         */
        public static class ReductionDTO implements Serializable {

            @SerializedName("Id")
            private String id;
            @SerializedName("Title")
            private String title;
            /**
             * Unlike the string IsEnabled and IsLive flags, IsSelect is a Boolean; it stays null
             * when absent, so a test like if (getSelect()) throws NullPointerException in that
             * case.
             */
            @SerializedName("IsSelect")
            private Boolean isSelect;
            @SerializedName("Entry")
            private List<EntryDTO> entry;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Named getSelect rather than getIsSelect; it returns the boxed value unchanged, null
             * included.
             */
            public Boolean getSelect() {
                return isSelect;
            }

            public List<EntryDTO> getEntry() {
                return entry;
            }

            public static class EntryDTO implements Serializable {

                @SerializedName("Id")
                private String id;
                @SerializedName("Price")
                private Float price;
                @SerializedName("Title")
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public Float getPrice() {
                    return price;
                }
            }
        }

        /**
         * Price and RedPrice are both nullable Floats; the class computes nothing from them, so
         * any difference between the two is left to callers.
         */
        public static class SpecialDTO implements Serializable {

            @SerializedName("Title")
            private String title;
            @SerializedName("Price")
            private Float price;
            @SerializedName("RedPrice")
            private Float redPrice;

            public String getTitle() {
                return title;
            }

            public Float getPrice() {
                return price;
            }

            public Float getRedPrice() {
                return redPrice;
            }
        }

        /**
         * Follows the same null-on-missing rule as the other DTOs, including the boxed Float
         * price.
         */
        public static class SupplementaryDTO implements Serializable {

            @SerializedName("Id")
            private String id;
            @SerializedName("Title")
            private String title;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("Price")
            private Float price;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getRemark() {
                return remark;
            }

            public Float getPrice() {
                return price;
            }
        }
    }
}
