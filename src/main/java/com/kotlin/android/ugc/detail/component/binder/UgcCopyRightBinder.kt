package com.kotlin.android.ugc.detail.component.binder

import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcCopyRightBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UgcCopyRightBinder(var copyRight: String = "") : MultiTypeBinder<ItemUgcCopyRightBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is UgcCopyRightBinder && other.copyRight == copyRight
    }

    override fun getLayoutRes(): Int = R.layout.item_ugc_copy_right
}
