/*
 * Holds one damaged-asset record that Gson fills from the JSON keys named in each SerializedName.
 * It meets AssetDetailsGrid by taking image, name and time from the damaging user and the damage
 * date. Derived getters turn the damage status code into a text color and an icon flag. It travels
 * as a Parcelable: writeToParcel writes every field in constructor order and CREATOR reads them
 * back in that same order, so both lists must change together.
 */
package com.lorrovex.hzn.network.bean.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.AssetDetailsGrid

/**
 *    desc   : 不良资产
 */
data class AssetBad(
	/** 资产key */
	@SerializedName("AssetKey") val assetKey: String,
	/** 资产名称 */
	@SerializedName("AssetName") val assetName: String,
	/** 资产状态 */
	@SerializedName("AssetStatus") val assetStatus: String,
	/** 资产状态名称 */
	@SerializedName("AssetStatusName") val assetStatusName: String,
	/** 唯一号 */
	@SerializedName("Code") val code: String,
	/** 损坏时间 */
	@SerializedName("DamageDate") val damageDate: String,
	/** 损坏Key */
	@SerializedName("DamageKey") val damageKey: String,
	/** 损坏单号 */
	@SerializedName("DamageNo") val damageNo: String,
	/** 赔偿金额 */
	@SerializedName("DamagePrice") val damagePrice: Double,
	/** 损坏的序号 */
	@SerializedName("DamageSin") val damageSin: String,
	/** 损坏的状态 */
	@SerializedName("DamageStatus") val damageStatus: String,
	/** 损坏状态的名称 */
	@SerializedName("DamageStatusName") val damageStatusName: String,
	/** 损坏人的Key */
	@SerializedName("DamageUserKey") val damageUserKey: String,
	/** 损坏人的姓名 */
	@SerializedName("DamageUserName") val damageUserName: String,
	/** 描述 */
	@SerializedName("Describe") val describe: String,
	/** 插入时间 */
	@SerializedName("InsertDate") val insertDate: String,
	/** 是否删除 */
	@SerializedName("IsDel") val isDel: Boolean,
	/** 最后一次的时间 */
	@SerializedName("LastDate") val lastDate: String,
	/** 最后一次操作 */
	@SerializedName("LastUser") val lastUser: String,
	/** 备注 */
	@SerializedName("Remark") val remark: String,
	/** 行号 */
	@SerializedName("row_number") val rowNumber: Int,
	/** 用户Key */
	@SerializedName("UserKey") val userKey: String,
	/** 用户名称 */
	@SerializedName("UserName") val userName: String,
	/** 文件地址 */
	@SerializedName("ImgUrl") val imgUrl: String?
) : AssetDetailsGrid, Parcelable {

	/**
	 * Built from damageUserKey, not from imgUrl, so it gives the same value as damageUserImage.
	 */
	override val image: String get() = ApiConfig.getJoinImageAddress(damageUserKey)

	override val name: String get() = damageUserName

	override val time: String get() = damageDate

	val damageUserImage: String get() = ApiConfig.getJoinImageAddress(damageUserKey)

	val damageStatusColor: Int
		get() = when (damageStatus) {
			// Only IN_COMPENSATION gets a distinct color: "02" gives #FF980A, while "01", "03" or
			// any unknown code such as "04" falls through to #999999.
			UN_COMPENSATION -> Color.parseColor("#999999")
			IN_COMPENSATION -> Color.parseColor("#FF980A")
			HAVE_COMPENSATION -> Color.parseColor("#999999")
			else -> Color.parseColor("#999999")
		}

	/**
	 * True only for code "03"; any other status, including an unknown one, hides the icon.
	 */
	val damageStatusViewIcon: Boolean get() = damageStatus == HAVE_COMPENSATION

	override fun describeContents(): Int = 0
	/**
	 * Each write here pairs with the read at the same position in createFromParcel, so adding,
	 * removing or reordering a field means changing both places.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(assetKey)
			writeString(assetName)
			writeString(assetStatus)
			writeString(assetStatusName)
			writeString(code)
			writeString(damageDate)
			writeString(damageKey)
			writeString(damageNo)
			writeDouble(damagePrice)
			writeString(damageSin)
			writeString(damageStatus)
			writeString(damageStatusName)
			writeString(damageUserKey)
			writeString(damageUserName)
			writeString(describe)
			writeString(insertDate)
			// Parcel gets the Boolean as an Int, and the read maps any non-zero value back to
			// true.
			writeInt(if (isDel) 1 else 0)
			writeString(lastDate)
			writeString(lastUser)
			writeString(remark)
			writeInt(rowNumber)
			writeString(userKey)
			writeString(userName)
			writeString(imgUrl)
		}
	}

	companion object {
		const val UN_COMPENSATION = "01"
		const val IN_COMPENSATION = "02"
		const val HAVE_COMPENSATION = "03"

		@JvmField
		val CREATOR = object : Parcelable.Creator<AssetBad> {
			override fun createFromParcel(parcel: Parcel): AssetBad {
				// Every String field except the last is read with !!, so a null in any of those
				// slots throws here. Only imgUrl, the last value, may come back null.
				return AssetBad(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readDouble(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()
				)
			}

			// Returns an array of nulls that the Parcel framework fills in.
			override fun newArray(size: Int): Array<AssetBad?> {
				return arrayOfNulls(size)
			}
		}
	}
}
