/*
 * Holds three per-class text values and a local Type selector that routes text reads and writes to
 * one of them.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

data class LearnWindData(
        @SerializedName("ClassID")
        val classID: String,

        @SerializedName("ClassName")
        val className: String,

        @SerializedName("Late")
        var late: String,

        @SerializedName("Morning")
        var morning: String,

        @SerializedName("SelfStudy")
        var selfStudy: String
) {

    /**
     * Gson skips transient fields, so type is never filled from JSON, and while it is unset it
     * reads as MORNING.
     */
    @Transient
    private var typeField: Type? = null

    var type: Type
        get() = typeField ?: Type.MORNING
        set(value) {
            typeField = value
        }

    enum class Type {
        MORNING, NIGHT, SELF_STUDY
    }

    var text: String get() = when (type) {
        LearnWindData.Type.MORNING -> morning
        LearnWindData.Type.NIGHT -> late
        LearnWindData.Type.SELF_STUDY -> selfStudy
    }
        set(value) {
            // For example, with type NIGHT, setting text to "x" writes late and leaves morning and
            // selfStudy unchanged.
            when (type) {
                LearnWindData.Type.MORNING -> morning = value
                LearnWindData.Type.NIGHT -> late = value
                LearnWindData.Type.SELF_STUDY -> selfStudy = value
            }
        }
}
