/*
 * Entry screen for photo collection: tapping start opens PhotoCollectionListActivity with the
 * current function and closes this screen. The more menu opens or deletes the enterprise subfolder
 * under the app-specific "photo_collection" directory. The migration button runs a chain:
 * checkManageStoragePermission, then checkDataMigration, then a confirmation, then dataMigration.
 * That chain copies the legacy folder at the shared storage root into the same enterprise
 * subfolder. Each file operation runs on Dispatchers.IO inside lifecycleScope, with a loading
 * dialog shown before it and dismissed after it returns.
 */
package com.lorrovex.hzn.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.drake.tooltip.toast
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityPhotoCollectionBinding
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 采集照片
 *
 * 存储目录: /storage/emulated/0/Android/data/[package_name]/files/photo_collection
 */

class PhotoCollectionActivity : IBaseActivity<ActivityPhotoCollectionBinding>() {

    companion object {
        /**
         * Marks legacy data: checkDataMigration offers migration only when at least one direct
         * child directory of the old folder has this separator in its name.
         */
        const val FILE_KEY_DIVISION = "#!#"

        /**
         * 获取照片根目录 外部存储私有目录
         */
        fun getRootPath(context: Context): File?{
            // Returns null when external storage is unavailable, and callers treat null as no data
            // or as failure.
            return context.getExternalFilesDir("photo_collection")
        }

        /**
         * 旧版本的数据目录，用于迁移数据到新的目录
         */
        private fun getDeprecatedRootPath(user : UserInfor): String {
            // Joins the shared storage root and enterpriseName, so a root of "/storage/emulated/0"
            // and a name of "X" give "/storage/emulated/0/X"; reading it needs the permission that
            // checkManageStoragePermission requests.
            return Environment.getExternalStorageDirectory().toString() + File.separator + user.enterpriseName
        }
    }

    override fun bindView() = ActivityPhotoCollectionBinding.inflate(layoutInflater)

    override fun initView() {
        // Uses the default title when function or its moduleTitle is null.
        val title = function?.moduleTitle ?: "采集照片"
        setTitle(title)
        showTitleImageMenu(R.mipmap.icon_more_white) {
            // The action index is the array position: 0 opens the folder, 1 asks before clearing,
            // and any other index shows an error toast.
            BottomSheetPopup(self).show("更多功能", arrayOf("打开保存目录", "清理已采集照片")){ action, _ ->
                when(action){
                    0 -> openSavePath()
                    // This is only the first confirmation, because clearPhotoCollection asks again
                    // before it deletes anything.
                    1 -> AskPopup(self).show("清理已采集照片", "确认清理${user.enterpriseName}已采集的全部照片？\n清理后采集的本地文件将删除"){
                        if(it){
                            clearPhotoCollection()
                        }
                    }
                    else -> toast("功能异常")
                }
            }
        }
        viewBinding.run {

            tvTips.onClick {
                // The visibility of tvTipsContent is the toggle state: visible means collapse the
                // tips, and hidden means expand them.
                if (tvTipsContent.isVisible) {
                    tvTips.setBackgroundResource(R.mipmap.photo_tips_white)
                    ivStart.startAnimation(
                        AnimationUtils.loadAnimation(self, R.anim.photo_collection_image_hide)
                    )
                    tvTipsContent.startAnimation(
                        AnimationUtils.loadAnimation(self, R.anim.text_hide)
                    )
                    tvTipsContent.visibility = View.GONE
                } else {
                    tvTips.setBackgroundResource(R.mipmap.photo_tips_yellow)
                    ivStart.startAnimation(
                        AnimationUtils.loadAnimation(self, R.anim.photo_collection_image_show)
                    )
                    // The view is made visible before its show animation starts so that the
                    // animation is drawn.
                    tvTipsContent.visibility = View.VISIBLE
                    tvTipsContent.startAnimation(
                        AnimationUtils.loadAnimation(self, R.anim.text_show)
                    )
                }
            }

            ivStart.onClick {
                startActivity(
                    Intent(self, PhotoCollectionListActivity::class.java).apply {
                        // The cast selects the Parcelable overload of putExtra, and a null
                        // function passes through as null.
                        putExtra("func", function as Parcelable?)
                    }
                )
                // Finishing here means that pressing back on the list screen does not return to
                // this screen.
                finish()
            }

            vDataMigration.onClick {
                checkManageStoragePermission()
            }
        }
    }

    override fun initData() {}

    private fun clearPhotoCollection() {
        // Only the current enterprise's subfolder is targeted, so folders of other enterprises
        // under the same root are left alone.
        val path = getRootPath(self)?.resolve(user.enterpriseName)
        if(path == null || !path.exists()){
            toast("未找到需要清理的文件")
            return
        }
        AskPopup(self).show("再次确认", "再次确认清理${user.enterpriseName}已采集的全部照片？\n清理后采集的本地文件将删除"){
            if(!it){
                return@show
            }
            // Deletion runs on IO while the dialog and toast stay on Main. deleteRecursively
            // returns false if any entry could not be removed, and some files may already be gone
            // by then.
            lifecycleScope.launch (Dispatchers.Main){
                showLoadingDialog("清理文件中...")
                val deleteResult = withContext(Dispatchers.IO) { path.deleteRecursively() }
                dismissLoadingDialog()
                toast(if(deleteResult) "清理成功" else "清理失败")
            }
        }
    }

    private fun openSavePath() {
        try{
            val path = getRootPath(self)?.resolve(user.enterpriseName)
            if(path == null || !path.exists() || !path.isDirectory){
                toast("暂未拍摄或未迁移旧数据")
                return
            }
            // The authority must match a FileProvider declared as packageName plus
            // ".fileprovider". getUriForFile throws IllegalArgumentException for a path outside
            // that provider's roots, and the catch below turns it into an error toast.
            val uri = FileProvider.getUriForFile(self, "${self.packageName}.fileprovider", path)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "resource/folder")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)  // 临时授权读取目录内容
            }
            // Checking for a handler first keeps startActivity from throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(self.packageManager) != null) {
                startActivity(intent)
            } else {
                toast("无权限打开保存目录")
            }
        }catch (e : Exception){
            e.printStackTrace()
            toast("打开保存目录异常")
        }
    }

    /**
     * 申请 android.permission.MANAGE_EXTERNAL_STORAGE 权限
     */
    private fun checkManageStoragePermission() {
        XXPermissions.with(self)
            .permission(PermissionLists.getManageExternalStoragePermission())
            .request { _, deniedList ->
                if (deniedList.isEmpty()) {
                    checkDataMigration()
                    return@request
                }
                // A permanently denied permission sends the user to the settings page; otherwise a
                // toast is shown, and the user can tap the button again.
                if (XXPermissions.isDoNotAskAgainPermissions(self, deniedList)) {
                    toast("迁移旧数据需要获取文件管理权限\n权限已被拒绝，请手动授予")
                    XXPermissions.startPermissionActivity(self, deniedList)
                } else {
                    toast("迁移旧数据需要获取文件管理权限")
                }
            }
    }

    /**
     * 检测是否存在旧数据
     */
    private fun checkDataMigration(){
        // The root is resolved before the loading dialog appears, so a failure returns without
        // leaving a dialog to dismiss.
        val path = getRootPath(self) ?: run {
            toast("获取数据目录失败")
            return
        }
        showLoadingDialog("获取旧数据中...")
        lifecycleScope.launch {
            val oldPath = File(getDeprecatedRootPath(user))
            val oldDataExists = withContext(Dispatchers.IO) {
                // A null result from listFiles, which happens for an unreadable directory, counts
                // as no legacy data.
                if(oldPath.exists()){
                    oldPath.listFiles()?.any {
                        it.isDirectory && it.name.contains(FILE_KEY_DIVISION)
                    }?:false
                } else {
                    false
                }
            }
            dismissLoadingDialog()
            if(oldDataExists){
                AskPopup(self).show("迁移文件", "确认迁移: ${oldPath.absolutePath} 到新数据目录?"){
                    if(!it){
                        return@show
                    }
                    toast("开始迁移数据")
                    // The target is the root plus enterpriseName, the same folder that
                    // openSavePath and clearPhotoCollection use; the source is not deleted after
                    // copying.
                    dataMigration(oldPath, File(path, user.enterpriseName))
                }
            }else{
                toast("未找到需要迁移的旧文件")
            }
        }
    }

    private fun dataMigration(srcPath : File, targetPath : File){
        lifecycleScope.launch {
            showLoadingDialog("正在迁移中...")
            // copyRecursively with overwrite true replaces same-named files already in the target,
            // and this call runs on Dispatchers.IO as the other file work does.
            val copyResult = try {
                withContext(Dispatchers.IO) { srcPath.copyRecursively(targetPath, true) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            dismissLoadingDialog()
            toast(if(copyResult) "数据迁移完成" else "数据迁移失败")
        }
    }

}
