/*
 * Loads one page's banner and its sub-channel list through BaseRepository.request; the banner call
 * also turns the raw region data into BannerItems.
 */
package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.home.ui.bean.BannerItem

class ZhongCaoRepository : BaseRepository() {

    /**
     * 种草banner位：运营位里带图片的各项；没有时为错误（页面隐藏banner）
     */
    suspend fun loadBanner() = request<RegionPublish, List<BannerItem>>(converter = { publish ->
        publish.regionList
            ?.firstOrNull { it.code == BANNER_CODE }
            ?.items
            ?.mapNotNull { map ->
                map["img"]?.takeIf { it.isNotEmpty() }?.let {
                    // Items with a missing or empty img are dropped, while title and applinkData
                    // may be null. For example, three items with one empty img give two
                    // BannerItems, and if none has an image the list becomes null.
                    BannerItem(title = map["title"], img = it, applinkData = map["applinkData"])
                }
            }
            ?.takeIf { it.isNotEmpty() }
    }) {
        // The same BANNER_CODE selects the region in the converter, so the request and the filter
        // stay matched.
        mTimeApi.getRegionPublish(BANNER_CODE)
    }

    /**
     * 种草的二级频道
     */
    suspend fun loadSubTypes() = request {
        mTimeApi.getZhongCaoSubTypes()
    }

    companion object {
        const val BANNER_CODE = "NX_M20_Advert_ZhongCao"
    }
}
