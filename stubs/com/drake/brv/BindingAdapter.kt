// Stand-in for BRV (com.drake.brv) BindingAdapter: a RecyclerView adapter binding each model (then each footer) to the layout added for its type.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> its layout (given the model and its position). */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The models; a list that isn't an ArrayList is copied into one, so callers may cast it to a mutable list. */
    var models: List<Any?>? = null
        set(value) {
            field = if (value == null || value is ArrayList<*>) value else ArrayList(value)
            notifyDataSetChanged()
        }

    val footers = ArrayList<Any?>()

    val modelCount: Int get() = models?.size ?: 0

    val footerCount: Int get() = footers.size

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    inline fun <reified M : Any> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** [block] gets the clicked view's id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun <M> getModel(position: Int): M =
        (if (position < modelCount) models!![position] else footers[position - modelCount]) as M

    /**
     * This stub ignores the animation argument and always reports an item-range insert; in BRV,
     * false refreshes the whole list without the insert animation.
     */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = this.models as ArrayList<Any?>?
        if (data == null) {
            this.models = ArrayList(models)
            return
        }
        val at = if (index < 0 || index > data.size) data.size else index
        data.addAll(at, models)
        notifyItemRangeInserted(at, models.size)
    }

    /**
     * Here animation is ignored, as in removeFooterAt and clearFooter, and changes are always
     * reported per item; in BRV, false (the default) refreshes the whole list.
     */
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        notifyItemInserted(modelCount + at)
    }

    fun removeFooterAt(index: Int = -1, animation: Boolean = false) {
        if (footers.isEmpty()) return
        val at = if (index < 0) footers.size - 1 else index
        footers.removeAt(at)
        notifyItemRemoved(modelCount + at)
    }

    fun clearFooter(animation: Boolean = false) {
        val count = footers.size
        if (count == 0) return
        footers.clear()
        notifyItemRangeRemoved(modelCount, count)
    }

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: error("null model at $position")
        val block = typePool[model.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("Please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            val view = holder.itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener { if (holder.layoutPosition != RecyclerView.NO_POSITION) holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this item. */
        var _data: Any? = null
            internal set

        /** The item's data binding, when its layout is a data-binding layout. */
        val viewDataBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null

        val modelPosition: Int get() = layoutPosition

        @JvmName("modelPositionValue")
        fun getModelPosition(): Int = layoutPosition

        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
