package com.kotlin.android.community.repository

import com.kotlin.android.app.api.base.BaseRepository

/**
 * 个人-影视想看、看过相关请求
 */
class PersonWantSeeRepository : BaseRepository() {
    /**
     * 用户想看列表获取
     * @param userId Long 用户ID
     * @param nextStamp String 分页时间标签 *不传表示从头开始
     * @param pageSize Long 分页大小
     */
    suspend fun loadWantSee(userId: Long, nextStamp: String?, pageSize: Long) = request {
        // A null nextStamp starts the list from the beginning.
        mTimeApi.getWantSeeList(userId = userId, nextStamp = nextStamp, pageSize = pageSize)
    }

    /**
     * 用户看过列表获取
     * @param userId Long 用户ID
     * @param nextStamp String 分页时间标签 *不传表示从头开始
     * @param pageSize Long 分页大小
     */
    suspend fun loadHasSeen(userId: Long, nextStamp: String?, pageSize: Long) = request {
        // Pages the same way as the want-see list; only the endpoint differs.
        mTimeApi.getHasSeenList(userId = userId, nextStamp = nextStamp, pageSize = pageSize)
    }
}
