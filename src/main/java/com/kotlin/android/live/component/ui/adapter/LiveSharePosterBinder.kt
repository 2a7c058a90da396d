/*
 * List binder for one share-poster item. It supplies only its layout and a content check, which
 * matches another LiveSharePosterBinder with an equal bean. With no onBind override, display comes
 * from the base binder and the layout.
 */
package com.kotlin.android.live.component.ui.adapter

import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemLiveSharePosterBinding
import com.kotlin.android.live.component.viewbean.LiveSharePosterItemViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class LiveSharePosterBinder(
    var bean: LiveSharePosterItemViewBean
) : MultiTypeBinder<ItemLiveSharePosterBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_live_share_poster


    override fun isContentSame(other: MultiTypeBinder<*>): Boolean = if (other is LiveSharePosterBinder) {
        other.bean == bean
    } else false


}
