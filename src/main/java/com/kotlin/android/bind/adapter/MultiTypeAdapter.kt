/*
 * Shows a mixed list by handing each item to an ItemDelegate picked by the item's class. Each
 * registration becomes a DelegateLinker entry in a TypeRegistry, where entries for one class sit
 * next to each other and each entry's index serves as a view type. getItemViewType finds the first
 * entry for the item's class and adds the offset that entry's resolver gives. Creation, binding,
 * ids and the holder lifecycle callbacks map that view type back to a delegate by index. An item
 * whose class has no registration makes getItemViewType throw.
 */
package com.kotlin.android.bind.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemDelegate
import com.kotlin.android.bind.DelegateLinker
import com.kotlin.android.bind.TypeRegistry
import com.kotlin.android.bind.ViewTypeResolver
import com.kotlin.android.bind.mapping.TypeMapping

/**
 * 按数据类型分发的 RecyclerView 适配器：每种数据类型注册一个（或经 [register] 返回的
 * [TypeMapping] 注册多个）[ItemDelegate]，view type 为注册表中的序号。
 */
@Suppress("UNCHECKED_CAST")
open class MultiTypeAdapter(
    items: List<Any> = emptyList(),
    private val types: TypeRegistry = Types()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<Any> = ArrayList(items)

    /**
     * [clazz] 的数据固定由 [delegate] 显示
     */
    fun <T : Any> register(clazz: Class<T>, delegate: ItemDelegate<T, *>) {
        // When this is the class's first registration, the resolver's fixed 0 makes the view type
        // this linker's own index.
        register(DelegateLinker(clazz, delegate, object : ViewTypeResolver<T> {
            override fun resolveViewType(position: Int, item: T): Int = 0
        }))
    }

    /**
     * [clazz] 的数据由多个 delegate 显示：接着调用 bindWith(...) 与 linkByItem/linkByPosition
     */
    fun <T> register(clazz: Class<T>): TypeMapping<T> = TypeMapping(this, clazz)

    fun <T> register(linker: DelegateLinker<T>) {
        linker.delegate.adapter = this
        types.registerType(linker)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val first = types.getTypeIndex(item.javaClass)
        if (first < 0) {
            throw IllegalStateException("没有为 ${item.javaClass.name} 注册 ItemDelegate")
        }
        // Only the first entry's resolver is asked. Example: registry [A→d0, A→d1, B→d0]; an A
        // item whose resolver answers 1 gets view type 0 + 1 = 1 and is shown by d1.
        val linker = types.getType<Any>(first).linker as ViewTypeResolver<Any>
        return first + linker.resolveViewType(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateOf(viewType).createViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateOf(holder.itemViewType).bindViewHolder(holder, position, items[position])
    }

    override fun getItemId(position: Int): Long =
        delegateOf(getItemViewType(position)).getItemId(items[position])

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegateOf(holder.itemViewType).onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateOf(holder.itemViewType).onViewDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateOf(holder.itemViewType).onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegateOf(holder.itemViewType).onFailedToRecycleView(holder)

    private fun delegateOf(viewType: Int): ItemDelegate<Any, RecyclerView.ViewHolder> =
        types.getType<Any>(viewType).delegate as ItemDelegate<Any, RecyclerView.ViewHolder>

    /**
     * 注册表：按注册顺序保存，序号即 view type；同一类型的多个 delegate 连续存放
     */
    private class Types : TypeRegistry {

        private val linkers = ArrayList<DelegateLinker<*>>()

        /**
         * 第一个类型相同的注册；没有时取第一个可赋值的（父类/接口）注册；都没有为 -1
         */
        override fun getTypeIndex(clazz: Class<*>): Int {
            val exact = linkers.indexOfFirst { it.clazz == clazz }
            if (exact >= 0) {
                return exact
            }
            // With Any registered before CharSequence and nothing for String, a String item takes
            // the Any entry, because the first assignable entry wins.
            return linkers.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
        }

        override fun containsType(clazz: Class<*>): Boolean = getTypeIndex(clazz) >= 0

        /**
         * 追加到同类型已有注册之后，使同一类型的 delegate 序号连续
         */
        override fun <T> registerType(link: DelegateLinker<T>) {
            // Example: [A, B] plus another A: indexOfLast gives 0, so the new entry goes in at 1
            // and B moves from index 1 to 2, which changes B's view type.
            val last = linkers.indexOfLast { it.clazz == link.clazz }
            if (last >= 0) {
                linkers.add(last + 1, link)
            } else {
                linkers.add(link)
            }
        }

        override fun getSize(): Int = linkers.size

        override fun <T> getType(index: Int): DelegateLinker<T> = linkers[index] as DelegateLinker<T>
    }
}
