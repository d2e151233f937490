/*
 * Holds a menu of functions and a type string read from JSON by Gson, and lets it pass between
 * Android components as a Parcelable. Writing puts the function count, then each function's
 * fields, then the type, and reading takes them back in that same order, so both sides must change
 * together. Each Function turns its raw id into a SecurityFunction value only when asked.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchoolSecurityMenu(
    @SerializedName("functions")
    val functions: List<Function>,
    @SerializedName("type")
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many Function records to read
        // before it reaches the type string.
        parcel.writeInt(functions.size)
        functions.forEach {
            // Writes the function's fields inline with no class header, so the reader must call
            // Function.CREATOR directly rather than readParcelable.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchoolSecurityMenu> {
        override fun createFromParcel(parcel: Parcel): SchoolSecurityMenu {
            val len = parcel.readInt()
            val list = mutableListOf<Function>()
            repeat(len) {
                list.add(Function.CREATOR.createFromParcel(parcel))
            }
            val type = parcel.readString()!!
            return SchoolSecurityMenu(list, type)
        }

        override fun newArray(size: Int): Array<SchoolSecurityMenu?> {
            return arrayOfNulls(size)
        }
    }


    data class Function(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("allAdded")
        val allAdded: Boolean
    ) : Parcelable {

        /**
         * Computed from id on every access and never written to the parcel.
         */
        val function
            get() = SecurityFunction.of(id)

        /**
         * Reads icon, id, title and then the flag, which is the order writeToParcel uses; changing
         * one side alone misaligns every later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(id)
            parcel.writeString(title)
            // Stored as 1 or 0, and the constructor reads any nonzero int back as true.
            parcel.writeInt(if (allAdded) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * 安防系统功能
         */
        enum class SecurityFunction {
            NONE,
            SECURITY_FUNC_RYGL,
            SECURITY_FUNC_JFGL,
            SECURITY_FUNC_XCJL,
            SECURITY_FUNC_BBXZ,
            BJKH_FUNC_RYGL,
            BJKH_FUNC_JFGL,
            BJKH_FUNC_XCJL,
            BJKH_FUNC_BBXZ;

            companion object {
                // BJKH ids map onto the matching SECURITY functions
                fun of(id: String): SecurityFunction {
                    // For example, "BJKH_FUNC_XCJL" gives SECURITY_FUNC_XCJL, and any unmatched or
                    // differently cased id gives NONE, so this never returns a BJKH_ constant.
                    return when (id) {
                        "SECURITY_FUNC_RYGL",
                        "BJKH_FUNC_RYGL" -> {
                            SECURITY_FUNC_RYGL
                        }

                        "SECURITY_FUNC_JFGL",
                        "BJKH_FUNC_JFGL" -> {
                            SECURITY_FUNC_JFGL
                        }

                        "SECURITY_FUNC_BBXZ",
                        "BJKH_FUNC_BBXZ" -> {
                            SECURITY_FUNC_BBXZ
                        }

                        "BJKH_FUNC_XCJL",
                        "SECURITY_FUNC_XCJL" -> {
                            SECURITY_FUNC_XCJL
                        }

                        else -> {
                            NONE
                        }
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Function> {
            override fun createFromParcel(parcel: Parcel): Function {
                return Function(parcel)
            }

            override fun newArray(size: Int): Array<Function?> {
                return arrayOfNulls(size)
            }
        }
    }
}
