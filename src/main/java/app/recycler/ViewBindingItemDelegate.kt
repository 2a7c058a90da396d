/*
 * Builds holders that wrap a ViewBinding. Inflation goes through inflateItemViewBinding and
 * createItemViewHolder, binding calls holder.bind, and the optional listener from withClick is
 * attached on each bind.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import action.Action
import com.kotlin.android.bind.holder.ItemViewBindingHolder
import view.binding.createItemViewHolder
import view.binding.inflateItemViewBinding

@Suppress("UNCHECKED_CAST")
abstract class ViewBindingItemDelegate<T : Any, VB : ViewBinding, VH : ItemViewBindingHolder<T, VB>> :
    BaseItemDelegate<T, VH>() {

    private var clickListener: ((Action<VH>) -> Unit)? = null

    /**
     * Holds the most recently inflated holder and is overwritten on every inflation. Reading it
     * before the first inflation throws.
     */
    lateinit var holder: VH

    override fun bindViewHolder(holder: VH, position: Int, item: T) {
        holder.bind(holder.binding, position, item)
        // The listener is reassigned on every bind, so a later withClick call reaches a holder
        // only after that holder is bound again.
        holder.clickHandler = clickListener as ((Action<Any>) -> Unit)?
    }

    override fun inflateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?): VH {
        holder = createItemViewHolder(inflateItemViewBinding(layoutInflater, parent))
        // Gives the holder a back-reference to this delegate.
        holder.delegate = this
        return holder
    }

    /**
     *添加子项中子控件的点击事件
     * @param clickListener 点击回调，参数为 Action<VH>
     */
    fun withClick(clickListener: ((Action<VH>) -> Unit)? = null): ViewBindingItemDelegate<T, VB, VH> {
        this.clickListener = clickListener
        // Returns this delegate so the call can be chained.
        return this
    }

}
