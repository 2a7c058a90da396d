/*
 * Renders recommend cards in a staggered grid. Each binder draws the cover and title on the card's
 * inner layout and sends clicks to one shared handler. The head variant spans the whole row and
 * matches only another head item with an equal card.
 */
package com.kotlin.android.home.ui.superlivev2

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemSuperLiveRecommendCardBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.databinding.SuperLiveRecommendCardInnerBinding
import com.kotlin.android.widget.superlive.bindSuperLiveRecommendContent
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.statistics.sensors.SensorsManager
import org.json.JSONObject
import router.ServiceLocator

/**
 * Chooses a target in priority order. A non-blank webUrl opens a web page. Otherwise, a positive
 * contentId opens the content detail and sends information_click. If neither applies, nothing
 * happens and false is returned. Only the detail path is tracked.
 */
private fun onRecommendCardClick(item: RecommendCardItem, position: Int): Boolean {
    return if (!item.webUrl.isBlank()) {
        ServiceLocator.getProvider(IMainProvider::class.java) {
            startWebPage(item.webUrl)
        }
        true
    } else if (item.contentId > 0) {
        ServiceLocator.getProvider(IUgcProvider::class.java) {
            launchDetail(item.contentId, item.type)
        }

        // 点击埋点
        SensorsManager.track(
            "information_click",
            JSONObject().apply {
                put("contentId", item.contentId)
                put("contentTitle", item.title)
                put("contentRank", position)
            }
        )
        true
    } else false
}

/**
 * 一张推荐卡片：封面与标题画在卡片内层上，点击按 [onRecommendCardClick] 打开
 */
open class SuperLiveBinderItem(val item: RecommendCardItem) : MultiTypeBinder<ItemSuperLiveRecommendCardBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_super_live_recommend_card

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SuperLiveBinderItem && other.item == item

    override fun onBind(binding: ItemSuperLiveRecommendCardBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = this is RecommendHeadItem
        SuperLiveRecommendCardInnerBinding.bind(binding.root.findViewById<View>(R.id.super_live_recommend_card))
            .bindSuperLiveRecommendContent(item.imgUrl, item.title, 164, 218)
        // The listener is replaced on each bind, so a click always uses this binder's item and
        // bound position.
        binding.root.setOnClickListener { onRecommendCardClick(item, position) }
    }
}

/**
 * 第一页的第一张推荐卡片：占满整行
 */
class RecommendHeadItem(item: RecommendCardItem) : SuperLiveBinderItem(item) {

    /**
     * The other item must be a head item as well, so a plain card with the same data never counts
     * as the same content as the head.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is RecommendHeadItem && other.item == item
}
