/*
 * Renders each FieldsBean as one form row whose editor depends on its type code: an image picker,
 * a tap-to-choose text (boolean, enum, date or time), or an EditText for text and numbers. Every
 * user action writes back into item.value, the value that is submitted, and item.showText, the
 * text shown, then calls notifyItemChanged so convert rebinds the row from those two fields.
 * datetimeMap outlives single binds, so a reopened picker starts from the last stamp chosen for
 * that field id. After editing, buildFieldsData reads the same data list, checks required fields
 * and splits values into plain fields and base64 attachments keyed by id.
 */
package com.lorrovex.hzn

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.bean.FieldsBean
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startSelectImage
import com.lorrovex.hzn.ui.popup.BottomSheetFilterEditorListener
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.io.File
import kotlin.math.roundToInt

/**
 * The activity is the host for the keyboard, bottom-sheet popups, the date picker and the image
 * selector that the row handlers open.
 */
class AddStudentApplyFieldsAdapter(
    private val activity: AppCompatActivity
) : BaseQuickAdapter<FieldsBean, BaseViewHolder>(R.layout.item_student_apply_fields_adapter) {

    // 时间/日期类型字段日期选择器缓存
    private val datetimeMap = mutableMapOf<String, Long>()

    /**
     * Runs on every bind, including the rebinds triggered by the handlers below; holders are
     * recycled, so every view's visibility and listeners are set again here.
     */
    override fun convert(holder: BaseViewHolder, item: FieldsBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title).apply {
            // A minimum of four times that glyph's width keeps short titles aligned in one column.
            minWidth = (paint.measureText("测") * 4).roundToInt()
        }
        val tvRequire = holder.getView<TextView>(R.id.tv_require)
        // Before setText below, the watcher that the previous bind stored under this tag is
        // removed; otherwise setText would write this item's text into the previously bound item.
        val etField = holder.getView<EditText>(R.id.et_field)
        (etField.getTag(R.id.et_field) as? TextWatcher)?.let { etField.removeTextChangedListener(it) }
        val tvField = holder.getView<TextView>(R.id.tv_field)
        val vImageField = holder.getView<FrameLayout>(R.id.v_image_field)
        val ivField = holder.getView<ImageView>(R.id.iv_field)
        val ivImageDelete = holder.getView<ImageView>(R.id.iv_image_delete)

        tvTitle.text = item.name
        tvRequire.isVisible = item.isRequire


        val vContainer = holder.getView<View>(R.id.v_container)

        // Types outside this set hide the whole row at the end, for example FILE, which
        // buildFieldsData still handles.
        val showField = item.type in setOf("B", "C", "D", "F", "M", "N", "S", "T", "DT", "IMAGE")

        if (showField) {
            // All three editors are hidden first, and the when below turns exactly one back on.
            etField.isGone = true
            tvField.isGone = true
            vImageField.isGone = true

            if (item.type == "B") {
                // A blank boolean defaults to "0" with the second option's text, so a required B
                // field never fails the blank check.
                if (item.value.isBlank()) {
                    item.value = "0"
                    item.showText = "否"
                }
            }

            if (item.type == "C") {
                if (item.enums.isNotEmpty()) {
                    // Only value is known, e.g. after loading, so the label is taken from the enum
                    // with the same id; an id that matches no enum gives an empty label.
                    if (item.showText.isNullOrBlank()) {
                        if (!item.value.isNullOrBlank()) {
                            val fe = item.enums.find { it.id == item.value }
                            item.showText = fe?.text ?: ""
                        }
                    }
                }
            }

            when (item.type) {
                "IMAGE" -> {
                    vImageField.isVisible = true
                    // A non-empty value is loaded as the image and is the only case that offers
                    // delete; an empty one shows the add placeholder.
                    if (!item.value.isNullOrEmpty()) {
                        ivField.loadImage(item.value)
                        ivImageDelete.isVisible = true
                    } else {
                        ivField.setImageResource(R.mipmap.icon_image_picker_add)
                        ivImageDelete.isGone = true
                    }
                }

                "B", "D", "S", "T", "DT" -> {
                    tvField.isVisible = true
                    tvField.text = item.showText
                    tvField.hint = "请选择${item.name}"
                }

                "C", "F", "M", "N" -> {
                    // A choice field without enums falls back to free-text input.
                    if (item.type == "C" && item.enums.isNotEmpty()) {
                        tvField.isVisible = true
                        tvField.text = item.showText
                        tvField.hint = "请选择${item.name}"
                    } else {
                        etField.isVisible = true
                        // setText runs before this bind's watcher is attached, so value is kept;
                        // the watcher keeps showText in step with the typed text.
                        etField.setText(item.showText)
                        etField.hint = "请输入${item.name}"
                        // M is a four-line, top-aligned multi-line box; F, N and C stay
                        // single-line, with number or decimal keyboards for N and F.
                        etField.minLines = if (item.type == "M") 4 else 1
                        etField.gravity = if (item.type == "M") Gravity.START or Gravity.TOP else Gravity.CENTER_VERTICAL
                        etField.isSingleLine = item.type != "M"
                        etField.inputType = when (item.type) {
                            "M" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            "N" -> InputType.TYPE_CLASS_NUMBER
                            "F" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            else -> InputType.TYPE_CLASS_TEXT
                        }
                    }
                }
            }
        }

        vContainer.isVisible = showField

        tvField.onClick {
            KeyboardUtils.hideSoftInput(activity)
            // tvField is only visible for B, enum C, D, S, T and DT, so these are the only types
            // handled; the keyboard is hidden first so it does not cover the sheet.
            when (item.type) {
                "B" -> {
                    val popup = BottomSheetPopup(activity)
                    popup.show(item.name, arrayOf("是", "否")) { _, text ->
                        item.showText = text
                        // The first option stores "1" and any other choice stores "0".
                        item.value = if (text == "是") "1" else "0"
                        notifyItemChanged(holder.layoutPosition)
                    }
                }

                "C" -> {
                    val popup = BottomSheetPopup(activity)
                    popup.viewBinding.etSearch.isVisible = true
                    popup.viewBinding.etSearch.apply {
                        setOnEditorActionListener(BottomSheetFilterEditorListener(this))
                        addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // A blank query restores allData; otherwise entries whose itemText
                                // contains the query as a case-sensitive substring are kept.
                                popup.showData.clear()
                                if (s == null || s.isBlank()) {
                                    popup.adapter.addModels(popup.allData)
                                } else {
                                    val list = popup.allData.filter { it.itemText.contains(s.toString()) }
                                    if (list.isEmpty()) {
                                        popup.adapter.notifyDataSetChanged()
                                    } else {
                                        popup.adapter.addModels(list)
                                    }
                                }
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        })
                    }
                    popup.viewBinding.tvTitle.text = item.name
                    popup.allData.addAll(item.enums)
                    // The JSON round-trip gives showData new FieldEnum objects, so the popup list
                    // does not share instances with item.enums.
                    popup.showData.addAll(
                        cloneGson.fromJson<List<FieldsBean.FieldEnum>>(
                            cloneGson.toJson(item.enums),
                            object : TypeToken<List<FieldsBean.FieldEnum>>() {}.type
                        )
                    )
                    popup.adapter.setModels(popup.showData)

                    // Picking an entry stores its text for display and its id as the value, then
                    // the rebind shows the new label.
                    popup.adapter.onClick(R.id.v_container) {
                        popup.dismiss()
                        val position = modelPosition
                        val fieldEnum = getModel<FieldsBean.FieldEnum>()
                        item.showText = fieldEnum.text
                        item.value = fieldEnum.id
                        notifyItemChanged(holder.layoutPosition)
                    }
                    popup.showPopupWindow()
                }

                "D", "S", "T", "DT" -> {
                    // The picker starts at the stamp last picked for this id, or -1L if none; D
                    // uses date only, T time only, and S and DT date and time with seconds.
                    activity.showDateTimePicker(
                        item.name,
                        datetimeMap[item.id] ?: -1L,
                        when (item.type) {
                            "D" -> "yyyy-MM-dd"
                            "T" -> "HH:mm:ss"
                            else -> "yyyy-MM-dd HH:mm:ss"
                        },
                        when (item.type) {
                            "D" -> DateTimePickMode.DATE_MODE
                            "T" -> DateTimePickMode.TIME_MODE
                            else -> DateTimePickMode.DATE_TIME_SECOND_MODE
                        }
                    ) { datetimeText, datetimeStamp ->
                        datetimeMap[item.id] = datetimeStamp
                        item.showText = datetimeText
                        // value holds the formatted text in the pattern above, not the stamp,
                        // which stays only in datetimeMap.
                        item.value = datetimeText
                        notifyItemChanged(holder.layoutPosition)
                    }
                }
            }
        }

        // Each bind replaces the watcher of the previous binding of the recycled EditText, so
        // typing updates only the current item; value is always the raw text, never trimmed.
        val fieldWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable yields an empty value, and showText mirrors the raw text.
                item.value = s?.toString() ?: ""
                item.showText = item.value
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        // Stored so the next bind of this holder can find and remove it.
        etField.setTag(R.id.et_field, fieldWatcher)
        etField.addTextChangedListener(fieldWatcher)

        ivField.onClick {
            KeyboardUtils.hideSoftInput(activity)
            // One image is requested; its first path becomes both value and showText, and a
            // cancelled pick leaves the field unchanged.
            activity.startSelectImage(1) { isOk, images, _ ->
                if (isOk) {
                    item.showText = images[0]
                    item.value = images[0]
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }

        ivImageDelete.onClick {
            // Clearing both fields makes the rebind show the add placeholder and hide this button.
            item.showText = ""
            item.value = ""
            notifyItemChanged(holder.layoutPosition)
        }
    }

    /**
     * The first of the Pair holds plain values and the second holds attachments, both keyed by
     * field id; the first required field with a blank value, in list order, throws
     * IllegalArgumentException with its name, so callers must catch it.
     */
    fun buildFieldsData(): Pair<Map<String, String>, Map<String, String>> {
        val fields = mutableMapOf<String, String>()
        val attachs = mutableMapOf<String, String>()

        data.forEach {
            if (it.isRequire) {
                // This check also covers IMAGE and FILE, so a required attachment needs a
                // non-blank path even though the file itself is only read below.
                if (it.value.isBlank()) {
                    throw IllegalArgumentException("请填写必填字段: ${it.name}")
                }
            }

            if (it.type == "IMAGE" || it.type == "FILE") {
                // 附件类型字段
                val file = runCatching { File(it.value) }.getOrNull()
                if (file != null && file.exists()) {
                    attachs[it.id] = EncodeUtils.base64Encode2String(file.readBytes())
                }
            } else {
                // Blank optional values are left out of the map entirely, not sent as empty
                // strings.
                if (it.value.isNotBlank()) {
                    fields[it.id] = it.value
                }
            }
        }

        return (fields to attachs)
    }
}
