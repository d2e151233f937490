/*
 * Models one barcode row on an asset in a use/return document. Gson parses it from the server, and
 * it travels between Android components as a Parcelable. It also holds a UI-only return selection
 * whose setter notifies data-binding observers. The enable flag, label text and checkbox color are
 * all derived from status together with that selection. The parcel constructor reads fields in the
 * same order writeToParcel writes them. The selection and itemPosition are not parceled, so a
 * restored copy starts unselected at position 0.
 */
package com.lorrovex.hzn.network.bean.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName

/**
 * 定义: 资产上的条形码
 */
data class AssetUseReturnBarCode(
    /**
     * 资产关联条形码
     */
    @SerializedName("AssetKey")
    val assetKey: String,
    /**
     * 领用归还单据关联条形码
     */
    @SerializedName("ClaimKey")
    val claimKey: String,
    /**
     * 条形码
     */
    @SerializedName("DetailCode")
    val detailCode: String,
    /**
     * 条形码键
     */
    @SerializedName("DetailCodeKey")
    val detailCodeKey: String,
    @SerializedName("InsertDate")
    val insertDate: String,
    @SerializedName("IsDel")
    val isDel: Boolean,
    @SerializedName("LastDate")
    val lastDate: String,
    @SerializedName("LastUser")
    val lastUser: String,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("row_number")
    val rowNumber: Int,
    @SerializedName("Status")
    val status: String,
    @SerializedName("StatusName")
    val statusName: String
) : BaseObservable(), ItemPosition, Parcelable {

    /**
     * 拓展属性:
     *
     * ItemPosition, Int类型, 在该条目的位置
     */
    override var itemPosition: Int = 0

    /**
     * 拓展属性:
     *
     * 是否选中了归还
     */
    var itemSelectReturn: Boolean = false
        set(value) {
            // Equal values are skipped so rebinding the same state causes no refresh. notifyChange
            // re-reads every bound property, so itemStateText and itemCheckBoxColor update along
            // with the selection.
            if (field != value) {
                field = value
                notifyChange()
            }
        }

    /**
     * 拓展属性:
     *
     * 归还功能是否可用(状态为 "02" 时才能选中归还)
     */
    val itemSelectReturnEnable : Boolean
        get() {
            // Only status "02" can be toggled for return; every other status gives false.
            return status == "02"
        }

    /**
     * 拓展属性:
     *
     * 当前状态文本
     */
    val itemStateText : String
        get() {
            if (status != "02") return statusName

            // The selection only affects the label for "02". Selected shows "本次归还" and unselected
            // falls through to statusName, for example "02" unselected gives statusName.
            if (itemSelectReturn) return  "本次归还"

            return statusName
        }

    /**
     * 拓展属性:
     *
     * checkBox颜色
     */
    val itemCheckBoxColor : Int
        get() {
            // Every color carries alpha 0x7F. For "02" the color follows the selection, "03" has
            // its own color, and any other status uses the final fallback.
            if (status == "02") return if (itemSelectReturn) Color.parseColor("#7F087DE9") else Color.parseColor("#7FD35400")

            if (status == "03") return Color.parseColor("#7F27AE60")

            return Color.parseColor("#7F7F8C8D")
        }

    /**
     * 状态为 "03" 或 "01" 时, 不准计入归还单
     */
    fun isReturn() : Boolean {
        // True for exactly "01" and "03"; "02" and any other status give false.
        return status == "03" || status == "01"
    }

    // ============================================================================================

    constructor(parcel: Parcel) : this(
        parcel.readString()!!, // 0
        parcel.readString()!!, // 1
        parcel.readString()!!, // 2
        parcel.readString()!!, // 3
        parcel.readString()!!, // 4
        parcel.readInt() != 0, // 5
        parcel.readString()!!, // 6
        parcel.readString()!!, // 7
        parcel.readDouble(), // 8
        parcel.readInt(), // 9
        parcel.readString()!!, // 10
        parcel.readString()!! // 11
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 顺序务必要一致，先写入的属性务必要先读出，否则数据有问题
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Index comments pair each write with the matching read in the parcel constructor.
        // Reordering one side alone shifts every later field.
        dest.writeString(assetKey) // 0
        dest.writeString(claimKey) // 1
        dest.writeString(detailCode) // 2
        dest.writeString(detailCodeKey) // 3
        dest.writeString(insertDate) // 4
        // The Boolean is stored as 1 or 0 because the constructor rebuilds it with readInt() != 0.
        dest.writeInt(if (isDel) 1 else 0) // 5
        dest.writeString(lastDate) // 6
        dest.writeString(lastUser) // 7
        dest.writeDouble(price) // 8
        dest.writeInt(rowNumber) // 9
        dest.writeString(status) // 10
        dest.writeString(statusName) // 11

        // 不存储 extend...
    }

    /**
     * Android finds the creator through this companion named CREATOR, which rebuilds items through
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AssetUseReturnBarCode> {
        override fun createFromParcel(source: Parcel): AssetUseReturnBarCode {
            val item =  AssetUseReturnBarCode(source)
            return item
        }

        override fun newArray(size: Int): Array<AssetUseReturnBarCode?> {
            // The framework fills this null-initialized array of the requested size.
            val tmpArray = arrayOfNulls<AssetUseReturnBarCode>(size)
            return tmpArray
        }
    }

    // ============================================================================================
}
