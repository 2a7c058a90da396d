/*
 * Ad-style card binder. Tapping the card root opens the item's applink as a web page through the
 * main provider. Nothing happens when the item has no applink. Every other view is passed to the
 * base binder's click handling.
 */
package com.kotlin.android.community.card.component.item.adapter

import android.view.View
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardAdBinding
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import utils.ServiceLocator

/**
 * 广告式卡片
 */
class CommunityCardAdBinder(
    item: CommunityCardItem
) : CommunityCardBaseBinder<ItemCommunityCardAdBinding>(item) {

    override fun getLayoutRes(): Int = R.layout.item_community_card_ad

    override fun onClick(v: View) {
        if (v.id == R.id.mCommunityCardRoot) {
            item.applinkData?.let { link ->
                ServiceLocator.getProvider(IMainProvider::class.java) {
                    startWebPage(link)
                }
            }
        } else {
            super.onClick(v)
        }
    }
}
