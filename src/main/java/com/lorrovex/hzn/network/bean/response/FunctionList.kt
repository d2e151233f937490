/*
 * Gson target for a grouped function list: the top-level "list" array becomes Group objects, and
 * each group's "Modules" array is parsed into FunctionInfor objects using that class's own
 * mappings.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.genBean.FunctionInfor

data class FunctionList(
        @SerializedName("list")
        val list: List<Group>
) {
    data class Group(
            @SerializedName("GroupDescribe")
            val groupDescribe: String,
            @SerializedName("GroupIcon")
            val groupIcon: String,
            @SerializedName("GroupKey")
            val groupKey: String,
            @SerializedName("GroupName")
            val groupName: String,
            @SerializedName("Modules")
            val modules: List<FunctionInfor>
    )
}
