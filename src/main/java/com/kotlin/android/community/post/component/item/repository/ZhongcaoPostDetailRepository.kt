/*
 * Fetches one community post's detail through the community HTTP API and turns the response into
 * an ApiResult inside safeApiCall. The checks run in a fixed order: the response code, then a
 * missing body, then an error the body reports, then any non-blank message. Only a response that
 * passes all four asks ZhongcaoPostActions to load the post's like state and returns the data as
 * Success.
 */
package com.kotlin.android.community.post.component.item.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.api.ApiMTimeCommunityHttpProvider
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostDetailVo
import com.kotlin.android.community.post.component.item.zhongcao.ZhongcaoPostActions

/**
 * Zhongcao post detail repository.
 */
class ZhongcaoPostDetailRepository : BaseRepository() {

    suspend fun loadDetail(postId: Long): ApiResult<CommunityPostDetailVo> {
        return safeApiCall {
            val response = ApiMTimeCommunityHttpProvider.getApi().getPostDetail(postId)
            val data = response.data
            val msg = response.msg
            // Computed before the when so the third branch can use it; it stays null when data is
            // null.
            val bizError = data?.errorMessage(msg)
            when {
                // Branch order decides the error kind: code 500 with a null body yields ERROR with
                // the server message, not EMPTY.
                response.code != SUCCESS_CODE -> {
                    ApiResult.Error(
                        ApiResult.ErrorCode.ERROR,
                        msg?.takeIf { it.isNotBlank() } ?: "请求失败，请重试"
                    )
                }
                data == null -> ApiResult.Error(ApiResult.ErrorCode.EMPTY, "暂无相关数据")
                bizError != null -> ApiResult.Error(ApiResult.ErrorCode.ERROR, bizError)
                // A 200 response with data and no body error still fails if it carries any
                // non-blank message.
                !msg.isNullOrBlank() -> ApiResult.Error(ApiResult.ErrorCode.ERROR, msg)
                else -> {
                    // The user's like of the post is the back end's, asked before the post shows.
                    ZhongcaoPostActions.loadLikeState(postId)
                    ApiResult.Success(data)
                }
            }
        }
    }

    companion object {
        /**
         * Compared exactly, so any other code, even another 2xx, is treated as failure.
         */
        private const val SUCCESS_CODE = 200
    }
}
