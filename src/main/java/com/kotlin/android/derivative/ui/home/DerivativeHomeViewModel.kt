/*
 * Builds the derivative home feed as a list of item binders and publishes it through one shared UI
 * model. A full load fires five repository requests in parallel and, once all return, builds the
 * list in this order: an optional banner, a fixed function-ball row, two labelled goods sections
 * and labelled recommendation cards. Load-more fetches only the next recommendation page, using
 * the paging stamp and page size held in the same uiModel. Results are read by array position, and
 * a section is left out when its result is not the expected type.
 */
package com.kotlin.android.derivative.ui.home

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.callParallel
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.community.home.RcmdSelectionList
import com.kotlin.android.app.data.entity.derivative.BannerBarrages
import com.kotlin.android.app.data.entity.derivative.GoodsRecommends
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.derivative.DerivativeResources
import com.kotlin.android.derivative.ui.home.bean.BannerItem
import com.kotlin.android.derivative.ui.home.bean.GoodsItem
import com.kotlin.android.derivative.ui.home.binder.DerivativeHomeFunctionBallBinder
import com.kotlin.android.derivative.ui.home.repo.DerivativeHomeRepo
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.binder.LabelBinder

class DerivativeHomeViewModel : CommViewModel<ItemBinder<*>>() {

    private val repo: DerivativeHomeRepo by lazy {
        DerivativeHomeRepo()
    }

    /**
     * Shared by both loads: uiState exposes every result to observers, and pageStamp and pageSize
     * drive paging.
     */
    private val uiModel: BaseUIModel<CommHasNextList<ItemBinder<*>>> = BaseUIModel()

    val uiStateLiveData: MutableLiveData<out BaseUIModel<CommHasNextList<ItemBinder<*>>>> = uiModel.uiState

    /**
     * 加载数据
     */
    fun loadData() {
        // Each lambda's position here is the index used to cast results below, so reorder both
        // together. isEmpty treats one item or fewer as empty because the function-ball binder is
        // always added, so a list holding only it has no content.
        callParallel(arrayOf(
                { repo.loadBanner()},                   // 01. banner
                { repo.loadBannerBarrages()},           // 02. 弹幕
                { repo.loadGoodsHotCrowdfundingAndRecommend(11L)},    // 03. 众筹
                { repo.loadGoodsHotCrowdfundingAndRecommend(12L)},    // 04. 新品
                { repo.loadRcmdData(nextStamp = null, pageSize = uiModel.pageSize)}),    // 05. 推荐
                uiModel = uiModel,
                isShowLoading = false,
                isRefresh = true,
                isEmpty = { (it.items?.size ?: 0) <= 1 },
                hasNext = { it.hasNext },
                nextStamp = { it.nextStamp }
        ) {
            val listModel = CommHasNextList<ItemBinder<*>>(mutableListOf(), null, false)
            // The banner is built only when result 0 is a RegionPublish. Barrages are optional and
            // become null if result 1 has another type.
            val bannerPublish = it[0] as? RegionPublish
            if (bannerPublish != null) {
                val bannerBarrages = (it[1] as? BannerBarrages)?.barrages
                BannerItem.createBannerBinder(bannerBarrages, bannerPublish)?.let { binder ->
                    listModel.items?.add(binder)
                }
            }

            // Added unconditionally, so the assembled list always has at least one item.
            listModel.items?.add(DerivativeHomeFunctionBallBinder())

            val hotGoods = it[2] as? GoodsRecommends
            if (hotGoods != null) {
                listModel.items?.apply {
                    // The title label is added only when a binder was created, so no heading
                    // appears above a missing section.
                    GoodsItem.createListBinder(hotGoods)?.let { binder ->
                        add(LabelBinder(
                                titleResId = DerivativeResources.string.derivative_home_zhongchou_title,
                                padding = Rect(dp(7).toInt(), dp(14).toInt(), dp(0).toInt(), dp(11).toInt())
                        ))
                        add(binder)
                    }
                }
            }
            val newGoods = it[3] as? GoodsRecommends
            if (newGoods != null) {

                listModel.items?.apply {
                    // Same rule as the hot section, but the new-goods result is shown as a
                    // carousel instead of a list.
                    GoodsItem.createCarouselBinder(newGoods)?.let { binder ->
                        add(LabelBinder(
                                titleResId = DerivativeResources.string.derivative_home_new_title,
                                padding = Rect(dp(7).toInt(), dp(14).toInt(), dp(0).toInt(), dp(11).toInt())
                        ))
                        add(binder)
                    }
                }
            }

            val rcmdData = (it[4] as? RcmdSelectionList)
            if (rcmdData != null) {
                // Paging state comes from the recommendation result even when its items are null
                // or empty, so load-more still follows its stamp.
                listModel.hasNext = rcmdData.hasNext
                listModel.nextStamp = rcmdData.nextStamp
                val rcmdItems = rcmdData.items
                // The recommend heading and cards appear only for a non-empty page.
                if (rcmdItems != null && rcmdItems.isNotEmpty()) {
                    listModel.items?.apply {
                        add(LabelBinder(
                                titleResId = DerivativeResources.string.derivative_home_recommend_title,
                                padding = Rect(dp(7).toInt(), dp(14).toInt(), dp(0).toInt(), dp(11).toInt())
                        ))
                        addAll(rcmdItems.map { model ->
                            CommunityCardItem.createCardItem(model.rcmdText, model.rcmdTop, model.commContent, "")
                        })
                    }
                }
            }

            listModel
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreData() {
        // Only the recommendation request is made. isEmpty always returns false, so an empty next
        // page is never reported as an empty list.
        callParallel(arrayOf(
                { repo.loadRcmdData(nextStamp = uiModel.pageStamp, pageSize = uiModel.pageSize) }),
                uiModel = uiModel,
                isShowLoading = false,
                isRefresh = false,
                isEmpty = { false },
                hasNext = { it.hasNext },
                nextStamp = { it.nextStamp }
        ) { results ->
            val rcmdModel = results[0] as? RcmdSelectionList
            val listModel = CommHasNextList<ItemBinder<*>>(mutableListOf(), null, false)
            if (rcmdModel != null) {
                listModel.hasNext = rcmdModel.hasNext
                listModel.nextStamp = rcmdModel.nextStamp
                // When items is null, this returns a list with paging updated but no cards.
                val sources = rcmdModel.items ?: return@callParallel listModel
                listModel.items?.addAll(sources.map {
                    CommunityCardItem.createCardItem(it.rcmdText, it.rcmdTop, it.commContent, "")
                })
            }
            listModel
        }
    }


}

/**
 * dp 转 px
 */
private fun dp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)
