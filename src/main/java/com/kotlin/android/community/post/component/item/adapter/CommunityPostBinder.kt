/*
 * Binds one community post row and keeps what it shows in step with user actions. Each *Changed
 * method changes the shared CommunityPostItem or hotComment in place, then calls notifyChanged so
 * the adapter redraws the row. onBind runs the base binding first and then sets the title text
 * directly.
 */
package com.kotlin.android.community.post.component.item.adapter

import android.view.View
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemCommunityPostBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostHotComment
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import provider.getProvider

/**
 * 社区帖子列表的一行：点行本身（如标题）进入帖子详情，其他点击交给列表的点击监听处理
 */
class CommunityPostBinder(val item: CommunityPostItem) : MultiTypeBinder<ItemCommunityPostBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_post

    override fun onBind(binding: ItemCommunityPostBinding, position: Int) {
        super.onBind(binding, position)
        binding.titleTextView.text = item.title
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityPostRoot -> getProvider(IUgcProvider::class.java)?.launchDetail(item.id, item.type)
            else -> super.onClick(view)
        }
    }

    /** 帖子的热门评论 */
    var hotComment: CommunityPostHotComment? = null

    /**
     * 想看成功后：3 想看 变为 4 已想看，其余变为 3
     */
    fun wantToSeeChanged() {
        // Example: state 3 becomes 4, and 4, 0 or any other value becomes 3, so a second call
        // starting from 4 returns to 3.
        item.movieBtnState = if (item.movieBtnState == 3L) 4L else 3L
        notifyChanged()
    }

    /**
     * 赞或取消赞后更新赞数和状态
     */
    fun praiseUpChanged() {
        // The count is adjusted from the old isLike before it flips: liked with 10 likes gives 9
        // and not liked, while not liked with 10 gives 11 and liked.
        item.likeCount += if (item.isLike) -1L else 1L
        item.isLike = !item.isLike
        notifyChanged()
    }

    /**
     * 热门评论赞或取消赞；赞后踩状态取消
     */
    fun commentPraiseUpChanged() {
        // With no hot comment nothing is changed, but notifyChanged still runs.
        hotComment?.apply {
            isLike = !isLike
            if (isLike) isDislike = false
        }
        notifyChanged()
    }

    /**
     * 热门评论踩或取消踩；踩后赞状态取消
     */
    fun commentPraiseDownChanged() {
        hotComment?.apply {
            isDislike = !isDislike
            if (isDislike) isLike = false
        }
        notifyChanged()
    }

    /**
     * 投票成功后给所投观点 [voteId] 加一票
     */
    fun voteChanged(voteId: Long) {
        // If opinions is null or no opinion has voteId, every count stays as it is; only the first
        // matching opinion gains the vote.
        item.opinions?.find { it.id == voteId }?.let { it.count += 1L }
        notifyChanged()
    }

    /**
     * opinions is declared outside the constructor and hotComment lives on the binder, so neither
     * vote counts nor hot-comment marks take part in this check.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommunityPostBinder && other.item == item
}
