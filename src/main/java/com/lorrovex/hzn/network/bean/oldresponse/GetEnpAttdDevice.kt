/*
 * Gson maps the form reply into this object, and any list absent from the reply reads as empty.
 * DeviceType implements BRV's ItemExpand, so a grouped list can show each type as a header with
 * its devices as children. itemSublist reads from itemDevices, so a group expands to nothing until
 * code outside this file fills itemDevices for it. Data is Parcelable, so a single device can
 * travel in an Intent or Bundle to another screen.
 */
package com.lorrovex.hzn.network.bean.oldresponse

import android.os.Parcelable
import com.drake.brv.item.ItemExpand
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Reply of the V1 GetEnpAttdDevice form call: the device types of the school (deviceType) and its devices
 * (data); each device names its type by attdDeviceType = the type's codeALLID.
 */
data class GetEnpAttdDevice(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("deviceType")
    val deviceType: List<DeviceType> = emptyList(),
    @SerializedName("data")
    val data: List<Data> = emptyList(),
) {

    /**
     * A device type; as a list group it holds its devices and counts them online and offline.
     */
    data class DeviceType(
        @SerializedName("CodeALLID")
        val codeALLID: String = "",
        @SerializedName("CodeAllName")
        val codeAllName: String = "",
    ) : ItemExpand {
        var itemDevices: List<Data>? = null
        /**
         * Nothing here derives these counts from itemDevices. They stay 0 unless the code that
         * sets the list also sets them.
         */
        var onlineDeviceCount: Int = 0
        var offlineDeviceCount: Int = 0
        /**
         * BRV keeps its expand and collapse state here. Because these properties are declared in
         * the class body, they are left out of the data class's equals, hashCode, toString and
         * copy.
         */
        override var itemGroupPosition: Int = 0
        override var itemExpand: Boolean = false
        /**
         * This is a getter with no backing field. Each read returns the current itemDevices, so
         * replacing that list changes what the group expands to.
         */
        override val itemSublist: List<Any?>?
            get() = itemDevices
    }

    /**
     * One attendance device with its settings (texts as the server sends them).
     */
    @Parcelize
    data class Data(
        @SerializedName("AttdDeviceKey") val attdDeviceKey: String = "",
        @SerializedName("AttdDeviceID") val attdDeviceID: String = "",
        @SerializedName("AttdDeviceName") val attdDeviceName: String = "",
        @SerializedName("AttdDeviceType") val attdDeviceType: String = "",
        @SerializedName("AttdDeviceTypeText") val attdDeviceTypeText: String = "",
        @SerializedName("AttdDeviceZT") val attdDeviceZT: String = "",
        @SerializedName("AttdDeviceVer") val attdDeviceVer: String = "",
        @SerializedName("AttdDeviceIMSI") val attdDeviceIMSI: String = "",
        @SerializedName("AttdDevicePhone") val attdDevicePhone: String = "",
        @SerializedName("AttdDeviceLogDate") val attdDeviceLogDate: String = "",
        @SerializedName("AttdDeviceCreatedBy") val attdDeviceCreatedBy: String = "",
        @SerializedName("AttdDeviceCreatedOn") val attdDeviceCreatedOn: String = "",
        @SerializedName("AttdDeviceEnterpriseNO") val attdDeviceEnterpriseNO: String = "",
        @SerializedName("AttdDeviceKQTypeText") val attdDeviceKQTypeText: String = "",
        @SerializedName("AttdCameraTypeText") val attdCameraTypeText: String = "",
        @SerializedName("AttdCardSplit") val attdCardSplit: String = "",
        @SerializedName("AttdChildType") val attdChildType: String = "",
        @SerializedName("AttdCountTotal") val attdCountTotal: String = "",
        @SerializedName("AttdCounterText") val attdCounterText: String = "",
        @SerializedName("AttdMemTTSTypeText") val attdMemTTSTypeText: String = "",
        @SerializedName("AttdNotOpenPushText") val attdNotOpenPushText: String = "",
        @SerializedName("AttdOffScreen") val attdOffScreen: String = "",
        @SerializedName("AttdOnScreen") val attdOnScreen: String = "",
        @SerializedName("AttdOrg") val attdOrg: String = "",
        @SerializedName("AttdRoom") val attdRoom: String = "",
        @SerializedName("AttdSSBH") val attdSSBH: String = "",
        @SerializedName("AttdVoice") val attdVoice: String = "",
        @SerializedName("CarIDTypeText") val carIDTypeText: String = "",
        @SerializedName("DHBDFSText") val DHBDFSText: String = "",
        @SerializedName("CodeALLID") val codeALLID: String = "",
    ) : Parcelable
}
