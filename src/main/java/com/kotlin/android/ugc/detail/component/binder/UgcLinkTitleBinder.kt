/*
 * Binds a single link-section title row. Rows with equal title strings are treated as the same
 * content, and the title is empty by default.
 */
package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkTitleBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UgcLinkTitleBinder(var title: String = "") : MultiTypeBinder<ItemUgcLinkTitleBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcLinkTitleBinder && other.title == title
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_link_title
}
