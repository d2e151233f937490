/*
 * Takes one photo per student with the CameraX back camera, crops it to the overlay's clear
 * window, and writes it as a JPEG into a folder for the class. The companion start checks its
 * inputs, asks for camera permission, builds the nested class path, and passes the students, the
 * start position and the path as intent extras. preInit reads those extras back, initView binds
 * the camera once the provider future resolves, and initData creates the folder and shows the
 * current student. A shutter tap fills showBitmap through rotateAndCropBitmap and switches to
 * review; commit saves it on the IO dispatcher and then moves on with switchUser, and
 * onSwitchCaptureUI(true) returns to the live view and recycles the bitmap.
 */
package com.lorrovex.hzn.activity

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.tooltip.toast
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.bean.TeaInfor
import com.lorrovex.hzn.databinding.ActivityPhotoCollectionCameraBinding
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.popup.AskPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import java.io.File
import java.io.FileOutputStream

/**
 * 照片采集, 拍照页
 * 1. 创建以班级为标记的文件目录
 * 2. 拍照页面可在学生列表中切换学生
 * 3. 拍照时 按学生姓名为标记, 存储相片: 姓名#!#学生key.jpg
 */
class PhotoCollectionCameraActivity : IBaseActivity<ActivityPhotoCollectionCameraBinding>() {

    // 学生姓名与key: 用做文件名，姓名#!#key.jpg
    @Parcelize
    data class User(
        val key: String,
        val name: String,
    ) : Parcelable {

        /**
         * Builds the file name from both fields, e.g. name "Li" and key "k1" give "Li#!#k1.jpg".
         * FileOutputStream truncates an existing file, so saving the same student again overwrites
         * the earlier photo.
         */
        fun filename(): String {
            return "$name#!#$key.jpg"
        }

    }


    companion object {

        /**
         * Each failed check shows a toast and returns before any permission request. The position
         * check rejects an index equal to the size, e.g. 3 users and position 3 fails because 3 >
         * 2.
         */
        fun start(
            activity: IBaseActivity<*>,
            userPosition: Int, // 当前学生在列表中的位置
            users: List<TeaInfor>,
            org: List<CodeInfor>
        ) {
            if (userPosition > users.size - 1) {
                "选择学生异常，学生数据异常".toast()
                return
            }
            if (users.size > 5000) {
                "当前班级人数过多, 请确保班级小于5000人再进行采集".toast()
                return
            }
            // At least two org entries are needed: the first becomes the top folder by codeName,
            // and every later entry becomes a nested folder.
            if (org.size < 2) {
                "班级数据异常".toast()
                return
            }
            XXPermissions.with(activity)
                .permission(PermissionLists.getCameraPermission())
                .request { _, deniedList ->
                    if (deniedList.isEmpty()) {
                        // If getRootPath returns null, run is skipped and rootPath stays null,
                        // which leads to the toast below. For example, org [A, B, C] gives
                        // root/A/B#!#idB/C#!#idC, where idB and idC are the getCodeALLID() values.
                        val rootPath = PhotoCollectionActivity.getRootPath(activity)?.run {
                            // 上级班级文件夹
                            var curPath: File = resolve(org[0].codeName)
                            // The open-ended range 1..<size starts at index 1 because index 0 is
                            // already resolved above.
                            for (i in 1..<org.size) {
                                // 确保文件目录唯一
                                curPath = curPath.resolve("${org[i].codeName}#!#${org[i].getCodeALLID()}")
                            }
                            curPath.absolutePath
                        }
                        if (rootPath.isNullOrBlank()) {
                            "照片保存路径异常".toast()
                        } else {
                            // The extras use the private keys below, and preInit reads them back
                            // under the same keys.
                            activity.startActivity(PhotoCollectionCameraActivity::class) {
                                putExtra(EXTRA_CAPTURE_USER_POSITION, userPosition)
                                // Each TeaInfor is mapped to the Parcelable User(getJHXKEYA(),
                                // a01002) so the list can be put in the intent.
                                putParcelableArrayListExtra(
                                    EXTRA_CAPTURE_USER,
                                    ArrayList(users.map { User(it.getJHXKEYA(), it.a01002) })
                                )
                                putExtra(EXTRA_ROOT_PATH, rootPath)
                            }
                        }
                    } else {
                        // Permissions denied for good open the app's permission settings. Any
                        // other denial only shows a toast, so the user can tap again to be asked
                        // again.
                        if (XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)) {
                            "照片采集需要相机权限\n权限已被拒绝，请手动授予".toast()
                            //跳转到应用设置界面
                            XXPermissions.startPermissionActivity(activity, deniedList)
                        } else {
                            "照片采集需要相机权限".toast()
                        }
                    }
                }
        }

        private const val EXTRA_CAPTURE_USER = "extra_capture_user"
        private const val EXTRA_CAPTURE_USER_POSITION = "extra_capture_user_position"
        private const val EXTRA_ROOT_PATH = "extra_root_path"

        /**
         * Target size for both preview and capture through resolutionSelector. With
         * FALLBACK_RULE_CLOSEST_LOWER, CameraX picks the nearest smaller supported size when this
         * exact size is not available.
         */
        private val imageSize = Size(3264, 1840)

    }

    override fun bindView() = ActivityPhotoCollectionCameraBinding.inflate(layoutInflater)

    /**
     * Lazy, so ProcessCameraProvider.getInstance first runs when initView adds its listener.
     */
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(this@PhotoCollectionCameraActivity)
    }

    // 设置拍摄分辨率(尺寸过大会增大一次性内存占用/显示和拍摄尽量匹配)
    private val resolutionSelector = ResolutionSelector.Builder()
        .setResolutionStrategy(
            ResolutionStrategy(
                imageSize,
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER
            )
        )
        .build()

    // 相机预览
    private val cameraPreview: Preview by lazy {
        // The preview target rotation is fixed at ROTATION_0 whatever the device orientation.
        Preview.Builder()
            // 设置旋转角度
            .setTargetRotation(Surface.ROTATION_0)
            // 设置预览大小
            .setResolutionSelector(resolutionSelector)
            .build()
    }

    // 相机拍照效果 兼容摄像头  必须绑定宿主生命周期
    private val cameraCapture: ImageCapture by lazy {
        // The capture rotation is fixed when this lazy value is first read, which is during
        // binding: portrait gives ROTATION_0 and any other orientation gives ROTATION_90. Later
        // rotation changes do not update it.
        ImageCapture.Builder()
            .setTargetRotation(
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Surface.ROTATION_0
                } else {
                    Surface.ROTATION_90
                }
            )
            // 设置拍摄大小
            .setResolutionSelector(resolutionSelector)
            // 设置拍摄模式(质量优先)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
    }

    /**
     * Assigned by bindPreview. While it is null, the focus handler's safe calls skip focusing.
     */
    private var camera: Camera? = null

    // 当前拍照学生
    private var currentUser: User? = null
    /**
     * Written by the capture callback, read by commit, and recycled by onSwitchCaptureUI(true).
     */
    internal var showBitmap: Bitmap? = null // 待保存的拍摄图像

    // 以学生为维度切换
    @Volatile
    private var userPosition: Int = 0 // 当前学生位置
    /**
     * Filled once in preInit and only read after that. switchUser indexes into it.
     */
    private val userList = mutableListOf<User>()// 班级多个学生
    /**
     * Target folder for every saved photo. initData creates it, and save creates it again if it is
     * missing.
     */
    private var rootPath: String = "" // 班级的存储路径

    /**
     * Runs before the other init steps. A missing or negative position, an empty list or a blank
     * path closes the activity and returns false. The position is not checked against the list
     * size here.
     */
    override fun preInit(): Boolean {
        // 获取数据
        val position = intent?.getIntExtra(EXTRA_CAPTURE_USER_POSITION, -1) ?: -1
        val users = intent?.getParcelableArrayListExtra<User>(EXTRA_CAPTURE_USER)
        val rootPath = intent?.getStringExtra(EXTRA_ROOT_PATH)
        if (position < 0 || users.isNullOrEmpty() || rootPath.isNullOrBlank()) {
            "获取拍照数据异常".toast()
            finish()
            return false
        }

        this.userPosition = position
        userList.addAll(users)
        this.rootPath = rootPath
        return super.preInit()
    }

    /**
     * Loads the overlay image, then registers a listener that runs on the main thread once the
     * provider is ready. Because of that listener, the button handlers in initCameraView exist
     * only after the camera is bound. The "1:" popup covers a failure while registering, and the
     * "2:" popup covers a failure in get or binding.
     */
    override fun initView() {

        // 提示文字
        viewBinding.cmvCamera.updateTipText("只会拍摄区域内的图像")

        // 设置遮罩覆盖图
        viewBinding.cmvCamera.setOverlayBitmap(
            BitmapFactory.decodeResource(
                viewBinding.cmvCamera.resources,
                R.mipmap.img_camera_user
            )
        )
        try {
            // 初始化: 配置相机
            cameraProviderFuture.addListener({
                try {
                    // get() returns at once here because the listener only runs after the future
                    // has completed.
                    val cameraProvider = cameraProviderFuture.get()
                    //  绑定到生命周期
                    bindPreview(cameraProvider)
                    // 初始化按钮监听
                    initCameraView()
                } catch (e: Exception) {
                    AskPopup(this).config {
                        showCancel = false
                    }.show("初始化相机失败", "2: ${e.message}")
                }

            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            AskPopup(this).config {
                showCancel = false
            }.show("初始化相机失败", "1: ${e.message}")
        }
    }

    private fun initCameraView() {
        // Disabling and hiding the shutter blocks a second capture while one is running. Both
        // callbacks restore it.
        viewBinding.ivCapture.onClick {
            viewBinding.ivCapture.isEnabled = false
            viewBinding.ivCapture.visibility = View.INVISIBLE
            viewBinding.skvLoading.visibility = View.VISIBLE

            // 拍照
            cameraCapture.takePicture(
                ContextCompat.getMainExecutor(this),
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        super.onCaptureSuccess(image)
                        viewBinding.ivCapture.isEnabled = true
                        viewBinding.ivCapture.visibility = View.VISIBLE
                        viewBinding.skvLoading.visibility = View.GONE

                        //  后处理，旋转照片，裁剪区域
                        showBitmap = image.rotateAndCropBitmap(
                            previewView = viewBinding.pvCamera,
                            transparentRect = viewBinding.cmvCamera.getTransparentRect(),
                        )

                        // On null, the UI stays in capture mode. The ImageProxy is closed in both
                        // branches, which returns its buffer to CameraX.
                        if (showBitmap == null) {
                            "拍照异常: 获取图片数据失败".toast()
                            image.close()
                        } else {
                            viewBinding.ivPreview.setImageBitmap(showBitmap)
                            // false switches to review mode, which shows the cancel and commit
                            // buttons.
                            onSwitchCaptureUI(false)
                            image.close()
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        super.onError(exception)
                        viewBinding.ivCapture.isEnabled = true
                        viewBinding.ivCapture.visibility = View.VISIBLE
                        viewBinding.skvLoading.visibility = View.GONE
                        "拍照异常: ${exception.message}".toast()
                    }
                }
            )
        }

        viewBinding.ivCaptureCancel.onClick {
            onSwitchCaptureUI(true)
        }

        viewBinding.ivCaptureCommit.onClick {
            // Saving needs both a captured bitmap and a selected student. If either is missing,
            // the UI goes back to capture mode.
            if (showBitmap == null) {
                "获取图像数据异常".toast()
                onSwitchCaptureUI(true)
            } else {
                if (currentUser == null) {
                    "获取学生数据异常".toast()
                    onSwitchCaptureUI(true)
                } else {
                    // 当前学生
                    val bitmap = showBitmap!!
                    val user = currentUser!!
                    // The target path is rootPath/<name>#!#<key>.jpg for the current student.
                    val file = File(rootPath, user.filename())
                    // Cancel stays disabled while the bitmap is being written.
                    viewBinding.ivCaptureCancel.isEnabled = false
                    // lifecycleScope resumes on the main thread after save finishes its IO work,
                    // so the view updates below run on the UI thread. The bitmap is recycled by
                    // onSwitchCaptureUI(true) only after the write completes.
                    lifecycleScope.launch {
                        val isSave = bitmap.save(file, quality = 90)
                        viewBinding.ivCaptureCancel.isEnabled = true
                        // Success needs compress to report true and the file to exist afterwards.
                        if (isSave && file.exists()) {
                            "${user.name} 保存成功".toast()
                            onSwitchCaptureUI(true) // 归位

                            // 切换到下一个学生
                            switchUser(SwitchUserType.NEXT)
                        } else {
                            "图片保存异常".toast()
                        }
                    }
                }
            }
        }

        // 拍摄焦点
        viewBinding.vTouch.setOnTouchListener { _, event ->
            if (event.pointerCount == 1) {
                // 显示焦点图形
                viewBinding.fvFocus.showAnim(event.x, event.y)

                // 获取事件焦点
                val factory: MeteringPointFactory = viewBinding.pvCamera.meteringPointFactory
                // The preview view's factory maps touch coordinates into camera metering space.
                // disableAutoCancel keeps the focus point until another action replaces it.
                val focusPoint = factory.createPoint(event.x, event.y)
                val meteringAction = FocusMeteringAction.Builder(focusPoint)
                    .disableAutoCancel()
                    .build()

                // The listener hides the focus indicator when the action's future completes,
                // whether or not focusing worked.
                camera?.cameraControl
                    ?.startFocusAndMetering(meteringAction)
                    ?.addListener({
                        //  隐藏焦点图形
                        viewBinding.fvFocus.hide()
                    }, ContextCompat.getMainExecutor(this))
            }
            // Returning false leaves the touch unconsumed.
            false
        }
    }

    /**
     * The result of mkdirs is ignored. save still calls mkdirs on the parent before each write.
     */
    override fun initData() {

        // 班级存储路径
        val classDir = File(rootPath)
        if (!classDir.exists()) {
            classDir.mkdirs()
        }

        initUserHeader()
    }

    /**
     * Picks the target for switchUser. Only CURRENT refreshes the UI when the position does not
     * change.
     */
    enum class SwitchUserType {
        CURRENT,    // 当前player(用于初始化)
        LAST,       // 切换到last
        NEXT,       // 切换到next
    }

    /**
     * CURRENT fills the header and currentUser before any capture can be committed.
     */
    private fun initUserHeader() {
        switchUser(SwitchUserType.CURRENT)

        viewBinding.ivHeaderBack.onClick {
            finish()
        }

        viewBinding.ivHeaderLast.setOnClickListener {
            switchUser(SwitchUserType.LAST)
        }

        viewBinding.ivHeaderNext.setOnClickListener {
            switchUser(SwitchUserType.NEXT)
        }
    }

    internal fun switchUser(type: SwitchUserType) {
        val userPosition = when (type) {
            SwitchUserType.CURRENT -> this.userPosition
            SwitchUserType.LAST -> if (this.userPosition <= 0) 0 else this.userPosition - 1
            SwitchUserType.NEXT -> if (this.userPosition >= userList.size - 1) userList.size - 1 else this.userPosition + 1
        }
        // 未改变,且不是初始化
        if (type != SwitchUserType.CURRENT && userPosition == this.userPosition) return
        this.userPosition = userPosition

        // 当前player
        val isHeader = this.userPosition <= 0
        val isEnd = this.userPosition >= userList.size - 1
        // The only place currentUser is set. commit saves to this student.
        currentUser = userList[this.userPosition]

        val currentName = userList[this.userPosition].name
        viewBinding.cmvCamera.updateMessageText(currentName)
        viewBinding.tvHeaderName.text = currentName
        // Shows the following student's name, or "无" at the last one.
        viewBinding.tvHeaderNameNext.text =
            if (isEnd) "无" else userList[this.userPosition + 1].name
        viewBinding.ivHeaderLast.setColorFilter(
            ContextCompat.getColor(this, if (isHeader) R.color.text_gray else R.color.white)
        ) // 按钮状态
        viewBinding.ivHeaderNext.setColorFilter(
            ContextCompat.getColor(this, if (isEnd) R.color.text_gray else R.color.white)
        )
    }

    /**
     * The surface provider is attached before binding so preview frames have a target. Preview and
     * capture are bound together to this activity's lifecycle on the back lens, and the Camera
     * returned is kept for focus control.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // 相机和预览Provider联结
        cameraPreview.setSurfaceProvider(viewBinding.pvCamera.surfaceProvider)

        // 摄像头方向
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // 绑定到生命周期
        camera = cameraProvider.bindToLifecycle(
            this@PhotoCollectionCameraActivity,
            cameraSelector,
            cameraPreview,
            cameraCapture
        )
    }

    /**
     * true hides the photo review and shows the live shutter; false shows the review with cancel
     * and commit. Both directions use the same 300 ms duration.
     */
    internal fun onSwitchCaptureUI(isCapture: Boolean) {
        // 确保全局一致
        val duration = 300L

        if (isCapture) {
            // 隐藏图片预览, 显示相机预览
            viewBinding.ivPreview.animate()
                .alpha(0f)
                .setDuration(duration)
                .start()

            // The view is set to GONE only in the end action, so it stays visible while it fades
            // out.
            viewBinding.vPreview.animate()
                .alpha(0f)
                .setDuration(duration)
                .withEndAction {
                    viewBinding.vPreview.visibility = View.GONE
                }.start()

            // 显示拍照按钮
            viewBinding.ivCapture.visibility = View.VISIBLE
            // Cancel and commit are only visible in review mode.
            viewBinding.ivCaptureCancel.visibility = View.GONE
            viewBinding.ivCaptureCommit.visibility = View.GONE


            // 清空预览图片
            viewBinding.ivPreview.setImageBitmap(null)

            // 回收资源
            showBitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
        } else {
            // 显示图片预览, 隐藏拍照按钮
            val sourceScale = 0.85f
            // Starts from alpha 0 and 85% scale and animates up to full size and opacity.
            viewBinding.ivPreview.alpha = 0f
            viewBinding.ivPreview.scaleX = sourceScale
            viewBinding.ivPreview.scaleY = sourceScale
            viewBinding.ivPreview.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(duration)
                .start()
            viewBinding.vPreview.alpha = 0f
            viewBinding.vPreview.visibility = View.VISIBLE
            viewBinding.vPreview.animate()
                .alpha(1f)
                .setDuration(duration)
                .start()

            // 隐藏拍照按钮
            viewBinding.ivCapture.visibility = View.GONE
            // Slide animations play as the two review buttons become visible below.
            viewBinding.ivCaptureCancel.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.anim_camera_to_left)
            )
            viewBinding.ivCaptureCommit.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.anim_camera_to_right)
            )
            viewBinding.ivCaptureCancel.visibility = View.VISIBLE
            viewBinding.ivCaptureCommit.visibility = View.VISIBLE
        }
    }

    /**
     * 将原拍摄到的bitmap进行旋转、并按比例裁剪保存为预览视图的大小
     * @param previewView   预览视图
     * @param transparentRect   透明矩形区域坐标
     */
    internal fun ImageProxy.rotateAndCropBitmap(
        previewView: View,
        transparentRect: RectF,
    ): Bitmap? {

        // 旋转Bitmap:  设置旋转角度
        try {
            // toBitmap converts the frame. rotationDegrees then turns it upright, e.g. a 3264x1840
            // frame at 90 becomes 1840x3264.
            val originalBitmap = toBitmap()
            val matrix = Matrix().apply {
                postRotate(imageInfo.rotationDegrees.toFloat())
            }
            val rotatedBitmap = Bitmap.createBitmap(
                originalBitmap,     // 原始图片
                0, 0,
                originalBitmap.width, originalBitmap.height,
                matrix, true
            )
            // 不相同的Bitmap, 回收Bitmap
            if (rotatedBitmap != originalBitmap && !originalBitmap.isRecycled) {
                originalBitmap.recycle()
            }

            // rotatedBitmap: 裁剪以匹配previewView的显示比例
            val previewViewWidth = previewView.width
            val previewViewHeight = previewView.height

            val imageWidth = rotatedBitmap.width.toFloat()
            val imageHeight = rotatedBitmap.height.toFloat()

            // 计算预览视图和图像的宽高比
            val previewViewAspectRatio = previewViewWidth.toFloat() / previewViewHeight
            // Worked example: an 1840x3264 image has ratio 0.5637, and a 1080x1920 view has ratio
            // 0.5625. The image is wider, so desiredWidth = 3264*0.5625 = 1836 and left =
            // (1840-1836)/2 = 2, a centered crop.
            val imageAspectRatio = imageWidth / imageHeight

            // 按比例裁剪Bitmap
            val croppedBitmap = if (imageAspectRatio > previewViewAspectRatio) {
                // 图像比预览视图宽，裁剪宽度
                val desiredWidth = (imageHeight * previewViewAspectRatio).toInt()
                val left = (imageWidth.toInt() - desiredWidth) / 2
                Bitmap.createBitmap(rotatedBitmap, left, 0, desiredWidth, imageHeight.toInt())
            } else if (imageAspectRatio < previewViewAspectRatio) {
                // 图像比预览视图高，裁剪高度
                val desiredHeight = (imageWidth / previewViewAspectRatio).toInt()
                val top = (imageHeight.toInt() - desiredHeight) / 2
                Bitmap.createBitmap(rotatedBitmap, 0, top, imageWidth.toInt(), desiredHeight)
            } else {
                // Exact float equality is needed to skip cropping.
                rotatedBitmap // 图像和预览视图比例相同，不需要裁剪
            }

            // 不相同的Bitmap, 回收Bitmap
            if (croppedBitmap != rotatedBitmap && !rotatedBitmap.isRecycled) {
                rotatedBitmap.recycle()
            }

            // 扣除透明区域: 需拍照的矩形区域
            val targetWidth = croppedBitmap.width
            val targetHeight = croppedBitmap.height
            // 计算Bitmap与预览视图的缩放
            val widthScale = targetWidth / previewViewWidth.toFloat()
            // Continuing the example, 1836/1080 and 3264/1920 both give a scale of 1.7, so an
            // overlay left of 100 px maps to 170.
            val heightScale = targetHeight / previewViewHeight.toFloat()
            // 计算目标矩形在Bitmap中的位置和宽高
            val left = (transparentRect.left * widthScale).toInt()
            val top = (transparentRect.top * heightScale).toInt()
            val rectWidth = (transparentRect.width() * widthScale).toInt()
            // Truncating to Int can shrink the rectangle by up to one pixel. A rectangle past the
            // bitmap's bounds makes createBitmap throw, which the catch turns into null.
            val rectHeight = (transparentRect.height() * heightScale).toInt()
            // 剪切Bitmap
            val transparentBitmap = Bitmap.createBitmap(
                croppedBitmap,
                left, top, rectWidth, rectHeight
            )
            // 回收临时Bitmap
            if (transparentBitmap != croppedBitmap && !croppedBitmap.isRecycled) {
                croppedBitmap.recycle()
            }
            // 更新为最终的Bitmap
            return transparentBitmap
        } catch (e: Exception) {
            // Any failure in rotating or cropping is logged and returns null, which the capture
            // callback reports with a toast.
            Log.w("xxx", "rotate crop fail: ${e.message}")
            return null
        }
    }

    /**
     * Writes a JPEG at the given quality on the IO dispatcher. It returns compress's result, and
     * any exception, such as an IO error, becomes false. The commit button passes quality 90.
     */
    internal suspend fun Bitmap.save(
        file: File,
        quality: Int = 100
    ): Boolean = try {
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            // use() 后自动关闭流
            FileOutputStream(file).use { out ->
                compress(Bitmap.CompressFormat.JPEG, quality, out)
            }
        }
    } catch (e: Exception) {
        Log.w("xxx", "save fail: ${e.message}")
        false
    }

}
