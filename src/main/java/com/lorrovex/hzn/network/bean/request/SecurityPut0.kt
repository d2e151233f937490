/*
 * Request body that Gson writes with the lowercase keys in each annotation, and that @Parcelize
 * lets pass through a Bundle or Intent.
 */
package com.lorrovex.hzn.network.bean.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityPut0(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("teacher") val teacher: String,
    @SerializedName("project") val project: String,
    @SerializedName("number") val number: String,
    @SerializedName("memo") val memo: String,
    @SerializedName("orgs") val orgs: List<SchoolSecurityRecord.IdName>,
    @SerializedName("aparts") val aparts: List<SchoolSecurityRecord.IdName>,
    @SerializedName("students") val students: List<SchoolSecurityRecord.IdName>
) : Parcelable
