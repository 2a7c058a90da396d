/*
 * Wraps the one popup-bonus check in a suspend call that returns an ApiResult.
 */
package com.dravenix.bussiness.main.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.bonus.PopupBonusScene

class MainTabRepository : BaseRepository() {

    /**
     * action goes to the API call unchanged, and executeRequest gives back the typed ApiResult.
     */
    suspend fun checkPopupBonus(
        action: Long
    ): ApiResult<PopupBonusScene> =
        executeRequest(
            call = {
                getApiMTime()
                    .checkPopupBonus(action)
            }
        )

}
