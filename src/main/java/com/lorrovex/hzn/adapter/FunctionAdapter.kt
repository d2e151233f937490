/*
 * Grid adapter for function tiles that shows each tile's icon, title and unread badge. It switches
 * between launching a function and an edit mode. editModel sets the mode and redraws every row. In
 * edit mode a tap goes to onEditClickFunctionCallback instead of FunctionHelper.startFunction, the
 * badge is hidden, and the edit icon shows unless onAddedHome returns true.
 */
package com.lorrovex.hzn.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovex.hzn.R
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.utils.FunctionHelper

class FunctionAdapter(
  val hostContext: Context,
  val isHomeFunction: Boolean,
  var isEditeModel: Boolean = false
) : BaseQuickAdapter<FunctionInfor, BaseViewHolder>(R.layout.item_function), DraggableModule,
  OnItemClickListener {

  init {
    setOnItemClickListener(this)
  }

  fun editModel(edit: Boolean) {
    isEditeModel = edit
    notifyDataSetChanged()
  }

  var onEditClickFunctionCallback: ((FunctionInfor) -> Unit)? = null
  var onAddedHome: (FunctionInfor) -> Boolean = { false }

  override fun convert(holder: BaseViewHolder, item: FunctionInfor) {
    val icon = FunctionHelper.functionIcon(item)
    // An Int is set as a resource and a String goes through loadImage; any other icon type leaves
    // the recycled view's previous image in place.
    when (icon) {
      is Int -> {
        holder.setImageResource(R.id.iv_icon, icon)
      }
      is String -> {
        holder.getView<ImageView>(R.id.iv_icon).loadImage(icon, null, R.mipmap.func_link, null, null, null, null, null, true)
      }
    }
    holder.setText(R.id.tv_name, item.moduleTitle)
      .setText(R.id.tv_unread, if (item.unread > 99) "99+" else "${item.unread}")
      .setGone(R.id.tv_unread, item.unread == 0 || isEditeModel)

      .setImageResource(R.id.iv_home_edit, if (isHomeFunction) R.mipmap.icon_function_edit_remove else R.mipmap.icon_function_edit_add)
      .setGone(R.id.iv_home_edit, !isEditeModel || onAddedHome(item))
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = data[position]

    if (isEditeModel) {
      onEditClickFunctionCallback?.invoke(item)
      return
    }

    FunctionHelper.startFunction(hostContext, item)

  }
}
