/*
 * Builds a grid of image thumbnails in a RecyclerView, where one entry holding
 * IMAGE_PICKER_ADD_FLAG stands for an "add" tile rather than a real image path. The caller's list
 * is mutated in place and returned at once, but the grid itself is built inside post so the view's
 * width is known when tile sizes are computed. Tapping the add tile opens the picker and merges
 * its result into the list. The picker media are tracked so a later pick can replace the earlier
 * one. Tapping a real image previews it, and the delete button removes it and brings the add tile
 * back.
 */
package com.lorrovex.hzn.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.extension.dpInt
import com.lorrovex.hzn.ui.extension.setImageUrl
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.extension.startSelectImage
import com.lorrovex.hzn.ui.extension.toStringMedia
import com.luck.picture.lib.entity.LocalMedia
import kotlin.math.max

const val IMAGE_PICKER_ADD_FLAG = "IMAGE_PICKER_ADD_FLAG"

/**
 * Data-binding adapter for imagePickerUrl that swaps the sentinel for the add-icon resource and
 * loads any other value as an image URL.
 */
@androidx.databinding.BindingAdapter("imagePickerUrl")
fun ImageView.loadImagePickerUrl(source: String?) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    setImageUrl(
        this,
        if (source == IMAGE_PICKER_ADD_FLAG) R.mipmap.icon_image_picker_add else source
    )
}

/**
 * Unchecked cast; it holds as long as only String models are added, as this grid's addType
 * registers.
 */
private val BindingAdapter.stringModels: List<String>
    get() = models as List<String>

/**
 * The returned list is the caller's currentData and can still contain IMAGE_PICKER_ADD_FLAG, so
 * readers must filter it out.
 */
fun <HOST : LifecycleOwner> RecyclerView.imagePickerAdapter(
    host: HOST,
    modifyMode: Boolean,
    maxCount: Int = 9,
    spanCount: Int = -1,
    size: Int = -1,
    currentData: MutableList<String> = mutableListOf(),
    block: BindingAdapter.() -> Unit = {}
): List<String> {
    val images = currentData
    // The add tile is only offered while there is room, so a full list shows none.
    if (modifyMode && images.size < maxCount) {
        images.add(IMAGE_PICKER_ADD_FLAG)
    }
    // These are the picker entries from the last successful pick, passed back as the preselection
    // on the next pick.
    var imageMedias = mutableListOf<LocalMedia>()
    post {
        // Without an explicit span count, derive one from maxCount
        val realSpanCount = if (spanCount > 0) {
            spanCount
        } else {
            // For example, maxCount 9 gives 3 columns, 4 gives 2 and 8 gives 4.
            when {
                maxCount <= 3 -> maxCount
                maxCount == 4 -> 2
                maxCount == 8 -> 4
                else -> 3
            }
        }
        val realSize = if (size > 0) {
            size.dpInt
        } else {
            // The divisor is at least 3, so a 1080 px wide grid with 2 columns still gets 360 px
            // tiles minus 8 dp, not 540.
            width / max(3, realSpanCount) - 8.dpInt
        }
        val adapter = grid(realSpanCount).divider {
            setDrawable(R.drawable.item_image_picker_divider)
            orientation = DividerOrientation.GRID
            startVisible = true
            endVisible = true
        }.setup {
            onBind {
                // Forces each tile to a square of realSize.
                findView<ConstraintLayout>(R.id.v_container).run {
                    val params = layoutParams
                    params.width = realSize
                    params.height = realSize
                    layoutParams = params
                }
                findView<ImageView>(R.id.iv_delete).visibility =
                    if (modifyMode && getModel<String>() != IMAGE_PICKER_ADD_FLAG) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            addType<String>(R.layout.item_image_picker)
            onClick(R.id.v_container) {
                val path = getModel<String>()
                if (modifyMode && path == IMAGE_PICKER_ADD_FLAG) {
                    // The remaining quota excludes the add sentinel and counts earlier picks as
                    // available, since the picker receives them pre-selected.
                    val quota = maxCount - images.count { it != IMAGE_PICKER_ADD_FLAG } + imageMedias.size
                    host.startSelectImage(
                        maxSelectNum = quota,
                        selectedData = imageMedias
                    ) { isSuccess, data, selectData ->
                        if (isSuccess) {
                            // The add tile is appended only when fewer than quota images came
                            // back.
                            val real = if (data.size < quota) {
                                data.toMutableList()
                                    .apply {
                                        add(IMAGE_PICKER_ADD_FLAG)
                                    }
                            } else {
                                data
                            }
                            val flagIndex = images.indexOf(IMAGE_PICKER_ADD_FLAG)
                            if (flagIndex != -1) {
                                images.removeAt(flagIndex)
                            }
                            // Paths from the previous pick are dropped before the new result is
                            // added, so the new pick replaces the old one instead of stacking on
                            // it.
                            images.removeAll(imageMedias.toStringMedia())
                            images.addAll(real)
                            this@setup.notifyDataSetChanged()
                            imageMedias = selectData.toMutableList()
                        }
                    }
                } else {
                    // The sentinel is kept as the last entry, so modelPosition still indexes
                    // correctly into this filtered list.
                    val localImages = images.filter { it != IMAGE_PICKER_ADD_FLAG }
                    host.showImage(localImages, modelPosition)
                }
            }
            onClick(R.id.iv_delete) {
                val path = getModel<String>()
                images.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
                imageMedias.toStringMedia().indexOf(path).takeIf { it != -1 }?.run {
                    imageMedias.removeAt(this)
                }
                images.indexOf(path).takeIf { it != -1 }?.run {
                    images.removeAt(this)
                }
                // After any delete in modify mode, the add tile comes back if it was missing
                // because the list had been full.
                if (modifyMode && IMAGE_PICKER_ADD_FLAG !in stringModels) {
                    addModels(listOf(IMAGE_PICKER_ADD_FLAG))
                }
            }
        }
        adapter.models = images
        adapter.block()
    }
    return images
}
