/*
 * One list row that draws the message_view_empty layout.
 */
package com.kotlin.android.message.widget

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageViewEmptyBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 列表为空时代替全部行的一行空状态
 */
class EmptyStateMarker : MultiTypeBinder<MessageViewEmptyBinding>() {

    override fun getLayoutRes(): Int = R.layout.message_view_empty

    /**
     * Any two markers count as the same content, so the list treats one empty row like any other.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = other is EmptyStateMarker
}
