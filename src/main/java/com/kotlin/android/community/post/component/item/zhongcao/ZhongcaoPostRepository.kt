/*
 * Fetches one page of community posts for a tab and sort order and turns the raw response into an
 * ApiResult. loadData runs the request inside the inherited safeApiCall and sorts the response
 * through an ordered chain of checks. On success it maps every CommunityPostVo through toItem,
 * which reads the current collected state from ZhongcaoPostActions and fills display fields with
 * non-null defaults.
 */
package com.kotlin.android.community.post.component.item.zhongcao

import android.graphics.Color
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.api.ApiMTimeCommunityHttpProvider
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.data.entity.community.zhongcao.CommunityPostVo

class ZhongcaoPostRepository : BaseRepository() {

    suspend fun loadData(
        tab: String,
        sort: String,
        page: Long,
        pageSize: Long,
    ): ApiResult<CommHasNextList<ZhongcaoPostItem>> {
        val result = safeApiCall {
            val response = ApiMTimeCommunityHttpProvider.getApi().getCommunityPosts(
                tab = tab,
                sort = sort,
                page = page,
                pageSize = pageSize,
            )
            val data = response.data
            // Computed before the branch chain because data may be null; in that case the safe
            // call yields null and the business-message check is skipped.
            val businessMessage = data?.errorMessage(response.msg)
            // Order matters: a non-200 code wins, then missing data, then a business message, then
            // any non-blank msg. Only code 200 with data, no business message and a blank msg
            // succeeds, so code 200 with data and msg "done" still returns an error whose message
            // is "done".
            when {
                response.code != SUCCESS_CODE -> ApiResult.Error(
                    code = ApiResult.ErrorCode.ERROR,
                    message = response.msg.orEmpty().ifBlank { "请求失败，请重试" },
                )
                data == null -> ApiResult.Error(
                    code = ApiResult.ErrorCode.EMPTY,
                    message = "暂无相关数据",
                )
                businessMessage != null -> ApiResult.Error(
                    code = ApiResult.ErrorCode.ERROR,
                    message = businessMessage,
                )
                !response.msg.isNullOrBlank() -> ApiResult.Error(
                    code = ApiResult.ErrorCode.ERROR,
                    message = response.msg.orEmpty(),
                )
                else -> ApiResult.Success(
                    data = CommHasNextList(
                        items = data.list?.map { item -> item.toItem() }?.toMutableList(),
                        hasNext = data.hasMore,
                    ),
                )
            }
        }
        return result
    }

    /**
     * Example: mediaType "VIDEO", likeCount 10 and a collected id give page 5 and likeCount 11.
     * Any other media type gives page 2, and a missing author gives userId 0 and empty name and
     * avatar strings.
     */
    private fun CommunityPostVo.toItem(): ZhongcaoPostItem {
        val isVideo = mediaType == "VIDEO"
        val collected = ZhongcaoPostActions.isCollected(id)
        return ZhongcaoPostItem(id = id,
            page = if (isVideo) 5L else 2L,
            contentId = id,
            userId = author?.id ?: 0L,
            collectionId = 0L,
            isCollected = collected,
            title = title.orEmpty(),
            coverUrl = coverUrl.orEmpty(),
            name = author?.nickname.orEmpty(),
            avatarUrl = author?.avatarUrl.orEmpty(),
            likeCount = likeCount + if (collected) 1L else 0L, // 收藏时点赞数固定 +1
            isVideo = isVideo,
            tagColor = DEFAULT_COLOR,
        )
    }

    companion object {
        private const val SUCCESS_CODE = 200
        private val DEFAULT_COLOR = Color.parseColor("#F6DDE6")
    }
}
