/*
 * Lets the user drill down an organization tree fetched from the server, list the people at a leaf
 * level, open a camera screen for them, and bulk-upload photos stored locally. orgList is the
 * breadcrumb path shown in the header row. dataList holds the current level's items: either
 * CodeInfor nodes in a three-column grid or TeaInfor people in a linear list. loadTopOrg,
 * loadChildOrg and loadUser fetch a level; org levels go through refreshOrgAndLoadPerson, which
 * then asks loadOrgUserCount for per-node counts, and both paths end in notifyDataAdapter. That
 * method rebuilds imageRootPath from orgList, and onCheckUpload collects the files under it that
 * uploadPhotoSingle sends one at a time.
 */
package com.lorrovex.hzn.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.github.houbb.pinyin.constant.enums.PinyinStyleEnum
import com.github.houbb.pinyin.util.PinyinHelper
import com.lorrovex.hzn.R
import com.lorrovex.hzn.adapter.HeaderOrgAdapter
import com.lorrovex.hzn.adapter.PhotoCollectionAdapter
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.bean.TeaInfor
import com.lorrovex.hzn.databinding.ActivityPhotoCollectionListBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.utils.OkHttpConstparas
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager
import es.dmoral.toasty.Toasty
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 采集照片
 */

class PhotoCollectionListActivity : IBaseActivity<ActivityPhotoCollectionListBinding>() {

    /**
     * Breadcrumb of nodes from the root to the current level; index 0 is the enterprise node added
     * in initView, and the last entry is the level whose contents are shown.
     */
    private val orgList = ArrayList<CodeInfor>()
    /**
     * Unfiltered contents of the current level; the search filter always starts from this list,
     * and its hashCode is compared against lastOrgHashCode.
     */
    private val dataList = ArrayList<Any>()
    /**
     * Snapshot of the visible people handed to the camera screen, together with the index of the
     * tapped person.
     */
    private val toCaptureList = ArrayList<TeaInfor>()
    private var toCapturePosition = 0
    private val headerOrgAdapter by lazy { HeaderOrgAdapter(orgList, this) }

    private val dataAdapter by lazy { PhotoCollectionAdapter(this) }
    /**
     * Position of the next file in uploadList; reset to 0 before each upload run and advanced once
     * per file, whether it was sent, skipped or failed.
     */
    internal var uploadIndex = 0
    internal val uploadList = ArrayList<File>()
    /**
     * Counts requests in the current run that threw or came back with isLoadEnd() true; reset only
     * after the run's final message.
     */
    private var uploadFailCount = 0
    /**
     * Set just before cbCheckAll is changed from code, so that its listener swallows that one
     * event instead of rewriting every item's ischeck.
     */
    @Volatile
    private var isCheckAllProgrammaticChange = false
    /**
     * Handle of the running count request, so a new org load can cancel it before its results land
     * on a list they no longer belong to.
     */
    private var loadOrgUserCountJob: NetCoroutineScope? = null
    /**
     * Hash of dataList taken when an org level was shown; loadOrgUserCount drops its result if
     * dataList hashes differently when the response arrives.
     */
    @Volatile
    private var lastOrgHashCode = 0

    companion object{
        /**
         * Held in the companion, so the toggle outlives this activity instance but resets when the
         * process restarts.
         */
        private var closeFocusMode = false
    }

    override fun bindView(): ActivityPhotoCollectionListBinding {
        return ActivityPhotoCollectionListBinding.inflate(layoutInflater)
    }

    /**
     * Folder on disk that matches the current breadcrumb; rebuilt in notifyDataAdapter and handed
     * to the adapter through getImagePath.
     */
    private var imageRootPath = ""

    override fun initView() {
        viewBinding.tvTitle.text = "采集照片"
        viewBinding.ivBack.onClick { finish() }
        viewBinding.ivSearch.onClick {
            if(viewBinding.vSearch.visibility == View.VISIBLE){
                val translateAnimation = AnimationUtils.loadAnimation(this, R.anim.text_hide)
                viewBinding.vSearch.startAnimation(translateAnimation)
                viewBinding.vSearch.visibility = View.GONE
            }else{
                val translateAnimation = AnimationUtils.loadAnimation(this, R.anim.text_show)
                viewBinding.vSearch.startAnimation(translateAnimation)
                viewBinding.vSearch.visibility = View.VISIBLE
                viewBinding.vUpload.visibility = View.GONE
                viewBinding.vUpload.clearAnimation()
            }
        }
        viewBinding.vUpload.visibility = View.GONE
        viewBinding.ivUpload.onClick {
            // Only one of the search and upload panels is open at a time. Hiding slides the panel
            // down by its own height and sets GONE only when the animation ends; showing first
            // places it one height below its final spot so the slide-in starts off position. Check
            // mode follows the panel.
            if(viewBinding.vUpload.visibility == View.VISIBLE){
                viewBinding.vUpload.animate().translationY(viewBinding.vUpload.height.toFloat())
                    .setDuration(300).withEndAction{
                        viewBinding.vUpload.visibility = View.GONE
                    }.start()
                dataAdapter.updateCheckMode(false)
            }else{
                viewBinding.vUpload.translationY = viewBinding.vUpload.height.toFloat()
                viewBinding.vUpload.visibility = View.VISIBLE
                viewBinding.vUpload.animate().translationY(0f).setDuration(300).start()
                viewBinding.vSearch.visibility = View.GONE
                viewBinding.vSearch.clearAnimation()
                dataAdapter.updateCheckMode(true)
            }
        }
        viewBinding.tvTitle.setOnLongClickListener {
            // Long press on the title flips the focus flag and reports the new mode; returning
            // false leaves the event unconsumed.
            closeFocusMode = !closeFocusMode
            if(closeFocusMode){
                Toasty.normal(this, "当前模式：关闭自动对焦（重启APP后失效）", Toast.LENGTH_LONG).show()
            }else{
                Toasty.normal(this, "当前模式：打开自动对焦").show()
            }
            false
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text restores the full level. Otherwise only TeaInfor rows survive, kept
                // when the trimmed a01002 contains the text or its pinyin first letters start with
                // it. For example, a name whose initials are zs matches z and zs but not s.
                if(s.isNullOrBlank()){
                    dataAdapter.setData(dataList)
                }else{
                    dataAdapter.setData(dataList.filter { it is TeaInfor && (it.a01002.trim().contains(s.toString()) || (PinyinHelper.toPinyin(it.a01002.trim(), PinyinStyleEnum.FIRST_LETTER, "")).startsWith(s.toString())) })
                }
            }
        })

        viewBinding.cbCheckAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isCheckAllProgrammaticChange) {
                isCheckAllProgrammaticChange = false
                return@setOnCheckedChangeListener
            }
            if (dataAdapter.getModels().isEmpty()) return@setOnCheckedChangeListener
            // A user toggle applies the new state to every item the adapter currently holds, which
            // after a search is only the filtered rows.
            dataAdapter.getModels().forEach {
                if(it is CodeInfor){
                    it.ischeck = isChecked
                }else if(it is TeaInfor){
                    it.ischeck = isChecked
                }
            }
            dataAdapter.notifyDataSetChanged()
        }

        viewBinding.tvUpload.setOnClickListener { onCheckUpload() }

        viewBinding.rvData.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvData.adapter = dataAdapter
        dataAdapter.setOnPhotoCollectionListener(object : PhotoCollectionAdapter.OnPhotoCollectionListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onClickItem(position: Int, data: Any, isCheckMode: Boolean) {
                if(data is CodeInfor){
                    if(!isCheckMode){
                        // A node whose crtCode is null or equal to its own codeALLID is treated as
                        // having no children, so its people are loaded; otherwise its child nodes
                        // are.
                        if(data.crtCode == null || data.codeALLID == data.crtCode){
                            loadUser(position, data)
                        }else{
                            loadChildOrg(data)
                        }
                        // Both loads run in a coroutine, so the old level is cleared and the
                        // tapped node is pushed onto the breadcrumb before the response refills
                        // the list.
                        dataList.clear()
                        dataAdapter.notifyDataSetChanged()
                        orgList.add(data)
                        viewBinding.rvHeaderOrg.adapter?.notifyDataSetChanged()
                        viewBinding.rvHeaderOrg.smoothScrollToPosition(orgList.size - 1)
                    }
                }else if(data is TeaInfor){
                    if(!isCheckMode){
                        toCaptureList.clear()
                        // Casts every model to TeaInfor, so a people level must hold only
                        // TeaInfor; the position indexes this possibly filtered snapshot.
                        toCaptureList.addAll(dataAdapter.getModels().map { it as TeaInfor })
                        toCapturePosition = position
                        PhotoCollectionCameraActivity.start(this@PhotoCollectionListActivity, toCapturePosition, toCaptureList, orgList)
                    }
                }
            }

            override fun onClickItemUserImage(position: Int, imageUrl: String) {
                showImage(arrayOf(imageUrl))
            }

            override fun onCheckedAll(isCheck: Boolean) {
                onChangeCheckAll(isCheck)
            }

            override fun getImagePath(): String {
                return imageRootPath
            }
        })

        // Root breadcrumb entry named after the enterprise. Tapping it calls loadTopOrg rather
        // than loadChildOrg, and for index 0 only codeName feeds imageRootPath.
        val codeInfor = CodeInfor().apply {
            codeName = user.enterpriseName
            codeALLID = "one"
        }
        orgList.add(codeInfor)
        viewBinding.rvHeaderOrg.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvHeaderOrg.adapter = headerOrgAdapter
        headerOrgAdapter.setOnClickItemListener { position, data ->
            if(position == 0){
                loadTopOrg()
            }else if(position < orgList.size - 1){
                loadChildOrg(data!!)
            }
            val noticeOrg = orgList.take(position + 1)
            orgList.clear()
            orgList.addAll(noticeOrg)
            headerOrgAdapter.notifyDataSetChanged()
            viewBinding.rvHeaderOrg.smoothScrollToPosition(orgList.size - 1)
        }
    }

    override fun initData() {
        loadTopOrg()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadTopOrg(type: Int = 1){
        // Cancels any pending count request first, so its numbers cannot land on the new level.
        loadOrgUserCountJob?.cancel()
        scopeDialog {
            val infor = Post<ApiResponse<List<CodeInfor>>>(OkHttpConstparas.GetNoticeCanOrg){
                param(OkHttpConstparas.GetNoticeCanOrg_Arr[0], user.relKey)
                // type defaults to 1, and no caller here passes another value.
                param(OkHttpConstparas.GetNoticeCanOrg_Arr[1], type)
            }.await()
            // When isLoadEnd() is true, the server message is toasted instead of the list being
            // refreshed.
            if(infor.isLoadEnd()){
                toast(infor.message)
            }else{
                infor.data.refreshOrgAndLoadPerson("")
            }
        }.catch {
            // Request or parsing errors also surface as a toast.
            toast(it.message)
        }
    }

    /**
     * Loads the people of a leaf node and shows them directly, with no count request;
     * notifyDataAdapter then switches the list to the linear layout.
     */
    private fun loadUser(position: Int, infor: CodeInfor){
        scopeDialog {
            val infor = Post<ApiResponse<List<TeaInfor>>>(OkHttpConstparas.GetStudentByOrg) {
                param(OkHttpConstparas.GetStudentByOrg_Arr[0], user.relKey)
                // The response val named infor is not yet in scope inside this block, so infor
                // here is still the parameter node.
                param(OkHttpConstparas.GetStudentByOrg_Arr[1], infor.codeALLID)
            }.await()
            if(infor.isLoadEnd()){
                toast(infor.message)
            }else{
                dataList.clear()
                dataList.addAll(infor.data as Collection<Any>)
                dataAdapter.setData(dataList)
                notifyDataAdapter()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadChildOrg(infor: CodeInfor, type: Int = 1){
        loadOrgUserCountJob?.cancel()
        scopeDialog {
            val data = Post<ApiResponse<List<CodeInfor>>>(OkHttpConstparas.GetNoticeCanChildOrg){
                param(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], user.relKey)
                param(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], infor.codeALLID)
                param(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], type)
            }.await()
            if(data.isLoadEnd()){
                toast(data.message)
            }else{
                data.data.refreshOrgAndLoadPerson(infor.codeALLID)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun List<CodeInfor>.refreshOrgAndLoadPerson(codeALLID: String){
        var searchIsVisible = false
        // An open search panel is closed when an org level arrives; the redraw is then posted to
        // the panel's message queue so it runs after this call returns.
        if(viewBinding.vSearch.visibility == View.VISIBLE){
            viewBinding.vSearch.visibility = View.GONE
            searchIsVisible = true
        }
        dataList.clear()
        dataList.addAll(this)
        // Check mode follows the upload panel, so selections remain possible while drilling down
        // with the panel open.
        dataAdapter.updateCheckMode(viewBinding.vUpload.visibility == View.VISIBLE)
        dataAdapter.setData(dataList)
        lastOrgHashCode = dataList.hashCode()
        loadOrgUserCount(codeALLID)
        if(searchIsVisible){
            viewBinding.vSearch.post { notifyDataAdapter() }
        }else{
            notifyDataAdapter()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadOrgUserCount(codeALLID: String){
        // Runs in a scope tied to the activity lifecycle and is stored so the next org load can
        // cancel it.
        loadOrgUserCountJob = scopeNetLife {
            val jh = Post<String>(OkHttpConstparas.GetOrgDataCount){
                param(OkHttpConstparas.GetOrgDataCount_Arr[0], requireFunction().moduleKey)
                param(OkHttpConstparas.GetOrgDataCount_Arr[1], user.relKey)
                param(OkHttpConstparas.GetOrgDataCount_Arr[2], codeALLID)
            }.await()
            val json = JSONObject(jh)
            // The body is parsed by hand: a type other than "0" toasts its message, and a missing
            // data array shows an error toast.
            if(json.optString("type") != "0"){
                toast(json.optString("message"))
                return@scopeNetLife
            }
            val jsonArray = json.optJSONArray("data")
            if(jsonArray == null){
                toast("人员数据异常")
                return@scopeNetLife
            }
            // If dataList was replaced since the request started, these counts belong to another
            // level and are dropped.
            if(dataList.hashCode() != lastOrgHashCode){
                return@scopeNetLife
            }
            var exChange = false
            // Each entry names a node id and a count; the count is written to the first CodeInfor
            // with that codeALLID, and exChange records whether any node matched.
            for (i in 0 until jsonArray.length()){
                val curOrgId = jsonArray.optJSONObject(i).optString("机构")
                val countNumber = jsonArray.optJSONObject(i).optString("人数")
                for (j in dataList){
                    if(j is CodeInfor){
                        if(j.codeALLID == curOrgId){
                            exChange = true
                            j.personcount = countNumber
                            break
                        }
                    }
                }
            }
            // The list is redrawn only when at least one node received a count.
            if(exChange){
                if(dataList.hashCode() != lastOrgHashCode){
                    return@scopeNetLife
                }
                for(i in dataList){
                    if(i !is CodeInfor)continue
                    for (j in dataList){
                        if(j !is CodeInfor) continue
                        if(j.codeALLID == i.codeALLID){
                            j.personcount = i.personcount
                        }
                    }
                }
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onChangeCheckAll(isCheck: Boolean){
        val currentCheck = viewBinding.cbCheckAll.isChecked
        if(currentCheck != isCheck){
            isCheckAllProgrammaticChange = true
            viewBinding.cbCheckAll.isChecked = isCheck
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyDataAdapter(){
        // Each redraw starts with the check-all box cleared.
        onChangeCheckAll(false)
        imageRootPath = ""
        // The first breadcrumb entry becomes a folder under the app root named by its codeName,
        // and each later entry adds codeName#!#codeALLID. With entries A and then B with id 12,
        // the result is root/A/B#!#12.
        for (i in orgList.indices){
            imageRootPath += if(imageRootPath == ""){
                File(PhotoCollectionActivity.getRootPath(this), orgList[i].codeName).absolutePath
            }else{
                File.separator + orgList[i].codeName + "#!#" + orgList[i].codeALLID
            }
        }

        // The level is treated as a people list when its first item is TeaInfor; an empty list
        // counts as an org level.
        val hasStudent = dataList.getOrNull(0) is TeaInfor
        viewBinding.ivSearch.visibility = if(hasStudent) View.VISIBLE else View.GONE

        if(hasStudent){
            // After switching to a linear list, the adapter is notified and the method returns
            // early; the grid path falls through to the shared notify below.
            if(viewBinding.rvData.layoutManager?.javaClass != LinearLayoutManager::class.java){
                viewBinding.rvData.layoutManager = LinearLayoutManager(this)
                dataAdapter.notifyDataSetChanged()
                return
            }
        }

        if(!hasStudent){
            if(viewBinding.rvData.layoutManager?.javaClass != GridLayoutManager::class.java){
                viewBinding.rvData.layoutManager = GridLayoutManager(this, 3)
            }
        }
        dataAdapter.notifyDataSetChanged()
    }

    private fun onCheckUpload(){
        // Collects the files behind every checked item. A checked node contributes every photo
        // found under its folder; a checked person contributes only
        // imageRootPath/a01002#!#jhxkeya.jpg, and only if that file exists.
        uploadList.clear()
        val checkList = dataAdapter.loadCheckData()
        if(checkList.isEmpty()){
            toast("请选择需要上传的照片")
            return
        }
        showLoadingDialog("加载文件中...")
        checkList.forEach {
            if(it is CodeInfor){
                val path = File(imageRootPath + File.separator + it.codeName + "#!#" + it.codeALLID)
                uploadList.addAll(loadFilesByPath(path))
            }else if(it is TeaInfor){
                val file = File(imageRootPath + File.separator + it.a01002 + "#!#" + it.jhxkeya + ".jpg")
                if(file.exists()){
                    uploadList.add(file)
                }
            }
        }
        dismissLoadingDialog()
        // Nothing is sent until the user confirms the overwrite in the popup; then the index is
        // reset and the chain starts on the lifecycle scope.
        if(uploadList.size > 0){
            AskPopup(this).show("确认上传", "共找到${uploadList.size}张本地图片，确认上传并覆盖平台照片？\n注意：上传采集照片后会覆盖平台照片，且已覆盖照片无法找回。") { isOne ->
                if(isOne){
                    uploadIndex = 0
                    lifecycleScope.launch {
                        uploadPhotoSingle()
                    }
                }
            }
        }else{
            toast("已选择数据未找到待上传照片")
        }
    }

    /**
     * Walks a folder tree depth first and returns every file whose name contains #!# and ends with
     * .jpg; a missing path, a plain file or an unlistable folder yields an empty list.
     */
    private fun loadFilesByPath(path: File): List<File> {
        if (!path.exists() || !path.isDirectory) {
            return emptyList()
        }
        val fileList = path.listFiles() ?: return emptyList()
        val files = mutableListOf<File>()
        for (file in fileList) {
            if (file.isFile && file.name.contains("#!#") && file.name.endsWith(".jpg")) {
                files.add(file)
            } else if (file.isDirectory) {
                files.addAll(loadFilesByPath(file))
            }
        }
        return files
    }

    /**
     * Sends uploadList[uploadIndex], then calls itself for the next index, so the files go
     * strictly one after another; once the index passes the end, it shows the summary. Reading and
     * encoding run on the IO dispatcher, and the progress dialog update switches to Main.
     */
    internal suspend fun uploadPhotoSingle(){
        if(uploadIndex < uploadList.size){
            withContext(Dispatchers.IO){
                val file = uploadList[uploadIndex]
                val imgCode = runCatching { Base64.encodeToString(file.readBytes(), Base64.DEFAULT) }.getOrNull()
                withContext(Dispatchers.Main){
                    showLoadingDialog("上传中(${uploadIndex + 1}/${uploadList.size})")
                }
                // A file that cannot be read, or that encodes to blank text, is skipped without
                // counting as a failure.
                if(imgCode ==null || imgCode.isBlank()){
                    uploadIndex++
                    uploadPhotoSingle()
                    return@withContext
                }
                // The part after #!# is sent as the image name; for Li#!#k42.jpg that is k42.jpg.
                // Names with no #!# or with more than one are skipped uncounted.
                val nameArr = file.name.split("#!#")
                if(nameArr.size != 2){
                    uploadIndex++
                    uploadPhotoSingle()
                    return@withContext
                }
                val imgName = nameArr[1]
                // A failed request is counted and the loop moves on, and the final message reports
                // how many uploads failed.
                val info = runCatching {
                    Post<ApiResponse<Any>>(OkHttpConstparas.UploadFile){
                        param(OkHttpConstparas.UploadFile_Arr[0], imgName)
                        param(OkHttpConstparas.UploadFile_Arr[1], "DataImages")
                        param(OkHttpConstparas.UploadFile_Arr[2], imgCode)
                        param(OkHttpConstparas.UploadFile_Arr[3], 1)
                        param(OkHttpConstparas.UploadFile_Arr[4], user.relKey)
                    }.await()
                }.getOrNull()
                if(info == null || info.isLoadEnd()){
                    uploadFailCount++
                }
                uploadIndex++
                uploadPhotoSingle()
            }
        }else{
            // The summary's UI work runs on Main, and the fail count is reset so the next run
            // starts from zero.
            withContext(Dispatchers.Main){
                dismissLoadingDialog()
                if(uploadFailCount > 0){
                    toast("上传完成，${uploadFailCount}张照片上传失败")
                }else{
                    toast("上传完成")
                }
                uploadFailCount = 0
                // 更新列表
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open panel, search before upload, and leaves check mode; only when
        // both are closed does it climb the breadcrumb.
        if(viewBinding.vSearch.visibility == View.VISIBLE){
            val translateAnimation = AnimationUtils.loadAnimation(this, R.anim.text_hide)
            viewBinding.vSearch.animation = translateAnimation
            viewBinding.vSearch.visibility = View.GONE
            dataAdapter.updateCheckMode(false)
            return
        }else if(viewBinding.vUpload.visibility == View.VISIBLE){
            viewBinding.vUpload.visibility = View.GONE
            dataAdapter.updateCheckMode(false)
            return
        }else{
            // With two entries the parent is the root, so the top level is reloaded; deeper, the
            // children of the second-to-last entry are reloaded. The last entry is removed at once
            // while the load runs. At the root, back leaves the screen.
            if(orgList.size > 1){
                if(orgList.size == 2){
                    loadTopOrg()
                }else{
                    loadChildOrg(orgList[orgList.size - 2])
                }
                orgList.removeAt(orgList.size - 1)
                headerOrgAdapter.notifyDataSetChanged()
            }else{
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        // Redraws every row when the screen returns to the foreground, for example from the camera
        // screen opened in onClickItem.
        super.onResume()
        dataAdapter.notifyDataSetChanged()
    }
}
