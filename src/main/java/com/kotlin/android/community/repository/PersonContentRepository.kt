/*
 * Fetches a user's content lists through mTimeApi, with each call wrapped in the request helper
 * from BaseRepository. Released and unreleased lists are turned into adapter binders: type 4 maps
 * to ArticleItem, and every other type maps to CommunityCardItem. The result keeps the response's
 * hasNext flag as hasMore. Page-indexed calls send their parameters in a body from
 * createPagedBody, while cursor calls pass nextStamp either in a body from createStampedBody or as
 * direct arguments.
 */
package com.kotlin.android.community.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.retrofit.paramsToRequestBody
import com.kotlin.android.app.data.entity.community.person.ContentList
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import okhttp3.RequestBody

class PersonContentRepository : BaseRepository() {

    /**
     * Cursor paging: when nextStamp is null or empty, the body carries no cursor, so the first
     * page is requested with only userId, type and pageSize.
     */
    suspend fun loadContent(type: Long, userId: Long, nextStamp: String?, pageSize: Long) =
        request {
            mTimeApi.getContentList(
                createStampedBody(nextStamp, pageSize, type, userId)
            )
        }

    /**
     * 已经发表
     */
    suspend fun loadDataReleased(
        pageIndex: Long,
        pageSize: Long,
        type: Long,
        userId: Long
    ) = request<ContentList, CommHasMoreList<MultiTypeBinder<*>>>(
        converter = {
            val data = mutableListOf<MultiTypeBinder<*>>()

            if (type == 4L) {
                // When items is null, map and apply are skipped, so data stays empty and the
                // result is an empty list with hasMore still taken from hasNext.
                it.items?.map { item ->
                    ArticleItem.fromContent(item, isDraft = false, isReleased = true)
                }?.apply {
                    data.addAll(this)
                }
            } else {
                // Any type other than 4L, including values with no other mapping here, becomes a
                // community card marked released.
                it.items?.map { item ->
                    CommunityCardItem.fromContent(
                        bean = item,
                        isReleased = true
                    )
                }?.apply {
                    data.addAll(this)
                }
            }

            CommHasMoreList(
                hasMore = it.hasNext,
                list = data
            )
        }
    ) {
        // Unlike loadContent, this call pages by index, so callers move through pages with
        // pageIndex rather than a stamp.
        mTimeApi.getReleasedContentList(createPagedBody(pageIndex, pageSize, type, userId))
    }

    /**
     * 未发表
     */
    suspend fun loadDataUnreleased(
        pageIndex: Long,
        pageSize: Long,
        type: Long,
        userId: Long
    ) = request<ContentList, CommHasMoreList<MultiTypeBinder<*>>>(
        converter = {
            val data = mutableListOf<MultiTypeBinder<*>>()

            if (type == 4L) {
                // The mapping matches the released list except that isReleased is false; isDraft
                // is false in both methods.
                it.items?.map { item ->
                    ArticleItem.fromContent(item, isDraft = false, isReleased = false)
                }?.apply {
                    data.addAll(this)
                }
            } else {
                it.items?.map { item ->
                    CommunityCardItem.fromContent(
                        bean = item,
                        isReleased = false
                    )
                }?.apply {
                    data.addAll(this)
                }
            }

            CommHasMoreList(
                hasMore = it.hasNext,
                list = data
            )
        }
    ) {
        mTimeApi.getUnreleasedContentList(createPagedBody(pageIndex, pageSize, type, userId))
    }

    /**
     * The user id and cursor go to the API as separate arguments, so no request body is built
     * here.
     */
    suspend fun loadFilmList(
        userId: Long,
        nextStamp: String?,
        pageSize: Long
    ) = request { mTimeApi.getCreatedFilmList(userId, nextStamp, pageSize) }

    /**
     * All four values are always sent, with no check on their ranges.
     */
    private fun createPagedBody(
        pageIndex: Long,
        pageSize: Long,
        type: Long,
        userId: Long
    ): RequestBody = paramsToRequestBody(arrayMapOf<String, Any>(
        "userId" to userId,
        "type" to type,
        "pageIndex" to pageIndex,
        "pageSize" to pageSize
    ))

    private fun createStampedBody(
        nextStamp: String?,
        pageSize: Long,
        type: Long,
        userId: Long
    ): RequestBody {
        val params = arrayMapOf<String, Any>(
            "userId" to userId,
            "type" to type,
            "pageSize" to pageSize
        )
        // Empty stamps are dropped as well as nulls, so nextStamp "" gives the same body as null.
        if (!nextStamp.isNullOrEmpty()) {
            params["nextStamp"] = nextStamp
        }
        return paramsToRequestBody(params)
    }

    /**
     * Here nextStamp is passed to the API unchanged, without the empty-value filtering that
     * createStampedBody applies.
     */
    suspend fun loadCollectContent(
        type: Long,
        userId: Long,
        nextStamp: String?,
        pageSize: Long
    ) = request { mTimeApi.getCollectionContent(type, nextStamp, pageSize) }

    /**
     * The cinema, person and movie collection loaders take only a cursor and a page size.
     */
    suspend fun loadCollectionCinema(
        nextStamp: String?,
        pageSize: Long,
    ) = request { mTimeApi.getCollectionCinema(nextStamp, pageSize) }

    suspend fun loadCollectionPerson(
        nextStamp: String?,
        pageSize: Long,
    ) = request { mTimeApi.getCollectionPerson(nextStamp, pageSize) }

    suspend fun loadCollectionMovie(
        nextStamp: String?,
        pageSize: Long,
    ) = request { mTimeApi.getCollectionMovie(nextStamp, pageSize) }
}
