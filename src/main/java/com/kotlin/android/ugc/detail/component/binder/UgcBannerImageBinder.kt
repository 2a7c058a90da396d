/*
 * Binds a banner of images with a title, exposing itself to the layout through the viewModel
 * variable.
 */
package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.BR
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailBannerImageBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class UgcBannerImageBinder(var list: List<UgcImageViewBean> = arrayListOf(), var title: String = "") : MultiTypeBinder<ItemUgcDetailBannerImageBinding>() {

    override val variableId: Int = BR.viewModel

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Compares only the hash codes of the two lists, so two binders whose lists are equal but
        // whose titles differ count as the same content.
        return other is UgcBannerImageBinder && other.list.hashCode() == list.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_detail_banner_image
}
