/*
 * Models one node of a code tree that Gson builds from JSON and that expandable lists, bottom
 * sheets, tags and flex rows render directly. Children nest recursively. itemDepth and itemExpand
 * drive indentation, the arrow icon and the text style, and a change to itemExpand calls
 * notifyChange so data-bound views refresh. Parcelling is written by hand: writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Children go first as a count
 * followed by recursive records, and each nullable nested object is preceded by a 0/1 presence
 * flag.
 */
package com.lorrovex.hzn.network.bean.response

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue
import com.lorrovex.hzn.ui.adapter.item.ItemTag
import com.lorrovex.hzn.ui.extension.times
import com.lorrovex.hzn.ui.popup.BottomSheetItem
import com.lorrovex.hzn.ui.popup.BottomSheetMultiItem

/**
 * Arguments are passed by position in the secondary constructor and in toCodeBs, so reordering
 * these parameters silently shifts values.
 */
data class CodeBs(
    @SerializedName(value = "children") var children: List<CodeBs>,
    @SerializedName(value = "CodeALLID") val codeALLID: String,
    @SerializedName(value = "CodeAllName") val codeAllName: String,
    @SerializedName(value = "CodeBS") val codeBS: String,
    @SerializedName(value = "CodeCustom") val codeCustom: String,
    @SerializedName(value = "CodeID") val codeID: String,
    @SerializedName(value = "CodeMemo") val codeMemo: String,
    @SerializedName(value = "CodeName") val codeName: String,
    @SerializedName(value = "CrtCode") val crtCode: String,
    @SerializedName(value = "good") val good: String?,
    @SerializedName(value = "goodObj") val goodObj: GoodObj?,
    @SerializedName(value = "goodSummary") val goodSummary: GoodSummary?,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "imageType") val imageType: String?,
    @SerializedName(value = "PrtCode") val prtCode: String,
    @SerializedName(value = "text") val text: String,
) : BaseObservable(), ItemTag, ItemExpand, Parcelable, ItemDepth, BottomSheetItem, BottomSheetMultiItem, ItemFlexValue {
    /**
     * Neither Gson nor the parcel carries this value, so it returns to 0 after either kind of
     * deserialization.
     */
    @Transient
    override var itemGroupPosition = 0 //子项合并项位置标记
    /**
     * Gives the expandable adapter the child nodes; a leaf returns its empty list.
     */
    override val itemSublist: List<Any> get() = children

    @Transient
    override var itemExpand: Boolean = false //  Transient 不被反序列化，仅缓存值
        set(value) {
            // Skipping unchanged assignments avoids needless notifyChange calls and view rebinds.
            if (field != value) {
                field = value
                notifyChange() // 当数据变更, 并通知刷新界面, 自动刷新对应的视图
            }
        }

    @Transient //  Transient 不被反序列化，仅缓存值
    override var itemDepth = 0

    val isTopLevel: Boolean
        get() = itemDepth == 0

    val marginText get() = "    ".times(itemDepth)

    /**
     * 有子项时显示展开图标
     */
    val isVisibleIcon: Int
        get() = if (children.isNotEmpty()) View.VISIBLE else View.INVISIBLE

    val expandIcon: Int
        get() = if (itemExpand) R.mipmap.ic_arrow_expand else R.mipmap.ic_arrow_collapse

    /**
     * Depth 0 rows use black bold text; every nested row uses gray normal text.
     */
    val textColor: Int
        get() = if (isTopLevel) R.color.text_black else R.color.text_gray

    val textStyle: Int
        get() = if (isTopLevel) Typeface.BOLD else Typeface.NORMAL

    override val itemText: String
        get() = codeAllName

    override var itemCheck: Boolean = false

    override val itemTagText: String
        get() = codeAllName

    /**
     * Builds a childless node from a name and id: codeALLID also fills codeID and id, codeAllName
     * also fills codeName and text, and prtCode is blank, so isParent reports true.
     */
    constructor(codeAllName: String, codeALLID: String) : this(
        emptyList<CodeBs>(), codeALLID,
        codeAllName, "", "",
        codeALLID, "", codeAllName, "", null, null,
        null, codeALLID, null, "", codeAllName
    )

    /**
     * Flex rows built from this node always allow deletion and show no image.
     */
    override val itemFlexDelete: Boolean
        get() = true

    override val itemFlexTitle: String
        get() = codeAllName

    override val itemFlexImage: String
        get() = ""


    data class GoodObj(
        val typeId: String,
        val typeName: String,
        val date: String,
        val memo: String,
        val userKey: String,
        val userName: String,

        ) : Parcelable {

        /**
         * Reads the six strings in the order writeToParcel writes them; every field must be
         * non-null, because a null entry makes !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(typeId)
            parcel.writeString(typeName)
            parcel.writeString(date)
            parcel.writeString(memo)
            parcel.writeString(userKey)
            parcel.writeString(userName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoodObj> {
                override fun createFromParcel(parcel: Parcel): GoodObj {
                    return GoodObj(parcel)
                }

                override fun newArray(size: Int): Array<GoodObj?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * goodCount is private, so outside code reads only the other two counts, yet it is still
     * parcelled first.
     */
    data class GoodSummary(
        private var goodCount: String,
        val nomarlCount: String,
        val badCount: String,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(goodCount)
            parcel.writeString(nomarlCount)
            parcel.writeString(badCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoodSummary> {
                override fun createFromParcel(parcel: Parcel): GoodSummary {
                    return GoodSummary(parcel)
                }

                override fun newArray(size: Int): Array<GoodSummary?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism uses to rebuild CodeBs.
     */
    companion object CREATOR : Parcelable.Creator<CodeBs> {
        override fun createFromParcel(parcel: Parcel): CodeBs {
            // The child count comes first, and each child is rebuilt by a recursive call, so a
            // tree of any depth comes back intact.
            return CodeBs(
                parcel.readInt().let { size ->
                    ArrayList<CodeBs>(size).apply {
                        repeat(size) { add(createFromParcel(parcel)) }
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
                parcel.readInt().let { if (it == 0) null else GoodObj.CREATOR.createFromParcel(parcel) },

                parcel.readInt().let {
                    if (it == 0) null else GoodSummary.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                )
        }

        override fun newArray(size: Int): Array<CodeBs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the count first lets the reader size the list. For example, two children write
        // 2, then each child's full record, grandchildren included.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(codeALLID)
        parcel.writeString(codeAllName)
        parcel.writeString(codeBS)
        parcel.writeString(codeCustom)
        parcel.writeString(codeID)
        parcel.writeString(codeMemo)
        parcel.writeString(codeName)
        parcel.writeString(crtCode)
        parcel.writeString(good)
        // The presence flag comes before the nested fields, at the same position where
        // createFromParcel reads it.
        goodObj.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        goodSummary.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(imageType)
        parcel.writeString(prtCode)
        parcel.writeString(text)
    }
}

/**
 * Null is never a parent. A node counts as a parent when its prtCode equals its own codeALLID or
 * is blank.
 */
fun CodeBs?.isParent():Boolean = if(this==null) false else codeALLID== prtCode || prtCode.isBlank()
/**
 * Converts children recursively and turns null children into an empty list. goodObj and
 * goodSummary become null and id and text become empty strings, whatever the CodeInfor holds.
 */
fun CodeInfor.toCodeBs(): CodeBs = CodeBs(
    children?.map { it.toCodeBs() } ?: emptyList(),
    codeALLID,
    codeAllName,
    codeBS,
    codeCustom,
    codeID,
    codeMemo,
    codeName,
    crtCode,
    good,
    null,
    null,
    "",
    imageType,
    prtCode,
    "",
)
