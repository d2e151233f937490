/*
 * Records video from the back camera with CameraX and returns the file to the caller as an
 * activity result. After permissions are granted, initCamera binds a preview and a VideoCapture
 * use case. The record toggle drives startRecord and stopRecord, and a main-thread ticker updates
 * the elapsed time and enforces the optional limit. The Finalize event opens a review mode that
 * loops the clip. Cancel deletes the clip and rebinds the camera; commit runs optional compression
 * and thumbnail steps before returnResult finishes with RESULT_OK.
 */
package com.lorrovex.hzn.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.drake.tooltip.toast
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityVideoRecordBinding
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.utils.FileHelper
import com.lorrovex.hzn.utils.ImageCameraHelper
import com.lorrovex.hzn.utils.PermissionCall
import com.lorrovex.hzn.utils.PermissionHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.launch

class VideoRecordActivity(

) : IBaseActivity<ActivityVideoRecordBinding>() {
    private val logTag = "VideoRecordAspect"
    /**
     * Handler on the main looper, so timerRunnable updates views on the UI thread; startTicker and
     * stopTicker add and remove its posts.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * stopRecord refuses to stop before this many milliseconds have passed, and the recording
     * keeps running.
     */
    private val minRecordDurationMs = 1000L
    /**
     * Options read from the launch intent in preInit. When the extras are absent, audio defaults
     * on and compression and thumbnail default off, which differs from the defaults startForResult
     * passes.
     */
    private var enableAudio: Boolean = true
    private var enableCompress: Boolean = false
    private var enableThumbnail: Boolean = false

    private var previewController: PreviewMediaController? = null
    private var previewVideoWidth = 0
    private var previewVideoHeight = 0
    /**
     * Identifies the current review playback. startPendingPlayback stamps a fresh value, and its
     * listeners act only while the value still matches; stopPendingPlayback replaces it so
     * callbacks from an older VideoView source are ignored.
     */
    private var previewSessionToken: Long = 0L

    /**
     * Runs every 200 ms while recording: it refreshes the duration label and stops the recording
     * once the limit is reached. It returns at once when currentRecording is null, so a late post
     * after finalize does nothing.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (currentRecording == null) return
            val durationMs = (SystemClock.elapsedRealtime() - recordStartTime).coerceAtLeast(0L)
            updateDurationText(durationMs)
            // The range 1..durationMs contains maxDurationMs only when a limit is set (0 means no
            // limit) and the elapsed time has reached it. With a 15000 ms limit, the tick at 15100
            // ms calls stopRecord and does not repost.
            if (maxDurationMs in 1..durationMs) {
                toast("已达到录制时长限制")
                stopRecord()
                return
            }
            timerHandler.postDelayed(this, 200L)
        }
    }

    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var camera: androidx.camera.core.Camera? = null
    private var currentRecording: Recording? = null

    private var outputFile: File? = null
    /**
     * Path of a finished clip waiting for cancel or commit. A non-null value means review mode,
     * and onDestroy and onBackPressed delete the file while it is set.
     */
    private var pendingVideoPath: String? = null
    private var pendingDurationMs: Long = 0L

    private var torchEnable = false
    /**
     * True between enterPostProcessing and exitPostProcessing. It blocks the back key and turns
     * repeat calls of either method into no-ops.
     */
    private var isPostProcessing = false
    /**
     * Set once a result is being delivered, so returnResult completes at most once.
     */
    private var resultReturning = false

    /**
     * elapsedRealtime at record start, read by the ticker, stopRecord and onRecordFinalize; this
     * clock is monotonic, so wall-clock changes do not skew durations.
     */
    private var recordStartTime: Long = 0

    private var targetRotation: Int = Surface.ROTATION_0
    /**
     * Zero means no duration limit; preInit clamps negative extras to zero.
     */
    private var maxDurationMs: Long = 0L

    /**
     * Tracked locally between pinch events because each onScale multiplies it by the incremental
     * scale factor. It is reset from the camera's zoom state on every bind.
     */
    private var currentZoomRatio = 1f
    private val maxZoomLimit = 5f
    /**
     * Created lazily on the first touch. onScale returns false while no camera is bound or its
     * zoom state is not available yet.
     */
    private val scaleGestureDetector by lazy {
        ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val camera = camera ?: return false
                val info = camera.cameraInfo ?: return false
                val zoomState = info.zoomState.value ?: return false

                val minRatio = zoomState.minZoomRatio
                val maxRatio = min(zoomState.maxZoomRatio, maxZoomLimit)

                // For example, ratio 2.0 with scale factor 1.5 gives 3.0. If the camera max is 8,
                // the cap is min(8, 5) = 5, so a further pinch toward 6.0 is held at 5.0.
                val targetRatio = (currentZoomRatio * detector.scaleFactor).coerceIn(minRatio, maxRatio)
                currentZoomRatio = targetRatio

                camera.cameraControl.setZoomRatio(currentZoomRatio)
                return true
            }
        })
    }

    override fun bindView(): ActivityVideoRecordBinding {
        return ActivityVideoRecordBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // Reads the options before the base setup runs; a negative limit becomes 0, which turns
        // the limit off.
        maxDurationMs = intent.getLongExtra(EXTRA_MAX_DURATION_MS, 0L).coerceAtLeast(0L)
        enableAudio = intent.getBooleanExtra(EXTRA_ENABLE_AUDIO, true)
        enableCompress = intent.getBooleanExtra(EXTRA_ENABLE_COMPRESS, false)
        enableThumbnail = intent.getBooleanExtra(EXTRA_ENABLE_THUMBNAIL, false)
        return super.preInit()
    }

    override fun onSetContentViewComplete(decorView: View?) {
        super.onSetContentViewComplete(decorView)
        // Draws edge to edge behind transparent system bars with dark-background icon styling,
        // keeping the bars shown and revealable by swipe.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.show(WindowInsetsCompat.Type.systemBars())
        // Keeps the content root's other paddings but zeroes the bottom one, so the layout reaches
        // the bottom edge.
        findViewById<View>(android.R.id.content)?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        viewBinding.iTitle.titleBarContainer.setBackgroundResource(R.color.transparent)
        // Uses the module title from function when present, otherwise the fixed default title.
        setTitle(function?.moduleTitle ?: "视频录制")
        findViewById<TextView>(R.id.title_text).setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        updateDurationText(0L)
        updateRecordButton(false)
        viewBinding.videoPlay.visibility = View.GONE
        // Starts in capture mode with only the record toggle shown; the review buttons appear
        // after a clip is finalized.
        onSwitchCaptureUI(true)
        viewBinding.ivFlash.setOnClickListener {
            toggleTorch()
        }
        // The same button starts or stops, depending on whether a recording is in progress.
        viewBinding.ivRecordToggle.setOnClickListener {
            if (currentRecording == null) {
                startRecord()
            } else {
                stopRecord()
            }
        }
        viewBinding.ivCaptureCancel.setOnClickListener {
            cancelPendingCapture(true)
        }
        // Commit clears the pending path before processing, so onDestroy or a back press cannot
        // delete the file that is being compressed or returned.
        viewBinding.ivCaptureCommit.setOnClickListener {
            val path = pendingVideoPath
            if (path.isNullOrBlank()) {
                toast("视频文件不存在")
                onSwitchCaptureUI(true)
                return@setOnClickListener
            }
            val durationMs = pendingDurationMs
            pendingVideoPath = null
            pendingDurationMs = 0L
            stopPendingPlayback()
            enterPostProcessing("视频处理中")
            processResult(path, durationMs)
        }
        // Consuming ACTION_DOWN is what lets the view receive the rest of the gesture. Later
        // events go to the pinch detector, whose return value decides whether they are consumed.
        viewBinding.pvCamera.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                return@setOnTouchListener true
            }
            scaleGestureDetector.onTouchEvent(event)
        }
        // The loading dialog cannot be dismissed by the user, so post-processing is not
        // interrupted from it.
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        // The preview view's display is null before attachment, in which case ROTATION_0 is used.
        targetRotation = viewBinding.pvCamera.display?.rotation ?: Surface.ROTATION_0
        requestPermissionAndInitCamera()
    }

    /**
     * Requests the camera permission, plus the microphone permission when audio is enabled. Any
     * denial finishes the activity.
     */
    private fun requestPermissionAndInitCamera() {
        val permissions = if (enableAudio) {
            arrayOf(
                PermissionHelper.Permissions.CAMERA,
                PermissionHelper.Permissions.RECORD_AUDIO
            )
        } else {
            arrayOf(PermissionHelper.Permissions.CAMERA)
        }
        PermissionHelper.request(
            this,
            permissions,

            object : PermissionCall {
                override fun onGranted() {
                    initCamera()
                }

                override fun onDenied(
                    doNotAskAgain: Boolean,
                    message: String?,
                    permissions: List<PermissionHelper.Permissions>?
                ) {
                    super.onDenied(doNotAskAgain, message, permissions)
                    finish()
                }
            }

        )
    }

    /**
     * Binds the back camera with a preview and a highest-quality Recorder to this activity's
     * lifecycle. It is called at startup and again to restore the preview after review or a failed
     * post-process, since both of those unbind everything.
     */
    private fun initCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the view and field updates inside it happen
        // on the UI thread. Any exception during get or bind is caught, shown as a toast, and ends
        // the screen.
        providerFuture.addListener({
            val boundSuccess = runCatching {
                cameraProvider = providerFuture.get()
                val rotation = targetRotation

                val preview = Preview.Builder()
                    .setTargetRotation(rotation)
                    .build()
                    .apply {
                        setSurfaceProvider(viewBinding.pvCamera.surfaceProvider)
                    }
                previewUseCase = preview

                val quality = androidx.camera.video.Quality.HIGHEST
                val recorder = Recorder.Builder()
                    .setQualitySelector(
                        QualitySelector.from(
                            quality
                        )
                    )
                    .build()
                val videoUseCase = VideoCapture.withOutput(recorder)
                videoCapture = videoUseCase
                videoUseCase.setTargetRotation(rotation)

                // Unbinding first clears the use cases from an earlier call, so a rebind after
                // review does not stack a second set.
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    videoUseCase
                )
                // A fresh bind starts with the torch off, so the flag and the icon are reset to
                // match. The zoom ratio comes from the new camera's state, falling back to 1.
                torchEnable = false
                currentZoomRatio = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                updateFlashButton()
            }.isSuccess
            if (!boundSuccess) {
                toast("相机初始化失败")
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Starts a recording into a new file in app storage. It does nothing if already recording, and
     * shows a toast and returns when the use case is not bound yet or the file cannot be created.
     */
    private fun startRecord() {
        if (currentRecording != null) return
        val capture = videoCapture ?: run {
            toast("相机未准备完成")
            return
        }
        capture.setTargetRotation(targetRotation)
        val file = createOutputFile() ?: run {
            toast("创建视频文件失败")
            return
        }
        outputFile = file

        val fileOutputOptions = FileOutputOptions.Builder(file).build()
        var pendingRecording = capture.output.prepareRecording(this, fileOutputOptions)
        // Audio is attached only when the option is on and the microphone permission is granted at
        // this moment.
        if (enableAudio &&
            XXPermissions.isGrantedPermission(this, PermissionLists.getRecordAudioPermission())
        ) {
            pendingRecording = pendingRecording.withAudioEnabled()
        }
        vibrateHint()
        // The start time and ticker are set before the recorder reports Start, so the displayed
        // time includes the recorder's startup delay.
        recordStartTime = SystemClock.elapsedRealtime()
        //开启计时器
        startTicker()
        updateRecordButton(true)
        // Events arrive on the main executor. Start only refreshes the button; Finalize arrives
        // once when the recording ends for any reason and drives the move to review.
        currentRecording = pendingRecording.start(ContextCompat.getMainExecutor(this)) { event ->
            when (event) {
                is VideoRecordEvent.Start -> {
                    updateRecordButton(true)
                }

                is VideoRecordEvent.Finalize -> {
                    onRecordFinalize(event)
                }
            }
        }
    }

    /**
     * Only requests a stop; cleanup happens in onRecordFinalize. Before minRecordDurationMs it
     * shows a toast instead, so a 600 ms recording keeps running. The toggle stays disabled until
     * updateRecordButton re-enables it on finalize, so it cannot be stopped twice.
     */
    private fun stopRecord() {
        val recording = currentRecording ?: return
        val durationMs = (SystemClock.elapsedRealtime() - recordStartTime).coerceAtLeast(0L)
        if (durationMs < minRecordDurationMs) {
            toast("录制时间过短(1秒)")
            return
        }
        vibrateHint()
        viewBinding.ivRecordToggle.isEnabled = false
        recording.stop()
    }

    /**
     * Leaves recording mode and, when a usable file exists, enters review with looped playback of
     * the clip.
     */
    private fun onRecordFinalize(event: VideoRecordEvent.Finalize) {
        stopTicker()
        updateRecordButton(false)
        currentRecording = null
        val file = outputFile
        outputFile = null
        // ERROR_SOURCE_INACTIVE is let through because the recorder still keeps the file in that
        // case; any other error deletes the partial file.
        if (event.hasError() && event.error != VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE) {
            file?.takeIf { it.exists() }?.delete()
            toast("录制失败")
            return
        }
        if (file == null || !file.exists()) {
            toast("视频文件不存在")
            return
        }
        // Duration is measured at finalize from recordStartTime, so it can run slightly past the
        // moment stop was pressed.
        val durationMs = (SystemClock.elapsedRealtime() - recordStartTime).coerceAtLeast(0L)
        pendingVideoPath = file.absolutePath
        pendingDurationMs = durationMs
        val videoPath = file.absolutePath
        startPendingPlayback(videoPath)
        onSwitchCaptureUI(false)
    }

    /**
     * Always re-enables the toggle, which undoes the disable set by stopRecord and
     * enterPostProcessing.
     */
    private fun updateRecordButton(recording: Boolean) {
        viewBinding.ivRecordToggle.isEnabled = true
        viewBinding.ivRecordToggle.setImageResource(
            if (recording) R.mipmap.icon_video_record_stop else R.mipmap.icon_video_record_start
        )
    }

    /**
     * true shows the capture controls. false hides the toggle, slides in cancel and commit, and
     * disables the flash button during review.
     */
    private fun onSwitchCaptureUI(isCapture: Boolean){
        if (isCapture){
            viewBinding.ivRecordToggle.visibility = View.VISIBLE
            viewBinding.ivCaptureCancel.visibility = View.GONE
            viewBinding.ivCaptureCommit.visibility = View.GONE
            viewBinding.ivFlash.isEnabled = true
        }else{
            viewBinding.ivRecordToggle.visibility = View.GONE
            viewBinding.ivCaptureCancel.startAnimation(AnimationUtils.loadAnimation(this,R.anim.anim_camera_to_left))
            viewBinding.ivCaptureCommit.startAnimation(AnimationUtils.loadAnimation(this,R.anim.anim_camera_to_right))
            viewBinding.ivCaptureCancel.visibility = View.VISIBLE
            viewBinding.ivCaptureCommit.visibility = View.VISIBLE
            viewBinding.ivFlash.isEnabled = false
        }
    }

    /**
     * Discards the reviewed clip: clears the pending state, stops playback and deletes the file.
     * It rebinds the camera because startPendingPlayback unbound it. The back key calls it too.
     */
    private fun cancelPendingCapture(showToastTip: Boolean) {
        val path = pendingVideoPath
        pendingVideoPath = null
        pendingDurationMs = 0L
        stopPendingPlayback()
        if (!path.isNullOrBlank()) {
            File(path).takeIf { it.exists() }?.delete()
        }
        initCamera()
        onSwitchCaptureUI(true)
        updateDurationText(0L)
        if (showToastTip) {
            toast("已取消")
        }
    }

    /**
     * Switches to review: unbinds the camera, hides the preview and top bar, and loops the file in
     * the VideoView under a controller that stays visible. A missing or zero-length file is
     * skipped with a toast.
     */
    private fun startPendingPlayback(videoPath: String) {
        val file = File(videoPath)
        if (!file.exists() || file.length() <= 0L) {
            Log.w(logTag, "startPendingPlayback skip invalid file path=$videoPath")
            toast("视频文件无效")
            return
        }
        cameraProvider?.unbindAll()
        viewBinding.pvCamera.alpha = 0f
        viewBinding.llTopBar.visibility = View.GONE
        resetVideoPlayLayout()
        viewBinding.videoPlay.visibility = View.VISIBLE
        // A new token per session; the prepared and error listeners capture it and compare it with
        // previewSessionToken.
        val localToken = SystemClock.elapsedRealtimeNanos()
        previewSessionToken = localToken
        previewController?.dismiss()
        val controller = PreviewMediaController(this)
        previewController = controller
        // Returning true marks the error as handled, so VideoView shows no error dialog; logging
        // happens only for the current session.
        viewBinding.videoPlay.setOnErrorListener { _, what, extra ->
            if (localToken == previewSessionToken) {
                Log.w(logTag, "videoPlay onError what=$what extra=$extra path=$videoPath")
            }
            true
        }
        // Resets the VideoView and its listeners before wiring the new source, so nothing from the
        // previous clip fires against the new controller.
        viewBinding.videoPlay.stopPlayback()
        viewBinding.videoPlay.setOnPreparedListener(null)
        viewBinding.videoPlay.setMediaController(null)
        viewBinding.videoPlay.setMediaController(controller)
        viewBinding.videoPlay.setOnPreparedListener { mp ->
            if (localToken != previewSessionToken) return@setOnPreparedListener
            mp.isLooping = true
            // The scaling mode is set inside runCatching so that a player rejecting it does not
            // abort the rest of the setup.
            runCatching {
                mp.setVideoScalingMode(
                    android.media.MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT
                )
            }
            previewVideoWidth = mp.videoWidth
            previewVideoHeight = mp.videoHeight
            // Sizes the view to the video's aspect once its dimensions are known; the dimensions
            // are kept for relayout on configuration changes.
            applyVideoPlayAspect(previewVideoWidth, previewVideoHeight)
            controller.show()
            viewBinding.videoPlay.start()
            Log.d(
                logTag,
                "startPendingPlayback path=$videoPath container=${viewBinding.videoPlay.width}x${viewBinding.videoPlay.height} video=${previewVideoWidth}x${previewVideoHeight}"
            )
        }
        viewBinding.videoPlay.setVideoURI(
            Uri.fromFile(file)
        )
        viewBinding.videoPlay.requestFocus()
    }

    /**
     * Ends review playback and brings back the live preview area. Replacing the token first makes
     * any in-flight prepared callback from the old source return early.
     */
    private fun stopPendingPlayback() {
        previewSessionToken = SystemClock.elapsedRealtimeNanos()
        previewVideoWidth = 0
        previewVideoHeight = 0
        previewController?.dismiss()
        previewController = null
        // An error listener that swallows errors stays in place during teardown, so stopping the
        // player does not raise an error dialog.
        viewBinding.videoPlay.setOnErrorListener { _, _, _ -> true }
        viewBinding.videoPlay.setOnPreparedListener(null)
        viewBinding.videoPlay.stopPlayback()
        viewBinding.videoPlay.suspend()
        viewBinding.videoPlay.setMediaController(null)
        viewBinding.videoPlay.visibility = View.GONE
        resetVideoPlayLayout()
        viewBinding.pvCamera.alpha = 1f
        viewBinding.llTopBar.visibility = View.VISIBLE
    }

    /**
     * Restores the VideoView to fill its parent, undoing any fixed size set by
     * applyVideoPlayAspect.
     */
    private fun resetVideoPlayLayout() {
        val params = viewBinding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.horizontalBias = 0.5f
        params.verticalBias = 0.5f
        viewBinding.videoPlay.layoutParams = params
    }

    /**
     * Fits the video inside the VideoView's current bounds while keeping its aspect ratio, then
     * centres it. If the view is not measured yet, it retries on a later post.
     */
    private fun applyVideoPlayAspect(videoWidth: Int, videoHeight: Int) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return
        }
        val containerWidth = viewBinding.videoPlay.width
        val containerHeight = viewBinding.videoPlay.height
        if (containerWidth <= 0 || containerHeight <= 0) {
            viewBinding.videoPlay.post {
                applyVideoPlayAspect(videoWidth, videoHeight)
            }
            return
        }
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val containerRatio = containerWidth.toFloat() / containerHeight.toFloat()
        val targetWidth: Int
        val targetHeight: Int
        // If the video is wider than the container, it takes the full width. A 1920x1080 video
        // (ratio 1.778) in a 1080x2200 container (0.491) gives 1080x607. Otherwise it takes the
        // full height: a 1080x1920 video (0.5625) in 1200x1600 (0.75) gives 900x1600.
        if (videoRatio > containerRatio) {
            targetWidth = containerWidth
            targetHeight = (containerWidth / videoRatio).toInt()
        } else {
            targetHeight = containerHeight
            targetWidth = (containerHeight * videoRatio).toInt()
        }
        val params = viewBinding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
        params.width = targetWidth
        params.height = targetHeight
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.horizontalBias = 0.5f
        params.verticalBias = 0.5f
        viewBinding.videoPlay.layoutParams = params
        Log.d(
            logTag,
            "applyVideoPlayAspect video=${videoWidth}x${videoHeight} container=${containerWidth}x${containerHeight} target=${targetWidth}x${targetHeight}"
        )
    }

    /**
     * Flips the torch only when the bound camera has a flash unit; otherwise the click does
     * nothing.
     */
    private fun toggleTorch() {
        val flashEnable = camera?.cameraInfo?.hasFlashUnit() == true
        if (!flashEnable) {
            return
        }
        torchEnable = !torchEnable
        camera?.cameraControl?.enableTorch(torchEnable)
        updateFlashButton()
    }

    /**
     * Disables the button and dims it to 40% alpha without a flash unit. The "on" icon needs both
     * the flag and a flash unit.
     */
    private fun updateFlashButton() {
        val flashEnable = camera?.cameraInfo?.hasFlashUnit() == true
        viewBinding.ivFlash.isEnabled = flashEnable
        viewBinding.ivFlash.alpha = if (flashEnable) 1f else 0.4f
        viewBinding.ivFlash.setImageResource(
            if (torchEnable && flashEnable) R.mipmap.icon_light_open else R.mipmap.icon_light_close
        )
    }

    /**
     * Last step after commit: compress, make a thumbnail, or return as is. With compression on,
     * the compressed file is what gets returned and any thumbnail is made from it. A blank output
     * path or an error leaves post-processing and rebinds the camera.
     */
    private fun processResult(sourcePath: String, durationMs: Long) {
        if (enableCompress) {
            showLoadingDialog("视频压缩中")
            ImageCameraHelper.videoCompress(
                this,
                sourcePath = sourcePath,
                saveToAlbum = true,
                successCall = { destFilePath ->
                    if (destFilePath.isBlank()) {
                        exitPostProcessing(true)
                        toast("视频压缩失败")
                        return@videoCompress
                    }
                    if (enableThumbnail) {
                        createThumbnailAndReturn(destFilePath, durationMs, true)
                    } else {
                        returnResult(destFilePath, durationMs, null, true)
                    }
                },
                showToast = false,
                errorCall = { error ->
                    exitPostProcessing(true)
                    toast(error)
                }
            )
            return
        }
        if (enableThumbnail) {
            createThumbnailAndReturn(sourcePath, durationMs, isCompressed = false)
            return
        }
        returnResult(sourcePath, durationMs, null, false)
    }

    /**
     * Extracts a JPEG frame into a random temp file on the lifecycle scope, then returns the video
     * either way; a failed extraction yields no thumbnail rather than an error.
     */
    private fun createThumbnailAndReturn(videoPath: String, durationMs: Long, isCompressed: Boolean) {
        showLoadingDialog("视频处理中")
        val thumbnailPath = FileHelper.getTempFile(
            this,
            FileHelper.randomFileUUID(".jpg")
        ).absolutePath
        lifecycleScope.launch {
            val isSuccess = ImageCameraHelper.parseVideoThumbnailPreviewImage(
                videoPath = videoPath,
                destFilePath = thumbnailPath,
            )
            returnResult(
                videoPath = videoPath,
                durationMs = durationMs,
                thumbnailPath = if (isSuccess) thumbnailPath else null,
                isCompressed = isCompressed
            )
        }
    }

    /**
     * Blocks interaction while the result is prepared: hides the preview, disables both buttons
     * and shows loading. The guard turns repeat calls into no-ops.
     */
    private fun enterPostProcessing(message: String) {
        if (isPostProcessing) return
        isPostProcessing = true
        onSwitchCaptureUI(true)
        cameraProvider?.unbindAll()
        viewBinding.pvCamera.alpha = 0f
        viewBinding.ivRecordToggle.isEnabled = false
        viewBinding.ivFlash.isEnabled = false
        showLoadingView()
        showLoadingDialog(message)
    }

    /**
     * Undoes enterPostProcessing. With recoverPreview true the camera is rebound so the user can
     * record again; returnResult passes false because the activity is about to finish.
     */
    private fun exitPostProcessing(recoverPreview: Boolean) {
        if (!isPostProcessing) return
        isPostProcessing = false
        dismissLoadingDialog()
        showContentView()
        viewBinding.pvCamera.alpha = 1f
        if (recoverPreview) {
            initCamera()
            updateRecordButton(false)
        }
        onSwitchCaptureUI(true)
    }

    /**
     * A 35 ms haptic tick at record start and stop. It uses VibratorManager on API 31+ and the
     * older service below that, and stays silent when no vibrator exists.
     */
    private fun vibrateHint() {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as? Vibrator
        } ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(35L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(35L)
        }
    }

    /**
     * Removing pending posts first keeps a single tick loop even when called twice.
     */
    private fun startTicker() {
        timerHandler.removeCallbacks(timerRunnable)
        timerHandler.post(timerRunnable)
    }

    private fun stopTicker() {
        timerHandler.removeCallbacks(timerRunnable)
    }

    /**
     * With a limit set, the label shows elapsed/limit; for example, 5300 ms of 15000 gives
     * 00:05/00:15.
     */
    private fun updateDurationText(durationMs: Long) {
        val normalized = formatDuration(durationMs)
        viewBinding.tvDuration.text = if (maxDurationMs > 0L) {
            "$normalized/${formatDuration(maxDurationMs)}"
        } else {
            normalized
        }
    }

    /**
     * Truncates to whole seconds, so 75500 ms becomes 01:15. Minutes are not capped at 59, so an
     * hour shows as 60:00.
     */
    private fun formatDuration(durationMs: Long): String {
        val totalSeconds = durationMs / 1000L
        val minutes = totalSeconds / 60L
        val seconds = totalSeconds % 60L
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * Uses the app's external movies directory, or internal files when that is unavailable, under
     * a record subfolder. It returns null only when the folder cannot be created; names carry a
     * timestamp with one-second resolution.
     */
    private fun createOutputFile(): File? {
        val outputDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        val targetDir = File(outputDir, "record")
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return null
        }
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(targetDir, "VID_$timestamp.mp4")
    }

    /**
     * Pushes the latest display rotation into both use cases; it does nothing for use cases not
     * yet created.
     */
    private fun updateTargetRotation() {
        previewUseCase?.targetRotation = targetRotation
        videoCapture?.targetRotation = targetRotation
    }

    /**
     * Resumes the looping review clip and refreshes the rotation, which may have changed while
     * paused.
     */
    override fun onResume() {
        super.onResume()
        if (viewBinding.videoPlay.visibility == View.VISIBLE) {
            viewBinding.videoPlay.start()
        }
        targetRotation = viewBinding.pvCamera.display?.rotation ?: Surface.ROTATION_0
        updateTargetRotation()
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.videoPlay.visibility == View.VISIBLE) {
            viewBinding.videoPlay.pause()
        }
    }

    /**
     * After a configuration change, refits the review video once the new layout is measured, using
     * the dimensions saved when playback was prepared.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        targetRotation = viewBinding.pvCamera.display?.rotation ?: Surface.ROTATION_0
        updateTargetRotation()
        if (viewBinding.videoPlay.visibility == View.VISIBLE && previewVideoWidth > 0 && previewVideoHeight > 0) {
            viewBinding.videoPlay.post {
                applyVideoPlayAspect(previewVideoWidth, previewVideoHeight)
            }
        }
    }

    /**
     * Handles back by stage. It is ignored during post-processing, stops an active recording
     * (subject to the minimum length), and discards a clip under review. Only otherwise does it
     * close the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isPostProcessing) return
        if (currentRecording != null) {
            stopRecord()
            return
        }
        if (!pendingVideoPath.isNullOrBlank()) {
            cancelPendingCapture(showToastTip = true)
            return
        }
        super.onBackPressed()
    }

    /**
     * Stops the ticker and any recording, tears down playback and the camera, and deletes an
     * uncommitted clip. A committed clip survives because commit cleared pendingVideoPath.
     */
    override fun onDestroy() {
        stopTicker()
        currentRecording?.stop()
        currentRecording = null
        stopPendingPlayback()
        cameraProvider?.unbindAll()
        pendingVideoPath?.let { path ->
            File(path).takeIf { it.exists() }?.delete()
        }
        pendingVideoPath = null
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * Delivers the result and finishes; if the file is missing, it leaves post-processing with the
     * camera restored instead. The intent carries the file as a URI string, a path and a
     * Serializable File, plus duration, size, thumbnail path (empty when none) and the compression
     * flag.
     */
    private fun returnResult(videoPath: String, durationMs: Long, thumbnailPath: String?, isCompressed: Boolean) {
        if (resultReturning) return
        val file = File(videoPath)
        if (!file.exists()) {
            exitPostProcessing(true)
            toast("视频文件不存在")
            return
        }
        val videoUri = Uri.fromFile(file)
        exitPostProcessing(false)
        resultReturning = true
        val data = Intent().apply {
            putExtra(EXTRA_RESULT_URI, videoUri.toString())
            putExtra(EXTRA_RESULT_PATH, file.absolutePath)
            putExtra(EXTRA_RESULT_FILE, file)
            putExtra(EXTRA_RESULT_DURATION_MS, durationMs)
            putExtra(EXTRA_RESULT_FILE_SIZE, file.length())
            putExtra(EXTRA_RESULT_THUMBNAIL_PATH, thumbnailPath ?: "")
            putExtra(EXTRA_RESULT_IS_COMPRESSED, isCompressed)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * A MediaController kept on screen for the whole review: hide is ignored until dismiss, show
     * has no timeout, and the transport buttons are removed.
     */
    private class PreviewMediaController(context: Context) : MediaController(context) {
        private var allowHide = false

        override fun hide() {
            if (allowHide) {
                super.hide()
            }
        }

        /**
         * A timeout of 0 keeps the controller shown until hide is called.
         */
        override fun show() {
            super.show(0)
        }

        /**
         * Buttons are hidden after the base call, so they are searched only once the anchor has
         * been set.
         */
        override fun setAnchorView(view: View?) {
            super.setAnchorView(view)
            hideControlButtons()
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            return super.dispatchKeyEvent(event)
        }

        /**
         * Hides framework controls by their internal ids when those can be found, then hides every
         * ImageButton in the controller's view tree.
         */
        private fun hideControlButtons() {
            arrayOf(
                "prev",
                "next",
                "rew",
                "ffwd",
                "rewind",
                "fast_forward",
                "pause",
                "play"
            ).forEach { name ->
                resolveInternalId(name)?.let { id ->
                    findViewById<View>(id)?.visibility = View.GONE
                }
            }
            hideImageButtons(this)
        }

        private fun hideImageButtons(view: View) {
            if (view is ImageButton) {
                view.visibility = View.GONE
                return
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    hideImageButtons(view.getChildAt(i))
                }
            }
        }

        /**
         * Looks up a framework-internal id by reflection; returns null when the class or field
         * cannot be reached.
         */
        private fun resolveInternalId(name: String): Int? {
            return runCatching {
                val idClass = Class.forName("com.android.internal.R\$id")
                idClass.getField(name).getInt(null)
            }.getOrNull()
        }

        /**
         * Sets allowHide first, because the overridden hide ignores calls until it is true; this
         * is the only way the controller actually hides.
         */
        fun dismiss() {
            allowHide = true
            super.hide()
        }
    }

    companion object {
        const val EXTRA_MAX_DURATION_MS = "extra_max_duration_ms"
        const val EXTRA_ENABLE_AUDIO = "extra_enable_audio"
        const val EXTRA_RESULT_URI = "extra_result_uri"
        const val EXTRA_RESULT_PATH = "extra_result_path"
        const val EXTRA_RESULT_FILE = "extra_result_file"
        const val EXTRA_RESULT_DURATION_MS = "extra_result_duration_ms"
        const val EXTRA_RESULT_FILE_SIZE = "extra_result_file_size"
        const val EXTRA_ENABLE_COMPRESS = "extra_enable_compress"
        const val EXTRA_ENABLE_THUMBNAIL = "extra_enable_thumbnail"
        const val EXTRA_RESULT_THUMBNAIL_PATH = "extra_result_thumbnail_path"
        const val EXTRA_RESULT_IS_COMPRESSED = "extra_result_is_compressed"

        /**
         * Result handed to the startForResult callback; thumbnailPath is blank when no thumbnail
         * was produced.
         */
        data class RecordResult(
            val uri: String,
            val file: File,
            val durationMs: Long,
            val thumbnailPath: String,
            val isCompressed: Boolean
        )

        /**
         * Launches the recorder through the host's IManageStartActivity and maps a RESULT_OK
         * intent into a RecordResult. The callback is not called on cancel, and a missing URI or
         * file gives a toast instead.
         */
        fun startForResult(
            activity: IBaseActivity<*>,
            maxDurationMs: Long = 0L,
            enableCompress: Boolean = true,
            enableThumbnail: Boolean = true,
            enableAudio: Boolean = true,
            callback: (RecordResult) -> Unit
        ) {
            (activity as IManageStartActivity).startActivityForResult(
                targetActivityKClass = VideoRecordActivity::class,
                {
                    // Negative limits are clamped here as well as in preInit.
                    putExtra(EXTRA_MAX_DURATION_MS, maxDurationMs.coerceAtLeast(0L))
                    putExtra(EXTRA_ENABLE_AUDIO, enableAudio)
                    putExtra(EXTRA_ENABLE_COMPRESS, enableCompress)
                    putExtra(EXTRA_ENABLE_THUMBNAIL, enableThumbnail)
                },
                resultCallBackHandler = {resultCode,intent->
                    if (resultCode == Activity.RESULT_OK) {
                        if (intent != null) {
                            val uri = intent.getStringExtra(
                                EXTRA_RESULT_URI
                            ) ?: ""
                            // API 33 added the typed getSerializableExtra; older versions use the
                            // untyped call with an as? cast to File.
                            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent.getSerializableExtra(
                                    EXTRA_RESULT_FILE,
                                    File::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                intent.getSerializableExtra(EXTRA_RESULT_FILE) as? File
                            }
                            val durationMs = intent.getLongExtra(EXTRA_RESULT_DURATION_MS, 0L)
                            val thumbnail = intent.getStringExtra(EXTRA_RESULT_THUMBNAIL_PATH) ?: ""
                            val isCompressed = intent.getBooleanExtra(EXTRA_RESULT_IS_COMPRESSED, false)
                            if (uri.isNotBlank() && file != null) {
                                callback(
                                    RecordResult(
                                        uri = uri,
                                        file = file,
                                        durationMs = durationMs,
                                        thumbnailPath = thumbnail,
                                        isCompressed = isCompressed
                                    )
                                )
                            } else {
                                toast("视频数据异常")
                            }
                        }
                    }
                }
            )
        }
    }
}
