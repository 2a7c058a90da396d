/*
 * Wraps one CommunityPostItem as a row of the multitype adapter, routing each click by the id of
 * the view that was clicked.
 */
package com.kotlin.android.community.post.component.item.adapter

import android.view.View
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterContentBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import provider.getProvider

/**
 * 个人中心内容列表的一条（文章、帖子、日志）：点头像进入作者的个人中心，其他点击进入内容详情
 */
class CommunityCenterContentBinder(val item: CommunityPostItem) :
    ItemBinder<ItemCommunityCenterContentBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_center_content

    /**
     * CommunityPostItem is a data class, so this compares its constructor fields; a change to one
     * field, such as likeCount, makes the row count as changed.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean =
        other is CommunityCenterContentBinder && other.item == item

    override fun onClick(view: View) {
        when (view.id) {
            // Both providers are looked up at click time; if one is not registered, the safe call
            // makes the click do nothing.
            R.id.ivAvatar -> getProvider(ICommunityPersonProvider::class.java)?.startPerson(item.userId)
            else -> getProvider(IUgcProvider::class.java)?.launchDetail(item.id, item.type)
        }
    }
}
