package com.kotlin.android.community.post.component.item.adapter

import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemCommunityPostBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 社区帖子列表的一行：所有点击交给列表的点击监听处理
 */
class CommunityPostBinder(val item: CommunityPostItem) : MultiTypeBinder<ItemCommunityPostBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_post

    override fun onBind(binding: ItemCommunityPostBinding, position: Int) {
        super.onBind(binding, position)
        binding.titleTextView.text = item.title
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommunityPostBinder && other.item == item
}
