/*
 * Fetches the creator's task list and reward list, each through one call on the getApiMTime() API
 * inside the inherited request block, returned as an ApiResult.
 */
package com.kotlin.android.mine.repoistory

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.mine.CreatorTaskEntity
import com.kotlin.android.app.data.entity.mine.RewardEntity

class CreatorRepository : BaseRepository() {
    /**
     * 查询任务列表
     */
    suspend fun getCreatorTask(): ApiResult<CreatorTaskEntity> {
        return request {
            getApiMTime().getCreatorTask()
        }
    }


    /**
     * 查询奖励列表
     */
    suspend fun getCreatorReward(): ApiResult<RewardEntity> {
        return request {
            getApiMTime().getCreatorReward()
        }
    }
}
