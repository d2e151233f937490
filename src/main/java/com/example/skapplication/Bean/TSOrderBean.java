/*
 * Tree of order records with no code/message envelope: a list of orders, each carrying scalar
 * fields plus four lists of line items (supplementary, entry, reduction, special), with reduction
 * and special items each nesting their own entry lists. Gson fills the tree by reflection and
 * Lombok getters expose it read-only. Prices are nullable Double, so callers summing them must
 * handle null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class TSOrderBean {
    @SerializedName("list")
    private List<ListDTO> list;

    @Getter
    public static class ListDTO {
        @SerializedName("Id")
        private String Id;
        /**
         * CrateTime, PayTime and PaymentTime all stay raw strings; no date parsing happens here.
         */
        @SerializedName("CrateTime")
        private String CrateTime;
        @SerializedName("OrderNo")
        private String OrderNo;
        @SerializedName("StudentKey")
        private String StudentKey;
        @SerializedName("SchemeKey")
        private String SchemeKey;
        @SerializedName("StudentName")
        private String StudentName;
        @SerializedName("SchemeName")
        private String SchemeName;
        @SerializedName("ClassName")
        private String ClassName;
        /**
         * Total is a Double while Free, UnpaidFree and PaymentFree are strings, so only Total can
         * be used as a number without parsing.
         */
        @SerializedName("Total")
        private Double Total;
        @SerializedName("State")
        private String State;
        /**
         * These key strings are held alongside the matching lists below; nothing in this class
         * keeps the two in step.
         */
        @SerializedName("SupplementaryKey")
        private String SupplementaryKey;
        @SerializedName("EntryKey")
        private String EntryKey;
        @SerializedName("ReductionKey")
        private String ReductionKey;
        @SerializedName("SpecialKey")
        private String SpecialKey;
        @SerializedName("PayTime")
        private String PayTime;
        @SerializedName("Type")
        private String Type;
        @SerializedName("Number")
        private String Number;
        @SerializedName("UserKey")
        private String UserKey;
        @SerializedName("PayType")
        private String PayType;
        @SerializedName("PayImg")
        private String PayImg;
        @SerializedName("NowClassId")
        private String NowClassId;
        @SerializedName("NowStudentName")
        private String NowStudentName;
        @SerializedName("NowClassName")
        private String NowClassName;
        /**
         * Each of these four lists is null when its key is missing, not empty, so iterate only
         * after a null check.
         */
        @SerializedName("Supplementary")
        private List<SupplementaryDTO> supplementary;
        /**
         * EntryDto here is a different class from the EntryDTO nested in ReductionDTO and
         * SpecialDTO; Java names are case-sensitive, so each name resolves to the class in its own
         * scope.
         */
        @SerializedName("Entry")
        private List<EntryDto> entry;
        @SerializedName("Reduction")
        private List<ReductionDTO> reduction;
        @SerializedName("Special")
        private List<SpecialDTO> special;
        @SerializedName("Free")
        private String Free;
        @SerializedName("UnpaidFree")
        private String UnpaidFree;
        @SerializedName("PaymentFree")
        private String PaymentFree;
        @SerializedName("PaymentTime")
        private String PaymentTime;
        @SerializedName("StateName")
        private String StateName;
        /**
         * Count is an Integer object; a missing key leaves null, and auto-unboxing it throws
         * NullPointerException.
         */
        @SerializedName("Count")
        private Integer Count;

        @Getter
        public static class SupplementaryDTO {
            @SerializedName("Id")
            private String Id;
            @SerializedName("Title")
            private String Title;
            @SerializedName("Price")
            private Double Price;
            @SerializedName("Remark")
            private String Remark;
        }

        @Getter
        public static class EntryDto {
            @SerializedName("Id")
            private String Id;
            @SerializedName("Title")
            private String Title;
            @SerializedName("Price")
            private Double Price;
            @SerializedName("DemId")
            private String DemId;
            /**
             * IsLive is typed String here but Integer in ReductionDTO.EntryDTO, so code comparing
             * the two must convert one side.
             */
            @SerializedName("IsLive")
            private String IsLive;
            @SerializedName("SchemeKey")
            private String SchemeKey;
            @SerializedName("DemName")
            private String DemName;
        }

        @Getter
        public static class ReductionDTO {
            @SerializedName("Id")
            private String Id;
            @SerializedName("Title")
            private String Title;
            @SerializedName("EntryKey")
            private String EntryKey;
            @SerializedName("SchemeKey")
            private String SchemeKey;
            @SerializedName("Entry")
            private List<EntryDTO> Entry;
            @SerializedName("IsSelect")
            private String IsSelect;

            @Getter
            public static class EntryDTO {
                @SerializedName("Id")
                private String Id;
                @SerializedName("Title")
                private String Title;
                @SerializedName("Price")
                private Double Price;
                @SerializedName("IsLive")
                private Integer IsLive;
            }
        }

        @Getter
        public static class SpecialDTO {
            @SerializedName("Id")
            private String Id;
            @SerializedName("EntryKey")
            private String EntryKey;
            @SerializedName("SchemeKey")
            private String SchemeKey;
            /**
             * The JSON key Trade_no is bound to a field named TradeNo, so Lombok's getter is
             * getTradeNo.
             */
            @SerializedName("Trade_no")
            private String TradeNo;
            /**
             * Special entries keep only Title and Price; Gson ignores any other keys in these
             * objects.
             */
            @SerializedName("Entry")
            private List<EntryDTO> Entry;

            @Getter
            public static class EntryDTO {
                @SerializedName("Title")
                private String Title;
                @SerializedName("Price")
                private Double Price;
            }
        }
    }
}
