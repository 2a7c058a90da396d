/*
 * Builds a featured card binder from one recommended content item and its source label.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.home.RcmdContent
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem

/**
 * TA说 精选卡片：一条推荐内容的卡片，[source] 记为卡片来源
 */
object SuperLiveTaShuoFeaturedCardItem {

    /**
     * Takes the item from the card the community factory builds; that card must be a base card
     * binder for the cast to succeed.
     */
    fun create(content: RcmdContent, source: String): SuperLiveTaShuoFeaturedCardBinder =
        SuperLiveTaShuoFeaturedCardBinder((CommunityCardItem.createCard(content, source) as CommunityCardBaseBinder<*>).item, true)
}
