/*
 * Runs face capture through faceView, saves each captured bitmap to a JPEG in cacheDir, and then
 * acts on the capture type taken from the launching intent. FACE_D returns the file to the caller
 * at once. FACE_R compresses the image and sends it to FaceApi.search, and returns the file only
 * when the matched key equals user.teaKey. On any other result it captures again. preInit must
 * resolve the capture type before initView uses it. A settings popup stores the shake flag in
 * KvCache and applies it to faceView.
 */
package com.lorrovex.hzn.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.NewSignActivity
import com.lorrovex.hzn.databinding.ActivityFaceBinding
import com.lorrovex.hzn.network.FaceApi
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.utils.KvCache
import es.dmoral.toasty.Toasty
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class FaceActivity : IBaseActivity<ActivityFaceBinding>() {
    companion object {
        const val EXTRA_IMAGE_FILE = "extra_image_file"

        /**
         * The caller puts the type on its own intent with the private key that preInit and
         * onNewIntent read back. Without it, the activity shows an error and finishes.
         */
        fun buildIntent(intent: Intent, captureType: NewSignActivity.CaptureType) {
            intent.putExtra(EXTRA_SNAP_TYPE, captureType)
        }

        private const val EXTRA_SNAP_TYPE = "extra_snap_type"
    }

    private lateinit var captureType: NewSignActivity.CaptureType
    override val darkModeBar: Boolean = true
    /**
     * Once cleared, this flag is never set back, so only the first "非本人识别" failure for each
     * activity instance is retried silently.
     */
    @Volatile
    private var isFirstNotMePerson = true //第一次 非本人识别 不提示，直接重新识别

    /**
     * A missing extra, or one of another type, finishes the activity and returns false so the rest
     * of the base setup is skipped.
     */
    override fun preInit(): Boolean {
        captureType = intent?.getSerializableExtra(EXTRA_SNAP_TYPE) as? NewSignActivity.CaptureType
            ?: run {
                Toasty.error(this, "人脸识别类型异常").show()
                finish()
                return false
            }
        return super.preInit()
    }

    /**
     * A new intent without a capture type keeps the previous one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        captureType =
            intent.getSerializableExtra(EXTRA_SNAP_TYPE) as? NewSignActivity.CaptureType ?: return
    }

    /**
     * Any exception from closing faceView is swallowed so destruction still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            viewBinding.faceView.close()
        } catch (e: Exception) {
        }
    }

    override fun bindView(): ActivityFaceBinding {
        return ActivityFaceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The name is created once per initView, so every retried capture overwrites this same
        // file.
        val imgFile = File(cacheDir, "${UUID.randomUUID().toString().replace("-", "")}.jpg")
        viewBinding.faceView.initFaceRecognition(this)
        viewBinding.faceView.setUserLicenseAgreement("示例 · 平台") {}
        // The bitmap is written at JPEG quality 100 and then recycled, so it must not be touched
        // after this callback.
        viewBinding.faceView.bindCaptureBitmap { bitmap ->
            val isSuccess = FileOutputStream(imgFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            bitmap.recycle()
            if (!isSuccess) {
                Toasty.error(this, "图片保存失败").show()
            } else {
                // DEFAULT saves the file but takes no further step.
                when (captureType) {
                    NewSignActivity.CaptureType.DEFAULT -> {
                    }
                    NewSignActivity.CaptureType.FACE_R -> {
                        onlineSearch(imgFile)
                    }
                    NewSignActivity.CaptureType.FACE_D -> {
                        setResult(RESULT_OK, Intent().putExtra(EXTRA_IMAGE_FILE, imgFile))
                        finish()
                    }
                }
            }
        }
        // The stored shake flag is applied before the first capture starts.
        viewBinding.faceView.needNoneShake(KvCache.KV_FACE_NEED_NONE_SHAKE)
        viewBinding.faceView.capture()
        viewBinding.tvSetting.onClick {
            FaceSettingPopup(this) {
                viewBinding.faceView.needNoneShake(it)
            }.showPopupWindow()
        }
    }

    /**
     * Compressor targets 204_800 bytes (200 KiB). Only the compressed copy is deleted after the
     * response; the uncompressed imgFile is what gets returned to the caller.
     */
    private fun onlineSearch(imgFile: File) {
        lifecycleScope.launch {
            val file = Compressor.compress(this@FaceActivity, imgFile) {
                size(204_800)
            }
            FaceApi.search(this@FaceActivity, user.relKey, file) {
                try {
                    file.delete()
                } catch (e: Exception) {
                }
                // A match needs code 0, non-null data, and a data key equal to the logged-in
                // user's teaKey. Any other case falls through to a retry.
                if (it.code == 0 && it.data != null && it.data?.key == user.teaKey) {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_IMAGE_FILE, imgFile))
                    finish()
                } else if (isFirstNotMePerson && it.code == 1 && it.message.contains("非本人识别")) {
                    isFirstNotMePerson = false
                    //非本人识别 首次失败 不弹窗 直接再来一次
                    viewBinding.faceView.capture()
                } else {
                    // Code 1 shows an info toast and other codes show an error toast. A blank
                    // message falls back to "识别失败". The capture then restarts, so the loop runs
                    // until a match or the user leaves.
                    if (it.code == 1) {
                        Toasty.info(this@FaceActivity, it.message.ifBlank { "识别失败" }).show()
                    } else {
                        Toasty.error(this@FaceActivity, it.message.ifBlank { "识别失败" }).show()
                    }
                    viewBinding.faceView.capture()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Bottom popup holding one switch for the shake setting. call passes the new value back to the
     * activity.
     */
    private class FaceSettingPopup(context: Context, private val call: (Boolean) -> Unit) :
        BasePopupWindow(context) {
        init {
            contentView = createPopupById(R.layout.popup_face_setting)
        }

        override fun onViewCreated(contentView: View) {
            super.onViewCreated(contentView)
            findViewById<SwitchCompat>(R.id.sc_shake).apply {
                isChecked = KvCache.KV_FACE_NEED_NONE_SHAKE
                // The popup closes first, then the value is saved to KvCache, then the callback
                // applies it to faceView.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    dismiss()
                    KvCache.KV_FACE_NEED_NONE_SHAKE = isChecked
                    call(isChecked)
                }
            }
        }

        /**
         * Slides in from the bottom over 200 ms. The dismiss animation mirrors this by sliding
         * back down.
         */
        override fun onCreateShowAnimation(): Animation {
            return AnimationHelper.asAnimation()
                .withTranslation(
                    TranslationConfig().from(Direction.BOTTOM)
                        .duration(200)
                )
                .toShow()
        }

        override fun onCreateDismissAnimation(): Animation {
            return AnimationHelper.asAnimation()
                .withTranslation(
                    TranslationConfig().to(Direction.BOTTOM)
                        .duration(200)
                )
                .toDismiss()
        }
    }
}
