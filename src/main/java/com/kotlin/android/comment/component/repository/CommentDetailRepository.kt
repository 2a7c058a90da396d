/*
 * Fetches a comment's detail and its replies through mainApi, turns the responses into
 * MultiTypeBinder items for a list, and posts new replies. Paging uses one pageIndex field shared
 * by the released-reply calls. loadReplyListData resets it to 1, buildRequestBody sends it, and
 * mapReplyItems advances it after mapping each released response, so loadMoreReplyListData
 * continues from the page the previous call reached. Unreleased reply calls always request page 1
 * and never change pageIndex. Every network call goes through request from DetailBaseRepository,
 * which takes a call and an optional transform.
 */
package com.kotlin.android.comment.component.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.comment.CommentDetail
import com.kotlin.android.app.data.entity.comment.ReplyList
import com.kotlin.android.app.data.entity.comment.SaveReplyResult
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.bean.ReplyViewBean
import com.kotlin.android.comment.component.binder.ReplyItemBinder
import com.kotlin.android.comment.component.binder.ReplyDetailBinder
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.retrofit.paramsToRequestBody
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import okhttp3.RequestBody

class CommentDetailRepository : DetailBaseRepository() {

    /**
     * Next page of the released reply list to request. It starts at 1, is reset by
     * loadReplyListData and is advanced only inside mapReplyItems.
     */
    private var pageIndex: Long = 1

    /**
     * Fixed page size sent with every reply list request. Only the page number changes between
     * calls.
     */
    private val pageSize: Int = 20

    /**
     * 构建获取回复列表的网络请求体RequestBody
     * @param objType Long 对象类型
     * @param commentId Long 评论id
     * @param isReleased Boolean 是否已发布
     * @return RequestBody 请求体
     */
    private fun buildRequestBody(objType: Long, commentId: Long, isReleased: Boolean): RequestBody =
        paramsToRequestBody(
            arrayMapOf(
                "objType" to objType,
                "commentId" to commentId,
                "pageIndex" to if (isReleased) pageIndex else 1L,
                "pageSize" to pageSize,
            )
        )

    /**
     * 将回复列表数据映射为视图绑定对象列表
     * @param list ReplyList 回复列表数据
     * @param isReleased Boolean 是否已发布，为true时页码递增
     * @return List<MultiTypeBinder<*>> 回复项视图绑定对象列表
     */
    private fun mapReplyItems(list: ReplyList, isReleased: Boolean): List<MultiTypeBinder<*>> {
        // A null items field gives a null list here, so the mapping below falls back to an empty
        // list.
        val items = list.items?.toMutableList()

        // The increment runs before mapping and even when items is null. After page 1 is mapped,
        // pageIndex is 2, so the next loadMoreReplyListData call requests page 2.
        if (isReleased) pageIndex++

        return items?.map { reply ->
            val viewBean = ReplyViewBean(
                userId = reply.createUser?.userId ?: 0L,
                itemId = reply.replyId,
                userName = reply.createUser?.nikeName ?: "",
                userPic = reply.createUser?.avatarUrl ?: "",
                content = buildString {
                    // Replies to another reply get the target user's name as a prefix. For
                    // example, reReplyId set, reUser nikeName "Tom" and body "hi" give "@Tom:hi".
                    // A missing name gives "@:hi".
                    if (reply.reReplyId != null) {
                        append("@").append(reply.reUser?.nikeName ?: "").append(":")
                    }
                    append(reply.body ?: "")
                },
                publishDate = formatTime(reply.userCreateTime?.stamp),
                praiseCount = reply.interactive?.praiseUpCount ?: 0L,
                picUrl = reply.firstPic?.imageUrl ?: "",
                isLike = reply.interactive?.userPraised == 1L,
                authType = reply.createUser?.authType ?: 0,
                userCreateTime = reply.userCreateTime?.stamp ?: 0
            )
            // Each reply becomes one ReplyItemBinder. isLike above is true only when userPraised
            // is exactly 1.
            ReplyItemBinder(viewBean)
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * 获取评论详情数据
     *
     * @param objType 对象类型
     * @param commentId 评论ID
     * @param userGroupRole 用户组角色
     * @return ApiResult<ReplyDetailBinder>? 返回评论详情ReplyDetailBinder的结果对象，包含加载状态和数据或错误信息
     */
    suspend fun loadDetailData(objType: Long, commentId: Long, userGroupRole: Long) = request(
        transform = { commentDetail: CommentDetail ->
            val viewBean = CommentViewBean(
                commentId = commentDetail.commentId,
                userId = commentDetail.createUser?.userId ?: 0L,
                userName = (commentDetail.createUser?.nikeName ?: ""),
                userPic = (commentDetail.createUser?.avatarUrl ?: ""),
                publishDate = formatTime(commentDetail.userCreateTime?.stamp),
                userCreateTime = commentDetail.userCreateTime?.stamp ?: 0,
                content = (commentDetail.body ?: ""),
                likeCount = commentDetail.interactive?.praiseUpCount ?: 0,
                userPraised = commentDetail.interactive?.userPraised,
                commentPic = commentDetail.firstCommentPic?.imageUrl ?: "",
                replyCount = commentDetail.replyCount,
                objType = commentDetail.objType,
                objId = commentDetail.objId,
                authType = commentDetail.createUser?.authType ?: 0L
            )
            // 从网络获取到的模型转换为MultiTypeBinder<*>
            val replyDetailBinder = ReplyDetailBinder(viewBean, userGroupRole)
            replyDetailBinder
        }, call = {
            mainApi.getCommentDetail(objType, commentId)
        })

    /**
     * 加载更多评论的回复数据
     *
     * @param objType 对象类型
     * @param commentId 评论ID
     * @param isReleased 是否已发布
     * @return ApiResult<Pair<List<MultiTypeBinder<*>>, Boolean>>? 返回加载结果，包含回复项Binder列表和是否有下一页标志
     */
    suspend fun loadMoreReplyListData(
        objType: Long,
        commentId: Long,
        isReleased: Boolean
    ) = request(
        transform = { list: ReplyList ->
            mapReplyItems(list, isReleased) to list.hasNext
        }, call = {
            if (isReleased) {
                // Released replies are paged: buildRequestBody reads the current pageIndex, and
                // the transform then advances it.
                mainApi.getReleasedReplyList(buildRequestBody(objType, commentId, isReleased))
            } else {
                // Unreleased replies always request page 1, because buildRequestBody ignores
                // pageIndex when isReleased is false.
                mainApi.getUnreleasedReplyList(buildRequestBody(objType, commentId, isReleased))
            }
        }
    )


    /**
     * 加载回复列表数据
     *
     * @param objType 对象类型
     * @param commentId 评论ID
     * @param isReleased 是否已发布
     * @return ApiResult<Pair<List<MultiTypeBinder<*>>, Boolean>>? 返回处理后的回复列表项和是否有下一页标志
     */
    suspend fun loadReplyListData(
        objType: Long,
        commentId: Long,
        isReleased: Boolean
    ): ApiResult<Pair<List<MultiTypeBinder<*>>, Boolean>>? {
        // Resetting here makes this the call that starts a fresh released list. Calling
        // loadMoreReplyListData first would use whatever page the last session left in pageIndex.
        if (isReleased) {
            pageIndex = 1
        }
        return request(
            transform = { list: ReplyList ->
                mapReplyItems(list, isReleased) to list.hasNext
            }, call = {
                if (isReleased) {
                    mainApi.getReleasedReplyList(buildRequestBody(objType, commentId, isReleased))
                } else {
                    mainApi.getUnreleasedReplyList(buildRequestBody(objType, commentId, isReleased))
                }
            }
        )
    }

    /**
     * 保存对评论的回复
     *
     * @param objType 对象类型
     * @param commentId 评论ID
     * @param reReplyId 回复ID
     * @param info 图片信息，可选
     * @param content 回复内容
     * @return ApiResult<SaveReplyResult>? 保存回复的结果，包含成功或失败的状态
     */
    suspend fun saveReply(
        objType: Long,
        commentId: Long,
        reReplyId: Long,
        info: PhotoInfo? = null,
        content: String
    ): ApiResult<SaveReplyResult>? {
        // The map is typed String to Any so that the optional images and reReplyId entries can be
        // added to it below.
        val body = paramsToRequestBody(
            arrayMapOf<String, Any>(
                "objType" to objType,
                "commentId" to commentId,
                "body" to content,
            ).apply {
                // The images key is sent only when a photo is attached, as a one-element array
                // holding the image id and url. A null fileID is sent as an empty string.
                if (info != null) {
                    put(
                        "images", arrayOf<Any>(
                            arrayMapOf(
                                "imageId" to (info.fileID ?: ""),
                                "imageUrl" to info.url
                            )
                        )
                    )
                }
                // A reReplyId of 0 means the reply targets the comment itself, so the key is left
                // out. Any other value marks it as a reply to that reply.
                if (reReplyId != 0L) {
                    put("reReplyId", reReplyId)
                }
            }
        )
        // No transform is given, so the SaveReplyResult is returned as the call produces it, and
        // pageIndex is not touched.
        return request(
            call = {
                mainApi.saveReply(body)
            }
        )
    }
}
