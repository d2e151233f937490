/*
 * Holds one user's row of a school security report as parsed by Gson, and lets it be passed as a
 * Parcelable. Each private sum looks up one entry with a fixed id in the "up" list and one in the
 * "down" list, and adds their totals exactly as BigDecimal. The public display methods turn that
 * sum into a signed string or a color resource chosen by its sign, and they recompute it on each
 * call. The nested Item holds a single named total and picks its own color by sign.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class SchoolSecurityReportUser(
    @SerializedName("baseNumber")
    val baseNumber: String,
    @SerializedName("downItems")
    val downItems: MutableList<Item>,
    @SerializedName("index")
    val index: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("moneyTotal")
    val moneyTotal: Float,
    @SerializedName("name")
    val name: String,
    @SerializedName("numberTotal")
    val numberTotal: Float,
    @SerializedName("type")
    val type: String,
    @SerializedName("upItems")
    val upItems: MutableList<Item>,
    @SerializedName("image")
    val image: String,
) : Parcelable {
    fun getItemNumberTotal(): String {
        // Only a positive sum gets a "+" added, since a negative one already prints its "-". For
        // example, totals 3 and -5 give "-2.0". If neither id is found, the sum is
        // BigDecimal.ZERO, which prints "0".
        return if (getItemNumberSum() > BigDecimal.ZERO) "+${getItemNumberSum()}" else "${getItemNumberSum()}"
    }

    /**
     * A positive sum maps to the normal color and a negative one to the error color. Zero,
     * including when both entries are missing, maps to light gray.
     */
    fun getItemNumberColorId(): Int {
        return if (getItemNumberSum() > BigDecimal.ZERO) {
            R.color.attendance_normal
        } else if (getItemNumberSum() < BigDecimal.ZERO) {
            R.color.attendance_error
        } else {
            R.color.text_gray_light
        }
    }

    /**
     * Formats the money sum with the same sign rule as getItemNumberTotal.
     */
    fun getItemMoneyTotal(): String {
        return if (getItemMoneySum() > BigDecimal.ZERO) "+${getItemMoneySum()}" else "${getItemMoneySum()}"
    }

    fun getItemMoneyColorId(): Int {
        return if (getItemMoneySum() > BigDecimal.ZERO) {
            R.color.attendance_normal
        } else if (getItemMoneySum() < BigDecimal.ZERO) {
            R.color.attendance_error
        } else {
            R.color.text_gray_light
        }
    }

    // Exact sum of the "up" and "down" number totals, when present
    private fun getItemNumberSum() = listOfNotNull(
        upItems.find { it.id == "upNumberTotal" }?.total,
        downItems.find { it.id == "downNumberTotal" }?.total
    ).map {
        // Each Float goes through its decimal string rather than its binary value. So 0.1f becomes
        // exactly 0.1, and adding the two totals introduces no float rounding.
        BigDecimal(it.toString())
    }.fold(BigDecimal.ZERO) { acc, bigDecimal ->
        acc.add(bigDecimal)
    }

    // Exact sum of the "up" and "down" money totals, when present
    private fun getItemMoneySum() = listOfNotNull(
        upItems.find { it.id == "upMoneyTotal" }?.total,
        downItems.find { it.id == "downMoneyTotal" }?.total
    ).map {
        BigDecimal(it.toString())
    }.fold(BigDecimal.ZERO) { acc, bigDecimal ->
        acc.add(bigDecimal)
    }


    @Parcelize
    data class Item(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("total")
        val total: Float
    ) : Parcelable {
        /**
         * Same sign rule as the user-level colors, except that a zero item total shows black
         * rather than light gray.
         */
        fun getItemTotalColor(): Int {
            return if (total > 0) {
                R.color.attendance_normal
            } else if (total < 0) {
                R.color.attendance_error
            } else {
                R.color.text_black
            }
        }

    }

}
