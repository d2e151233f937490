/*
 * preInit takes the batch. initData then loads its questions with answer7 and builds page 0 as the
 * confirm page, plus one AnswerInProgressFragment per question. Only after that does it schedule
 * the photo marks and start location and the front camera, each when the batch asks for it. Pages
 * move only through viewModel.currentPage. nextAnswer submits the current question before
 * advancing, and on the last question it calls complete. The view model's countdown relabels the
 * button, fires the due photos, and finishes the batch when time ends. complete uploads the
 * address, coordinates and saved photos with answer3Put. isCompleted keeps it from running twice
 * and is cleared again if the upload fails.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.answer

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityDailyAnswerBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.answer3Put
import com.lorrovex.hzn.network.bean.request.answer7
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import com.lorrovex.hzn.network.bean.response.DailyAnswerResponse
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.createFragmentAdapter
import com.lorrovex.hzn.ui.extension.recentlyAddress
import com.lorrovex.hzn.ui.extension.requestLocalPosition
import com.lorrovex.hzn.ui.extension.requestLocalPositionHandlerActivityResult
import com.lorrovex.hzn.ui.fragment.dailyasnswer.AnswerConfirmStartFragment
import com.lorrovex.hzn.ui.fragment.dailyasnswer.AnswerInProgressFragment
import com.lorrovex.hzn.utils.PermissionHelper
import kotlinx.coroutines.launch
import java.io.File

/**
 * 每日一答答题：第 0 页为开始确认，其后每题一页；答完最后一题或时间到后提交整批（位置与抓拍图片）。
 */
class DailyAnswerActivity : IBaseActivity<ActivityDailyAnswerBinding>() {

    companion object {
        const val EXTRA_ANSWER_BATCH = "extra_answer_batch"
    }

    /**
     * Holds the page, timer, location and capture-schedule state that this activity observes.
     */
    private val viewModel: DailyAnswerViewModel by viewModels()

    private lateinit var answerBatch: DailyAnswerBatch
    /**
     * Page i is fragments[i]. Question k, counted from 0, is therefore page k + 1, and page 0 is
     * the confirm page.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Holds only photos that were saved successfully. capture() stops adding once imgCount is
     * reached.
     */
    private val captureFiles = mutableListOf<File>()
    /**
     * Stays null until the camera is bound. capture() does nothing while it is null, so no photos
     * are taken without the camera.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set when complete starts, because both the last answer and the timer end can trigger a
     * submit.
     */
    private var isCompleted = false

    override fun bindView() = ActivityDailyAnswerBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        // If the batch is missing, the screen finishes and preInit returns false before
        // super.preInit().
        answerBatch = intent?.getParcelableExtra(EXTRA_ANSWER_BATCH) ?: run {
            toast("题目批次数据异常")
            finish()
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        setTitle(answerBatch.title)
        // Swiping is off, so the pager moves only when currentPage changes.
        viewBinding.vpContainer.isUserInputEnabled = false
        viewBinding.vAnswerControl.isVisible = false
        viewBinding.tvAddress.isVisible = answerBatch.getItemIsNeedLocation()
        viewBinding.vCamera.isVisible = answerBatch.getItemIsNeedCaptureImage()
        viewBinding.vNextAnswer.setOnClickListener { nextAnswer() }
    }

    override fun initViewModel() {
        // A limit of 0 or less means no time limit. Photos are then taken one per page instead of
        // at time marks.
        viewModel.timeLimit = answerBatch.answerTime
        viewModel.currentPage.observe(this) { page ->
            if (fragments.isEmpty()) return@observe
            viewBinding.vpContainer.setCurrentItem(page, false)
            viewBinding.vAnswerControl.isVisible = page > 0
            viewBinding.tvNextAnswer.text = if (viewModel.lastQuestion) "提交" else "下一题"
            // Without a time limit the photos are taken on the first pages, one per page.
            if (page in 1..answerBatch.imgCount && viewModel.timeLimit <= 0) capture()
        }
        viewModel.timeEndText.observe(this) { text ->
            val left = text.toIntOrNull() ?: return@observe
            if ((viewModel.currentPage.value ?: 0) > 0) {
                viewBinding.tvNextAnswer.text =
                    "${if (viewModel.lastQuestion) "提交" else "下一题"}（${left}秒）"
            }
            // Loops so that every mark already reached by this tick takes its own photo, even when
            // a tick jumps past several marks.
            while (viewModel.capturePointOfTime.peek()?.let { left <= it } == true) {
                viewModel.capturePointOfTime.poll()
                capture()
            }
        }
        viewModel.isTimeEnd.observe(this) { end ->
            if (end && !isCompleted) {
                toast("答题时间已到")
                complete()
            }
        }
        viewModel.locationAddress.observe(this) {
            viewBinding.tvAddress.text = it
        }
    }

    override fun initData() {
        showLoadingView()
        // finally receives null on success and the error on failure. Only a failure shows the
        // error view, and its retry runs initData again.
        scopeNetLife {
            val response = Post<ApiResponse<DailyAnswerResponse>>("Answer") {
                answer7(user.relKey, answerBatch.batchKey)
            }.await()
            response.throwLoadEnd()
            viewModel.question = response.data.answerlist
            viewModel.answerCount = viewModel.question.size
            // Cleared so that a retry does not add a second set of pages.
            fragments.clear()
            fragments.add(AnswerConfirmStartFragment.newInstance(answerBatch))
            viewModel.question.forEach { fragments.add(AnswerInProgressFragment.newInstance(it)) }
            viewBinding.vpContainer.adapter = createFragmentAdapter(fragments)
            // Runs after timeLimit and the questions are known, and before the camera starts.
            initCapturePoint()
            showContentView()
            if (answerBatch.getItemIsNeedLocation()) startLocation()
            if (answerBatch.getItemIsNeedCaptureImage()) startCamera()
        }.finally {
            it ?: return@finally
            showErrorView { initData() }
        }
    }

    /**
     * With a time limit the photos are spread evenly over it, counted as seconds left.
     */
    private fun initCapturePoint() {
        viewModel.capturePointOfTime.clear()
        val count = answerBatch.imgCount
        val limit = viewModel.timeLimit
        // With no photos or no limit, no marks are queued. The per-page rule in initViewModel
        // covers the no-limit case.
        if (count <= 0 || limit <= 0) return
        for (i in 1..count) {
            // The marks split the limit into count + 1 parts, using integer division. Example: a
            // limit of 60 with 2 photos gives 40 and 20 seconds left. A limit of 10 with 3 photos
            // gives 8, 5 and 3.
            viewModel.capturePointOfTime.offer(limit - limit * i / (count + 1))
        }
    }

    private fun startLocation() {
        requestLocalPosition { longitude, latitude, address, describe, poiList ->
            viewModel.locationLongitude.value = longitude
            viewModel.locationLatitude.value = latitude
            // Takes the nearest address from the POI list, or the description when that is blank.
            viewModel.locationAddress.value = address.recentlyAddress(poiList).ifBlank { describe }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A position that comes back through onActivityResult is stored the same way as in
        // startLocation.
        requestLocalPositionHandlerActivityResult(requestCode) { longitude, latitude, address, describe, poiList ->
            viewModel.locationLongitude.value = longitude
            viewModel.locationLatitude.value = latitude
            viewModel.locationAddress.value = address.recentlyAddress(poiList).ifBlank { describe }
        }
    }

    private fun startCamera() {
        // The camera is bound only inside the permission callback. Until that runs, imageCapture
        // stays null.
        PermissionHelper.request(this as Activity, PermissionHelper.Permissions.CAMERA) {
            val future = ProcessCameraProvider.getInstance(this)
            future.addListener({
                try {
                    val provider = future.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(viewBinding.vCamera.surfaceProvider)
                    val capture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build()
                    // Earlier bindings are cleared first, so this call leaves only the preview and
                    // capture bound to this activity's lifecycle.
                    provider.unbindAll()
                    provider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
                    // Assigned only after binding succeeds. A failure leaves it null, and photos
                    // are skipped.
                    imageCapture = capture
                } catch (e: Exception) {
                    toast("初始化相机失败")
                }
            }, ContextCompat.getMainExecutor(this))
        }
    }

    private fun capture() {
        val capture = imageCapture ?: return
        // No more photos are taken once imgCount files have been saved.
        if (captureFiles.size >= answerBatch.imgCount) return
        // The name carries a millisecond timestamp, so each shot in cacheDir gets its own file.
        val file = File(cacheDir, "answer_${answerBatch.batchKey}_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Only saved shots are counted. A failed shot deletes its file instead.
                    captureFiles.add(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    file.delete()
                }
            })
    }

    /**
     * 下一题/提交：先检查并提交本题答案。
     */
    private fun nextAnswer() {
        val page = viewModel.currentPage.value ?: 0
        // Page 0 is not an AnswerInProgressFragment, so on that page the cast yields null and
        // nothing happens.
        val fragment = fragments.getOrNull(page) as? AnswerInProgressFragment ?: return
        if (!fragment.checkAnswerFillState()) return
        lifecycleScope.launch {
            // submitAnswer suspends. A false result keeps the user on the current page.
            if (!fragment.submitAnswer()) return@launch
            if (viewModel.lastQuestion) {
                complete()
            } else {
                viewModel.currentPage.value = page + 1
            }
        }
    }

    /**
     * 完成答题：提交位置与抓拍图片
     */
    private fun complete() {
        if (isCompleted) return
        isCompleted = true
        scopeDialog {
            // Each saved photo is sent as file0, file1 and so on, in the order it was saved. A
            // missing location goes as an empty address with 0.0 coordinates.
            Put<ApiResponse<Any>>("Answer") {
                answer3Put(
                    user.relKey,
                    answerBatch.batchKey,
                    viewModel.locationAddress.value ?: "",
                    (viewModel.locationLatitude.value ?: 0.0).toString(),
                    (viewModel.locationLongitude.value ?: 0.0).toString()
                )
                captureFiles.forEachIndexed { index, file ->
                    param("file$index", file)
                }
            }.await().throwLoadEnd()
            toast("答题完成")
            setResult(Activity.RESULT_OK)
            finish()
        }.finally {
            // The photos are kept for another try when the submit failed.
            if (it == null) captureFiles.forEach { file -> file.delete() } else isCompleted = false
        }
    }

    override fun onBackPressed() {
        // Back is blocked from page 1 until the submit starts. isCompleted turns true as soon as
        // complete runs, so back works from then on.
        if ((viewModel.currentPage.value ?: 0) > 0 && !isCompleted) {
            toast("答题中，请完成答题")
            return
        }
        super.onBackPressed()
    }
}
