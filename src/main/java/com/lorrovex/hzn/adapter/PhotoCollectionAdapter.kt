/*
 * Shows a mixed list of organization entries (CodeInfor) and user entries (TeaInfor) in one
 * RecyclerView, choosing the row layout from each item's runtime type. The host fills the list
 * with setData, shows or hides the selection checkboxes on every row with updateCheckMode, and
 * reads the ticked items back with loadCheckData. Each ischeck flag is stored on the data object
 * itself, so ticking a checkbox changes the objects held in the list that getModels returns. Row
 * taps, photo taps and the select-all state all go through the one registered
 * OnPhotoCollectionListener, which also supplies the folder for locally stored user photos.
 */
package com.lorrovex.hzn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.bean.TeaInfor
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.utils.GlideUtil
import java.io.File

class PhotoCollectionAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ORG = 0
        private const val VIEW_TYPE_USER = 1
    }

    /**
     * Holds CodeInfor and TeaInfor objects. Any other type still gets a row in the user layout,
     * but only the row click is bound and loadCheckData never returns it.
     */
    private val data = mutableListOf<Any>()
    private var isCheckMode = false
    private var onPhotoCollectionListener: OnPhotoCollectionListener? = null

    interface OnPhotoCollectionListener{
        fun onCheckedAll(isCheck: Boolean)
        fun onClickItemUserImage(position: Int, imageUrl: String)
        fun onClickItem(position: Int, data: Any, isCheckMode: Boolean)
        /**
         * Returns the folder that holds local user photos. When it returns null, user rows show
         * the default head portrait instead of a local file.
         */
        fun getImagePath(): String?
    }

    /**
     * Returns the backing list itself rather than a copy, so a later setData changes what the
     * caller already holds.
     */
    fun getModels(): List<Any> = data

    fun setOnPhotoCollectionListener(onPhotoCollectionListener: OnPhotoCollectionListener?) {
        this.onPhotoCollectionListener = onPhotoCollectionListener
    }

    fun setData(newData: List<Any>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
    /**
     * Redraws every row so the checkboxes appear or disappear. Flags already set on items are kept
     * in both directions.
     */
    fun updateCheckMode(isCheck: Boolean) {
        isCheckMode = isCheck
        notifyDataSetChanged()
    }
    /**
     * Keeps only the items whose flag is set, in list order.
     */
    fun loadCheckData(): List<Any> {
        return data.filter {
            when (it) {
                is CodeInfor -> it.ischeck!!
                is TeaInfor -> it.ischeck!!
                else -> false
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ORG inflates the user layout, including the -1 that
     * getItemViewType returns for unknown items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ORG) {
            OrgHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_collection_org, parent, false))
        } else {
            UserHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_collection_user, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is CodeInfor -> VIEW_TYPE_ORG
            is TeaInfor -> VIEW_TYPE_USER
            else -> -1
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click lambdas below capture this index and itemData, so they keep pointing at this
        // position until the row is bound again.
        val index = holder.bindingAdapterPosition
        val itemData = data[index]
        val container = holder.itemView
        // Fires in both modes. isCheckMode is read when the tap happens, while the index and item
        // are the ones captured at bind time.
        container.onClick {
            onPhotoCollectionListener?.onClickItem(index, itemData, isCheckMode)
        }
        if (itemData is CodeInfor && holder is OrgHolder) {
            holder.tvOrgName.text = itemData.codeAllName
            holder.tvUserCount.text = "${itemData.personcount} 人"
            if (isCheckMode) {
                holder.cbChecked.visibility = View.VISIBLE
                holder.cbChecked.isChecked = itemData.ischeck
                // Flips the item's own flag, rebinds that row so the checkbox shows the new value,
                // then reports the select-all state. Example: with two organizations where one is
                // already checked, ticking the other makes every item checked, so
                // onCheckedAll(true) is called.
                holder.cbChecked.setOnClickListener {
                    itemData.ischeck = !itemData.ischeck
                    notifyItemChanged(index)
                    onPhotoCollectionListener?.apply {
                        // "all checked" only when every item is a checked organization
                        if (data.all { it is CodeInfor && it.ischeck }) {
                            onCheckedAll(true)
                        }
                        else onCheckedAll(false)
                    }
                }
            } else {
                // Outside check mode the checkbox is only hidden, and the item's flag is left as
                // it was.
                holder.cbChecked.visibility = View.GONE
            }
        } else if (itemData is TeaInfor && holder is UserHolder) {
            holder.tvUserName.text = itemData.a01002
            GlideUtil.GetInstans().LoadPic_NoMemo(
                ApiConfig.getJoinImageAddress(itemData.JHXKEYA),
                context,
                holder.ivUserImageOnline
            )
            // Asked again on every bind. The online image always loads from JHXKEYA, while the
            // local image depends on this folder.
            val path = onPhotoCollectionListener?.getImagePath()
            if (path != null) {
                GlideUtil.GetInstans().LoadPic_NoMemo(
                    "${path}${File.separator}${itemData.a01002}#!#${itemData.JHXKEYA}.jpg",
                    context,
                    holder.ivUserImage
                )
            } else {
                holder.ivUserImage.setImageResource(R.mipmap.head_portrait)
            }
            if (isCheckMode) {
                holder.cbCheck.visibility = View.VISIBLE
                // In check mode the checkbox takes the place of the camera icon.
                holder.ivCameraImage.visibility = View.GONE
                holder.cbCheck.isChecked = itemData.ischeck
                holder.cbCheck.setOnClickListener {
                    itemData.ischeck = !itemData.ischeck
                    notifyItemChanged(index)
                    onPhotoCollectionListener?.apply {
                        // "all checked" only when every item is a checked user
                        if (data.all { it is TeaInfor && it.ischeck }) {
                            onCheckedAll(true)
                        }
                        else onCheckedAll(false)
                    }
                }
            } else {
                holder.cbCheck.visibility = View.GONE
                holder.ivCameraImage.visibility = View.VISIBLE
            }
            if (onPhotoCollectionListener != null) {
                holder.ivUserImageOnline.setOnClickListener {
                    onPhotoCollectionListener?.onClickItemUserImage(
                        index,
                        ApiConfig.getJoinImageAddress(itemData.JHXKEYA)
                    )
                }
                // Builds the path the same way as the load above, so the tap opens the same file
                // that was shown.
                holder.ivUserImage.setOnClickListener {
                    onPhotoCollectionListener?.onClickItemUserImage(
                        index,
                        "${path}${File.separator}${itemData.a01002}#!#${itemData.JHXKEYA}.jpg"
                    )
                }
            }
        }
    }

    class OrgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cbChecked: CheckBox = itemView.findViewById(R.id.cb_org_check)
        var tvOrgName: TextView = itemView.findViewById(R.id.tv_name)
        var tvUserCount: TextView = itemView.findViewById(R.id.tv_user_count)

        init {
            // Clears any checked-change listener. Selection is handled only by the click listener
            // set in onBindViewHolder, so setting isChecked while binding triggers no callback.
            cbChecked.setOnCheckedChangeListener(null)
        }
    }

    class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivUserImage: ImageView = itemView.findViewById(R.id.iv_user_image)
        var ivUserImageOnline: ImageView = itemView.findViewById(R.id.iv_user_image_online)
        var ivCameraImage: ImageView = itemView.findViewById(R.id.iv_camera)
        var cbCheck: CheckBox = itemView.findViewById(R.id.cb_check)
        var tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
    }
}
