/*
 * Chooses a view type for each item of type T, based either on the item alone or on its position
 * and the item. Both helpers wrap the lambda in a ViewTypeResolver and pass it to link.
 */
package com.kotlin.android.bind.mapping

import com.kotlin.android.bind.ViewTypeResolver

interface Linkable<T> {
    fun linkByItem(linker: T.() -> Int) {
        link(object : ViewTypeResolver<T> {
            override fun resolveViewType(position: Int, item: T): Int {
                return item.linker()
            }
        })
    }

    fun linkByPosition(linker: (/*position*/Int, /*item*/T) -> Int) {
        link(object : ViewTypeResolver<T> {
            override fun resolveViewType(position: Int, item: T): Int {
                return linker.invoke(position, item)
            }
        })
    }

    fun link(linker: ViewTypeResolver<T>)
}
