/*
 * A RecyclerView holder that remembers the last bound item and position so refresh can redraw
 * them. Every view passed to attachClickListener shares one listener, which reports each click to
 * clickHandler as an Action.
 */
package com.kotlin.android.bind.holder

import action.Action
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.recycler.ViewBindingItemDelegate
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

abstract class ItemViewBindingHolder<T : Any, VB : ViewBinding>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    var item: T? = null
    var delegate: ViewBindingItemDelegate<T, VB, *>? = null
    /**
     * Stays -1 until bind runs, and refresh passes whatever value is stored.
     */
    var itemPosition: Int = -1
    var clickHandler: ((Action<Any>) -> Unit)? = null

    fun bind(binding: VB, position: Int, item: T) {
        this.itemPosition = position
        this.item = item
        onBind(binding, position, item)
    }

    abstract fun onBind(binding: VB, position: Int, item: T)

    /**
     * Does nothing until bind has stored an item at least once.
     */
    fun refresh() {
        val item = item
        if (item != null) {
            onBind(binding, itemPosition, item)
        }
    }

    /**
     * Built on the first attachClickListener call, and the same instance is then reused for every
     * attached view.
     */
    private val clickListenerLazy = lazy {
        View.OnClickListener {
            // Notifies the GrowingIO autotrack injector first; if clickHandler is null, this is
            // the only thing that happens.
            ViewClickInjector.viewOnClick(null, it)
            clickHandler?.invoke(Action(it, this))
        }
    }

    fun attachClickListener(view: View) {
        view.setOnClickListener(clickListenerLazy.value)
    }
}
