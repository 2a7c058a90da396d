/*
 * Creates one holder at construction time and reuses it for every withItem call, so each call
 * rebinds the same views. Both constructors end in inflateHolder, which inflates the VB binding
 * and wraps it in a VH with the view.binding helpers. withItem returns this, so calls can be
 * chained.
 */
package com.kotlin.android.bind.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.android.bind.holder.ItemBinder
import java.lang.reflect.InvocationTargetException
import view.binding.createViewHolder
import view.binding.inflateViewBinding

open class ItemViewFactory<T, VB : ViewBinding, VH : ItemBinder<T, VB>> : BaseItemViewFactory<T, VB, VH> {
    /**
     * Assigned in both constructors, so it is set before any withItem call.
     */
    var holder: VH

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    constructor(context: Context, group: ViewGroup? = null) : super() {
        // Calls the inherited createViewHolder, which gets an inflater from the context and then
        // calls inflateHolder below.
        holder = createViewHolder(context, group)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    constructor(inflater: LayoutInflater, group: ViewGroup? = null) : super() {
        holder = inflateHolder(inflater, group)
    }

    override fun withItem(item: T): ItemViewFactory<T, VB, VH> {
        bindViewHolder(holder, item)
        return this
    }

    final override fun bindViewHolder(holder: VH, item: T) {
        // Uses the holder's own binding, so the filled views are the ones inflated at
        // construction.
        holder.bind(holder.binding, item)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    final override fun inflateHolder(inflater: LayoutInflater, group: ViewGroup?): VH {
        // Any reflection failure while creating the binding or holder propagates out of the
        // constructor.
        return createViewHolder(inflateViewBinding(inflater, group))
    }
}
