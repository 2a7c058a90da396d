/*
 * Wraps one item's data binding and forwards binding, attach and detach to whichever binder is
 * passed in. Each call reads the holder's bindingAdapterPosition at that moment rather than a
 * stored position.
 */
package com.kotlin.android.widget.adapter.multitype.adapter.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * [com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter] 的 ViewHolder：
 * 持有 item 的 binding，把绑定与 attach/detach 交给当前位置的 [MultiTypeBinder]
 */
class MultiTypeViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(binder: MultiTypeBinder<ViewDataBinding>) {
        // The position is read at call time. It is RecyclerView.NO_POSITION when the holder is no
        // longer bound to an adapter position.
        binder.bind(binding, bindingAdapterPosition)
    }

    fun attach(binder: MultiTypeBinder<ViewDataBinding>) {
        binder.onBindingAttached(binding, bindingAdapterPosition)
    }

    fun detach(binder: MultiTypeBinder<ViewDataBinding>) {
        binder.onBindingDetached(binding, bindingAdapterPosition)
    }
}
