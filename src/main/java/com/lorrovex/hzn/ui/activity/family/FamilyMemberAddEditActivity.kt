/*
 * Runs one screen that adds a new family member or edits an existing one, depending on whether a
 * member was passed in the launching intent. initData picks the mode and fills the form, and
 * initView wires the avatar picker, the relation chooser and the submit button. Submit checks the
 * input, then calls addFamilyMember or editFamilyMember based on the familyMember field. Both send
 * a PUT request with an optional image file, and on success return RESULT_OK and close. The
 * familyMember and image fields carry state between setup, user actions and submission.
 */
package com.lorrovex.hzn.ui.activity.family

import android.text.InputType
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityFamilyMemberAddEditBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.data0Put
import com.lorrovex.hzn.network.bean.request.data1Put
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.startSelectImage
import com.lorrovex.hzn.ui.popup.BottomInputPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.io.File

class FamilyMemberAddEditActivity : IBaseActivity<ActivityFamilyMemberAddEditBinding>() {
    private var familyMember: FamilyMember? = null

    /**
     * Local path of an avatar picked on this screen; null means no new file is uploaded, even in
     * edit mode where the stored image is only displayed.
     */
    private var image: String? = null

    companion object {
        const val EXTRA_DATA = "extra_data"
    }

    override fun bindView(): ActivityFamilyMemberAddEditBinding {
        return ActivityFamilyMemberAddEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.ivHeadPortrait.setOnClickListener {
            // Only the first selected item is used; a failed or empty pick leaves any earlier
            // choice in place.
            startSelectImage { state, list, _ ->
                if (state && list.isNotEmpty()) {
                    image = list.first()
                    viewBinding.ivHeadPortrait.loadImage(
                        image!!,
                        placeholder = R.mipmap.icon_family_member_default,
                        circleCrop = true
                    )
                }
            }
        }
        viewBinding.tvRelation.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Position 3 is the fourth and last of the listed options, which opens a free-text
            // input instead of using the item label.
            BottomSheetPopup(this).show("请选择家庭成员关系", arrayOf("父母", "子女", "亲属", "其它")) { position, item ->
                // The last option lets the user type a custom relation
                if (position == 3) {
                    BottomInputPopup(this).show("请输入家庭成员关系", inputType = InputType.TYPE_CLASS_TEXT) {
                        viewBinding.tvRelation.text = it
                        true
                    }
                } else {
                    viewBinding.tvRelation.text = item
                }
            }
        }
        viewBinding.tvSubmit.setOnClickListener {
            val name = viewBinding.etName.text.toString().trim()
            val phone = viewBinding.etPhone.text.toString().trim()
            val relation = viewBinding.tvRelation.text.toString().trim()
            // Checks run in order (name and phone present, phone format, relation chosen), and the
            // first failure shows a toast and stops submission.
            if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone)) {
                toast("请输入姓名和电话")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                toast("请输入正确的电话号码")
                return@setOnClickListener
            }
            if (relation.isEmpty()) {
                toast("请选择家庭成员关系")
                return@setOnClickListener
            }
            // familyMember is set only in initData, so the branch depends on whether the launching
            // intent carried EXTRA_DATA.
            if (familyMember == null) {
                addFamilyMember(name, phone, relation)
            } else {
                editFamilyMember(name, phone, relation)
            }
        }
    }

    override fun initData() {
        // Without the extra this yields null, which selects add mode for the labels and for
        // submission.
        familyMember = intent.getParcelableExtra(EXTRA_DATA)
        if (familyMember == null) {
            setTitle("新增家庭成员")
            viewBinding.tvHeadPortrait.text = "上传成员头像"
            viewBinding.tvSubmit.text = "新增"
        } else {
            setTitle("修改家庭成员")
            viewBinding.tvHeadPortrait.text = "修改成员头像"
            viewBinding.tvSubmit.text = "编辑"

            viewBinding.etName.setText(familyMember?.name)
            viewBinding.tvRelation.text = familyMember?.relation
            viewBinding.etPhone.setText(familyMember?.telephone)

            // Runs only when the member has a stored image; otherwise the view keeps its layout
            // default.
            familyMember?.image?.run {
                viewBinding.ivHeadPortrait.loadImage(
                    this,
                    placeholder = R.mipmap.icon_family_member_default,
                    circleCrop = true
                )
            }
        }
    }

    private fun addFamilyMember(name: String, phone: String, relation: String) {
        scopeDialog {
            // Everything after the await runs only if the request and throwLoadEnd complete
            // without throwing, so the screen stays open on failure.
            Put<ApiResponse<Nil>>("Data") {
                data0Put(user.relKey, name, relation, phone)
                image?.let { param("file", File(it)) }
            }.await().throwLoadEnd()

            setResult(RESULT_OK)
            finish()
        }
    }

    private fun editFamilyMember(name: String, phone: String, relation: String) {
        scopeDialog {
            Put<ApiResponse<Nil>>("Data") {
                // Same request as addFamilyMember but built with data1Put, which also takes the
                // existing member's key.
                data1Put(user.relKey, familyMember?.key ?: "", name, relation, phone)
                image?.let { param("file", File(it)) }
            }.await().throwLoadEnd()

            setResult(RESULT_OK)
            finish()
        }
    }

}
