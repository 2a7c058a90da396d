/*
 * Stores the delegates for one item class through bindWith. link then registers one DelegateLinker
 * per delegate with the adapter, and all of them share the same resolver.
 */
package com.kotlin.android.bind.mapping

import app.recycler.ItemDelegate
import com.kotlin.android.bind.DelegateLinker
import com.kotlin.android.bind.ViewTypeResolver
import com.kotlin.android.bind.adapter.MultiTypeAdapter

class TypeMapping<T>(val adapter: MultiTypeAdapter, val clazz: Class<T>) :
    Bindable<T>, Linkable<T> {
    private var delegates: Array<out ItemDelegate<T, *>>? = null

    override fun link(linker: ViewTypeResolver<T>) {
        // If bindWith has not been called, delegates is null and nothing is registered.
        delegates?.forEach {
            adapter.register(DelegateLinker(clazz, it, linker))
        }
    }

    override fun bindWith(vararg delegate: ItemDelegate<T, *>): Linkable<T> {
        delegates = delegate
        return this
    }
}
