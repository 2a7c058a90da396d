package com.kotlin.android.bonus.scene.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.bonus.BonusScene

class BonusSceneRepository : BaseRepository() {

    /**
     * Draws the bonus of scene [code]; the answer says whether and what the user won.
     */
    suspend fun drawLottery(code: Long): ApiResult<BonusScene> =
        request {
            apiMTime.drawLottery(code)
        }
}
