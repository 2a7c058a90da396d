/*
 * Binds the detail page title row, rebuilding its text on each bind from the title bean and the
 * view's context.
 */
package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailTitleBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class UgcTitleBinder(var titleBean: UgcTitleViewBean) : MultiTypeBinder<ItemUgcDetailTitleBinding>() {

    override fun onBind(binding: ItemUgcDetailTitleBinding, position: Int) {
        super.onBind(binding, position)
        with(binding) {
            titleView.text = UgcTitleViewBean.buildTitle(titleBean, this.root.context)
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only the title field is compared, so beans that differ in any other field still count as
        // the same content.
        return other is UgcTitleBinder && other.titleBean.title == titleBean.title
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_detail_title
}
