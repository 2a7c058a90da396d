/*
 * Stores the MultiTypeAdapter that the delegate is attached to and changes view holder creation
 * into an inflater-based hook for subclasses.
 */
package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.bind.adapter.MultiTypeAdapter

abstract class BaseItemDelegate<T : Any, VH : RecyclerView.ViewHolder> : ItemDelegate<T, VH> {

    private var mAdapter: MultiTypeAdapter? = null
        set(value) {
            field = value
        }
        get() {
            // Reading the adapter before it is assigned throws IllegalStateException with this
            // message, so the !! in adapter never sees null.
            return field ?: error("注册 $this 时没有附加 MultiTypeAdapter")
        }

    override var adapter: MultiTypeAdapter
        get() = mAdapter!!
        set(value) {
            mAdapter = value
        }

    /**
     * This method is final, so subclasses customise creation only through inflateViewHolder.
     */
    final override fun createViewHolder(context: Context, parent: ViewGroup?): VH {
        val inflater = LayoutInflater.from(context)
        return inflateViewHolder(inflater, parent)
    }

    abstract fun inflateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?): VH
}
