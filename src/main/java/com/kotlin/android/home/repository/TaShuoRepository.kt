/*
 * Loads data for one page through BaseRepository.request: the head-image region, whose code
 * matches the one BannerItem.createBinder looks for, and pages of a recommendation feed read from
 * a stamp.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository

class TaShuoRepository : BaseRepository() {

    /**
     * 首页头图运营位
     */
    suspend fun loadRegionPublish() = request {
        mTimeApi.getRegionPublish("NX_M20_Advert_HeadImg")
    }

    /**
     * 推荐关注的用户与TA说信息流，从 [nextStamp] 起取 [pageSize] 条
     */
    suspend fun loadTaShuoRcmdList(nextStamp: String?, pageSize: Long) = request {
        mTimeApi.getTaShuoRcmdList(nextStamp, pageSize)
    }
}
