/*
 * preInit takes the record and the user type from the Intent, and initView fills the shared
 * record-details layout from them. No request loads data. Leaders alone get two actions: delete,
 * which posts security9, and reject, which posts security8. Both go to the ClassQuantification
 * service inside scopeDialog and, after the reply, set RESULT_OK and finish. The class, apartment
 * and student lists share the flex adapter built by buildAdapter, and the images use a linear list
 * with tap-to-view.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityRecordDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.request.security8
import com.lorrovex.hzn.network.bean.request.security9
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.flex
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.popup.AskPopup

/**
 * 班级量化-记录详情. Opened by ClassQuantificationRecordActivity with the record ("extra_data") and
 * the user type ("extra_security_user"); RESULT_OK after a delete or reject makes the list reload.
 * Same screen as SchoolSecurityRecordDetailsActivity, sent to the ClassQuantification service and
 * with the class-quantification leader check.
 */
class ClassQuantificationRecordDetailsActivity : IBaseActivity<ActivitySchoolSecurityRecordDetailsBinding>() {

    /**
     * Set in preInit and read only by the leader check in initView.
     */
    private var securityUserType = ""

    /**
     * lateinit, so a read before preInit assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var securityRecord: SchoolSecurityRecord

    override fun preInit(): Boolean {
        val record = intent.getParcelableExtra<SchoolSecurityRecord>("extra_data")
        val type = intent.getStringExtra("extra_security_user")
        // If either extra is missing, this returns false before super.preInit(), and
        // securityRecord stays unassigned.
        if (record == null || type == null) {
            toast("数据异常")
            return false
        }
        securityRecord = record
        securityUserType = type
        return super.preInit()
    }

    override fun bindView() = ActivitySchoolSecurityRecordDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("记录详情")
        // Computed once. It decides the delete menu, the integral block and the reject button, so
        // a non-leader gets a read-only page.
        val isLeader = SecurityUser.UserType.isClassQuantificationLeader(securityUserType)
        viewBinding.apply {
            if (isLeader) {
                iTitle.titleMenu.visibility = View.VISIBLE
                iTitle.titleMenuImage.visibility = View.VISIBLE
                iTitle.titleMenuImage.setImageResource(R.mipmap.icon_title_delete)
                iTitle.titleMenu.setOnClickListener {
                    AskPopup(this@ClassQuantificationRecordDetailsActivity).show("确定移除该记录？") {
                        if (it) {
                            // If the call inside the scope throws, including from throwLoadEnd,
                            // the toast, setResult and finish are skipped and the page stays open.
                            scopeDialog {
                                Post<ApiResponse<Nil>>("ClassQuantification") {
                                    security9(user.relKey, securityRecord.key)
                                }.await().apply { throwLoadEnd() }.message.longToast()
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }
                }
            }
            // The integral figures are shown to leaders only.
            vIntegralContainer.isVisible = isLeader
            ivTeacherAvatar.loadImage(securityRecord.teacherImage, placeholder = R.mipmap.icon_default_user_circle, clipCircle = true)
            tvTeacherName.text = securityRecord.teacherName
            tvTitle.text = securityRecord.projectTitle
            showSigned(tvNumber, securityRecord.number)
            showSigned(tvMoney, securityRecord.money)
            tvSubmitTeacher.text = "提交人: ${securityRecord.userName}"
            tvDate.text = securityRecord.date
            etMome.setText(securityRecord.memo)
            tvState.text = securityRecord.stateText
            // Only stateId "1" gets the normal colour. Every other value, empty included, gets the
            // error colour.
            tvState.setTextColor(
                ContextCompat.getColor(
                    this@ClassQuantificationRecordDetailsActivity,
                    if (securityRecord.stateId == "1") R.color.attendance_normal else R.color.attendance_error
                )
            )
            ivSign.loadImage(securityRecord.sign, centerCrop = true)
            // The tap shows the signature alone as a one-item list in the image viewer.
            ivSign.setOnClickListener {
                showImage(listOf(securityRecord.sign))
            }
            if (isLeader) {
                tvReject.visibility = View.VISIBLE
                // Reject is clickable only while stateId is "1". Any other state shows a disabled
                // grey button with the revoked text instead.
                if (securityRecord.stateId == "1") {
                    tvReject.setOnClickListener {
                        AskPopup(this@ClassQuantificationRecordDetailsActivity).show("确定驳回该记录？") {
                            if (it) {
                                scopeDialog {
                                    Post<ApiResponse<Nil>>("ClassQuantification") {
                                        security8(user.relKey, securityRecord.key)
                                    }.await().apply { throwLoadEnd() }.message.longToast()
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        }
                    }
                } else {
                    tvReject.text = "记录已撤销"
                    tvReject.isEnabled = false
                    tvReject.setBackgroundResource(R.drawable.bg_round_gray_24_drak)
                }
            } else {
                tvReject.visibility = View.GONE
            }

            // The image marker is switched off on the class and apartment items themselves, in
            // place. Students keep whatever itemShowImage they came with.
            securityRecord.orgs.forEach { it.itemShowImage = false }
            rvClass.buildAdapter(securityRecord.orgs)
            securityRecord.aparts.forEach { it.itemShowImage = false }
            rvApart.buildAdapter(securityRecord.aparts)
            rvStudent.buildAdapter(securityRecord.students)
            rvImages.linear().setup {
                addType<String>(R.layout.item_school_security_record_images)
                // Blank entries still take a row but do nothing when tapped. The viewer gets only
                // the non-blank images, so the start index counts the non-blank entries before the
                // tapped one. Example: with images [a, "", b], a tap on position 2 opens [a, b] at
                // index 1.
                onClick(R.id.v_container) {
                    val images = securityRecord.images
                    if (images[modelPosition].isBlank()) return@onClick
                    showImage(images.filter { item -> item.isNotBlank() }, images.take(modelPosition).count { item -> item.isNotBlank() })
                }
            }.models = securityRecord.images
            tvClassEmpty.isVisible = securityRecord.orgs.isEmpty()
            tvApartEmpty.isVisible = securityRecord.aparts.isEmpty()
            tvStudentEmpty.isVisible = securityRecord.students.isEmpty()
        }
    }

    /**
     * Nothing to load, because everything shown comes from the Intent extras.
     */
    override fun initData() {}

    /**
     * "+" before positive values; negative values in the error colour, positive in the normal one,
     * zero (or text that is no number) keeps the layout's colour.
     */
    private fun showSigned(view: android.widget.TextView, value: String) {
        // The number is parsed only to detect zero, while the sign is read from the text itself.
        // Example: "3" becomes "+3" in the normal colour, and "-2" stays "-2" in the error colour.
        // "0.0" and "abc" keep their text and the layout's colour.
        val isZero = (value.toFloatOrNull() ?: 0f) == 0f
        val isNegative = value.contains("-")
        view.text = "${if (isNegative || isZero) "" else "+"}$value"
        if (!isZero) {
            view.setTextColor(
                ContextCompat.getColor(this, if (isNegative) R.color.attendance_error else R.color.attendance_normal)
            )
        }
    }

    /**
     * All three flex lists use this. onEach returns the same list after marking every item
     * non-deletable in place, so the record's own items are changed.
     */
    private fun RecyclerView.buildAdapter(data: List<SchoolSecurityRecord.IdName>) {
        flex().setup {
            addType<ItemFlexValue>(R.layout.item_flex_values)
        }.models = data.onEach { it.itemShowDelete = false }
    }
}
