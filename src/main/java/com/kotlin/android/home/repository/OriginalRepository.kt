package com.kotlin.android.home.repository

import com.kotlin.android.app.api.base.BaseRepository

/**
 * 原创频道：运营位横幅与按标签分页的文章流
 */
class OriginalRepository : BaseRepository() {

    /**
     * 原创频道的横幅运营位
     */
    suspend fun loadRegionPublish() = request {
        mTimeApi.getRegionPublish(BANNER_CODE)
    }

    /**
     * 原创文章流：[rcmdTagsFilter] 频道标签，[movieId] 只取一部影片的，从 [nextStamp] 起取 [pageSize] 条
     */
    suspend fun loadRcmdContentList(rcmdTagsFilter: String?, movieId: String?, nextStamp: String?, pageSize: Long) = request {
        mTimeApi.getOriginalRcmdContent(rcmdTagsFilter, movieId, nextStamp, pageSize)
    }

    /** [loadRegionPublish] under the name the super-live page calls. */
    suspend fun getRegionPublish() = loadRegionPublish()

    /** [loadRcmdContentList] under the name the super-live page calls. */
    suspend fun getOriginalRcmdContentList(rcmdTagsFilter: String?, movieId: String?, nextStamp: String?, pageSize: Long) =
        loadRcmdContentList(rcmdTagsFilter, movieId, nextStamp, pageSize)

    companion object {
        const val BANNER_CODE = "NX_M20_Advert_Original"
    }
}
