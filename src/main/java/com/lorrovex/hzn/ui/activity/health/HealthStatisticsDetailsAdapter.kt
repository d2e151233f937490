/*
 * Binds HealthStatisticsDetails records into rows of a paged list that has load-more turned on.
 * For each row, convert writes labelled text fields, loads up to three images and picks a
 * family-member hint from the members list. It then drives a progress bar and text colors from the
 * parsed temperature.
 */
package com.lorrovex.hzn.ui.activity.health

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.extension.loadImage

class HealthStatisticsDetailsAdapter : BaseQuickAdapter<HealthStatisticsDetails, BaseViewHolder>(
    R.layout.item_health_statistics_details
), LoadMoreModule {

    /**
     * Enables the load-more feature as soon as the adapter is built.
     */
    init {
        loadMoreModule.isEnableLoadMore = true
    }

    override fun convert(holder: BaseViewHolder, item: HealthStatisticsDetails) {
        holder.setText(R.id.tv_date, item.date)
            .setText(R.id.tv_temperature, "${item.temperature} ℃")
            .setText(R.id.tv_check, item.check)
            .setText(R.id.tv_health, "健康状态：" + item.health)
            .setText(R.id.tv_vaccines, "疫苗接种情况：" + item.vaccines)
            .setText(R.id.tv_touch, "接触史：" + item.touch)
            .setText(R.id.tv_memo, "备注：${item.memo}")

        // When healthImage is blank, this falls back to tempImage.
        holder.getView<ImageView>(R.id.ivHealthImage).loadImage(
            item.healthImage.ifBlank { item.tempImage },
            isCrossFade = true
        )
        // Visibility is set in both branches because rows are reused. A row that once hid its
        // travel image must show it again for the next item.
        holder.getView<ImageView>(R.id.ivTravelImage).apply {
            if (item.travelImage.isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                loadImage(item.travelImage, isCrossFade = true)
            }
        }
        holder.getView<ImageView>(R.id.ivTouchImage)
            .loadImage(item.touchImage, isCrossFade = true)

        // The row is always shown. Only its text changes, depending on whether any members were
        // uploaded.
        holder.setText(
            R.id.tvMemberOfFamily, if (item.members.isEmpty()) {
                "未上传家庭成员信息"
            } else "查看家庭成员信息"
        )

        // The progress uses the temperature truncated to an Int, so "37.8" sets 37 and unparsable
        // text sets 0. Both text colors come from that same parsed value. Any exception in this
        // block is caught and ignored.
        try {
            holder.getView<ProgressBar>(R.id.pb_temperature).progress =
                item.getTemperatureDouble().toInt()
            holder.setTextColor(
                R.id.tv_temperature,
                TemperatureColorHelper.getTemperatureColor(context, item.getTemperatureDouble())
            )
            holder.setTextColor(
                R.id.tv_check,
                TemperatureColorHelper.getTemperatureColor(context, item.getTemperatureDouble())
            )
        } catch (e: Exception) {
        }
    }
}
