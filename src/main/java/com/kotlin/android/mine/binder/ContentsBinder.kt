package com.kotlin.android.mine.binder

import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.ContentItemViewBean
import com.kotlin.android.mine.databinding.ItemContentsBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 我的内容一条：标题、封面、发布时间由布局绑定 [bean]，点击交给列表的点击监听
 */
class ContentsBinder(val bean: ContentItemViewBean) : MultiTypeBinder<ItemContentsBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ContentsBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_contents
}
