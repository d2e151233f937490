/*
 * Holds one health-check record as mapped by Gson, including a list of family-member details.
 * Every text field is a non-null String. Temperature is kept as text and only turned into a number
 * on request by the two getters, which fall back to zero when parsing fails.
 */
package com.lorrovex.hzn.ui.activity.health

import com.google.gson.annotations.SerializedName

data class HealthStatisticsDetails(
    @SerializedName("check")
    val check: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("health")
    val health: String,
    @SerializedName("healthImage")
    val healthImage: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("members")
    val members: List<HealthStatisticsMemberDetails>,
    @SerializedName("memo")
    val memo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("orgId")
    val orgId: String,
    @SerializedName("orgName")
    val orgName: String,
    @SerializedName("tempImage")
    val tempImage: String,
    @SerializedName("tempKey")
    val tempKey: String,
    @SerializedName("temperature")
    val temperature: String,
    @SerializedName("touch")
    val touch: String,
    @SerializedName("travelImage")
    val travelImage: String,
    @SerializedName("touchImage")
    val touchImage: String,
    @SerializedName("vaccines")
    val vaccines: String
) {
    /**
     * Builds an empty record with every string set to "" and an empty member list.
     */
    constructor() : this("", "", "", "", "", "", listOf(), "", "", "", "", "", "", "", "", "", "", "")

    /**
     * Parses the temperature text on each call, so "36.5" gives 36.5f. Text that cannot be parsed
     * gives 0f instead of throwing.
     */
    fun getTemperatureFloat(): Float {
        return try {
            temperature.toFloat()
        } catch (e: Exception) {
            0f
        }

    }

    /**
     * Works the same way as getTemperatureFloat but returns a Double, so "37.8" gives 37.8 and
     * unparsable text gives 0.0.
     */
    fun getTemperatureDouble(): Double {
        return try {
            temperature.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }
}
