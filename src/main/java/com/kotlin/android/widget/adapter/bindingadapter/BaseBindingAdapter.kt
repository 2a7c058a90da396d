package com.kotlin.android.widget.adapter.bindingadapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import viewbinding.inflateViewBinding

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseBindingAdapter<T, VB : ViewBinding>(items: List<T> = emptyList()) : RecyclerView.Adapter<BaseBindingHolder<T, VB>>() {

    /**
     * 适配器持有的数据(提供拷贝构造)
     */
    private val items: MutableList<T> = items.toMutableList()

    /**
     * 获取列表项
     */
    open fun getItem(position: Int): T? {
        return items.getOrNull(position)
    }

    /** 适配器总数据接口 */
    override fun getItemCount(): Int {
        return items.size
    }

    /** 添加一批数据(提供拷贝构造) */
    open fun addItems(list: List<T>?) {
        if (list == null) {
            return
        }
        val position = items.size
        items.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    open fun getItems(): List<T> = items

    /** 供子类直接访问的数据 */
    protected fun getMutableItems(): MutableList<T> = items

    /** 添加一条数据 */
    open fun addItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    open fun replaceItem(newItem: T, findIndex: (T) -> Boolean) {
        var index: Int = -1
        for (i in items.indices) {
            if (findIndex(items[i])) {
                index = i
                break
            }
        }
        if (index >= 0) {
            items.removeAt(index)
            items.add(index, newItem)
            notifyItemChanged(index)
        }
    }

    /** 删除指定位置的数据项(防越界) */
    open fun removeItemAt(index: Int) {
        if (index in items.indices) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** 删除指定数据项 */
    open fun removeItem(item: T) {
        items.indexOf(item).let {
            if (it >= 0 && items.remove(item)) {
                notifyItemRemoved(it)
            }
        }
    }

    /** 插入一条数据到指定位置 */
    @Suppress("unused")
    open fun insertItem(item: T, index: Int) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    /** 绑定ViewHolder */
    override fun onBindViewHolder(holder: BaseBindingHolder<T, VB>, position: Int) {
        holder.bindData(items[position]) // 实现数据绑定，通过设置binding还可以实现事件监听、数据双向绑定等
        bindItem(holder.binding, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<T, VB> {
        val context: Context
        context = parent.context
        return BaseBindingHolder(context, inflateViewBinding(parent, false))
    }

    /** 装载新数据，传入null表示新数据置空 */
    open fun setItems(datas: List<T>?): BaseBindingAdapter<T, VB> {
        items.clear()
        datas?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
        return this
    }

    /** 数据绑定(每次绑定都通知绑定数据项,若有事件、数据双向绑定等也在这里设置 */
    abstract fun bindItem(binding: VB?, item: T, position: Int)

}
