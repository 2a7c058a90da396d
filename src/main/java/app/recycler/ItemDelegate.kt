/*
 * Defines how a delegate creates and binds ViewHolders for items of type T inside a
 * MultiTypeAdapter. The lifecycle callbacks default to doing nothing.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.bind.adapter.MultiTypeAdapter

interface ItemDelegate<T, VH : RecyclerView.ViewHolder> {

    var adapter: MultiTypeAdapter

    /**
     * Reads and writes go straight to the adapter's list, so an adapter must already be assigned.
     */
    var items: ArrayList<Any>
        get() = adapter.items
        set(value) {
            adapter.items = value
        }

    fun getItemId(item: T): Long = RecyclerView.NO_ID

    fun createViewHolder(context: Context, parent: ViewGroup?): VH

    fun bindViewHolder(holder: VH, position: Int, item: T)

    fun onViewAttached(holder: VH) { /* 什么都不做 */
    }

    fun onViewDetached(holder: VH) { /* 什么都不做 */
    }

    fun onViewRecycled(holder: VH) { /* 什么都不做 */
    }

    /**
     * By default this returns false.
     */
    fun onFailedToRecycleView(holder: VH): Boolean = false


}
