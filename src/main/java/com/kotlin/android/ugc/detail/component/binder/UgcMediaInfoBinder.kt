/*
 * List row binder showing a media post's author and body through item_ugc_media_info.
 */
package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcMediaInfoViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcMediaInfoBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UgcMediaInfoBinder(val bean: UgcMediaInfoViewBean) : MultiTypeBinder<ItemUgcMediaInfoBinding>() {

    /**
     * Compares beans with data-class equality, so a rebuilt bean with the same field values counts
     * as unchanged content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcMediaInfoBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_media_info
}
