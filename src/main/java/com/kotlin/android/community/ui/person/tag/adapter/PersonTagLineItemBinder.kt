/*
 * Renders one line of tags as a nested list. Each bind wraps every view bean in a PersonTagItem
 * and hands the list to the inner adapter. Clicks from that adapter are filtered so only tag items
 * reach the listener supplied by the owner.
 */
package com.kotlin.android.community.ui.person.tag.adapter

import android.view.View
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemPersonTagLineBinding
import com.kotlin.android.community.ui.person.bean.UserTagViewBean
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.attachAdapter
import com.kotlin.android.widget.adapter.multitype.setItems
import com.kotlin.android.widget.adapter.multitype.setOnBinderClickListener

class PersonTagLineItemBinder(
    val viewBeans: List<UserTagViewBean>,
    val listener: (v: View, binder: MultiTypeBinder<*>) -> Unit
) : MultiTypeBinder<ItemPersonTagLineBinding>() {

    private var adapter: MultiTypeAdapter? = null

    override fun onBind(binding: ItemPersonTagLineBinding, position: Int) {
        // The adapter is reattached on every bind. If attachAdapter returns null, no items are
        // set.
        adapter = binding.tagList.attachAdapter()?.apply {
            setOnBinderClickListener(::onBinderClick)
        }

        adapter?.apply {
            setItems(
                ArrayList<MultiTypeBinder<*>>().apply {
                    // Item order follows the viewBeans order.
                    viewBeans.forEach { add(PersonTagItem(it)) }
                }
            )
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_person_tag_line

    /**
     * Two lines count as the same when their viewBeans lists are equal element by element.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is PersonTagLineItemBinder && other.viewBeans == viewBeans

    // Only clicks on tag items are forwarded to the listener
    private fun onBinderClick(v: View, binder: MultiTypeBinder<*>) {
        if (binder is PersonTagItem) {
            listener(v, binder)
        }
    }

}
