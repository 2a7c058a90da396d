/*
 * Holds a view binding, fills it from an item through bind, and keeps an optional click callback
 * that only onItemClick can set.
 */
package com.kotlin.android.bind.holder

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class ItemBinder<T, VB : ViewBinding>(open val binding: VB) : BindingHolder {
    abstract fun bind(binding: VB, item: T)

    var itemClickListener: ((View, T) -> Unit)? = null
        private set

    fun onItemClick(block: ((View, T) -> Unit)?) {
        itemClickListener = block
    }
}
