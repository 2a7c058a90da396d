/*
 * Wraps apiMTime calls in BaseRepository.request for reviewing, deleting and listing the user's
 * content, for the article user query and for type counts. getContent builds a request body from
 * its paging and filter arguments. It then converts the returned ContentList with
 * ContentsViewBean.objectToViewBean, passing the same type and isDrafts it was called with.
 */
package com.kotlin.android.mine.repoistory

import android.content.Context
import android.text.TextUtils
import androidx.collection.arrayMapOf
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.community.person.ContentList
import com.kotlin.android.mine.bean.ContentsViewBean
import com.kotlin.android.retrofit.RequestBodyFactory

class ContentsRepository : BaseRepository() {

    /**
     * 作品审核
     */
    suspend fun reviewContent(contentId: Long, type: Long) = request {
        // The API takes type first, the reverse of this method's parameter order.
        apiMTime.reviewContent(type, contentId)
    }

    /**
     * 作品删除
     */
    suspend fun deleteContent(contentIds: Long?, type: Long) = request {
        // contentIds is passed through as given, null included.
        apiMTime.deleteContent(type, contentIds)
    }

    /**
     *  获取我的内容
     * @param type 类型
     * @param tab 状态
     * @param pageStamp 分页查询返回的 nextStamp
     * @param pageSize 每页返回的条数
     * @param sort 排序条件
     * @param isDrafts 是否是草稿箱
     */
    suspend fun getContent(
        context: Context,
        type: Long,
        tab: Long,
        pageStamp: String?,
        pageSize: Long,
        sort: Long,
        isDrafts: Boolean
    ) = request(converter = { it: ContentList -> ContentsViewBean.objectToViewBean(context, it, type, isDrafts) }) {
        // In drafts mode the caller's tab is ignored.
        val tabNum = if (isDrafts) {
            1L //草稿箱状态 草稿：1
        } else {
            tab
        }
        // A null or empty pageStamp becomes an empty nextStamp. The !! cannot throw, because a
        // non-empty check rules out null.
        val realPageStamp = if (!TextUtils.isEmpty(pageStamp)) {
            pageStamp!!
        } else {
            ""
        }
        // Every argument is sent in one body, keyed by name, with tab replaced by tabNum.
        RequestBodyFactory.create(
            arrayMapOf(
                "type" to type,
                "tab" to tabNum,
                "nextStamp" to realPageStamp,
                "pageSize" to pageSize,
                "sort" to sort
            )
        ).let {
            apiMTime.getContentList(it)
        }
    }

    /**
     *  查询文章用户信息
     */
    suspend fun getQueryArticleUser() = request { apiMTime.getQueryArticleUser() }

    /**
     * 获取类型个数
     */
    suspend fun getTypeCount(type: Long) = request { apiMTime.getTypeCount(type) }
}
