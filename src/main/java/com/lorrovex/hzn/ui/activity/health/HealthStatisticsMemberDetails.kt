/*
 * Carries one member's health details as parsed by Gson. Each property is bound to the JSON key of
 * the same name through @SerializedName. The details popup reads typeText, vaccines and touch as
 * text, and healthImage, travelImage and touchImage as image sources.
 */
package com.lorrovex.hzn.ui.activity.health

import com.google.gson.annotations.SerializedName

/**
 * An empty travelImage is an expected value: the popup hides its travel section when this field is
 * blank.
 */
data class HealthStatisticsMemberDetails(@SerializedName("healthImage") val healthImage: String,
                                         @SerializedName("image") val image: String,
                                         @SerializedName("key") val key: String,
                                         @SerializedName("memberImage") val memberImage: String,
                                         @SerializedName("name") val name: String,
                                         @SerializedName("relation") val relation: String,
                                         @SerializedName("telephone") val telephone: String,
                                         @SerializedName("touch") val touch: String,
                                         @SerializedName("travelImage") val travelImage: String,
                                         @SerializedName("touchImage") val touchImage: String,
                                         @SerializedName("type") val type: String,
                                         @SerializedName("typeText") val typeText: String,
                                         @SerializedName("vaccines") val vaccines: String)
