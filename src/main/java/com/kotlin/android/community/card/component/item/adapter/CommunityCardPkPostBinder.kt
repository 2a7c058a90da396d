/*
 * Binds the PK-post community card by supplying only its own layout; all binding and click
 * handling comes from CommunityCardBaseBinder.
 */
package com.kotlin.android.community.card.component.item.adapter

import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardPkPostBinding
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem

/**
 * <pre>
 *     desc   : 圈子捆绑器 PK贴卡片样式
 * </pre>
 */
class CommunityCardPkPostBinder(item: CommunityCardItem) :
    CommunityCardBaseBinder<ItemCommunityCardPkPostBinding>(item) {

    override fun getLayoutRes() = R.layout.item_community_card_pk_post

}
