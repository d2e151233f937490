/*
 * Parcelable holder of four mutable string fields, implemented by Parcelize.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartAdmins(
    var key: String,
    var org: String,
    var name: String,
    var image: String
):Parcelable
