/*
 * Plays one video, local or remote, full-screen with looping and controls that never hide. The
 * launcher passes the URI as an intent extra, preInit checks and stores it, and initView tags the
 * view for a shared-element transition. initData then wires the controller and the prepared
 * listener before setting the path, so both are in place when preparation finishes. Remote URIs
 * are routed through a caching proxy, and once the video is prepared the view is resized to fit
 * the video's aspect ratio inside its measured bounds.
 */
package com.lorrovex.hzn.liuyan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityVideoPlayBinding
import com.lorrovex.hzn.network.VideoCache
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.utils.FileHelper
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager

class VideoPlayActivity : IBaseActivity<ActivityVideoPlayBinding>() {
    /**
     * Assigned only by preInit after a non-blank check; reading it before that throws.
     */
    private lateinit var videoUri: String

    private val videoView: VideoView
        get() = viewBinding.videoPlay

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the player so playback does not outlive the activity.
        videoView.stopPlayback()
    }

    override fun bindView(): ActivityVideoPlayBinding = ActivityVideoPlayBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        val uri = intent.getStringExtra(EXTRA_URI)
        // A missing or blank extra shows a toast and returns false before videoUri is set, and
        // super.preInit is not called.
        if (uri.isNullOrBlank()) {
            "未获取到视频".toast()
            return false
        }
        videoUri = uri
        return super.preInit()
    }

    override fun initView() {
        setTitle("视频预览")
        ViewCompat.setTransitionName(videoView, TRANSITION_SHOW)
    }

    override fun initData() {
        val context: Context = this
        val vv = videoView
        // Pressing back while the controller has focus finishes this activity.
        val controller = AlwaysShowController(context) { finish() }
        controller.setMediaPlayer(vv)
        vv.setMediaController(controller)
        // Registered before setVideoPath, so it is already attached when preparation completes.
        vv.setOnPreparedListener { mp ->
            mp.isLooping = true
            // Wrapped so that a failure to set the scaling mode does not stop the sizing and
            // playback below.
            runCatching { mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT) }
            applyAspectFitSize(mp.videoWidth, mp.videoHeight)
            controller.show()
            vv.start()
        }
        // Network URLs are played through a local proxy URL whose cache lives in the temp
        // directory; other URIs are passed as they are.
        if (VideoCache.isNetworkUrl(Uri.parse(videoUri))) {
            val proxy = ProxyCacheManager.getProxy(context, FileHelper.getTempDir(context))
            vv.setVideoPath(proxy.getProxyUrl(videoUri))
        } else
            vv.setVideoPath(videoUri)
        vv.requestFocus()
    }

    /**
     * Letterbox fit: the view keeps its full width when the video is relatively wider than the
     * view, otherwise its full height. For a 1920x1080 video in a 1080x1920 view, 1.78 > 0.56, so
     * the size becomes 1080 wide by (1080 / 1.78).toInt() = 607 high. A zero video size does
     * nothing.
     */
    private fun applyAspectFitSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0 && videoView.width > 0 && videoView.height > 0) {
            val videoAspect = videoWidth.toFloat() / videoHeight.toFloat()
            val containerAspect = videoView.width.toFloat() / videoView.height.toFloat()
            val targetWidth: Int
            val targetHeight: Int
            if (videoAspect > containerAspect) {
                targetWidth = videoView.width
                targetHeight = (videoView.width / videoAspect).toInt()
            } else {
                targetHeight = videoView.height
                targetWidth = (videoView.height * videoAspect).toInt()
            }
            val layoutParams = videoView.layoutParams as ViewGroup.MarginLayoutParams
            // Layout params are reassigned only when the size actually changes.
            if (layoutParams.width != targetWidth || layoutParams.height != targetHeight) {
                layoutParams.width = targetWidth
                layoutParams.height = targetHeight
                videoView.layoutParams = layoutParams
            }
        } else if (videoWidth > 0 && videoHeight > 0) {
            // The view is not measured yet; retry after layout.
            videoView.post { applyAspectFitSize(videoWidth, videoHeight) }
        }
    }

    /**
     * show passes a timeout of 0, which keeps the controller up until hide is called, and hide
     * does nothing, so it stays visible. Its transport buttons are removed.
     */
    private class AlwaysShowController(
        context: Context,
        private val onBackPressed: () -> Unit,
    ) : MediaController(context) {
        override fun show() {
            super.show(0)
        }

        override fun hide() = Unit

        /**
         * The superclass builds the controller's child views here, so they can only be hidden
         * after this call.
         */
        override fun setAnchorView(view: View?) {
            super.setAnchorView(view)
            hideControlButtons()
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            // Back on key down finishes the activity and is consumed; the matching key up and all
            // other keys get default handling.
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                return true
            }
            return super.dispatchKeyEvent(event)
        }

        /**
         * First hides buttons by framework id names, where those ids resolve, then hides any
         * ImageButton still left in the tree.
         */
        private fun hideControlButtons() {
            val controlButtonIds = arrayOf(
                "prev",
                "next",
                "rew",
                "ffwd",
                "rewind",
                "fast_forward",
                "pause",
                "play",
            )
            controlButtonIds.forEach { id ->
                val resId = resolveInternalId(id)
                if (resId != null) {
                    findViewById<View?>(resId)?.visibility = View.GONE
                }
            }
            hideImageButtons(this)
        }

        /**
         * Recursive: an ImageButton is hidden and not descended into, while a group visits every
         * child.
         */
        private fun hideImageButtons(view: View) {
            if (view is ImageButton) {
                view.visibility = View.GONE
                return
            }
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    hideImageButtons(view.getChildAt(index))
                }
            }
        }

        // Looks up a framework-internal view id by reflection; null if it does not exist.
        private fun resolveInternalId(name: String): Int? = runCatching {
            val idClass = Class.forName("com.android.internal.R\$id")
            idClass.getField(name).getInt(null)
        }.getOrNull()
    }

    companion object {
        private const val EXTRA_URI = "uri"

        const val TRANSITION_SHOW = "TRANSITION_SHOW"

        /**
         * JvmOverloads gives Java callers a version without sharedElement. The shared element
         * animates into videoView because both use TRANSITION_SHOW.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, videoUri: String, sharedElement: View? = null) {
            val intent = Intent(activity, VideoPlayActivity::class.java).putExtra(EXTRA_URI, videoUri)
            if (sharedElement != null) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    sharedElement,
                    TRANSITION_SHOW,
                )
                activity.startActivity(intent, options.toBundle())
            } else
                activity.startActivity(intent)
        }
    }
}
