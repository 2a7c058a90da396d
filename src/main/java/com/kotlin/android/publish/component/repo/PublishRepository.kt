/*
 * Wraps the community publish endpoints in suspend functions. Each function makes one API call
 * inside the base class's request block and returns its ApiResult. Records and content are both
 * sent to the postRecord endpoint. Other functions load a record, a new record id and the latest
 * movie comments, send a rating, or delete content. The functions share only the API access from
 * the base class, and none of them needs another to be called first.
 */
package com.kotlin.android.publish.component.repo

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.StatusResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.PostContent
import com.kotlin.android.app.data.entity.community.record.PostRecord
import com.kotlin.android.app.data.entity.community.record.RecordId
import com.kotlin.android.app.data.entity.movie.LatestComment
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.retrofit.objectToRequestBody

class PublishRepository: BaseRepository() {

    /**
     * 发布记录
     * @param record PostRecord
     * @return ApiResult<CommBizCodeResult>
     */
    suspend fun postRecord(record: PostRecord): ApiResult<CommBizCodeResult> {
        return request {
            // objectToRequestBody serializes the whole record, so every field of the record
            // becomes part of the payload.
            getMTimeApi().postRecord(
                record.objectToRequestBody()
            )
        }
    }

    /**
     * 发布寨卡稿件：与记录同一提交接口，稿件整体作为请求体
     */
    suspend fun postContent(content: PostContent): ApiResult<CommBizCodeResult> {
        return request {
            getMTimeApi().postRecord(content.objectToRequestBody())
        }
    }

    /**
     * 获取影评推荐内容
     * @param movieId Long
     * @return ApiResult<LatestComment>
     */
    suspend fun getMovieLatestComment(movieId: Long): ApiResult<LatestComment> {
        return request {
            // The movie id is sent as a string here, but getMovieRating passes it as a Long.
            getMTimeApi().getMovieLatestComment(movieId.toString())
        }
    }

    /**
     * 获取评分接口
     * @param movieId Long
     * @param rating Double
     * @param subItemRating String
     * @return ApiResult<StatusResult>
     */
    suspend fun getMovieRating(
        movieId: Long,
        rating: Double,
        subItemRating: String
    ): ApiResult<StatusResult> {
        return request {
            getMTimeApi().getMovieRating(
                movieId,
                rating,
                subItemRating
            )
        }
    }

    /**
     * 获取影评详情接口
     * @param type Long
     * @param id Long
     * @return ApiResult<CommunityContent>
     */
    suspend fun getRecord(type: Long, id: Long): ApiResult<CommunityContent> {
        return request {
            getMTimeApi().getCommunityContent(
                mapOf("locationId" to LocationPrefs.getCityIdLong().toString(),
                "type" to type.toString(),
                "contentId" to id.toString())
            )
        }
    }

    /**
     * Requests a record id for the given type.
     */
    suspend fun loadRecordId(type: Long): ApiResult<RecordId> {
        return request {
            getMTimeApi().getRecordId(type)
        }
    }

    /**
     * 删除接口
     * @param type Long
     * @param contentId Long
     * @return ApiResult<CommBizCodeResult>
     */
    suspend fun postDeleteContent(type: Long, contentId: Long): ApiResult<CommBizCodeResult> {
        return request {
            // Content is identified by the same type and id pair that getRecord uses.
            getMTimeApi().deleteContent(type, contentId)
        }
    }
}
