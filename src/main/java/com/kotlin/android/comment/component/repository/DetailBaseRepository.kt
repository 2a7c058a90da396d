/*
 * Network calls shared by the detail pages, each run through the base class's request so that the
 * response becomes an ApiResult. Many calls attach a caller-supplied extend value to their result
 * through DetailBaseExtend, CommonResultExtend or ShareResultExtend, so the page can tell which
 * item a result belongs to. The comment list keeps a page counter, which a first-page load resets
 * and each successful load advances. Saving a comment with a local image path uploads the image
 * first and then embeds its id and URL.
 */
package com.kotlin.android.comment.component.repository

import androidx.collection.arrayMapOf
import com.kotlin.android.api.ApiResponse
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.common.ShareResultExtend
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.app.data.entity.community.praisestate.PraiseState
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.retrofit.paramsToRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 详情页（视频、文章、影评、帖子、评论详情）共用的请求：评论列表、点赞、收藏、关注、分享等
 */
open class DetailBaseRepository : BaseRepository() {

    /** 详情页的接口 */
    val mainApi get() = mTimeApi

    /** 评论列表的页码，首页加载时回到 1 */
    private var commentPageIndex: Long = 1L

    private val commentPageSize: Long = 20L

    /**
     * 发起请求，成功数据经 [transform] 转换
     */
    suspend fun <R, T> request(transform: (R) -> T?, call: suspend () -> ApiResponse<R>): ApiResult<T> =
        request(converter = transform, url = null, call = call)

    /**
     * 上传评论图片
     */
    /**
     * 内容详情的请求参数：城市、内容类型、内容ID；[recId] 为草稿/编辑记录ID，0 时不带
     */
    fun buildArticleDetailParams(cityId: Long, type: Long, contentId: Long, recId: Long): Map<String, String> {
        // For example, cityId 290, type 1, contentId 100 and recId 0 give three entries, and recId
        // 7 adds recId set to "7". A negative recId is left out too.
        val params = hashMapOf(
            "locationId" to cityId.toString(),
            "type" to type.toString(),
            "contentId" to contentId.toString()
        )
        if (recId > 0L) {
            params["recId"] = recId.toString()
        }
        return params
    }

    suspend fun uploadPhoto(path: String): ApiResult<PhotoInfo> {
        // The media type is the text after the last dot, so /x/a.jpg gives image/jpg, and a path
        // with no dot is used whole. The form part is named file and carries the path as its file
        // name, and it is sent with VariateExt.imgUploadUrl and IMAGE_TYPE_COMMENT.
        val format = path.substring(path.lastIndexOf(".") + 1)
        val body = File(path).asRequestBody("image/$format".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", path, body)
        return request { mTimeApi.uploadImage(VariateExt.imgUploadUrl, part, IMAGE_TYPE_COMMENT) }
    }

    suspend fun deleteContent(type: Long, contentId: Long): ApiResult<CommBizCodeResult> = request {
        mTimeApi.deleteContent(type, contentId)
    }

    /**
     * follow always sends ACTION_DO, while followExt chooses between ACTION_DO and ACTION_CANCEL.
     */
    suspend fun follow(userId: Long): ApiResult<CommBizCodeResult> = request {
        mTimeApi.followUser(ACTION_DO, userId)
    }

    /**
     * [isFollow] 为 true 时关注，否则取消关注
     */
    suspend fun followExt(isFollow: Boolean, userId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ result: CommBizCodeResult -> DetailBaseExtend(result, extend) }) {
            // true sends ACTION_DO and false sends ACTION_CANCEL. The raw result is returned
            // together with extend.
            mTimeApi.followUser(if (isFollow) ACTION_DO else ACTION_CANCEL, userId)
        }

    suspend fun getVideoPlayUrl(videoId: Long, source: Long, scheme: String): ApiResult<VideoPlayList> = request {
        mTimeApi.getPlayUrlList(videoId, source, scheme)
    }

    /**
     * 想看/取消想看，结果转为 [CommonResult]
     */
    suspend fun wantToSee(movieId: Long, flag: Long, extend: Any): ApiResult<CommonResultExtend<CommonResult, Any>> =
        request({ result: com.kotlin.android.app.data.entity.common.WantToSeeResult ->
            CommonResultExtend(CommonResult(result.status, result.statusMsg), extend)
        }) {
            // Both want-to-see calls send the same request and differ only in how the result is
            // wrapped.
            mTimeApi.getMovieWantToSee(movieId, flag, 0L)
        }

    /**
     * 想看/取消想看，结果为 [WantToSeeResult] 与 [extend]
     */
    suspend fun wantToSeeExtend(movieId: Long, flag: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ result: com.kotlin.android.app.data.entity.common.WantToSeeResult -> DetailBaseExtend(result, extend) }) {
            mTimeApi.getMovieWantToSee(movieId, flag, 0L)
        }

    /**
     * 收藏或取消收藏，结果为 CollectionResult
     */
    suspend fun collectionOrCancel(isCancel: Boolean, type: Long, contentId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ result: com.kotlin.android.app.data.entity.common.CollectionResult -> DetailBaseExtend(result, extend) }) {
            mTimeApi.collection(if (isCancel) ACTION_CANCEL else ACTION_DO, type, contentId)
        }

    suspend fun joinGroup(groupId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ result: CommonResult -> DetailBaseExtend(result, extend) }) {
            // joinGroup and exitGroup wrap the raw CommonResult together with extend.
            mTimeApi.joinFamily(groupId)
        }

    suspend fun exitGroup(groupId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ result: CommonResult -> DetailBaseExtend(result, extend) }) {
            mTimeApi.outFamily(groupId)
        }

    /**
     * 评论列表：[isNewComment] 为 true 按时间排序，否则按热度；[isLoadMore] 为 false 时从第一页加载。
     * [optId] 大于 0 时一并传给服务端
     */
    suspend fun loadCommentList(contentId: Long, type: Long, isNewComment: Boolean, isLoadMore: Boolean, optId: Long): ApiResult<CommentList> {
        // A first-page load resets the counter before the body is built, so page 1 is always
        // requested then.
        if (!isLoadMore) {
            commentPageIndex = 1L
        }
        // sort is 1 for newest and 2 for hottest.
        val params = arrayMapOf<String, Any>(
            "objType" to type,
            "objId" to contentId,
            "sort" to if (isNewComment) 1L else 2L,
            "pageIndex" to commentPageIndex,
            "pageSize" to commentPageSize
        )
        if (optId > 0L) {
            params["optId"] = optId
        }
        val body = paramsToRequestBody(params)
        // The first page and the later pages go to different endpoints with the same body.
        val result = request {
            if (isLoadMore) mTimeApi.loadCommentListNextPage(body) else mTimeApi.loadCommentListFirstPage(body)
        }
        if (result is ApiResult.Success) {
            // Only a success advances the page, so a failed load-more asks for the same page
            // again. For example, page 1 loads and sets the counter to 2, and a failed page-2
            // request leaves it at 2.
            commentPageIndex++
        }
        return result
    }

    /**
     * 保存评论；带图片（[path] 不为空）时先上传图片
     */
    suspend fun saveComment(path: String, type: Long, contentId: Long, optId: Long, content: String): ApiResult<DetailBaseExtend<Any>> {
        // optId is sent only when it is positive, as in loadCommentList.
        val params = arrayMapOf<String, Any>(
            "objType" to type,
            "objId" to contentId,
            "body" to content
        )
        if (optId > 0L) {
            params["optId"] = optId
        }
        // With an image path, the upload runs before the comment is saved. If the upload fails,
        // its error result is returned and no comment is sent.
        if (path.isNotEmpty()) {
            val upload = uploadPhoto(path)
            if (upload !is ApiResult.Success) {
                return upload as ApiResult.Error
            }
            // putImage writes into params before the body is built, so the image is part of the
            // save request.
            params.putImage(upload.data)
        }
        val body = paramsToRequestBody(params)
        // The result carries contentId as extend, so the page knows which content was commented
        // on.
        return request({ result: com.kotlin.android.app.data.entity.comment.SaveCommentResult -> DetailBaseExtend(result, contentId) }) {
            mTimeApi.saveComment(body)
        }
    }

    /**
     * 保存评论；[photo] 为已上传的评论图片，null 时不带图片
     */
    suspend fun saveComment(type: Long, contentId: Long, optId: Long, photo: PhotoInfo?, content: String): ApiResult<com.kotlin.android.app.data.entity.comment.SaveCommentResult> {
        // Builds the same body as the path-based overload, but the caller supplies an already
        // uploaded photo and gets the raw save result.
        val params = arrayMapOf<String, Any>("objType" to type, "objId" to contentId, "body" to content)
        if (optId > 0L) {
            params["optId"] = optId
        }
        photo?.let { params.putImage(it) }
        val body = paramsToRequestBody(params)
        return request { mTimeApi.saveComment(body) }
    }

    private fun MutableMap<String, Any>.putImage(photo: PhotoInfo) {
        // images is a one-element array holding a map of imageId, which is empty when fileID is
        // null, and imageUrl.
        this["images"] = arrayOf<Any>(arrayMapOf("imageId" to (photo.fileID ?: ""), "imageUrl" to photo.url))
    }

    suspend fun deleteComment(objType: Long, commentId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ result: CommBizCodeResult -> DetailBaseExtend(result, extend) }) {
            mTimeApi.deleteComment(objType, commentId)
        }

    /**
     * 浏览记录
     */
    suspend fun submitContentTrace(objType: Long, objId: String, objCreatorId: Long, isShortReview: Boolean): ApiResult<CommBizCodeResult> {
        // isShortReview is sent as a boolean and objId as a string, unlike the Long ids elsewhere.
        val body = paramsToRequestBody(
            arrayMapOf<String, Any>(
                "objType" to objType,
                "objId" to objId,
                "objCreatorId" to objCreatorId,
                "isShortReview" to isShortReview
            )
        )
        return request { mTimeApi.submitContentTrace(body) }
    }

    suspend fun getPraiseState(objType: Long, objId: Long): ApiResult<PraiseState> = request {
        mTimeApi.getPraiseState(objType, objId)
    }

    /**
     * [secondRelateId] 为 0 时不传
     */
    suspend fun getShareInfo(type: Long, relateId: Long, secondRelateId: Long): ApiResult<CommonShare> = request {
        // A zero secondRelateId is passed as null.
        mTimeApi.getShareInfo(type, relateId, secondRelateId.takeIf { it != 0L })
    }

    /**
     * Sends the same request as getShareInfo, with the share wrapped together with extend.
     */
    suspend fun getShareExtendInfo(type: Long, relateId: Long, secondRelateId: Long, extend: Any): ApiResult<ShareResultExtend<Any>> =
        request({ share: CommonShare -> ShareResultExtend(share, extend) }) {
            mTimeApi.getShareInfo(type, relateId, secondRelateId.takeIf { it != 0L })
        }

    /**
     * postTop, postCancelTop, postEssence and postCancelEssence each pass only contentId and
     * return the raw result.
     */
    suspend fun postTop(contentId: Long): ApiResult<CommBizCodeResult> = request { mTimeApi.postTop(contentId) }

    suspend fun postCancelTop(contentId: Long): ApiResult<CommBizCodeResult> = request { mTimeApi.postCancelTop(contentId) }

    suspend fun postEssence(contentId: Long): ApiResult<CommBizCodeResult> = request { mTimeApi.postEssence(contentId) }

    suspend fun postCancelEssence(contentId: Long): ApiResult<CommBizCodeResult> = request { mTimeApi.postCancelEssence(contentId) }

    /**
     * 点踩或取消点踩，结果为 [isCancel]
     */
    suspend fun praiseDownOrCancel(isCancel: Boolean, type: Long, contentId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ _: CommBizCodeResult -> DetailBaseExtend(isCancel, extend) }) {
            // The server result is discarded after a success, and the page receives isCancel and
            // extend instead.
            mTimeApi.praiseDown(if (isCancel) ACTION_CANCEL else ACTION_DO, type, contentId)
        }

    /**
     * 点赞或取消点赞，结果为 [isCancel]
     */
    suspend fun praiseUpOrCancel(isCancel: Boolean, type: Long, contentId: Long, extend: Any): ApiResult<DetailBaseExtend<Any>> =
        request({ _: CommBizCodeResult -> DetailBaseExtend(isCancel, extend) }) {
            mTimeApi.praiseUp(if (isCancel) ACTION_CANCEL else ACTION_DO, type, contentId)
        }

    companion object {
        /** 操作：1 执行，2 取消 */
        const val ACTION_DO = 1L
        const val ACTION_CANCEL = 2L

        /** 评论图片的上传分类 */
        const val IMAGE_TYPE_COMMENT = 14L
    }
}
