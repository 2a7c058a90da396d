/*
 * Fetches the fan and follow lists with cursor paging, and follows or unfollows a user. Each call
 * goes through the inherited request wrapper without a converter.
 */
package com.kotlin.android.community.repository

import com.kotlin.android.app.api.base.BaseRepository

/**
 * 此部分中网络请求为："我的"页面中"粉丝"、"关注"列表获取
 */
class PersonMyFriendRepository : BaseRepository(){

    /**
     * 获取个人中心我的-粉丝列表
     * @param nextTimeStamp
     * @param personId 个人ID
     * @param pageSize 分页大小
     */
    suspend fun loadFanList(nextTimeStamp: String?,pageSize:Long,personId:Long) = request {
        // A null nextTimeStamp is passed straight through as nextStamp.
        mTimeApi.getFanList(personId = personId,pageSize = pageSize, nextStamp = nextTimeStamp)
    }

    /**
     * 获取个人中心我的-关注列表
     * @param nextTimeStamp
     * @param pageSize 分页大小
     */
    suspend fun loadFollowList(nextTimeStamp: String?,pageSize: Long,personId: Long) = request {
        mTimeApi.getFollowList(personId = personId,pageSize = pageSize, nextStamp = nextTimeStamp)
    }

    /**
     * 关注/取关用户
     */
    suspend fun followUser(actionType:Long,followPersonId:Long) = request {
        // actionType is forwarded as action, and followPersonId as userId.
        mTimeApi.followUser(action = actionType, userId = followPersonId)
    }
}
