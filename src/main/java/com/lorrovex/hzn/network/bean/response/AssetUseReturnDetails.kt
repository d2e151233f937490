/*
 * Holds the detail of one asset return form (资产归还单) as read from JSON by Gson through the
 * SerializedName keys, with nested assets and, under each asset, its per-code detail rows. The
 * outer class feeds the AssetDetailsLine header fields, and each Asset feeds the AssetInfoMini
 * list-item fields. All three levels implement Parcelable by hand. Each writeToParcel writes
 * fields in a fixed order, and nested lists go out as a count followed by the elements. Each
 * CREATOR reads them back in that same order, so a field added to one side must be added to the
 * other at the same position.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.AssetDetailsLine
import com.lorrovex.hzn.ui.adapter.AssetInfoMini
import com.lorrovex.hzn.ui.extension.handlerServerTime

/**
 * <p>
 *
 * @desc 资产归还单 详情
 *
 * </p>
 *
 */

data class AssetUseReturnDetails(
    @SerializedName("ClaimKey")
    val claimKey: String,

    @SerializedName("ClaimUserName")
    val claimUserName: String,

    @SerializedName("ClaimUserKey")
    val claimUserKey: String,

    @SerializedName("InsertDate")
    val insertDate: String,

    @SerializedName("IsDel")
    val isDel: Boolean,

    @SerializedName("LastDate")
    val lastDate: String,

    @SerializedName("LastUser")
    val lastUser: String,

    @SerializedName("list")
    val list: List<Asset>,

    @SerializedName("Remark")
    val remark: String,

    @SerializedName("StillDate")
    val stillDate: String,

    @SerializedName("StillKey")
    val stillKey: String,

    @SerializedName("StillNo")
    val stillNo: String,

    @SerializedName("StillSin")
    val stillSin: String,

    @SerializedName("UserKey")
    val userKey: String,

    @SerializedName("UserName")
    val userName: String,

    @SerializedName("ImgUrl")
    val imgUrl: String?
) : AssetDetailsLine, Parcelable {
    /**
     * The header image is built from claimUserKey through ApiConfig.getJoinImageAddress, not from
     * imgUrl.
     */
    override val image: String
        get() = ApiConfig.getJoinImageAddress(claimUserKey)
    override val name: String
        get() = claimUserName
    /**
     * Prefixes the return number with a fixed label, so a stillNo of "A001" shows as "归还单号: A001".
     */
    override val no: String
        get() = "归还单号: $stillNo"
    override val time: String
        get() = insertDate.handlerServerTime()
    override val remake: String
        get() = remark
    /**
     * Always true for this form, so the header always shows its more icon.
     */
    override val showMoreIcon: Boolean
        get() = true

    override fun describeContents(): Int = 0

    /**
     * Fields go out in the exact order createFromParcel reads them; swapping two lines here
     * without the matching swap there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(claimKey)
        dest.writeString(claimUserName)
        dest.writeString(claimUserKey)
        dest.writeString(insertDate)
        // The Boolean is stored as an Int, 1 or 0, and read back as readInt() != 0.
        dest.writeInt(if (isDel) 1 else 0)
        dest.writeString(lastDate)
        dest.writeString(lastUser)
        // The count comes first so the reader knows how many Assets follow; an empty list writes
        // just 0. Each Asset is written inline with no null marker, so the reader calls
        // Asset.createFromParcel directly.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(remark)
        dest.writeString(stillDate)
        dest.writeString(stillKey)
        dest.writeString(stillNo)
        dest.writeString(stillSin)
        dest.writeString(userKey)
        dest.writeString(userName)
        // imgUrl is the only nullable String at this level; writeString takes null, and the reader
        // uses plain readString() for it.
        dest.writeString(imgUrl)
    }

    companion object CREATOR : Parcelable.Creator<AssetUseReturnDetails> {
        /**
         * Every readString()!! expects a non-null value at that position, so a field written as
         * null would throw here. The list is rebuilt by calling Asset.createFromParcel once per
         * counted entry, each call consuming that Asset's fields in turn.
         */
        override fun createFromParcel(parcel: Parcel): AssetUseReturnDetails = AssetUseReturnDetails(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            MutableList(parcel.readInt(), { Asset.createFromParcel(parcel) }),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AssetUseReturnDetails?> = arrayOfNulls(size)
    }

    /**
     * One returned asset, with the codes returned for it in detailList and the amount in quantity.
     */
    data class Asset(
        @SerializedName("AssetKey")
        val assetKey: String,

        @SerializedName("AssetName")
        val assetName: String,

        @SerializedName("Detaillist")
        val detailList: List<DetailList>,

        @SerializedName("InsertDate")
        val insertDate: String?,

        @SerializedName("IsDel")
        val isDel: Boolean,

        @SerializedName("LastDate")
        val lastDate: String?,

        @SerializedName("LastUser")
        val lastUser: String?,

        @SerializedName("Quantity")
        val quantity: Int,

        @SerializedName("StillDetailKey")
        val stillDetailKey: String,

        @SerializedName("StillKey")
        val stillKey: String,

        ) : AssetInfoMini, Parcelable {
        /**
         * itemPosition is not parceled, so it is 0 again after a parcel round trip.
         */
        override var itemPosition: Int = 0
        override val itemAssetName: String
            get() = assetName
        /**
         * This response carries no unit, supplier, price or need-return values, so these getters
         * return empty strings.
         */
        override val itemUnitName: String
            get() = ""
        override val itemSupplier: String
            get() = ""
        override val itemNum: String
            get() = quantity.toString()
        override val itemPrice: String
            get() = ""
        override val itemIsNeedReturn: String
            get() = ""
        /**
         * Rows from this form are never editable, but they do offer the view-code action.
         */
        override val itemShowModify: Boolean
            get() = false
        override val itemShowViewCode: Boolean
            get() = true

        override fun describeContents(): Int = 0

        /**
         * insertDate, lastDate and lastUser may be null; writeString accepts null, and the
         * matching reads in CREATOR drop the !! for exactly those three.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(assetKey)
            dest.writeString(assetName)
            // The count comes first, then each DetailList inline, mirroring the MutableList
            // rebuild in CREATOR.
            dest.writeInt(detailList.size)
            detailList.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeString(insertDate)
            dest.writeInt(if (isDel) 1 else 0)
            dest.writeString(lastDate)
            dest.writeString(lastUser)
            dest.writeInt(quantity)
            dest.writeString(stillDetailKey)
            dest.writeString(stillKey)
        }

        /**
         * One returned code row under an asset.
         */
        data class DetailList(
            @SerializedName("AssetKey")
            val assetKey: String,

            @SerializedName("InsertDate")
            val insertDate: String?,

            @SerializedName("IsDel")
            val isDel: Boolean,

            @SerializedName("LastDate")
            val lastDate: String?,

            @SerializedName("LastUser")
            val lastUser: String?,

            @SerializedName("StillCode")
            val stillCode: String,

            @SerializedName("StillDetailCodeKey")
            val stillDetailCodeKey: String,

            @SerializedName("StillKey")
            val stillKey: String

        ) : ItemPosition, Parcelable {
            /**
             * Like Asset.itemPosition, this is not parceled and resets to 0 when read back.
             */
            override var itemPosition: Int = 0

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(assetKey)
                dest.writeString(insertDate)
                dest.writeInt(if (isDel) 1 else 0)
                dest.writeString(lastDate)
                dest.writeString(lastUser)
                dest.writeString(stillCode)
                dest.writeString(stillDetailCodeKey)
                dest.writeString(stillKey)
            }

            companion object CREATOR : Parcelable.Creator<DetailList> {
                /**
                 * The read order matches writeToParcel above. Only the three nullable fields skip
                 * !!, and the Boolean comes back from the Int written as 1 or 0.
                 */
                override fun createFromParcel(parcel: Parcel): DetailList = DetailList(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<DetailList?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Asset> {
            /**
             * MutableList(count) runs its lambda count times in index order, so the DetailList
             * entries are read one after another from the parcel before insertDate. For example, a
             * count of 2 reads two full DetailList records, then the remaining Asset fields.
             */
            override fun createFromParcel(parcel: Parcel): Asset = Asset(
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { DetailList.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
        }
    }


}
