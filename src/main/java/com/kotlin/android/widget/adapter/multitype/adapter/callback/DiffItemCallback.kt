/*
 * Lets DiffUtil compare binders: item identity goes to isSameItem and content equality to
 * isContentSame, both called on the old binder with the new one.
 */
package com.kotlin.android.widget.adapter.multitype.adapter.callback

import androidx.recyclerview.widget.DiffUtil
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class DiffItemCallback<T : MultiTypeBinder<*>> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isContentSame(other = newItem)
    }
}
