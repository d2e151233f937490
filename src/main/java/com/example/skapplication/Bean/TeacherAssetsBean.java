/*
 * Holds a paged JSON response whose "list" carries asset rows with title, total, price, usage,
 * quantity, remark, two JHXKEY strings and unit, class and type names. Gson maps each private
 * field from its @SerializedName key by reflection, so the class offers only getters, and fields
 * stay null for missing keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherAssetsBean {

    @SerializedName("code")
    private Integer code;
    /**
     * Object-typed, so Gson picks the runtime type from the JSON: a map, list, String, Double,
     * Boolean or null; cast only after checking.
     */
    @SerializedName("data")
    private Object data;
    @SerializedName("message")
    private Object message;
    /**
     * Boxed Integer, so unboxing it in arithmetic throws NullPointerException when "RecordCount"
     * was absent.
     */
    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getRecordCount() {
        return recordCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public static class ListDTO {

        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("Title")
        private String title;
        /**
         * Total and Price are strings while Quantity is an Integer, so combining them needs
         * parsing first: Price "12.5" parsed to 12.5 and multiplied by a quantity of 4 gives 50.0.
         */
        @SerializedName("Total")
        private String total;
        @SerializedName("Price")
        private String price;
        @SerializedName("Usage")
        private String usage;
        /**
         * The JSON keys are upper-case "JHXKEYA" and "JHXKEYB"; the annotations map them onto the
         * lower-case fields.
         */
        @SerializedName("JHXKEYA")
        private String jhxkeya;
        @SerializedName("JHXKEYB")
        private String jhxkeyb;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("Quantity")
        private Integer quantity;
        @SerializedName("AssetUnitName")
        private String assetUnitName;
        @SerializedName("AssetClassName")
        private String assetClassName;
        @SerializedName("TypeClassName")
        private String typeClassName;

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getJhxkeya() {
            return jhxkeya;
        }

        public String getJhxkeyb() {
            return jhxkeyb;
        }

        public String getAssetUnitName() {
            return assetUnitName;
        }

        public String getAssetClassName() {
            return assetClassName;
        }

        public String getTypeClassName() {
            return typeClassName;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getTotal() {
            return total;
        }

        public String getPrice() {
            return price;
        }

        public String getUsage() {
            return usage;
        }
    }
}
