/*
 * Collects a chosen family member, three coded health answers and one or two picked images, checks
 * them, and hands them back to the calling screen as Intent extras on the result. When the screen
 * starts, initData makes three requests that load the code lists for the flags "JKMLX", "YMJZQK"
 * and "JCLX". Each loaded list is cached in its field, and its first entry is preselected if
 * nothing is chosen yet. Tapping a code field opens a bottom popup built from the cached list, or
 * first fetches the list and then opens the popup. The title menu and the submit button both run
 * the same validation in submitFamilyData.
 */
package com.lorrovex.hzn.ui.activity.health

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityFunctionHealthStatisticsFamilyQrCodeBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.data2
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.activity.family.FamilyMember
import com.lorrovex.hzn.ui.activity.family.FamilyMemberActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.startSelectImage
import com.lorrovex.hzn.ui.popup.BottomMultistageDataPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

class HealthTemperatureFamilyQrCodeActivity : IBaseActivity<ActivityFunctionHealthStatisticsFamilyQrCodeBinding>() {

    /**
     * Keys under which submitFamilyData puts the result. EXTRA_NAME and EXTRA_USER carry the
     * member's name and image field, and the other keys carry the member key, the three codeALLID
     * values and the two local image paths.
     */
    companion object {
        const val EXTRA_KEY = "extra_key"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_USER = "extra_user"
        const val EXTRA_HEALTH_CODE_TYPE = "extra_health_code_type"
        const val EXTRA_VACCINATION_TYPE = "extra_vaccination_type"
        const val EXTRA_CONTACT_TYPE = "extra_contact_type"
        const val EXTRA_HEALTH_IMAGE = "extra_health_image"
        const val EXTRA_TOUCH_IMAGE = "extra_touch_image"
    }

    /**
     * The member picked in the popup. It stays null until the user taps a row other than the
     * trailing placeholder row.
     */
    private var nowPerson: FamilyMember? = null

    /**
     * Each list and selection pair works the same way. getCodeTypeData fills the list, and the
     * selection comes from either the popup or the first-entry default. Only the selection's
     * codeALLID goes into the result.
     */
    private var healthCodeTypeList: List<CodeBs>? = null //健康码类型
    private var healthCodeBs: CodeBs? = null
    private var vaccinationTypeList: List<CodeBs>? = null //是否接种疫苗
    private var vaccinationCodeBs: CodeBs? = null
    private var contactCodeTypeList: List<CodeBs>? = null //是否接触
    private var contactCodeBs: CodeBs? = null

    /**
     * Local paths returned by the image picker, where an empty string means nothing has been
     * picked. Submitting requires healthImagePath, while touchImagePath may stay empty.
     */
    private var healthImagePath = ""
    private var touchImagePath = ""


    override fun bindView(): ActivityFunctionHealthStatisticsFamilyQrCodeBinding {
        return ActivityFunctionHealthStatisticsFamilyQrCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("家庭成员健康码")
        showTitleTextMenu("添加") {
            submitFamilyData()
        }
        viewBinding.tvPerson.setOnClickListener {
            // The member list is fetched again on every tap using data2(user.relKey, user.teaKey).
            // A placeholder member with empty fields except its name is appended at the end. Even
            // with zero members, the popup still shows that one row.
            scopeDialog {
                val response = Post<ApiResponse<DataList<FamilyMember>>>("Data") {
                    data2(user.relKey, user.teaKey)
                }.await()
                val data = response.data.list.toMutableList()
                //前端逻辑写死 最后一个总是'编辑家庭成员'
                data.add(data.size, FamilyMember("", "", "编辑家庭成员", "", "", ""))
                BottomSheetPopup(this@HealthTemperatureFamilyQrCodeActivity).apply {
                    this.allData.addAll(data)
                    // showData gets a separate copy of the list, made by a Gson round trip, while
                    // allData keeps the original objects.
                    this.showData.addAll(cloneGson.fromJson(cloneGson.toJson(data),object :TypeToken<List<FamilyMember>>(){}.type))
                    this.viewBinding.tvTitle.text = "请选择家庭成员"
                    this.adapter.models = this.showData
                    adapter.onClick(R.id.v_container) {
                        dismiss()
                        val model = getModel<FamilyMember>()
                        // The placeholder always sits at index data.size - 1 because it was
                        // appended last. For example, with 3 members the list has size 4 and index
                        // 3 opens FamilyMemberActivity. In that case nowPerson keeps whatever
                        // value it had before.
                        if (modelPosition == data.size - 1) {
                            startActivity(FamilyMemberActivity::class)
                            return@onClick
                        }
                        nowPerson = model
                        this@HealthTemperatureFamilyQrCodeActivity.viewBinding.tvPerson.text = model.name
                    }
                    showPopupWindow()
                }
            }
        }
        viewBinding.tvHealthCodeType.setOnClickListener {
            showHealthCodeTypeDialog()
        }
        viewBinding.tvVaccination.setOnClickListener {
            showVaccinationTypeDialog()
        }
        viewBinding.tvContact.setOnClickListener {
            showContactCodeTypeDialog()
        }
        viewBinding.ivHealthCode.setOnClickListener {
            // Only the first picked path is kept. A failed or empty pick leaves the previous path
            // and image in place.
            startSelectImage { success, list, _ ->
                if (success && list.isNotEmpty()) {
                    healthImagePath = list.first()
                    viewBinding.ivHealthCode.loadImage(healthImagePath, skipMemoryCache = true)
                }
            }
        }
        viewBinding.ivTouchCode.setOnClickListener {
            startSelectImage { success, list, _ ->
                if (success && list.isNotEmpty()) {
                    touchImagePath = list.first()
                    viewBinding.ivTouchCode.loadImage(touchImagePath, skipMemoryCache = true)
                }
            }
        }
        viewBinding.tvSubmit.setOnClickListener {
            submitFamilyData()
        }
    }

    //jkmlx = 健康码类型
    //YMJZQK= 疫苗是否接种
    //JCLX= 是否接触
    override fun initData() {
        // These are three independent requests, each in its own scopeDialog. They can finish in
        // any order, and each one writes only the fields for its own flag.
        getCodeTypeData(false, "JKMLX")
        getCodeTypeData(false, "YMJZQK")
        getCodeTypeData(false, "JCLX")
    }

    /**
     *添加数据回显
     */
    private fun submitFamilyData() {
        // The checks run in this order: member, health code, vaccination, contact, health image.
        // The first failure shows a toast and returns, so no result is set. A member with an empty
        // key also counts as not chosen.
        if (nowPerson == null || nowPerson?.key == "") {
            toast("请选择家庭成员")
            return
        }
        if (healthCodeBs == null || healthCodeBs!!.codeALLID == "") {
            toast("请选择健康码类型")
            return
        }
        if (vaccinationCodeBs == null || vaccinationCodeBs!!.codeALLID == "") {
            toast("请选择是否接种疫苗")
            return
        }
        if (contactCodeBs == null || contactCodeBs!!.codeALLID == "") {
            toast("请选择接触情况")
            return
        }
        if (StringUtils.isEmpty(healthImagePath)) {
            toast("请上传健康码图片")
            return
        }


        val data = Intent().apply {
            putExtra(EXTRA_KEY, nowPerson!!.key)
            putExtra(EXTRA_HEALTH_CODE_TYPE, healthCodeBs!!.codeALLID)
            putExtra(EXTRA_VACCINATION_TYPE, vaccinationCodeBs!!.codeALLID)
            putExtra(EXTRA_CONTACT_TYPE, contactCodeBs!!.codeALLID)
            putExtra(EXTRA_HEALTH_IMAGE, healthImagePath)
            putExtra(EXTRA_TOUCH_IMAGE, touchImagePath)
            putExtra(EXTRA_NAME, nowPerson!!.name)
            putExtra(EXTRA_USER, nowPerson!!.image)
        }
        // The result has to be set before the screen closes, and onBackPressed is what closes it
        // here.
        setResult(Activity.RESULT_OK, data)
        onBackPressed()

    }

    //jkmlx = 健康码类型
    //YMJZQK= 疫苗是否接种
    //JCLX= 是否接触
    private fun getCodeTypeData(isShowDialog: Boolean, codeFlag: String) {
        // The request sends data0(user.relKey, codeFlag, ""). The response is passed to
        // throwLoadEnd before its list is read.
        scopeDialog {
            val body = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, codeFlag, "")
            }.await()
            body.throwLoadEnd()
            when (codeFlag) {
                "JKMLX" -> {
                    healthCodeTypeList = body.data.list
                    // When the call came from a popup request (isShowDialog true), the popup opens
                    // right after loading. Otherwise the first entry becomes the default, but only
                    // while no selection exists, so a late response cannot replace a choice the
                    // user already made. Only the health code branch also recolors its text.
                    if (isShowDialog) showHealthCodeTypeDialog() else if (healthCodeBs == null) {
                        if (!healthCodeTypeList.isNullOrEmpty()) {
                            healthCodeBs = healthCodeTypeList!![0]
                            viewBinding.tvHealthCodeType.text = healthCodeBs?.codeAllName
                            setQrCodeTypeTextColor(healthCodeBs?.codeALLID ?: "")
                        }
                    }
                }
                "YMJZQK" -> {
                    vaccinationTypeList = body.data.list
                    if (isShowDialog) showVaccinationTypeDialog() else if (vaccinationCodeBs == null) {
                        if (!vaccinationTypeList.isNullOrEmpty()) {
                            vaccinationCodeBs = vaccinationTypeList!![0]
                            viewBinding.tvVaccination.text = vaccinationCodeBs?.codeAllName
                        }
                    }
                }
                "JCLX" -> {
                    contactCodeTypeList = body.data.list
                    if (isShowDialog) showContactCodeTypeDialog() else if (contactCodeBs == null) {
                        if (!contactCodeTypeList.isNullOrEmpty()) {
                            contactCodeBs = contactCodeTypeList!![0]
                            viewBinding.tvContact.text = contactCodeBs?.codeAllName
                        }
                    }
                }
                else -> toast("未支持类型: $codeFlag")
            }
        }
    }

    fun showHealthCodeTypeDialog() {
        // A null or empty cache triggers getCodeTypeData(true, "JKMLX"), which stores the list and
        // then calls this method again to open the popup.
        if (healthCodeTypeList.isNullOrEmpty()) return getCodeTypeData(true, "JKMLX")
        // The callback stores the picked code, shows its name, and recolors the text for its
        // codeALLID, the same way the first-entry default does.
        BottomMultistageDataPopup(this).show("请选择健康码类型", healthCodeTypeList!!) { codeBs ->
            healthCodeBs = codeBs
            viewBinding.tvHealthCodeType.text = healthCodeBs?.codeAllName
            setQrCodeTypeTextColor(healthCodeBs?.codeALLID ?: "")
        }
    }


    fun showVaccinationTypeDialog() {
        // Same pattern as the health code popup, but the vaccination field's text color is never
        // changed.
        if (vaccinationTypeList.isNullOrEmpty()) return getCodeTypeData(true, "YMJZQK")
        BottomMultistageDataPopup(this).show("请选择疫苗接种情况", vaccinationTypeList!!) { codeBs ->
            vaccinationCodeBs = codeBs
            viewBinding.tvVaccination.text = vaccinationCodeBs?.codeAllName
        }
    }

    fun showContactCodeTypeDialog() {
        // Same pattern for the contact field. The picked code is stored and its name is shown,
        // with no recoloring.
        if (contactCodeTypeList.isNullOrEmpty()) return getCodeTypeData(true, "JCLX")
        BottomMultistageDataPopup(this).show("请选择接触类型", contactCodeTypeList!!) { codeBs ->
            contactCodeBs = codeBs
            viewBinding.tvContact.text = contactCodeBs?.codeAllName
        }
    }

    fun setQrCodeTypeTextColor(type: String) {
        // Maps the codes "01" to "05" to five text colors. Any other value falls back to the same
        // color as "01", including the empty string passed when the selection's codeALLID is null.
        when (type) {
            "01" -> {
                viewBinding.tvHealthCodeType.setTextColor(Color.parseColor("#349C1F"))
            }
            "02" -> {
                viewBinding.tvHealthCodeType.setTextColor(Color.parseColor("#DC9309"))
            }
            "03" -> {
                viewBinding.tvHealthCodeType.setTextColor(Color.parseColor("#CA641C"))
            }
            "04" -> {
                viewBinding.tvHealthCodeType.setTextColor(Color.parseColor("#AD0504"))
            }
            "05" -> {
                viewBinding.tvHealthCodeType.setTextColor(Color.parseColor("#990DA2"))
            }
            else -> viewBinding.tvHealthCodeType.setTextColor(Color.parseColor("#349C1F"))
        }
    }

}
