/*
 * Gson-mapped record of a bound entity: its enterprise, organization, name, image, key and type
 * strings, plus the list of users linked to it, each user carried as three key strings.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

data class BindUser(
    @SerializedName("enterpriseName")
    val enterpriseName: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("orgId")
    val orgId: String,
    @SerializedName("orgName")
    val orgName: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("users")
    val users: List<User>
) {
    /**
     * One linked user, identified by a user ID alongside two separate key strings.
     */
    data class User(
        @SerializedName("teaKey")
        val teaKey: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("userKey")
        val userKey: String
    )
}
