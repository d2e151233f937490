/*
 * Binds family members into a grid list that starts with one sentinel entry, ADD_BEAN, which shows
 * as an add button with no name and no delete icon. Real members show their localName and avatar
 * with a delete icon, and clean resets the list to just the sentinel.
 */
package com.lorrovex.hzn.ui.activity.health

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.extension.loadImage

/** 家庭管理：家庭成员列表 */
class HealthStatisticsFamilyMemberAdapter : BaseQuickAdapter<HealthStatisticsFamilyMember, BaseViewHolder>(R.layout.item_health_statistics_family_member) {

    init {
        setNewInstance(arrayListOf(ADD_BEAN))
    }

    override fun convert(holder: BaseViewHolder, item: HealthStatisticsFamilyMember) {
        // The add entry is recognised by its key alone.
        if (item.key == ADD_TYPE) {
            holder.setGone(R.id.ivDel, true)
            holder.setText(R.id.tvName, "")
            holder.setImageResource(R.id.ivImage, R.mipmap.icon_add_circular)
        } else {
            holder.setGone(R.id.ivDel, false)
            holder.setText(R.id.tvName, item.localName)
            // A blank localImage shows the default avatar at once. A non-blank one that fails to
            // load falls back to the same drawable.
            if (item.localImage.isBlank()) {
                holder.setImageResource(R.id.ivImage, R.mipmap.icon_family_member_default)
            } else {
                holder.getView<ImageView>(R.id.ivImage).loadImage(item.localImage, error = R.mipmap.icon_family_member_default, hasError = true)
            }
        }
    }

    /**
     * Empties the rows, then sets a new list holding only ADD_BEAN, so the add button stays after
     * a reset.
     */
    fun clean() {
        data.clear()
        setNewInstance(arrayListOf(ADD_BEAN))
        notifyDataSetChanged()
    }

    companion object {
        const val ADD_TYPE = "type_add"
        /**
         * Every field except the key is an empty string.
         */
        val ADD_BEAN = HealthStatisticsFamilyMember(ADD_TYPE, "", "", "", "", "", "", "")
    }
}
