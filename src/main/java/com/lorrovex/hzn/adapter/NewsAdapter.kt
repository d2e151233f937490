/*
 * BaseQuickAdapter for news article rows with load-more support, and it acts as its own item click
 * handler. convert fills the text fields and loads an image whose URL is built from the article
 * key; tapping the image opens it in a viewer. A row tap raises the shown view count on the
 * device, refreshes that row, opens WebViewActivity with the article URL and then posts an
 * "Article" request for the current user.
 */
package com.lorrovex.hzn.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.WebViewActivity
import com.lorrovex.hzn.bean.NewsData
import com.lorrovex.hzn.network.bean.request.article3
import com.lorrovex.hzn.ui.adapter.loadImagePickerUrl
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.utils.GetUser
import com.lorrovex.hzn.utils.HtmlHelper

class NewsAdapter(val fragment: Fragment) :
    BaseQuickAdapter<NewsData.ArticlesBean, BaseViewHolder>(R.layout.item_news), LoadMoreModule,
    OnItemClickListener {
    init {

        // Without this call onItemClick would never run for row taps.
        this.setOnItemClickListener(this)

    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewsData.ArticlesBean) {
        with(holder) {
            setText(R.id.tvAuthor, item.writer)
                .setText(R.id.tvDateTime, item.time)
                .setText(R.id.tvNewsTitle, item.title)
                .setText(R.id.tvNewsType, item.typeText)
                .setText(
                    R.id.tvNewsContent,
                    if (item.planText.isEmpty()) {
                        item.title
                    } else {
                        HtmlHelper.delHtmlTag(item.planText)
                    }
                )
                .setText(R.id.tvReadCount, item.viewCount)
                .setGone(
                    R.id.tvGoodCount, true
                )
        }.getView<ImageView>(R.id.ivImage).run {
            // The same URL is used for the thumbnail and for the full-screen viewer.
            val ss = "https://image.newsapp.example/DataImages/${item.key}.jpg"
            loadImagePickerUrl(ss)
            setOnClickListener {
                fragment.showImage(arrayOf(ss))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val receiver: NewsData.ArticlesBean = data[position]
        try {
            with(receiver) {
                // A blank count counts as "0", so "" becomes "1" and "41" becomes "42". A count
                // that is not a number throws inside toInt, the catch leaves it unchanged and the
                // row is not refreshed, but the page still opens.
                val viewCount =
                    (if (viewCount.isBlank()) "0" else viewCount)
                val temp = viewCount!!.toInt() + 1
                this.viewCount = temp.toString()
            }
            // The refresh is posted so it runs after the current click dispatch finishes.
            recyclerView.post { notifyItemChanged(position) }
        } catch (e: Exception) {
        }
        context.startActivity(
            Intent(
                context,
                WebViewActivity::class.java
            ).putExtra("name", receiver.title).putExtra("uri", receiver.url)
        )
        // runCatching only covers exceptions thrown while scopeNet is being called; the request
        // itself runs later inside that scope.
        runCatching {
            scopeNet {
                // The request body comes from article3 with the signed-in user's relKey and the
                // article's enterprise and key.
                Post<String>("Article") {
                    article3(
                        relKey = GetUser.getinstans().getuserinfor().relKey,
                        enterprise = receiver.enterprise,
                        key = receiver.key
                    )
                }.await()
            }
        }
    }

}
