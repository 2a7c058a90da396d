package com.kotlin.android.widget.adapter.bindingadapter

import androidx.viewbinding.ViewBinding

/**
 * [BaseBindingAdapter] under the name the feature modules use: the item is bound in [onBinding].
 */
abstract class BindingAdapter<T, VB : ViewBinding>(items: List<T> = emptyList()) :
    BaseBindingAdapter<T, VB>(items) {

    abstract fun onBinding(binding: VB?, item: T, position: Int)

    override fun bindItem(binding: VB?, item: T, position: Int) = onBinding(binding, item, position)
}
