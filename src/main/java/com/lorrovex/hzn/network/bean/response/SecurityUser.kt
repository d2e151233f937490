/*
 * Holds one user record decoded by Gson from the server's JSON and passed between Android
 * components as a Parcelable. The raw typeId string becomes a UserType on every read through
 * UserType.of, and the nullable isDeptLeader flag is read as a plain Boolean. The companion
 * helpers sort raw type ids into two leader groups.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityUser(
    @SerializedName("image")
    val image: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("teacher")
    val teacher: String,
    @SerializedName("base")
    val base: Float,
    @SerializedName("typeId")
    val typeId: String,
    @SerializedName("typeText")
    val typeText: String,
    @SerializedName("isDeptLeader")
    val isDeptLeader: Boolean?
) : Parcelable {

    /**
     * Recomputed on every access with no stored field, so Parcelize does not write it; an
     * unrecognised typeId such as "ADMIN" yields NONE.
     */
    val userType: UserType get() = UserType.of(typeId)

    /**
     * A missing or null isDeptLeader counts as false.
     */
    val isItemDeptLeader: Boolean get() = isDeptLeader == true

    enum class UserType {
        NONE,
        SECURITY_MANAGER,
        SECURITY_LEADER,
        SECURITY_APART,
        SECURITY_DOOR,
        BJKH_ADMIN,
        BJKH_DEPT_LEADER,
        BJKH_UPLOAD,
        BJKH_VIEW_ME;

        companion object {
            /**
             * Matches the id exactly and case-sensitively, so "security_door" falls through to
             * NONE.
             */
            fun of(id: String): UserType {
                return when (id) {
                    "SECURITY_MANAGER" -> SECURITY_MANAGER
                    "SECURITY_LEADER" -> SECURITY_LEADER
                    "SECURITY_APART" -> SECURITY_APART
                    "SECURITY_DOOR" -> SECURITY_DOOR
                    "BJKH_ADMIN" -> BJKH_ADMIN
                    "BJKH_DEPT_LEADER" -> BJKH_DEPT_LEADER
                    "BJKH_UPLOAD" -> BJKH_UPLOAD
                    "BJKH_VIEW_ME" -> BJKH_VIEW_ME
                    else -> NONE
                }
            }

            /**
             * 获取当前用户是否是安全管理领导
             * @return true  表示当前用户是安全管理领导，否则相反
             */
            fun isLeader(id: String): Boolean {
                val type = of(id)
                return type == SECURITY_MANAGER || type == SECURITY_LEADER
            }

            /**
             * 班级量化
             * 获取当前用户是否是班级量化领导
             * @return true  表示当前用户是班级量化领导，否则相反
             */
            fun isClassQuantificationLeader(id: String): Boolean {
                val type = of(id)
                // Any id outside the two BJKH leader values, unknown ids included, gives false.
                return type == BJKH_ADMIN || type == BJKH_DEPT_LEADER
            }
        }
    }
}
