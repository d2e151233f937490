package com.lorrovex.hzn.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import com.lorrovex.hzn.databinding.ActivityAboutBinding
import com.lorrovex.hzn.mp.ManageProperty
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import java.util.Calendar

class AboutActivity : IBaseActivity<ActivityAboutBinding>() {

  override val darkModeBar = true

  override fun bindView(): ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)

  @SuppressLint("SetTextI18n")
  override fun initView() {
    viewBinding.tvIcpBeian.run {
      this.text = if (ManageProperty.isManage) "黔ICP备14003456号-6A" else "黔ICP备14003456号-8A"
      this.onClick {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn")))
      }
    }
    viewBinding.tvCopyright.run {
      // Only the literal token [Year] in the layout text is replaced, so the year shown follows
      // the device clock.
      this.text = this.text.toString()
        .replace("[Year]", Calendar.getInstance().get(Calendar.YEAR).toString())
    }
    viewBinding.tvVersion.text = " 5.19.12(238)"
  }

  override fun initData() {

  }
}
