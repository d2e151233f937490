/*
 * A CameraX analyzer that stays idle until detectionOnce arms it. While armed, each frame must
 * pass, in order, a stability gate fed by the linear acceleration sensor, a brightness gate and an
 * asynchronous ML Kit face mesh check. The face must appear in more than FACE_EXIST_THRESHOLD
 * consecutive frames and be within size limits. The preprocessed bitmap then goes to the detector
 * callback and the analyzer disarms. Every rejection resets the consecutive-frame counter and
 * posts a hint to the main thread. close() must be called to release the sensor listener and the
 * detector.
 */
package com.brarelia.facex

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.Image
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.facemesh.FaceMeshDetection
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.facemesh.FaceMeshDetectorOptions
import java.io.Closeable
import java.nio.ByteBuffer
import kotlin.math.abs

class FaceImageAnalyzer(private val context: Context) : ImageAnalysis.Analyzer, Closeable{

    companion object {
        /**
         * The counter must exceed this value, so the fifth consecutive frame with a face is the
         * first one checked for size.
         */
        private const val FACE_EXIST_THRESHOLD = 4

        /**
         * Each axis of linear acceleration must be below this magnitude for the device to count as
         * steady.
         */
        private const val SENSOR_SHAKE_THRESHOLD = 2.5
    }

    private var sensorManager: SensorManager? = null

    private var faceExistIndex = 0

    /**
     * Switching this off forces noneShake to true. The listener also ignores events while it is
     * off, so the stability gate stays open until it is switched back on and a new event arrives.
     */
    var needNoneShake = true
        set(value) {
            field = value
            if (!value) {
                noneShake = true
            }
        }
    /**
     * Starts as true, so frames are not blocked before the first sensor event.
     */
    private var noneShake = true

    /**
     * Set by detectionOnce. Cleared after a bitmap is delivered or when close() is called.
     */
    private var detecting = false
    private var callDetector: ((Bitmap)->Unit)? = null
    private var callHintMessage: ((String)->Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())


    private val faceDetector: FaceMeshDetector = FaceMeshDetection.getClient(
        FaceMeshDetectorOptions.Builder().setUseCase(0).build()
    )

    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null || !needNoneShake) return
            // Reflects only the most recent event, and all three axes must be under the threshold.
            noneShake = event.values.all { abs(it) < SENSOR_SHAKE_THRESHOLD }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    init {
        initSensorManager()
    }

    /**
     * When the sensor service or sensor is missing, or any exception occurs, noneShake is left
     * true so the stability gate never blocks frames.
     */
    private fun initSensorManager() {
        try {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            // Despite its name, this only checks that a default linear acceleration sensor exists.
            val hadSensorPermissions = sensorManager?.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)?.type == Sensor.TYPE_LINEAR_ACCELERATION
            if (sensorManager == null || !hadSensorPermissions) {
                sensorManager = null
                noneShake = true
                return
            }

            if (!registerSensorListener()) {
                noneShake = true
            }
        } catch (e: Exception) {
            noneShake = true
        }
    }

    private fun registerSensorListener(): Boolean {
        // Yields false when there is no sensorManager or when registration fails.
        return sensorManager?.registerListener(
            sensorEventListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_UI) ?: false
    }
    private fun unregisterSensorListener() {
        sensorManager?.unregisterListener(sensorEventListener)
    }

    fun detectionOnce() {
        detecting = true
    }
    fun bindCallDetector(callback: (Bitmap) -> Unit) {
        callDetector = callback
    }
    fun bindCallHintMessage(callback: (String) -> Unit) {
        callHintMessage = callback
    }

    /**
     * The gates run in a fixed order: armed, steady, image present, brightness. Only after all of
     * them pass is the frame converted and sent to the detector.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage: Image? = imageProxy.image
        // While disarmed, every frame clears the hint and resets the counter.
        if (!detecting) {
            // 不需要检测时不处理
            faceExistIndex = 0
            callIUHintMessage("")
            imageProxy.closeAll()
            return
        }

        if (needNoneShake && !noneShake) {
            faceExistIndex = 0
            callIUHintMessage("请保持手机稳定")
            imageProxy.closeAll()
            return
        }

        if (mediaImage != null) {
            // Averages every second byte of the first plane, each read as unsigned 0 to 255. A
            // mean below 80 or above 220 rejects the frame.
            val byteArray = mediaImage.planes[0].buffer.toByteArray()
            val list = mutableListOf<Int>()
            byteArray.forEachIndexed { index, it ->
                if (index % 2 == 0) {
                    list.add(0xFF and it.toInt())
                }
            }
            val average = list.average()

            if (average < 80) {
                faceExistIndex = 0
                callIUHintMessage("画面过暗")
                imageProxy.closeAll()
                return
            }

            if (average > 220) {
                faceExistIndex = 0
                callIUHintMessage("画面过亮")
                imageProxy.closeAll()
                return
            }

            // The bitmap goes through trim, a 640×640 center crop, then rotation by the frame's
            // rotationDegrees plus a mirror.
            val rawBitmap = imageProxy.toBitmap()
            val trimBorder = BitmapUtils.trimBitmapBorders(rawBitmap)
            val scaleAndCropCenterBitmap =  BitmapUtils.scaleAndCropCenter(trimBorder)
            val correction = BitmapUtils.correction(scaleAndCropCenterBitmap, imageProxy.imageInfo.rotationDegrees.toFloat())
            // Passes rotation 0 because correction has already applied the frame's rotation.
            val image = InputImage.fromBitmap(correction, 0)
            // Processing is asynchronous. The imageProxy stays open until the complete listener
            // closes it, which holds back later frames until then.
            val result = faceDetector.process(image)

            result.addOnSuccessListener { faces ->
                    if (!detecting) {
                        faceExistIndex = 0
                        imageProxy.closeAll()
                        return@addOnSuccessListener
                    }


                    // 取包围框面积最大的人脸
                    val face = faces.maxByOrNull { it.boundingBox.width() * it.boundingBox.height() }
                        ?: faces.firstOrNull()
                    if (face == null) {
                        faceExistIndex = 0
                        callIUHintMessage("未检测到人脸")
                        return@addOnSuccessListener
                    }

                    // Frames where faceExistIndex is still at or below the threshold return here,
                    // and the complete listener closes them.
                    faceExistIndex++
                    if (faceExistIndex <= FACE_EXIST_THRESHOLD) return@addOnSuccessListener

                    // The image is the 640×640 crop, so these are both 640.
                    val rectHeight = image.height
                    val rectWidth = image.width

                    val faceHeight = face.boundingBox.bottom - face.boundingBox.top
                    val faceWidth = face.boundingBox.right - face.boundingBox.left

                    if (rectHeight < faceHeight * 0.5) {
                        callIUHintMessage("请将手机拿近一点")
                        imageProxy.closeAll()
                        return@addOnSuccessListener
                    }

                    // With a 640-pixel width, faces narrower than 224 pixels get the "closer" hint
                    // and faces wider than 448 get the "farther" hint.
                    if (faceWidth < rectWidth * 0.35) {
                        callIUHintMessage("请将手机拿近一点")
                        imageProxy.closeAll()
                        return@addOnSuccessListener
                    }

                    if (faceWidth > rectWidth * 0.7) {
                        callIUHintMessage("请将手机拿远一点")
                        imageProxy.closeAll()
                        return@addOnSuccessListener
                    }

                    // Disarms before invoking the callback, so later frames are dropped until
                    // detectionOnce is called again.
                    callIUHintMessage("")
                    detecting = false
                    callDetector?.invoke(correction)
                }
                .addOnFailureListener { e ->
                    faceExistIndex = 0
                    // The failure path resets the counter and shows the error text but keeps the
                    // analyzer armed.
                    callIUHintMessage("识别错误: ${e.message}")
                    e.printStackTrace()
                }
                .addOnCompleteListener {
                    // Runs after both success and failure, closing the frame in every outcome.
                    imageProxy.closeAll()
                }
        } else {
            // There is no underlying image to analyze, so the frame is rejected and the counter is
            // reset.
            faceExistIndex = 0
            callIUHintMessage("识别错误: 未获取图像数据")
            imageProxy.closeAll()
        }
    }

    /**
     * Clears the callbacks first, so hints that are already posted find a null callback and do
     * nothing.
     */
    override fun close() {
        detecting = false
        callDetector = null
        callHintMessage = null

        unregisterSensorListener()
        faceDetector.close()
    }

    /**
     * Closes the underlying Image and then the proxy itself.
     */
    private fun ImageProxy.closeAll() {
        this.image?.close()
        this.close()
    }

    /**
     * Rewinds first, so the copy always starts at index 0 and runs to the limit, regardless of
     * earlier reads.
     */
    private fun ByteBuffer.toByteArray(): ByteArray {
        rewind()    // Rewind the buffer to zero
        val data = ByteArray(remaining())
        get(data)   // Copy the buffer into a byte array
        return data // Return the byte array
    }

    /**
     * Posts to the main looper and reads the callback only when the post runs.
     */
    private fun callIUHintMessage(message: String) {
        mainHandler.post {
            callHintMessage?.invoke(message)
        }
    }

}
