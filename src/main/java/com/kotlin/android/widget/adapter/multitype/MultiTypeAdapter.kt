package com.kotlin.android.widget.adapter.multitype

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.adapter.callback.DiffItemCallback
import com.kotlin.android.widget.adapter.multitype.adapter.holder.MultiTypeViewHolder

/**
 * Description: RecyclerView提供的Adapter
 */

@Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate")
class MultiTypeAdapter : RecyclerView.Adapter<MultiTypeViewHolder>() {

	/**
	 * DiffUtil
	 */
	private val differ by lazy { AsyncListDiffer(this, DiffItemCallback()) }

	/**
	 * 数据
	 */
	private val binders = mutableListOf<MultiTypeBinder<*>>()

	private fun submitCurrentList(callback: (() -> Unit)? = null) {
		differ.submitList(binders.map { binder ->
			binder.attachToAdapter(this)
		}, callback?.let {
			Runnable { it() }
		})
	}

	/**
	 * item点击事件
	 */
	private var itemClickListener: ((View, MultiTypeBinder<*>) -> Unit)? = null

	/**
	 * item长按事件
	 */
	private var itemLongClickListener: ((View, MultiTypeBinder<*>) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiTypeViewHolder = try {
		MultiTypeViewHolder(parent.inflateBinding(viewType))
	} catch (e: Throwable) {
		Logger.error("viewType=$viewType$e")
		throw NullPointerException("${viewType}类型的ViewHolder! :${e.message.orEmpty()}")
	}

	override fun getItemId(position: Int): Long {
		// 与 isSameItem 一致按 hashCode 标识，插入或删除后 id 仍跟随原 item
		return differ.currentList[position].hashCode().toLong()
	}

	/**
	 * 使用RecyclerView对应的LayoutRes
	 */
	override fun getItemViewType(position: Int) = differ.currentList[position]?.getLayoutRes() ?: 0

	override fun getItemCount() = differ.currentList.size

	init {
		setHasStableIds(true)
	}

	@Suppress("UNCHECKED_CAST")
	override fun onBindViewHolder(holder: MultiTypeViewHolder, position: Int) {
		// 拿到对应的绑定器
		val binder = differ.currentList[position] as MultiTypeBinder<ViewDataBinding>
		itemClickListener?.also {
			binder.setAttachListener(it)
		}
		itemLongClickListener?.also {
			binder.setDetachListener(it)
		}
		holder.bindData(binder)
	}

	fun setItemClickListener(itemClickListener: ((View, MultiTypeBinder<*>) -> Unit)?) = this.apply {
		this.itemClickListener = itemClickListener
	}

	/** [setItemClickListener] under the name the pages write. */
	fun setOnItemClick(itemClickListener: (View, MultiTypeBinder<*>) -> Unit) = setItemClickListener(itemClickListener)

	fun setItemLongClickListener(itemLongClickListener: (View, MultiTypeBinder<*>) -> Unit) = this.apply {
		this.itemLongClickListener = itemLongClickListener
	}

	override fun onViewAttachedToWindow(holder: MultiTypeViewHolder) {
		if (holder.bindingAdapterPosition >= 0 && differ.currentList.isNotEmpty()) {
			val binder = differ.currentList[holder.bindingAdapterPosition] as MultiTypeBinder<ViewDataBinding>
			holder.attach(binder)
		}
	}

	override fun onViewDetachedFromWindow(holder: MultiTypeViewHolder) {
		if (holder.bindingAdapterPosition >= 0 && differ.currentList.isNotEmpty()) {
			val binder = differ.currentList[holder.bindingAdapterPosition] as MultiTypeBinder<ViewDataBinding>
			holder.detach(binder)
		}
	}

	/**
	 * ----------------------------------------------------------------------------------
	 * ------------- 此处定义适用于RecyclerView的函数  --------------------------------------
	 * ----------------------------------------------------------------------------------
	 */

	/**
	 * 获取适配器的当前数据
	 */
	fun getCurrentBinders(): List<MultiTypeBinder<*>> = differ.currentList

	/**
	 * 添加一个Binder
	 * @param binder MultiTypeBinder
	 */
	fun addBinder(binder: MultiTypeBinder<*>, callback: (() -> Unit)? = null) {
		addBinders(listOf(binder), callback)
	}

	/**
	 * 新增集合到列表尾部
	 */
	fun addBinders(binders: List<MultiTypeBinder<*>>, callback: (() -> Unit)? = null) {
		this.binders.addAll(binders)
		submitCurrentList(callback)
	}

	/** [replaceBinders] (first page) and [addBinders] (next page) under the names the pages write. */
	fun refresh(binders: List<MultiTypeBinder<*>>) = replaceBinders(binders)

	fun append(binders: List<MultiTypeBinder<*>>) = addBinders(binders)

	/**
	 * 移除所有数据
	 */
	fun clearBinders() {
		binders.clear()
		differ.submitList(null)
	}

	/**
	 * 替换所有数据
	 * @param binders List<MultiTypeBinder<*>>?
	 */
	fun replaceBinders(binders: List<MultiTypeBinder<*>>?, notifyAdapter: Boolean = true, callback: (() -> Unit)? = null) {
		if (notifyAdapter) {
			resetBinders { addBinders(binders.orEmpty(), callback) }
		} else {
			this.binders.clear()
			addBinders(binders.orEmpty(), callback)
		}
	}

	/**
	 * 插入到指定位置
	 */
	fun insertBinder(position: Int, binder: MultiTypeBinder<*>) {
		insertBinders(position, listOf(binder))
	}

	/**
	 * 插入一批
	 */
	fun insertBinders(position: Int, binderList: List<MultiTypeBinder<*>>, callback: (() -> Unit)? = null) {
		if (position < 0) {
			binders.addAll(binderList)
		} else {
			binders.addAll(position, binderList)
		}
		submitCurrentList(callback)
	}

	/**
	 * 删除
	 */
	fun removeBinder(binder: MultiTypeBinder<*>, callback: (() -> Unit)? = null) {
		removeBinders(listOf(binder), callback)
	}

	fun removeBinders(binderList: List<MultiTypeBinder<*>>, callback: (() -> Unit)? = null) {
		binderList.onEach { binder ->
			binder.attachToAdapter(null)
			binders.remove(binder)
		}
		submitCurrentList(callback)
	}

	fun resetBinders(callback: (() -> Unit)? = null) {
		binders.clear()
		submitCurrentList(callback)
	}

}
