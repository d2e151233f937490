/*
 * Gson model for a payload whose "list" field holds the items.
 */
package com.lorrovex.hzn.network

import com.google.gson.annotations.SerializedName

data class DataList<T>(
    @SerializedName("list")
    val list: MutableList<T>,
)
