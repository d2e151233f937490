package com.lorrovex.hzn.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import network.ServerAddress

/**
 * Picking, taking and showing pictures and videos through PictureSelector, and the file work around them.
 * The host of each call is an Activity, a Fragment or a Context.
 */
object ImageCameraHelper {

    /** Loads the selector's thumbnails and previews with Glide. */
    private val imageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    private fun selector(host: Any): PictureSelector = when (host) {
        is Fragment -> PictureSelector.create(host)
        is FragmentActivity -> PictureSelector.create(host)
        is Context -> PictureSelector.create(host)
        else -> throw IllegalArgumentException("only support `Context` and `Fragment`.")
    }

    private fun contextOf(host: Any): Context = when (host) {
        is Fragment -> host.requireContext()
        is Context -> host
        else -> throw IllegalArgumentException("only support `Context` and `Fragment`.")
    }

    /** The file path of a picked item: its compressed, cut or sandbox copy first, else its real path. */
    @JvmStatic
    fun getPathByLocalMedia(media: LocalMedia?): String {
        if (media == null) return ""
        return media.compressPath?.takeIf { media.isCompressed && it.isNotEmpty() }
            ?: media.cutPath?.takeIf { media.isCut && it.isNotEmpty() }
            ?: media.sandboxPath?.takeIf { it.isNotEmpty() }
            ?: media.realPath?.takeIf { it.isNotEmpty() }
            ?: media.path
            ?: ""
    }

    /** Picks up to maxSelectNum items of the mime type (pictures by default) and hands them to the callback. */
    @JvmStatic
    @JvmOverloads
    fun openSelectImageJava(
        host: Any,
        onResultCallback: (List<LocalMedia>) -> Unit,
        maxSelectNum: Int = 1,
        selectedData: List<LocalMedia>? = null,
        mimeType: Int = SelectMimeType.ofImage(),
    ) {
        openSelectImage(host, maxSelectNum, selectedData ?: emptyList(), mimeType, {}, onResultCallback)
    }

    @JvmStatic
    fun openSelectImage(
        context: Any,
        maxSelectNum: Int = 1,
        selectedData: List<LocalMedia> = emptyList(),
        mimeType: Int = SelectMimeType.ofImage(),
        onCancelCallback: () -> Unit = {},
        onResultCallback: (List<LocalMedia>) -> Unit,
    ) {
        selector(context)
            .openGallery(mimeType)
            .setImageEngine(imageEngine)
            .setMaxSelectNum(maxSelectNum.coerceAtLeast(1))
            .setSelectedData(selectedData)
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    onResultCallback(result)
                }

                override fun onCancel() {
                    onCancelCallback()
                }
            })
    }

    /** Takes one picture with the camera and hands its path to the callback. */
    @JvmStatic
    fun openCamera(
        context: Any,
        onCancelCallback: () -> Unit = {},
        onResultCallback: (String) -> Unit,
    ) {
        selector(context)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val path = getPathByLocalMedia(result.firstOrNull())
                    if (path.isEmpty()) onCancelCallback() else onResultCallback(path)
                }

                override fun onCancel() {
                    onCancelCallback()
                }
            })
    }

    @JvmStatic
    fun openCameraJava(host: Any, onResultCallback: (String) -> Unit) {
        openCamera(host, {}, onResultCallback)
    }

    /** Items for files on this device, as the selector would give them. */
    @JvmStatic
    fun createLocalMediaList(context: Context, paths: List<String>): List<LocalMedia> =
        paths.map { LocalMedia.generateLocalMedia(context, it) }

    /** Shows the pictures (paths or URLs) full screen, starting at position. */
    @JvmStatic
    @JvmOverloads
    fun showImage(host: Any, filePath: List<*>, position: Int = 0, isWhiteBackground: Boolean = false) {
        val paths = filePath.map { it?.toString().orEmpty() }
        if (paths.isEmpty()) return
        val context = contextOf(host)
        val medias = ArrayList(paths.map {
            if (it.startsWith("http://") || it.startsWith("https://")) LocalMedia.generateHttpAsLocalMedia(ServerAddress.of(it))
            else LocalMedia.generateLocalMedia(context, it)
        })
        selector(host)
            .openPreview()
            .setImageEngine(imageEngine)
            .isHidePreviewDownload(true)
            .startActivityPreview(position.coerceIn(0, medias.size - 1), false, medias)
    }

    @JvmStatic
    fun showImage(host: Any, filePath: Array<String>, position: Int, isWhiteBackground: Boolean) {
        showImage(host, filePath.toList(), position, isWhiteBackground)
    }

    @JvmStatic
    fun showImage(host: Any, filePath: String, position: Int, isWhiteBackground: Boolean) {
        showImage(host, listOf(filePath), position, isWhiteBackground)
    }

    @JvmStatic
    fun showImage(host: Any, filePath: String, isWhiteBackground: Boolean) {
        showImage(host, listOf(filePath), 0, isWhiteBackground)
    }

    /**
     * Prepares a recorded or picked video for upload: it is written to the app's movie folder (and, with
     * saveToAlbum, kept there), and its new path goes to successCall. No codec is bundled, so the video keeps its
     * encoding. Failures go to errorCall (and a toast when showToast).
     */
    @JvmStatic
    @JvmOverloads
    fun videoCompress(
        context: Context,
        sourcePath: String,
        saveToAlbum: Boolean = false,
        destPath: String? = null,
        successCall: (String) -> Unit,
        showToast: Boolean = true,
        errorCall: ((String) -> Unit)? = null,
    ) {
        Thread {
            val result = runCatching {
                val source = File(sourcePath)
                require(source.isFile) { "视频文件不存在" }
                val dir = if (saveToAlbum) {
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.cacheDir
                } else {
                    context.cacheDir
                }
                val dest = destPath?.let { File(it) } ?: File(dir, "VID_${System.currentTimeMillis()}.${source.extension.ifEmpty { "mp4" }}")
                dest.parentFile?.mkdirs()
                source.copyTo(dest, overwrite = true)
                dest.absolutePath
            }
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                result.onSuccess { successCall(it) }.onFailure {
                    val message = it.message ?: "视频压缩失败"
                    if (showToast) android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
                    errorCall?.invoke(message)
                }
            }
        }.start()
    }

    /** Writes the first frame of the video as a JPEG to destFilePath; false when none could be read. */
    suspend fun parseVideoThumbnailPreviewImage(videoPath: String, destFilePath: String): Boolean =
        withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                val frame: Bitmap = retriever.getFrameAtTime(0) ?: return@withContext false
                File(destFilePath).parentFile?.mkdirs()
                FileOutputStream(destFilePath).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                true
            } catch (e: Exception) {
                false
            } finally {
                runCatching { retriever.release() }
            }
        }
}
