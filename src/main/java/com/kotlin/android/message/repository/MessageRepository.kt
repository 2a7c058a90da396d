package com.kotlin.android.message.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.message.MovieRemindListResult
import com.kotlin.android.app.data.entity.message.BlockListResult
import com.kotlin.android.app.data.entity.message.BlockResult
import com.kotlin.android.app.data.entity.message.BlockStatusResult
import com.kotlin.android.app.data.entity.message.CommentListResult
import com.kotlin.android.app.data.entity.message.DelCommentResult
import com.kotlin.android.app.data.entity.message.PraiseListResult
import com.kotlin.android.app.data.entity.message.PraiseUserResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.message.UnreadCountResult
import com.kotlin.android.app.data.entity.message.UserFansListResult
import com.kotlin.android.app.data.entity.message.UserFollowListResult

/**
 * 消息中心接口：未读数、黑名单
 */
class MessageRepository : BaseRepository() {

    /**
     * 评论回复、点赞未读数
     */
    suspend fun loadUnreadCount(): ApiResult<UnreadCountResult> = request { api.getUnreadCount() }

    /**
     * 评论/回复我的，[pageStamp] 为上一页返回的 nextStamp（第一页为 null）
     */
    suspend fun loadCommentList(pageStamp: String?, pageSize: Long): ApiResult<CommentListResult> =
        request { api.getCommentList(pageStamp, pageSize) }

    /**
     * 删除评论消息 [messageId]
     */
    suspend fun delComment(messageId: String): ApiResult<DelCommentResult> =
        request { api.delComment(messageId) }

    /**
     * 赞了我的，[pageStamp] 为上一页返回的 nextStamp（第一页为 null）
     */
    suspend fun loadPraiseList(pageStamp: String?, pageSize: Long): ApiResult<PraiseListResult> =
        request { api.getPraiseList(pageStamp, pageSize) }

    /**
     * 点赞消息 [messageId] 的全部点赞人，[pageStamp] 为上一页返回的 nextStamp（第一页为 null）
     */
    suspend fun loadPraiseUserList(messageId: String, pageStamp: String?, pageSize: Long): ApiResult<PraiseUserResult> =
        request { api.getPraiseUserList(messageId, pageStamp, pageSize) }

    /**
     * 黑名单列表，[pageStamp] 为上一页返回的 nextStamp（第一页为 null）
     */
    suspend fun loadBlockList(pageStamp: String?, pageSize: Long): ApiResult<BlockListResult> =
        request { api.getBlockList(pageStamp, pageSize) }

    /**
     * 拉黑（[action] 1）或取消拉黑（[action] 2）用户 [targetId]
     */
    suspend fun actionBlock(targetId: Long, action: Int): ApiResult<BlockResult> =
        request { api.blockUser(targetId, action) }

    /**
     * 与用户 [userId] 的拉黑状态
     */
    suspend fun loadBlockStatus(userId: Long): ApiResult<BlockStatusResult> =
        request { api.getBlockStatus(userId) }

    /**
     * 粉丝列表，[pageStamp] 为上一页返回的 nextStamp（第一页为 null）
     */
    suspend fun loadUserFans(pageStamp: String?, pageSize: Long): ApiResult<UserFansListResult> =
        request { api.getUserFans(pageStamp, pageSize) }

    /**
     * 电影提醒列表
     */
    suspend fun loadMovieRemindList(pageStamp: String?, pageSize: Long): ApiResult<MovieRemindListResult> =
        request { api.getMovieRemindList(pageStamp, pageSize) }

    /**
     * 关注（[action] 1）或取关（[action] 2）用户 [userId]
     */
    suspend fun followUser(action: Long, userId: Long): ApiResult<CommBizCodeResult> =
        request { apiMTime.followUser(action, userId) }

    /**
     * 用户 [userId] 关注的人，[nextStamp] 为上一页返回的 nextStamp（第一页为 null）
     */
    suspend fun loadUserFollowList(userId: Long, nextStamp: String?, pageSize: Long): ApiResult<UserFollowListResult> =
        request { api.getUserFollowList(userId, nextStamp, pageSize) }
}
