/*
 * Loads a list of school code records from the "Data" endpoint, shows them in a RecyclerView and
 * lets the user narrow them with a search box. What a tapped row does depends on the "show" extra.
 * preInit reads the extras and stops when "show" is missing, initView wires the list, commit
 * button and search watcher, and initData fills the shared allData and filterData lists. allData
 * keeps the full server list, while filterData is the list the adapter was built with, so both are
 * cleared and refilled in place. In "c" mode rows toggle one selection that the commit button
 * returns to the caller.
 */
package com.lorrovex.hzn.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.longToast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.adapter.NewStudentSelectSchoolAdapter
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.databinding.ActivityNewStudentSelectSchoolBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.activity.NewStudentRegister.NewStudentRegisterActivity
import com.lorrovex.hzn.ui.base.IBaseActivity

class NewStudentSelectSchoolActivity : IBaseActivity<ActivityNewStudentSelectSchoolBinding>(){

    private var extraEnterpriseNo: String? = ""
    private var extraShowType: String = "sc"
    /**
     * The adapter holds this list by reference, so it must be changed in place and never
     * reassigned.
     */
    private val filterData = mutableListOf<CodeInfor>()
    private val allData = mutableListOf<CodeInfor>()
    /**
     * Row chosen in "c" mode; while it is null the commit button does nothing.
     */
    private var checkCodeInfo : CodeInfor? = null

    /**
     * Built on first use, and it captures extraShowType as it is at that moment.
     */
    private val adapter: NewStudentSelectSchoolAdapter by lazy {
        NewStudentSelectSchoolAdapter(this, filterData,extraShowType) {
            // "c" toggles the selection in place, "sc" waits for a result on request code 103 (see
            // onActivityResult), and "sd" and "ss" just open another screen.
            when (extraShowType) {
                "c" -> {
                    setCommit(it)
                }
                "sc" -> {
                    startActivityForResult(
                        Intent(this,NewStudenChocieStudentActivity::class.java)
                            .putExtra("infor",it)
                            .putExtra("func",function)
                            .putExtra("no",extraEnterpriseNo),103)
                }
                "sd" -> {
                    // 入住登记
                    startActivity(
                        Intent(this, NewStudentRegisterActivity::class.java)
                            .putExtra("infor",it)
                            .putExtra("func",function)
                    )
                }
                "ss" -> {
                    startActivity(
                        Intent(this, NewStudentSignListActivity::class.java)
                            .putExtra("func",function)
                            .putExtra("infor",it)
                    )
                }
            }
        }
    }

    override fun bindView(): ActivityNewStudentSelectSchoolBinding {
        return ActivityNewStudentSelectSchoolBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        extraEnterpriseNo = intent.getStringExtra("no")
        val showType = intent.getStringExtra("show")
        // A blank or absent "show" extra shows a toast and returns false instead of keeping the
        // default "sc".
        if (!showType.isNullOrBlank()){
            extraShowType = showType
        }else{
            longToast("功能类型数据异常")
            return false
        }
        return super.preInit()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setTitle("选择学校")
        viewBinding.rvMain.layoutManager = LinearLayoutManager(this)
        viewBinding.rvMain.adapter = adapter

        // The commit button is shown only in "c" mode.
        viewBinding.tvCommit.run {
            if(extraShowType == "c"){
                visibility = View.VISIBLE
                setOnClickListener {
                    checkCodeInfo?.run {
                        setResult(Activity.RESULT_OK, Intent().putExtra("infor", this))
                        finish()
                    }

                }
            }else{
                visibility = View.GONE
            }
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rebuilds filterData from allData by a case-sensitive substring match on codeAllName,
            // and a blank query restores every record. For example, with the query "A", a record
            // named "A School" stays and "B School" is dropped.
            override fun afterTextChanged(s: Editable?) {
                filterData.clear()
                if(!s.isNullOrBlank()){
                    allData.forEach {
                        if(it.codeAllName.indexOf(s.toString()) != -1){
                            filterData.add(it)
                        }
                    }
                }else{
                    filterData.addAll(allData)
                }
                adapter.query(s.toString())
            }
        })

    }



    override fun initData() {
        showLoadingView()
        scopeNetLife {
            val response = Post<ApiResponse<DataList<CodeInfor>>>("Data"){
                data0 (user.relKey, "XXFPLB", requireFunction().moduleKey)
            }.await()
            // A load-end response and an empty list both show the empty view and leave the earlier
            // lists as they were.
            if(response.isLoadEnd() || response.data.list.isEmpty()){
                showEmptyView()
                return@scopeNetLife
            }
            allData.clear()
            filterData.clear()
            allData.addAll(response.data.list)
            filterData.addAll(response.data.list)
            // With five records the search box is hidden, and with six or more it stays visible.
            if(filterData.size < 6){
                viewBinding.etSearch.visibility = View.GONE
            }

            adapter.notifyDataSetChanged()
            showContentView()
        }.finally {
            // A non-null throwable means the request failed, and the retry in the error view runs
            // initData again.
            if (it != null) {
                showErrorView {
                    initData()
                }
            }
        }
    }

    /**
     * 设置 提交
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setCommit(model: CodeInfor){
        // Tapping the selected row clears it and resets checkCodeInfo, and tapping any other row
        // selects it.
        val isCheck = if(model.ischeck == true){
            model.ischeck = false
            checkCodeInfo = null
            false
        }else{
            model.ischeck = true
            checkCodeInfo = model
            true
        }

        // Clears ischeck on every other item in filterData, matched by codeALLID, so at most one
        // visible row stays checked.
        for (item in filterData) {
            // 如果当前item是true，需要其它全设置为false
            if (item.ischeck == true && item.codeALLID != model.codeALLID) {
                item.ischeck = false
            }
        }
        // The commit button background shows whether a row is selected.
        if(isCheck){
            viewBinding.tvCommit.setBackgroundResource(R.mipmap.work_order_commit)
        }else{
            viewBinding.tvCommit.setBackgroundResource(R.drawable.live_huise_yuan)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the screen opened in "sc" mode is passed on to this screen's caller, but
        // this activity is not finished here.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
        }
    }


}
