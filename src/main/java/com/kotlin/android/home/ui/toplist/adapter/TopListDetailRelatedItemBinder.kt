/*
 * Supplies the related-list row layout of a list detail page for a TopListInfo and matches rows
 * for diffing by the list's id.
 */
package com.kotlin.android.home.ui.toplist.adapter

import routing.getProvider
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemToplistDetailRelatedBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import home.router.HomeProvider

/**
 * @描述: 公共模块-榜单模块-榜单详情页——相关榜单-item
 */

class TopListDetailRelatedItemBinder(val bean: TopListInfo):MultiTypeBinder<ItemToplistDetailRelatedBinding>() {

    val relatedProvider:HomeProvider? = getProvider(HomeProvider::class.java)

    override fun getLayoutRes() = R.layout.item_toplist_detail_related
    override fun onBind(binding: ItemToplistDetailRelatedBinding, position: Int) {

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Two binders count as the same content whenever their lists share an id, whatever else
        // differs.
        return other is TopListDetailRelatedItemBinder && other.bean.id == bean.id
    }


}
