/*
 * Builds the body of a claim request: Gson turns the header fields, a list of asset details and
 * each detail's code list into JSON under the SerializedName keys. The same objects are
 * Parcelable, so a request can be handed between Android components before it is sent. The parcel
 * layout is nested: Claim1Put writes its details inline after a count, and each DetailStr writes
 * its CodeStr entries the same way. DetailStr also acts as a list row through Modify and
 * AssetInfoMini, mapping its fields onto the item getters.
 */
package com.lorrovex.hzn.network.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.activity.asset.AssetEnterAndUseAssetAddActivity
import com.lorrovex.hzn.ui.adapter.AssetInfoMini

data class Claim1Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("UserClaimKey")
    val userClaimKey: String,
    @SerializedName("ClaimUserType")
    val claimUserType: String,
    @SerializedName("DetailStr")
    val detailStr: List<DetailStr>,
    @SerializedName("Explain")
    val explain: String,
    @SerializedName("ReturnDate")
    val returnDate: String,
    @SerializedName("Remark")
    val remark: String
) : Parcelable {
    /**
     * One asset line of the claim; the transient display fields stay out of JSON but are still
     * parceled, so they survive a hand-off between screens.
     */
    data class DetailStr(
        @SerializedName("AssetKey")
        val assetKey: String,
        @SerializedName("CodeStr")
        val codeStr: List<CodeStr>,
        @SerializedName("IsDistr")
        val isDistr: Boolean,
        @SerializedName("Quantity")
        val quantity: Int,
        @SerializedName("SFReturn")
        val sFReturn: String,
        // Local display fields, left out of the JSON request
        @Transient
        override val name: String,
        @Transient
        override val unitName: String,
        @Transient
        override val isAutoCode: Boolean,
        @Transient
        override val tagKey: String
    ): AssetEnterAndUseAssetAddActivity.Modify, AssetInfoMini, Parcelable {
        override val itemAssetName: String get() {
            return name
        }

        override val itemUnitName: String get() {
            return unitName
        }

        /**
         * Supplier and price have no source in this class, so rows show empty text for them.
         */
        override val itemSupplier: String get() {
            return ""
        }

        /**
         * Quantity is shown as plain text, for example 3 becomes "3".
         */
        override val itemNum: String get() {
            return quantity.toString()
        }

        override val itemPrice: String get() {
            return ""
        }

        override val itemIsNeedReturn: String get() {
            // Only the exact string "1" gives the yes label; any other value, including an empty
            // one, shows the no label.
            if (sFReturn == "1") return "需要归还: 是"
            return "需要归还: 否"
        }

        /**
         * itemPosition is not written to the parcel, so it resets to 0 after a round trip and must
         * be set again through itemPosition.
         */
        @Transient
        override var itemPosition = 0

        /**
         * Rows built from this class always offer modify and never the view-code action.
         */
        override val itemShowModify: Boolean get() {
            return true
        }

        override val itemShowViewCode: Boolean get() {
            return false
        }

        /**
         * AssetKey and DetailCode are var, so a code entry can be changed after it is created;
         * Status cannot.
         */
        data class CodeStr(
            @SerializedName("AssetKey")
            var assetKey: String,
            @SerializedName("DetailCode")
            var detailCode: String,
            @SerializedName("Status")
            val status: String
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CodeStr> = object : Parcelable.Creator<CodeStr> {
                    override fun createFromParcel(parcel: Parcel): CodeStr {
                        return CodeStr(parcel)
                    }

                    override fun newArray(size: Int): Array<CodeStr?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Reads the three strings in the order writeToParcel writes them; !! throws if a null
             * string sits at that position.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(assetKey)
                dest.writeString(detailCode)
                dest.writeString(status)
            }

            override fun describeContents(): Int {
                return 0
            }
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them: a count, then that many
         * CodeStr entries read one after another, and booleans rebuilt from 0 or 1 ints.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { CodeStr.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailStr> = object : Parcelable.Creator<DetailStr> {
                override fun createFromParcel(parcel: Parcel): DetailStr {
                    return DetailStr(parcel)
                }

                override fun newArray(size: Int): Array<DetailStr?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(assetKey)
            // The count goes first so the reader knows how many inline entries follow; an empty
            // list writes just 0.
            dest.writeInt(codeStr.size)
            for (str in codeStr) {
                // Entries are written without a class name, so the reader must call
                // CodeStr.CREATOR directly.
                str.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isDistr) 1 else 0)
            dest.writeInt(quantity)
            dest.writeString(sFReturn)
            // Written after sFReturn and before isAutoCode; moving any write breaks the matching
            // read order.
            dest.writeString(name)
            dest.writeString(unitName)
            dest.writeInt(if (isAutoCode) 1 else 0)
            dest.writeString(tagKey)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Claim1Put> = object : Parcelable.Creator<Claim1Put> {
            override fun createFromParcel(parcel: Parcel): Claim1Put {
                return Claim1Put(parcel)
            }

            override fun newArray(size: Int): Array<Claim1Put?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three header strings, then the detail count and that many inline DetailStr
     * entries, then the last three strings, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { DetailStr.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(relKey)
        dest.writeString(userClaimKey)
        dest.writeString(claimUserType)
        // For example, two details write 2 followed by both entries, each with its own nested code
        // list.
        dest.writeInt(detailStr.size)
        for (str in detailStr) {
            str.writeToParcel(dest, flags)
        }
        dest.writeString(explain)
        dest.writeString(returnDate)
        dest.writeString(remark)
    }

    /**
     * Nothing here holds file descriptors, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }
}
