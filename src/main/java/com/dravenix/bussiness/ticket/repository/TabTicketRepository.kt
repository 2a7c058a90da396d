/*
 * Loads banner region data for the given codes through apiMTime, with BaseRepository.request
 * wrapping the call into an ApiResult.
 */
package com.dravenix.bussiness.ticket.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.RegionPublish

class TabTicketRepository : BaseRepository() {
    suspend fun loadBanner(codes: String): ApiResult<RegionPublish> = request { apiMTime.getBanner(codes) }
}
