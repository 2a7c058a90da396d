/*
 * Loads the home screen's banner, banner barrages, hot crowdfunding recommendations and content
 * feed, each as a suspend method that wraps one api call in BaseRepository's request.
 */
package com.kotlin.android.derivative.ui.home.repo

import com.kotlin.android.app.api.base.BaseRepository

class DerivativeHomeRepo : BaseRepository() {

    /**
     * 首页banner
     */
    suspend fun loadBanner() = request {
        // The banner source is selected only by this fixed region key.
        api.getRegionPublish("APP_M22_Mtime_Merch")
    }

    /**
     * 首页 弹幕
     */
    suspend fun loadBannerBarrages() = request {
        // Takes no parameters, so callers cannot filter or page the barrages.
        api.getBannerBarrages()
    }

    /**
     * 首页 热门众筹
     */
    suspend fun loadGoodsHotCrowdfundingAndRecommend(type: Long) = request {
        // the first parameter keeps its default value
        api.getGoodsRecommends(type = type)
    }

    /**
     * 内容流 内容
     */
    suspend fun loadRcmdData(
        nextStamp: String?,
        pageSize: Long,
    ) = request { api.getRcmdSelectionList(nextStamp = nextStamp, pageSize = pageSize) }


}
