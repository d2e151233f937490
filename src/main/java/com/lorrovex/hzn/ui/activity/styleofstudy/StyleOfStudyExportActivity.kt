/*
 * Lets the user pick a start and end date, then exports data for that range. A POST asks the
 * server to build a file, and the returned path is downloaded into external cache and offered for
 * sharing. Chosen timestamps are kept in two fields that preselect the pickers when reopened,
 * while the export reads the dates back from the text views. A dialog stays up from the request
 * until the coroutine finishes or fails.
 */
package com.lorrovex.hzn.ui.activity.styleofstudy

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.drake.tooltip.dialog.BubbleDialog
import com.lorrovex.hzn.databinding.ActivityStyleOfStudyExportBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.learnWind3
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.shareFile
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import java.io.File

class StyleOfStudyExportActivity : IBaseActivity<ActivityStyleOfStudyExportBinding>() {

    /**
     * Timestamp of the last chosen start date, passed back as the picker's default; stays -1 until
     * a date is picked.
     */
    private var cacheStartTime = -1L

    private var cacheEndTime = -1L

    override fun bindView(): ActivityStyleOfStudyExportBinding {
        return ActivityStyleOfStudyExportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("导出学风数据")


        with(viewBinding) {
            tvStartTime.setOnClickListener {
                // The callback gives the date formatted as yyyy-MM-dd, which becomes the label
                // text the export later sends, plus its timestamp.
                showDateTimePicker(title = "开始日期", defTime = cacheStartTime, pattern = "yyyy-MM-dd", mode = DateTimePickMode.DATE_MODE) { time, timestamp ->
                    cacheStartTime = timestamp
                    tvStartTime.text = time
                    initData()
                }
            }

            tvEndTime.setOnClickListener {
                showDateTimePicker(title = "结束日期", defTime = cacheEndTime, pattern = "yyyy-MM-dd", mode = DateTimePickMode.DATE_MODE) { time, timestamp ->
                    cacheEndTime = timestamp
                    tvEndTime.text = time
                    initData()
                }
            }

            tvExport.setOnClickListener {
                // Dates come from the labels, not the cached timestamps, so the strings sent are
                // exactly what the pickers displayed.
                val start = viewBinding.tvStartTime.text.toString()
                val end = viewBinding.tvEndTime.text.toString()

                if (start.isBlank()) {
                    "请选择导出开始日期".toast()
                    return@setOnClickListener
                }

                if (end.isBlank()) {
                    "请选择导出结束日期".toast()
                    return@setOnClickListener
                }

                export(start, end)
            }
        }
    }

    private fun export(start: String, end: String) {
        // Created outside the coroutine so the progress listener can retitle it and the finally
        // block can dismiss it.
        val dialog = BubbleDialog(this, "请稍等")
            .apply { show() }

        scopeNetLife {
            // The server returns the path of the generated file, which is then downloaded
            val res = Post<ApiResponse<String>>("LearnWind") {
                learnWind3(user.relKey, start, end)
            }.await()
            // If this throws, the download and share are skipped and finally still closes the
            // dialog.
            res.throwLoadEnd()

            val file = Get<File>(res.data) {
                // When externalCacheDir is null, the download directory is left unset.
                externalCacheDir?.let { setDownloadDir(it) }
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        dialog.updateTitle("下载中 ${p.progress()}%")
                    }
                })
            }.await()

            "导出成功".toast()

            shareFile(file)

        }.finally {
            // Runs whether the scope completes or throws.
            dialog.dismiss()
        }


    }

    override fun initData() {

    }
}
