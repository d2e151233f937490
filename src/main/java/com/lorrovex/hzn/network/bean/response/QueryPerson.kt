/*
 * Gson fills the constructor fields. card is a var, so it can be edited after parsing.
 */
package com.lorrovex.hzn.network.bean.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * A person found by the card query: key, name, user type (BMXX for staff), organisation and card; check marks
 * the row chosen in the list.
 */
data class QueryPerson(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("userType")
    val userType: String = "",
    @SerializedName("orgName")
    val orgName: String = "",
    @SerializedName("card")
    var card: String = "",
) : BaseObservable() {
    /**
     * Declared in the body, so it is never read from the JSON. It is also left out of equals,
     * hashCode and copy, and it starts false.
     */
    var check: Boolean = false
}
