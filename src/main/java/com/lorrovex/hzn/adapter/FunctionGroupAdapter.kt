/*
 * Lists function groups, each with its own nested four-column FunctionAdapter, and filters them by
 * title search. setNewInstance keeps a full copy of the groups in allFunctions, which onSearch
 * filters and shows through setList. convert then filters each group's modules by the same
 * searchText. The edit flag and both callbacks are copied into the nested adapter when a row
 * binds, so later changes reach a row only after it is redrawn.
 */
package com.lorrovex.hzn.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovex.hzn.R
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.network.bean.response.FunctionList

class FunctionGroupAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<FunctionList.Group, BaseViewHolder>(R.layout.item_function_group) {

    private var isEditeModel: Boolean = false
    fun editModel(edit: Boolean) {
        isEditeModel = edit
        notifyDataSetChanged()
    }

    var onEditClickFunctionCallback: ((FunctionInfor) -> Unit)? = null
    var onAddedHome: (FunctionInfor) -> Boolean = { false }

    /**
     * Holds the unfiltered groups that onSearch filters; only setNewInstance refills it.
     */
    private val allFunctions: MutableList<FunctionList.Group> = mutableListOf()
    private var searchText: String = ""
    fun onSearch(search: String) {
        searchText = search
        // A group stays if any of its module titles contains the text, e.g. searching abc keeps a
        // group that has one matching module.
        val list =
            if (search.isBlank()) allFunctions else allFunctions.filter { it.modules.any { m -> m.moduleTitle.contains(searchText) } }
        setList(list)

        notifyDataSetChanged()
    }

    override fun setNewInstance(list: MutableList<FunctionList.Group>?) {
        super.setNewInstance(list)
        allFunctions.clear()
        list?.let {
            allFunctions.addAll(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FunctionList.Group) {
        holder.setText(R.id.tv_name, item.groupName)

        val rvFunctions = holder.getView<RecyclerView>(R.id.rv_functions)
        val adapter = FunctionAdapter(activity, false, isEditeModel).apply {
            onEditClickFunctionCallback = this@FunctionGroupAdapter.onEditClickFunctionCallback
            onAddedHome = this@FunctionGroupAdapter.onAddedHome
        }
        rvFunctions.layoutManager = GridLayoutManager(activity, 4)
        rvFunctions.isNestedScrollingEnabled = false
        rvFunctions.adapter = adapter
        var list = item.modules
        // A blank search shows all modules; otherwise the match is a case-sensitive substring
        // test.
        if (searchText.isNotBlank())
            list = list.filter { it.moduleTitle.contains(searchText) }
        adapter.setNewInstance(list.toMutableList())
    }
}
