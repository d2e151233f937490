/*
 * Shows one school security record passed in through the intent. For a leader user type, it also
 * lets the viewer remove or reject the record through Post calls to "Security". preInit must
 * succeed first, because it fills the lateinit record and the user type that initView reads. Both
 * remove and reject finish with RESULT_OK after showing the response message.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.view.View
import androidx.annotation.ColorRes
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

class SchoolSecurityRecordDetailsActivity : IBaseActivity<ActivitySchoolSecurityRecordDetailsBinding>() {

  companion object {

    /**
     * Intent key for the Parcelable record; the user type uses the literal key
     * "extra_security_user".
     */
    const val EXTRA_DATA = "extra_data"

  }

  private var securityUserType = ""

  /**
   * Assigned only in preInit, so reading it before preInit succeeds throws
   * UninitializedPropertyAccessException.
   */
  lateinit var securityRecord: SchoolSecurityRecord

  override fun preInit(): Boolean {
    // Both extras are required; if either is missing, a toast is shown and false is returned
    // before super.preInit, leaving securityRecord unassigned.
    intent.getParcelableExtra<SchoolSecurityRecord>(EXTRA_DATA).also {
      intent.getStringExtra("extra_security_user").also { type ->
        if (it == null || type == null) {
          "数据异常".toast()
          return false
        }
        securityRecord = it
        securityUserType = type
      }
    }
    return super.preInit()
  }

  override fun bindView() = ActivitySchoolSecurityRecordDetailsBinding.inflate(layoutInflater)

  override fun initView() {
    setTitle("记录详情")
    viewBinding.apply {
      // Only a leader gets the delete menu. On confirmation, security9 is posted with the user's
      // relKey and the record key inside scopeDialog, and the response passes through throwLoadEnd
      // before its message is shown.
      if (SecurityUser.UserType.isLeader(securityUserType)) {
        iTitle.titleMenu.visibility = View.VISIBLE
        iTitle.titleMenuImage.visibility = View.VISIBLE
        iTitle.titleMenuImage.setImageResource(R.mipmap.icon_title_delete)
        iTitle.titleMenu.setOnClickListener {
          AskPopup(this@SchoolSecurityRecordDetailsActivity).show("确定移除该记录？") {
            if (it) {
              scopeDialog {
                Post<ApiResponse<Nil>>("Security") {
                  security9(user.relKey, securityRecord.key)
                }.await().apply { throwLoadEnd() }.message.longToast()
                setResult(RESULT_OK)
                finish()
              }
            }
          }
        }
      }
      vIntegralContainer.isVisible = SecurityUser.UserType.isLeader(securityUserType)
      ivTeacherAvatar.loadImage(securityRecord.teacherImage, placeholder = R.mipmap.icon_default_user_circle, clipCircle = true)
      tvTeacherName.text = securityRecord.teacherName
      tvTitle.text = securityRecord.projectTitle

      // Zero and sign are judged separately. Zero comes from the parsed float, so unparsable text
      // also counts as 0, while negativity comes from a "-" in the raw string. "5" shows "+5" in
      // attendance_normal, "-3" shows "-3" in attendance_error, and "0" stays "0" in the view's
      // own color.
      val number = securityRecord.number.toFloatOrNull() ?: 0f
      val numberIsClear = number == 0f
      val numberIsNegative = securityRecord.number.contains("-")
      tvNumber.text = "${if (numberIsNegative.not() && numberIsClear.not()) "+" else ""}${securityRecord.number}"
      @ColorRes val numberColorId =
          if (numberIsNegative) {
            R.color.attendance_error
          } else {
            R.color.attendance_normal
          }
      if (numberIsClear.not()) {
        tvNumber.setTextColor(ContextCompat.getColor(this@SchoolSecurityRecordDetailsActivity, numberColorId))
      }

      val money = securityRecord.money.toFloatOrNull() ?: 0f
      val moneyIsClear = money == 0f
      val moneyIsNegative = securityRecord.money.contains("-")
      // Same rule as the number, written the other way round: "12.5" shows "+12.5".
      tvMoney.text = "${if (moneyIsNegative || moneyIsClear) "" else "+"}${securityRecord.money}"
      @ColorRes val moneyColorId =
          if (moneyIsNegative) {
            R.color.attendance_error
          } else {
            R.color.attendance_normal
          }
      if (moneyIsClear.not()) {
        tvMoney.setTextColor(ContextCompat.getColor(this@SchoolSecurityRecordDetailsActivity, moneyColorId))
      }

      tvSubmitTeacher.text = "提交人: ${securityRecord.userName}"
      tvDate.text = securityRecord.date
      etMome.setText(securityRecord.memo)
      tvState.also {
        it.text = securityRecord.stateText
        @ColorRes val colorId =
            if (securityRecord.stateId == "1") {
              R.color.attendance_normal
            } else {
              R.color.attendance_error
            }
        it.setTextColor(ContextCompat.getColor(this@SchoolSecurityRecordDetailsActivity, colorId))
      }
      ivSign.loadImage(securityRecord.sign, centerCrop = true)
      ivSign.setOnClickListener {
        showImage(listOf(securityRecord.sign).toTypedArray())
      }
      if (SecurityUser.UserType.isLeader(securityUserType)) {
        tvReject.visibility = View.VISIBLE
        // Rejecting is offered only while stateId is "1" and posts security8; otherwise the button
        // stays visible but disabled, relabelled and grayed.
        if (securityRecord.stateId == "1") {
          tvReject.setOnClickListener {
            AskPopup(this@SchoolSecurityRecordDetailsActivity).show("确定驳回该记录？") {
              if (it) {
                scopeDialog {
                  Post<ApiResponse<Nil>>("Security") {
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

      // Class and apartment items hide their image; buildAdapter also clears itemShowDelete on
      // each list it binds, students included.
      securityRecord.orgs.forEach { it.itemShowImage = false }
      rvClass.buildAdapter(securityRecord.orgs)
      securityRecord.aparts.forEach { it.itemShowImage = false }
      rvApart.buildAdapter(securityRecord.aparts)
      rvStudent.buildAdapter(securityRecord.students)
      rvImages.linear().setup {
        addType<String>(R.layout.item_school_security_record_images)
        onClick(R.id.v_container) {
          (models as? List<String>)?.also {
            if (it[modelPosition].isBlank()) {
              return@onClick
            }
            // only non-blank image paths are shown in the viewer
            showImage(it.filter { item -> item.isBlank().not() }, it.take(modelPosition).count { item -> item.isBlank().not() })
          }
        }
      }.models = securityRecord.images
      refreshAllRecyclerViewEmpty()
    }
  }

  override fun initData() {}

  /**
   * onEach clears itemShowDelete in place and returns the same list, which becomes the flex
   * adapter's models.
   */
  private fun RecyclerView.buildAdapter(data: List<SchoolSecurityRecord.IdName>) {
    flex().setup {
      addType<ItemFlexValue>(R.layout.item_flex_values)
    }.models = data.onEach { it.itemShowDelete = false }
  }

  /**
   * Each label is visible exactly when its record list is empty; the negated isNotEmpty for
   * students is the same test.
   */
  private fun refreshAllRecyclerViewEmpty() {
    viewBinding.apply {
      tvClassEmpty.isVisible = securityRecord.orgs.isEmpty()
      tvApartEmpty.isVisible = securityRecord.aparts.isEmpty()
      tvStudentEmpty.isVisible = securityRecord.students.isNotEmpty().not()
    }
  }

}
