/*
 * Fixes how a ViewBinder creates its holder: createViewHolder gets a LayoutInflater from the
 * Context and passes it to inflateHolder, which subclasses implement. The reflection exceptions
 * declared on inflateHolder propagate to the caller because nothing here catches them.
 */
package com.kotlin.android.bind.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.android.bind.holder.BindingHolder
import java.lang.reflect.InvocationTargetException

abstract class BaseItemViewFactory<T, VB : ViewBinding, VH : BindingHolder> : ViewBinder<T, VB, VH>() {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Being final, this makes every subclass build its holder through inflateHolder; group may be
     * null.
     */
    final override fun createViewHolder(context: Context, group: ViewGroup?): VH {
        val inflater = LayoutInflater.from(context)
        return inflateHolder(inflater, group)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    protected abstract fun inflateHolder(inflater: LayoutInflater, group: ViewGroup?): VH
}
