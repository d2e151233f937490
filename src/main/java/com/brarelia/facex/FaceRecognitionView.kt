/*
 * Runs a front-camera face capture screen inside a FrameLayout. The constructor inflates the
 * layout and sets the fixed title. initFaceRecognition builds a FaceImageAnalyzer and sends its
 * hint messages to the tips line and its detected bitmaps to the capture callback. It then binds a
 * preview and a frame-analysis use case to the given lifecycle, asynchronously. capture() asks the
 * analyzer for one detection, and close() releases the analyzer, the camera binding and the
 * analysis thread.
 */
package com.brarelia.facex

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Face capture view: the front camera's preview with a hint line. The frames go through
 * [FaceImageAnalyzer]; after capture() the next frame that holds a steady face is handed to the
 * callback of bindCaptureBitmap. When no camera can be bound, the hint says so.
 */
class FaceRecognitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val previewView: PreviewView
    private val tvTitle: TextView
    private val tvTips: TextView
    private val tvTipsWarn: TextView
    private val tvAgreement: TextView
    private var analyzer: FaceImageAnalyzer? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var analysisExecutor: ExecutorService? = null
    private var captureCallback: ((Bitmap) -> Unit)? = null
    /**
     * Kept here as well as on the analyzer, so a value set before initFaceRecognition reaches the
     * analyzer it creates.
     */
    private var needNoneShake = true

    init {
        // attachToRoot true places the layout's views under this FrameLayout, which is where the
        // findViewById calls below look; a missing id fails at the !!.
        LayoutInflater.from(context).inflate(R.layout.view_face_recognition, this, true)
        previewView = findViewById<PreviewView>(R.id.fc_camerax)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvTips = findViewById<TextView>(R.id.tv_tips)!!
        tvTipsWarn = findViewById<TextView>(R.id.tv_tips_warn)!!
        tvAgreement = findViewById<TextView>(R.id.tv_agreement)!!
        tvTitle.text = "请正对手机，确保光线充足"
        tvTipsWarn.visibility = View.GONE
    }

    /** Binds the front camera to the owner's lifecycle. */
    fun initFaceRecognition(owner: LifecycleOwner) {
        val faceAnalyzer = FaceImageAnalyzer(context)
        faceAnalyzer.needNoneShake = needNoneShake
        faceAnalyzer.bindCallHintMessage { showHint(it) }
        // The callback field is read when a bitmap arrives, not now, so bindCaptureBitmap may be
        // called before or after this method.
        faceAnalyzer.bindCallDetector { bitmap -> captureCallback?.invoke(bitmap) }
        analyzer = faceAnalyzer
        val future = try {
            ProcessCameraProvider.getInstance(context)
        } catch (e: Exception) {
            showWarn("相机不可用")
            return
        }
        // The future completes later; the listener runs on the main thread, where CameraX requires
        // bindToLifecycle to be called. A failure while building or binding shows the warning
        // instead of propagating.
        future.addListener({
            try {
                val provider = future.get()
                cameraProvider = provider
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
                // One thread runs the analyzer, so frames are analysed one at a time; with
                // KEEP_ONLY_LATEST, frames that arrive while one is busy are replaced by the
                // newest.
                val executor = Executors.newSingleThreadExecutor()
                analysisExecutor = executor
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(executor, faceAnalyzer) }
                // Unbinding first drops use cases left by an earlier call, so only this preview
                // and analysis pair stays bound.
                provider.unbindAll()
                provider.bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis)
            } catch (e: Exception) {
                showWarn("相机不可用")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** Shows the agreement line under the preview; a tap on it calls onClick. */
    fun setUserLicenseAgreement(text: String, onClick: () -> Unit) {
        tvAgreement.text = text
        tvAgreement.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        tvAgreement.setOnClickListener { onClick() }
    }

    fun bindCaptureBitmap(callback: (Bitmap) -> Unit) {
        captureCallback = callback
    }

    /** Whether a frame is only taken while the phone is held still. */
    fun needNoneShake(need: Boolean) {
        needNoneShake = need
        analyzer?.needNoneShake = need
    }

    /** Takes the next frame that holds a face. */
    fun capture() {
        // Does nothing before initFaceRecognition or after close, while analyzer is null.
        analyzer?.detectionOnce()
    }

    fun close() {
        // The analyzer is closed before the camera is unbound; shutdown lets an already queued
        // analysis finish rather than interrupting it.
        analyzer?.close()
        analyzer = null
        cameraProvider?.unbindAll()
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    private fun showHint(message: String) {
        tvTips.text = message
    }

    private fun showWarn(message: String) {
        // Once shown, the warning stays; nothing in this class hides it again.
        tvTipsWarn.text = message
        tvTipsWarn.visibility = View.VISIBLE
    }
}
