/*
 * Lists home notices with their title, content and a friendly time, and opens a notice detail
 * screen on tap. The tap handler copies the tapped notice into a NewNoticeInfor. It passes that
 * copy, with the function record found under OFF_TZXX, to NoticesDeailsActivity. If no record is
 * found, it shows a toast instead of opening the screen.
 */
package com.lorrovex.hzn.adapter

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.NoticesDeailsActivity
import com.lorrovex.hzn.bean.NewNoticeInfor
import com.lorrovex.hzn.gen.DBFunctions
import com.lorrovex.hzn.network.bean.response.NoticeList

class HomeNoticeAdapter(private val fragment: Fragment) :
  BaseQuickAdapter<NoticeList.Notice, BaseViewHolder>(R.layout.item_home_notice),
  OnItemClickListener {

  init {
    setOnItemClickListener(this)
  }

  override fun convert(holder: BaseViewHolder, item: NoticeList.Notice) {
    holder.setText(R.id.tv_title, item.title)
      .setText(R.id.tv_content, item.content)
      .setText(R.id.tv_time, runCatching {
        TimeUtils.getFriendlyTimeSpanByNow(
          item.time,
          TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        )
      }.getOrDefault(item.time))
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val notice = data[position]
    val functionInfor = DBFunctions.find("OFF_TZXX")
    // The notice is copied field by field because the extras carry NewNoticeInfor rather than
    // NoticeList.Notice.
    val noticeInfor = NewNoticeInfor(
      key = notice.key,
      title = notice.title,
      content = notice.content,
      time = notice.time,
      name = notice.name,
      state = notice.state,
      stateText = notice.stateText,
      signInfo = notice.signInfo,
      headImage = notice.headImage,
      images = notice.images,
      url = notice.url,
      signed = notice.signed,
      unsign = notice.unsign,
      noticeImages = notice.noticeImages,
      signTime = notice.signTime,
      approve = notice.approve,
      recives = notice.recives
    )
    functionInfor?.let {
      val intent = Intent(context, NoticesDeailsActivity::class.java)
        .apply {
          putExtra("unreadnum", 0)
          putExtra("uri", notice.url)
          putExtra("html", notice.content)
          putExtra("func", it)
          putExtra("infor", noticeInfor)
          putExtra("type", "show")
        }
      fragment.startActivity(intent)
    } ?: toast("通知数据同步中...")

  }
}
