/*
 * Models a school security inspection record that Gson fills from JSON and that is passed between
 * Android components through a hand-written Parcelable implementation. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must always be changed
 * together. Each IdName list is written as a count followed by each entry's id and name. The
 * optional resource list is preceded by a 0/1 presence flag. isLeader is never written to the
 * parcel, so an unparceled record starts with it back at false.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.bean.VideoImage
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue
import kotlinx.parcelize.IgnoredOnParcel

/**
 * 校园安全检查实体
 */
data class SchoolSecurityRecord(
    @SerializedName("aparts")
    val aparts: List<IdName>,
    //时间
    @SerializedName("date")
    val date: String,
    //图片
    @SerializedName("images")
    val images: List<String>,
    //视频图片
    @SerializedName("resource")
    val resource: MutableList<VideoImage>?,
    //key
    @SerializedName("key")
    val key: String,
    //备注
    @SerializedName("memo")
    val memo: String,
    //金额
    @SerializedName("money")
    val money: String,
    //数量
    @SerializedName("number")
    val number: String,
    @SerializedName("orgs")
    val orgs: List<IdName>,
    //检查项目key
    @SerializedName("projectKey")
    val projectKey: String,
    //检查项目
    @SerializedName("projectTitle")
    val projectTitle: String,
    //学分
    @SerializedName("sign")
    val sign: String,
    //学生
    @SerializedName("students")
    val students: List<IdName>,
    //老师图片
    @SerializedName("teacherImage")
    val teacherImage: String,
    //老师key
    @SerializedName("teacherKey")
    val teacherKey: String,
    //老师名字
    @SerializedName("teacherName")
    val teacherName: String,
    //用户图片
    @SerializedName("userImage")
    val userImage: String,
    //用户key
    @SerializedName("userKey")
    val userKey: String,
    //用户名
    @SerializedName("userName")
    val userName: String,
    //当前状态id
    @SerializedName("stateId")
    val stateId: String,
    //当前状态标题
    @SerializedName("stateText")
    val stateText: String,
    //二次审核数量
    @SerializedName("subNumber")
    val subNumber: String?,
    //二次审核金额
    @SerializedName("subMoney")
    val subMoney: String?,
    //二次审核结果
    @SerializedName("subStatus")
    val subStatus: String?
) : Parcelable {

    //是否是领导
    var isLeader: Boolean? = false

    /**
     * 标题显示
     */
    val itemMixedTitle: CharSequence
        get() = spannable {
            // The title is built line by line. The newline below is always added, so a non-leader
            // title ends with an empty second line.
            text(this@SchoolSecurityRecord.projectTitle)
            // Only the exact titles 其它 or 其他 get the memo appended. For example, title 其他 with
            // memo "fence" shows "其他 (fence)".
            if (this@SchoolSecurityRecord.projectTitle == "其它" || this@SchoolSecurityRecord.projectTitle == "其他") {
                text(" (${this@SchoolSecurityRecord.memo})")
            }
            newline()
            // isLeader is nullable, and comparing it to true treats null like false. For a leader
            // with number "5" and money "200", this adds "分值: 5   金额: 200" in grey at 75% size.
            if (this@SchoolSecurityRecord.isLeader == true) {
                span("分值: ${this@SchoolSecurityRecord.number}   金额: ${this@SchoolSecurityRecord.money}") {
                    //设置小字
                    relativeSize(.75f)
                    //设置颜色
                    color("#858585")
                }
            }
        }

    /**
     * An id/name pair shown as a flex list item. The id also serves as the image key passed to
     * ApiConfig.getJoinImageAddress.
     */
    data class IdName(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    ) : BaseObservable(), ItemFlexValue, Parcelable {

        /**
         * Returns an empty string instead of an address when itemShowImage has been turned off.
         */
        override val itemFlexImage: String get() {
            return if (itemShowImage) ApiConfig.getJoinImageAddress(id) else ""
        }

        override val itemFlexTitle: String get() {
            return name
        }

        override val itemFlexDelete: Boolean get() {
            return itemShowDelete
        }

        /**
         * Both display flags are left out of the parcel, so an IdName rebuilt from a Parcel has
         * them reset to true.
         */
        @IgnoredOnParcel
        @Transient
        var itemShowImage:Boolean = true

        @IgnoredOnParcel
        @Transient
        var itemShowDelete:Boolean = true

        /**
         * Reads id then name, matching writeToParcel. The !! throws if either string was written
         * as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer record calls this CREATOR directly, so nested entries are read without any
         * class name in the stream.
         */
        companion object CREATOR : Parcelable.Creator<IdName> {
            override fun createFromParcel(parcel: Parcel): IdName {
                return IdName(parcel)
            }

            override fun newArray(size: Int): Array<IdName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each IdName list is rebuilt by reading its count and then calling IdName.CREATOR that many
     * times. A count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<IdName>().apply {
            repeat(parcel.readInt()) {
                add(IdName.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else mutableListOf<VideoImage>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(SchoolSecurityRecord::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<IdName>().apply {
            repeat(parcel.readInt()) {
                add(IdName.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<IdName>().apply {
            repeat(parcel.readInt()) {
                add(IdName.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aparts.size)
        // Entries are written inline through their own writeToParcel, with no class name, to pair
        // with IdName.CREATOR on read.
        aparts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(date)
        parcel.writeStringList(images)
        // The presence flag keeps a null resource distinct from an empty one. An empty list writes
        // 1 then 0.
        if (resource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resource.size)
            resource.forEach {
                // writeParcelable records the class name before the object so that readParcelable
                // can recreate each VideoImage.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(key)
        parcel.writeString(memo)
        parcel.writeString(money)
        parcel.writeString(number)
        parcel.writeInt(orgs.size)
        orgs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(projectKey)
        parcel.writeString(projectTitle)
        parcel.writeString(sign)
        parcel.writeInt(students.size)
        students.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(teacherImage)
        parcel.writeString(teacherKey)
        parcel.writeString(teacherName)
        parcel.writeString(userImage)
        parcel.writeString(userKey)
        parcel.writeString(userName)
        parcel.writeString(stateId)
        parcel.writeString(stateText)
        // A null here is written as a null string and read back as null by the matching
        // readString.
        parcel.writeString(subNumber)
        parcel.writeString(subMoney)
        parcel.writeString(subStatus)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR field to rebuild records from a Parcel and to size arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<SchoolSecurityRecord> {
        override fun createFromParcel(parcel: Parcel): SchoolSecurityRecord {
            return SchoolSecurityRecord(parcel)
        }

        override fun newArray(size: Int): Array<SchoolSecurityRecord?> {
            return arrayOfNulls(size)
        }
    }

}
