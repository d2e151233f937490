// Stand-in for drake BRV: a RecyclerView adapter configured by DSL (addType/onBind/onClick/checked/toggle/headers), binding item layouts through DataBinding when they have it.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

@SuppressLint("NotifyDataSetChanged")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to. */
    var rv: RecyclerView? = null

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(viewId: Int) -> Unit, Boolean>>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var context: Context? = null

    /** Interval (ms) within which a second onFastClick is ignored. */
    private val clickThrottle: Long = 500

    /** The model class → layout mapping made by [addType]. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    /** Same as [typePool], for types registered as interfaces/superclasses (matched by isInstance). */
    @PublishedApi
    internal val interfacePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        if (context == null) context = recyclerView.context
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    // <editor-fold desc="types">

    /** Items of type [M] (or of subtypes of it) use [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface || java.lang.reflect.Modifier.isAbstract(M::class.java.modifiers)) {
            interfacePool[M::class.java] = { layout }
        } else {
            typePool[M::class.java] = { layout }
        }
    }

    /** Items of type [M] choose their layout by [block] (given the position). */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        val b = block as Any.(Int) -> Int
        if (M::class.java.isInterface || java.lang.reflect.Modifier.isAbstract(M::class.java.modifiers)) {
            interfacePool[M::class.java] = b
        } else {
            typePool[M::class.java] = b
        }
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val modelClass: Class<*> = model.javaClass
        typePool[modelClass]?.let { return it.invoke(model, position) }
        for ((cls, block) in interfacePool) {
            if (cls.isInstance(model)) return block.invoke(model, position)
        }
        // Throws IllegalStateException here; BRV itself throws
        // android.util.NoSuchPropertyException with this message.
        throw IllegalStateException("Please add item model type : addType<${modelClass.name}>(R.layout.item)")
    }

    // </editor-fold>

    // <editor-fold desc="callbacks">

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the views [id] of an item (the item itself when its root has the id). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = Pair(block, false)
    }

    /** Like [onClick], but a second click within [clickThrottle] ms is ignored. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = Pair(block, true)
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    /** Same as [onClick] for the view id this is called on. */
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = Pair(block, false)
    }

    /** Same as [onFastClick] for the view id this is called on. */
    fun @receiver:IdRes Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = Pair(block, true)
    }

    /** Same as [onLongClick] for the view id this is called on. */
    fun @receiver:IdRes Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[this] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    // </editor-fold>

    // <editor-fold desc="view holders">

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A layout with <layout> data binding gets its generated binding; any other stays a plain view.
        val dataBinding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: IllegalArgumentException) {
            null
        }
        val vh = if (dataBinding != null) BindingViewHolder(dataBinding) else BindingViewHolder(itemView)
        for ((id, listener) in clickListeners) {
            val view = vh.itemView.findViewById<View>(id) ?: continue
            var last = 0L
            view.setOnClickListener {
                if (listener.second) {
                    val now = System.currentTimeMillis()
                    if (now - last < clickThrottle) return@setOnClickListener
                    last = now
                }
                if (vh.bindingAdapterPosition != RecyclerView.NO_POSITION) listener.first.invoke(vh, id)
            }
        }
        for ((id, block) in longClickListeners) {
            val view = vh.itemView.findViewById<View>(id) ?: continue
            view.setOnLongClickListener {
                if (vh.bindingAdapterPosition != RecyclerView.NO_POSITION) block.invoke(vh, id)
                true
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    // </editor-fold>

    // <editor-fold desc="models">

    private var _models: MutableList<Any?>? = null

    /** The list models (headers and footers not included); expanded [ItemExpand] models are flattened. */
    var models: List<Any?>?
        get() = _models
        @JvmName("changeModels")
        set(value) {
            _models = when (value) {
                null -> null
                is ArrayList -> flat(value)
                else -> flat(value.toMutableList())
            }
            checkedPosition.clear()
            toggleMode = false
            notifyDataSetChanged()
        }

    /** Same as setting [models]. */
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** [models] as a mutable list (made empty when there are none). */
    var mutable: MutableList<Any?>
        get() = _models ?: mutableListOf<Any?>().also { _models = it }
        set(value) {
            models = value
        }

    val modelCount: Int
        get() = _models?.size ?: 0

    /** Appends [models] after the current ones. */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = if (models is ArrayList) models else models.toMutableList()
        val current = _models
        if (current == null) {
            this.models = list
            return
        }
        val flat = flat(list)
        val insertAt = if (index < 0 || index > current.size) current.size else index
        current.addAll(insertAt, flat)
        if (animation) notifyItemRangeInserted(headerCount + insertAt, flat.size) else notifyDataSetChanged()
    }

    /**
     * Flattens expanded [ItemExpand] models (their sub-lists follow them), setting [ItemDepth], in [list] itself (as
     * the library does: a list handed to [models] stays the adapter's list).
     */
    private fun flat(list: MutableList<Any?>, expand: Boolean? = null, depth: Int = 0): MutableList<Any?> {
        if (list.isEmpty()) return list
        val given = ArrayList<Any?>(list)
        val result = list
        result.clear()
        given.forEachIndexed { index, model ->
            result.add(model)
            if (model is ItemDepth) model.itemDepth = depth
            if (model is ItemExpand) {
                model.itemGroupPosition = index
                if (expand != null) model.itemExpand = expand
                val sub = model.itemSublist
                if (model.itemExpand && !sub.isNullOrEmpty()) {
                    result.addAll(flat(sub.toMutableList(), expand, depth + 1))
                }
            }
        }
        return result
    }

    /** The model at adapter [position] (header, model or footer). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return when {
            isHeader(position) -> headers[position] as M
            isFooter(position) -> footers[position - headerCount - modelCount] as M
            else -> _models!![position - headerCount] as M
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? {
        return try {
            getModel<Any?>(position) as? M
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    // </editor-fold>

    // <editor-fold desc="headers and footers">

    var headers: List<Any?> = mutableListOf()
        set(value) {
            field = if (value is ArrayList) value else value.toMutableList()
            notifyDataSetChanged()
        }

    var footers: List<Any?> = mutableListOf()
        set(value) {
            field = if (value is ArrayList) value else value.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size

    private val footerCount: Int get() = footers.size

    fun isHeader(position: Int): Boolean = headerCount > 0 && position < headerCount

    fun isFooter(position: Int): Boolean = footerCount > 0 && position >= headerCount + modelCount && position < itemCount

    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers as MutableList<Any?>
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    // </editor-fold>

    // <editor-fold desc="checked and toggle">

    /** Adapter positions that are checked. */
    val checkedPosition = mutableListOf<Int>()

    val checkedCount: Int get() = checkedPosition.size

    /** Whether at most one position may be checked at a time. */
    var singleMode = false
        @JvmName("changeSingleMode")
        set(value) {
            field = value
            if (value && checkedPosition.size > 1) {
                ArrayList(checkedPosition).drop(1).forEach { setChecked(it, false) }
            }
        }

    /** Same as setting [singleMode]. */
    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    /** Whether the adapter is in toggle mode (e.g. showing check boxes). */
    private var toggleMode = false

    /** Models (not headers or footers) may be checked. */
    private fun isCheckable(position: Int): Boolean = !isHeader(position) && !isFooter(position)

    private fun isCheckedAll(): Boolean = checkedCount == (0 until itemCount).count { isCheckable(it) }

    /** Checks or unchecks [position] and reports it to [onChecked]. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || !isCheckable(position)) return
        if (checked) {
            if (singleMode && checkedPosition.isNotEmpty()) setChecked(checkedPosition[0], false)
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Flips the checked state of [position]. */
    fun checkedSwitch(position: Int) {
        setChecked(position, !checkedPosition.contains(position))
    }

    /** Checks (or unchecks) every checkable position; in single mode only unchecking applies. */
    @JvmOverloads
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (i in 0 until itemCount) if (!checkedPosition.contains(i)) setChecked(i, true)
        } else {
            ArrayList(checkedPosition).forEach { setChecked(it, false) }
        }
    }

    /** The checked models. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<Any?>(it) as M }

    /** Switches toggle mode and reports every position to [onToggle]. */
    fun toggle() {
        toggle(!toggleMode)
    }

    fun toggle(toggleMode: Boolean) {
        if (toggleMode == this.toggleMode) return
        this.toggleMode = toggleMode
        val count = itemCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    // </editor-fold>

    // <editor-fold desc="drag">

    private var itemTouchHelper: ItemTouchHelper? = null

    /** Drag/swipe handling for the items (see DefaultItemTouchCallback). */
    fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper?) {
        this.itemTouchHelper?.attachToRecyclerView(null)
        this.itemTouchHelper = itemTouchHelper
        rv?.let { itemTouchHelper?.attachToRecyclerView(it) }
    }

    // </editor-fold>

    inner class BindingViewHolder : RecyclerView.ViewHolder {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The item's DataBinding/ViewBinding, when its layout has one. */
        var viewBinding: ViewBinding? = null

        /** The model bound to this holder. */
        var _data: Any? = null
            private set

        constructor(itemView: View) : super(itemView)

        constructor(viewBinding: ViewDataBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
        }

        /** Position among the models (headers not counted). */
        val modelPosition: Int
            get() = layoutPosition - headerCount

        internal fun bind(model: Any?) {
            _data = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            val binding = viewBinding
            if (binding is ViewDataBinding) {
                try {
                    binding.setVariable(BRV.modelId, model)
                    binding.executePendingBindings()
                } catch (e: Exception) {
                    android.util.Log.e(BindingAdapter::class.java.simpleName, "DataBinding type mismatch (${context.resources.getResourceEntryName(itemViewType)}.xml:1)", e)
                }
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <M> getModel(position: Int): M = this@BindingAdapter.getModel(position)

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's binding; a ViewBinding class [B] is bound from the item view on first use. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val binding = viewBinding
            if (binding is B) return binding
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }

        /** Expands the [ItemExpand] model of this holder (inserts its sub-list). Returns the number of items added. */
        private fun expand(scrollTop: Boolean = false, depth: Int = 0): Int {
            val model = getModelOrNull<ItemExpand>() ?: return 0
            if (model.itemExpand) return 0
            val position = layoutPosition
            model.itemExpand = true
            val sub = model.itemSublist
            if (sub.isNullOrEmpty()) {
                notifyItemChanged(position)
                return 0
            }
            val flat = flat(sub.toMutableList(), if (depth != 0) true else null, (model as? ItemDepth)?.itemDepth?.plus(1) ?: 1)
            val insertAt = position - headerCount + 1
            mutable.addAll(insertAt, flat)
            notifyItemChanged(position)
            notifyItemRangeInserted(position + 1, flat.size)
            if (scrollTop) rv?.scrollToPosition(position)
            return flat.size
        }

        /** Collapses the [ItemExpand] model of this holder (removes its shown descendants). Returns the number removed. */
        private fun collapse(depth: Int = 0): Int {
            val model = getModelOrNull<ItemExpand>() ?: return 0
            if (!model.itemExpand) return 0
            val position = layoutPosition
            model.itemExpand = false
            val count = shownCount(model)
            if (count > 0) {
                val from = position - headerCount + 1
                repeat(count) { mutable.removeAt(from) }
            }
            notifyItemChanged(position)
            if (count > 0) notifyItemRangeRemoved(position + 1, count)
            return count
        }

        private fun shownCount(model: ItemExpand): Int {
            val sub = model.itemSublist ?: return 0
            var count = 0
            for (item in sub) {
                count++
                if (item is ItemExpand && item.itemExpand) count += shownCount(item)
            }
            return count
        }

        @JvmOverloads
        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int {
            val model = getModelOrNull<ItemExpand>() ?: return 0
            return if (model.itemExpand) collapse(depth) else expand(scrollTop, depth)
        }
    }
}
