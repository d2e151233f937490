/*
 * Picks one photo, shows it locally, sends it to FaceApi.search with the user's relKey, and fills
 * the result views with the matched person's photo, similarity, type, name and organisation. The
 * selected path in selectImage is shared by the picker, the preview tap and the result image pair.
 * Each query switches the state view to loading and clears the previous result before the request,
 * then shows either content or empty in the callback.
 */
package com.lorrovex.hzn.ui.activity

import com.lorrovex.hzn.databinding.ActivityFaceSearchBinding
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.FaceApi
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.extension.startSelectImage
import es.dmoral.toasty.Toasty
import java.io.File

class FaceSearchActivity : IBaseActivity<ActivityFaceSearchBinding>() {

    /**
     * Local path of the chosen photo; a blank value means nothing is selected, which the preview
     * tap checks.
     */
    private var selectImage: String = ""

    override fun bindView() = ActivityFaceSearchBinding.inflate(layoutInflater)

    override fun initView() {
        title = function?.moduleTitle ?: "人脸查询"

        viewBinding.state.showEmpty()

        viewBinding.tvSelect.setOnClickListener {
            // Reset before picking, so a cancelled pick leaves no path for the preview tap to
            // open.
            selectImage = ""
            startSelectImage(1) { selected, url, _ ->
                if (!selected || url.isEmpty()) {
                    return@startSelectImage
                }

                // Only the first returned path is used.
                selectImage = url[0]
                viewBinding.ivImage.loadImage(selectImage, isRound = true)
                viewBinding.ivQueryLocal.loadImage(selectImage, isCenterInside = true)

                queryUser(selectImage)
            }
        }

        viewBinding.ivImage.setOnClickListener {
            if (selectImage.isNotBlank()) {
                showImage(arrayOf(selectImage))
            }
        }
    }

    override fun initData() {

    }

    private fun queryUser(file: String) {
        viewBinding.state.showLoading()

        clearQuery()

        FaceApi.search(this, user.relKey, File(file), false) { resp ->
            val data = resp.data
            // A nonzero code or missing data counts as no match; code 1 gets an info toast and any
            // other an error toast, both falling back to default text when the message is blank.
            if (resp.code != 0 || data == null) {
                viewBinding.state.showEmpty()

                if (resp.code == 1) {
                    Toasty.info(this@FaceSearchActivity, resp.message.ifBlank { "识别失败" }).show()
                } else {
                    Toasty.error(this@FaceSearchActivity, resp.message.ifBlank { "识别失败" }).show()
                }

                return@search
            }

            viewBinding.state.showContent()

            viewBinding.ivQuery.loadImage(ApiConfig.getJoinImageAddress(data.key), isCenterInside = true)
            // A confidence of 87.26, for example, is shown as "相似度: 87.3%".
            viewBinding.tvQueryConfidence.text = "相似度: ${"%.1f".format(data.confidence)}%"
            // Any userType other than the two listed falls back to 未知.
            viewBinding.tvQueryType.text = when (data.userType) {
                "TEACHER" -> "教师"
                "STUDENT" -> "学生"
                else -> "未知"
            }
            viewBinding.tvQueryName.text = data.name
            viewBinding.tvQueryOrg.text = data.orgName

            // The local photo is at index 0 and the matched one at 1, so each tap opens the viewer
            // on its own image.
            val images = listOf(selectImage, ApiConfig.getJoinImageAddress(data.key))

            viewBinding.ivQueryLocal.setOnClickListener {
                showImage(images, 0)
            }

            viewBinding.ivQuery.setOnClickListener {
                showImage(images, 1)
            }
        }
    }

    /**
     * Replaces the listeners with no-ops and blanks the images and texts, so a stale result can't
     * be opened while a new query runs.
     */
    private fun clearQuery() {
        viewBinding.ivQueryLocal.setOnClickListener {}
        viewBinding.ivQueryLocal.setImageResource(0)

        viewBinding.ivQuery.setOnClickListener {}
        viewBinding.ivQuery.setImageResource(0)

        viewBinding.tvQueryConfidence.text = "相似度"
        viewBinding.tvQueryType.text = "未知"
        viewBinding.tvQueryName.text = ""
        viewBinding.tvQueryOrg.text = ""
    }

}
