/*
 * Models the JSON response for one monitored device, which Gson fills through the @SerializedName
 * keys. The top-level record groups basic info, a list of health findings, an optional status
 * block and the gate cameras. The health entries turn their level code into a label, a background
 * drawable and a title colour for display. DeviceBasic and GateCamera can also be written to and
 * read from a Parcel, but the other nested types cannot.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R

/**
 * deviceStatus is the only nullable block, so callers must check it before use. Gate cameras can
 * appear both here and inside DeviceStatus.gateCamera as separate lists.
 */
data class DeviceMonitor(
    @SerializedName("deviceBasic")
    val deviceBasic: DeviceBasic,
    @SerializedName("deviceHealth")
    val deviceHealth: DeviceHealth,
    @SerializedName("deviceStatus")
    val deviceStatus: DeviceStatus?,
    @SerializedName("gateCamera")
    val gateCamera: List<GateCamera>,
) : BaseObservable() {
    /**
     * This is a UI selection flag, not part of the JSON. Because it sits outside the primary
     * constructor, it is left out of equals, hashCode, toString and copy, so a copied record
     * starts unchecked.
     */
    var itemCheck: Boolean = false

    data class DeviceBasic(
        @SerializedName("cameraType")
        val cameraType: String,
        @SerializedName("chargeIntervalSeconds")
        val chargeIntervalSeconds: Int,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("deviceName")
        val deviceName: String,
        @SerializedName("deviceOnline")
        val deviceOnline: Boolean,
        @SerializedName("lastHeartbeat")
        val lastHeartbeat: String,
        @SerializedName("maxPassCount")
        val maxPassCount: String,
        @SerializedName("pushId")
        val pushId: String,
        @SerializedName("version")
        val version: String,
        @SerializedName("voice")
        val voice: Int
    ) : Parcelable {
        /**
         * The values are read in exactly the order writeToParcel writes them, so the two lists
         * must change together. Each readString()!! throws if a null string was written, for
         * example a deviceId missing from the JSON.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cameraType)
            parcel.writeInt(chargeIntervalSeconds)
            parcel.writeString(deviceId)
            parcel.writeString(deviceName)
            // The Boolean is stored as an Int. The constructor treats any nonzero value as true.
            parcel.writeInt(if (deviceOnline) 1 else 0)
            parcel.writeString(lastHeartbeat)
            parcel.writeString(maxPassCount)
            parcel.writeString(pushId)
            parcel.writeString(version)
            parcel.writeInt(voice)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this creator by the name CREATOR when it rebuilds a DeviceBasic from a
         * Parcel. newArray returns slots that are all null.
         */
        companion object CREATOR : Parcelable.Creator<DeviceBasic> {
            override fun createFromParcel(parcel: Parcel): DeviceBasic {
                return DeviceBasic(parcel)
            }

            override fun newArray(size: Int): Array<DeviceBasic?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DeviceHealth(
        @SerializedName("healths")
        val healths: List<Healths>,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("deviceName")
        val deviceName: String,
        @SerializedName("refreshTime")
        val refreshTime: String
    ) {
        /**
         * The level is matched as an exact, case-sensitive string in all three getters, so "warn"
         * or "INFO" falls to the default branch.
         */
        data class Healths(
            @SerializedName("level")
            val level: String,
            @SerializedName("message")
            val message: String,
            @SerializedName("solution")
            val solution: String,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Returns a fixed display label for "WARN" and one for "ERROR". Any other level,
             * including an empty one, gets the generic fallback label.
             */
            fun getLevelText() = when (level) {
                "WARN" -> "警告"
                "ERROR" -> "错误"
                else -> "未知"
            }

            /**
             * For example, level "ERROR" gives bg_round_8_error, and level "INFO" gives
             * bg_round_8_info.
             */
            @DrawableRes
            fun getLevelBackgroundId(): Int = when (level) {
                "ERROR" -> R.drawable.bg_round_8_error
                "WARN" -> R.drawable.bg_round_8_warn
                else -> R.drawable.bg_round_8_info
            }


            /**
             * The title colour follows the same three-way split. "WARN" gives attendance_warn, and
             * an unknown level keeps the normal text_black.
             */
            @ColorRes
            fun getTitleColorId(): Int {
                return when (level) {
                    "WARN" -> R.color.attendance_warn
                    "ERROR" -> R.color.attendance_error
                    else -> R.color.text_black
                }
            }
        }
    }


    /**
     * All fields are taken as delivered. Times and addresses stay strings, and this class does no
     * parsing or range checks.
     */
    data class DeviceStatus(
        @SerializedName("dataCount")
        val dataCount: Int,
        @SerializedName("deviceInfoSyncTime")
        val deviceInfoSyncTime: String,
        @SerializedName("diskSpace")
        val diskSpace: DiskSpace,
        @SerializedName("gateCamera")
        val gateCamera: List<GateCamera>,
        @SerializedName("gateway")
        val gateway: String,
        @SerializedName("ip")
        val ip: String,
        @SerializedName("lastSyncDataTime")
        val lastSyncDataTime: String,
        @SerializedName("mask")
        val mask: String,
        @SerializedName("notUploadedDataCount")
        val notUploadedDataCount: Int,
        @SerializedName("notUploadedImageCount")
        val notUploadedImageCount: Int,
        @SerializedName("specialCount")
        val specialCount: Int,
        @SerializedName("systemStartTime")
        val systemStartTime: String,
        @SerializedName("systemUptime")
        val systemUptime: String
    ) {
        /**
         * The disk figures are strings, so any sums or percentages need the caller to convert them
         * first.
         */
        data class DiskSpace(
            @SerializedName("externalAvailable")
            val externalAvailable: String,
            @SerializedName("externalTotal")
            val externalTotal: String,
            @SerializedName("internalAvailable")
            val internalAvailable: String,
            @SerializedName("internalTotal")
            val internalTotal: String
        )
    }


    /**
     * Holds one gate's address and online flags, with separate entries for its all, in and out
     * cameras.
     */
    data class GateCamera(
        @SerializedName("allCameraIp")
        val allCameraIp: String,
        @SerializedName("allCameraOnline")
        val allCameraOnline: Boolean,
        @SerializedName("cameraRefreshTime")
        val cameraRefreshTime: String,
        @SerializedName("inCameraIp")
        val inCameraIp: String,
        @SerializedName("inCameraOnline")
        val inCameraOnline: Boolean,
        @SerializedName("ip")
        val ip: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("online")
        val online: Boolean,
        @SerializedName("outCameraIp")
        val outCameraIp: String,
        @SerializedName("outCameraOnline")
        val outCameraOnline: Boolean
    ) : Parcelable {
        /**
         * The reads mirror writeToParcel field by field: four of the values are Booleans read back
         * from ints, and the rest are strings that must not be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        /**
         * The write order must stay aligned with the Parcel constructor above. Adding or
         * reordering a field in one place without the other shifts every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(allCameraIp)
            parcel.writeInt(if (allCameraOnline) 1 else 0)
            parcel.writeString(cameraRefreshTime)
            parcel.writeString(inCameraIp)
            parcel.writeInt(if (inCameraOnline) 1 else 0)
            parcel.writeString(ip)
            parcel.writeString(name)
            parcel.writeInt(if (online) 1 else 0)
            parcel.writeString(outCameraIp)
            parcel.writeInt(if (outCameraOnline) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This creator rebuilds GateCamera items, for example when a list of them is passed
         * through a Bundle.
         */
        companion object CREATOR : Parcelable.Creator<GateCamera> {
            override fun createFromParcel(parcel: Parcel): GateCamera {
                return GateCamera(parcel)
            }

            override fun newArray(size: Int): Array<GateCamera?> {
                return arrayOfNulls(size)
            }
        }
    }
}
