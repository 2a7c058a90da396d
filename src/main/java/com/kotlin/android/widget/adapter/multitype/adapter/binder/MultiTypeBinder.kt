/*
 * Base class for one row of a MultiTypeAdapter: it holds the row's layout, the binding it is drawn
 * into, its position and its adapter. bind and unbind drive the protected hooks that subclasses
 * fill in, and the attach and detach relays call onAttached and onDetached. bind stores a version
 * number on the row view, so binding the same view again with an unchanged binder is skipped.
 * Layout clicks go through onClick to the attach listener, and DiffUtil compares binders through
 * isSameItem and isContentSame.
 */
package com.kotlin.android.widget.adapter.multitype.adapter.binder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.kotlin.android.widget.R
import com.kotlin.android.widget.BR
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter

/**
 * 多种类型RecyclerView的adapter内的数据绑定对象
 *
 * @param VB 界面databinding的类型
 * */
abstract class MultiTypeBinder<VB : ViewDataBinding> : ContentComparable<MultiTypeBinder<*>> {

    /**
     * The attach listener also serves as the click listener, since onClick forwards to
     * dispatchAttach, which calls it with the view and this binder.
     */
    private var attachListener: ((View, MultiTypeBinder<*>) -> Unit)? = null
    private var detachListener: ((View, MultiTypeBinder<*>) -> Unit)? = null

    // adapter实例
    private var adapter: MultiTypeAdapter? = null

    // 当前数据绑定的界面binding引用
    private var _binding: VB? = null

    // 默认的databinding变量id，绑定当前binder
    protected open val variableId: Int = BR.binder

    /**
     * With no adapter the count is 0, so getLastPosition gives -1.
     */
    fun getAdapterItemCount(): Int {
        return adapter?.itemCount ?: 0
    }

    fun getLastPosition(): Int {
        return getAdapterItemCount() - 1
    }

    fun attachToAdapter(adapter: MultiTypeAdapter?): MultiTypeBinder<VB> {
        this.adapter = adapter
        return this
    }

    /**
     * Unlike removeSelf, this also drops the adapter reference, so later notifyChanged calls do
     * nothing and the count reads 0.
     */
    fun detachFromAdapter() {
        adapter?.removeBinder(this)
        adapter = null
    }

    /**
     * 从所在列表中移除自己（未加入列表时不做任何事）
     */
    fun removeSelf() {
        adapter?.removeBinder(this)
    }

    /**
     * Uses the position stored by the last bind, which is -1 before any bind.
     */
    fun notifyChanged() {
        adapter?.notifyItemChanged(getPosition())
    }

    /** Redraws the row at [position] of the list this binder is in. */
    fun refreshItem(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /** [notifyChanged] under the name the label popup calls. */
    fun refresh() = notifyChanged()

    // 默认item的hashCode一致就为同一item
    open fun isSameItem(other: MultiTypeBinder<*>): Boolean {
        // DiffItemCallback.areItemsTheSame lands here; with the default identity hash, a fresh
        // binder for the same data counts as a different item unless this or hashCode is
        // overridden.
        return this.hashCode() == other.hashCode()
    }

    fun setAttachListener(listener: (View, MultiTypeBinder<*>) -> Unit) {
        attachListener = listener
    }

    fun setDetachListener(listener: (View, MultiTypeBinder<*>) -> Unit) {
        detachListener = listener
    }

    private var position: Int = -1

    open fun getPosition(): Int {
        return position
    }

    //region Binder的版本管理，每次view绑定的binder的版本都会更新
    private var bindingVersion = (0L until Long.MAX_VALUE).random()

    //endregion

    protected fun currentAttachListener(): ((View, MultiTypeBinder<*>) -> Unit)? {
        return attachListener
    }

    protected fun currentDetachListener(): ((View, MultiTypeBinder<*>) -> Unit)? {
        return detachListener
    }

    protected fun store_attachListener(attachListener: ((View, MultiTypeBinder<*>) -> Unit)?) {
        this.attachListener = attachListener
    }

    protected fun store_detachListener(detachListener: ((View, MultiTypeBinder<*>) -> Unit)?) {
        this.detachListener = detachListener
    }

    //region 由adapter控制调用
    open fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * 这个onAttached、onDetached基于RecyclerView的attach和detach
     * */
    fun onBindingAttached(binding: VB, position: Int) {
        onAttached(binding, position)
    }

    fun onBindingDetached(binding: VB, position: Int) {
        onDetached(binding, position)
    }

    open fun dispatchAttach(view: View) {
        attachListener?.invoke(view, this)
    }

    /**
     * 布局中的点击（数据绑定调用），交给 [dispatchAttach]
     */
    open fun onClick(view: View) {
        dispatchAttach(view)
    }

    open fun dispatchDetach(view: View) {
        detachListener?.invoke(view, this)
    }
    //endregion

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun isContentSame(other: MultiTypeBinder<*>): Boolean

    // 每次传入当前的最新的binding，而非开放binding的赋值
    protected open fun onPreBind(binding: VB, position: Int) {}

    // 开发者内部使用的绑定的方法
    protected open fun onBind(binding: VB, position: Int) {}

    // 解除旧binding时调用
    protected open fun onUnbind(binding: VB?) {}

    protected open fun onAttached(binding: VB, position: Int) {}

    protected open fun onDetached(binding: VB, position: Int) {}

    fun setHeight(height: Int) {
        // Nothing happens when there is no binding or the root has no layout params; writing the
        // params back makes the view lay out again at the new height.
        val lp = getBinding()?.root?.layoutParams
        lp?.height = height
        getBinding()?.root?.layoutParams = lp
    }

    // 高度置0，不让其显示item
    fun collapse() {
        setHeight(0)
    }

    fun unbind() {
        // onUnbind runs only while a binding is held, and the reference is then cleared, so a
        // second unbind does nothing.
        if (getBinding() != null) {
            onUnbind(getBinding())
            setBinding(null)
        }
    }

    fun bind(binding: VB, position: Int) {
        // The position and onPreBind run on every call, even when the rebind below is skipped.
        setPosition(position)
        onPreBind(binding, position)
        // 同一binding且版本未变时不重复绑定
        if (getBinding() === binding) {
            // Example: version 41 is bumped to 42 and tagged on the view; binding the same view
            // again finds tag 42 equal to 42 and returns. If another binder binds that view first,
            // it retags it, so the next bind here redraws.
            if (binding.root.getTag(R.id.bindingVersion) == bindingVersion) {
                return
            }
        }

        // 更新view上记录的binder版本
        binding.root.setTag(R.id.bindingVersion, ++bindingVersion)
        // The previous binding, possibly a different view, gets onUnbind before this binder takes
        // the new one.
        onUnbind(getBinding())
        setBinding(binding)

        // The layout variable named by variableId receives this binder, so layout expressions can
        // reach its members and onClick.
        binding.setVariable(variableId, this)
        if (binding.root.context is LifecycleOwner) {
            binding.lifecycleOwner = binding.root.context as LifecycleOwner
        } else {
            // 直接控制LifecycleOwner到达RESUMED状态
            binding.lifecycleOwner = AlwaysActiveLifecycleOwner()
        }
        // onBind runs after the variable and owner are set, and executePendingBindings applies the
        // expressions at once instead of on the next frame.
        onBind(binding, position)
        binding.executePendingBindings()
    }

    /**
     * 当前绑定（未绑定时为 null），即 [getBinding]
     */
    val binding: VB?
        @JvmName("currentBinding") get() = getBinding()

    open fun setBinding(binding: VB?) {
        this._binding = binding
    }

    open fun getBinding(): VB? {
        return _binding
    }

    // 始终活动状态的生命周期所有者，这样可以确保 RecyclerView 项始终可观察。
    class AlwaysActiveLifecycleOwner : LifecycleOwner {
        /**
         * Every read returns a new registry that has already been moved to RESUMED.
         */
        override val lifecycle: Lifecycle
            get() = LifecycleRegistry(this).apply {
                handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
    }
}
