/*
 * Backs detail pages that show comments and act on content. Each action owns a BaseUIModel whose
 * uiState LiveData is handed out by a getter. Each action method starts a coroutine in
 * viewModelScope, runs a DetailBaseRepository call through execute or call, and pushes the outcome
 * into its own model. Some models are shared by several actions, so one stream can carry results
 * of different requests. Comment loading turns a CommentList into CommentBinder rows and routes
 * them to the comment or reply stream through emitUIState, while photo URLs are looked up in the
 * mPhotos map, which getPhotos hands out by reference.
 */
package com.kotlin.android.comment.component

import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.data.entity.comment.SaveCommentResult
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.api.base.checkResult
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.app.data.entity.common.ShareResultExtend
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.app.data.entity.community.praisestate.PraiseState
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.comment.component.bean.CommentListViewBean
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.bean.ReplyViewBean
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.mtime.ktx.resString
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlinx.coroutines.launch

/**
 * Open so detail pages can extend it. Subclasses inherit every model below and the shared mRepo,
 * so a subclass action that writes to one of these models appears on the same LiveData that the
 * getters return.
 */
open class DetailBaseViewModel : BaseViewModel() {

    companion object {
        const val TYPE_ONE: Long = 1L
        const val TYPE_TWO: Long = 2L

        /**
         * 解析参数
         */
        fun parseId(id: String): Long {
            // Returns 0 for anything that is not made only of digits. For example "123" gives 123,
            // "12a" gives 0, and "-5" gives 0 because '-' is not a digit. The empty check comes
            // first, so "" also gives 0.
            return if (TextUtils.isEmpty(id)) {
                0L
            } else {
                if (TextUtils.isDigitsOnly(id)) {
                    id.toLong()
                } else {
                    0L
                }
            }
        }
    }

    /**
     * Built lazily on first use and then reused by every request in this view model. It is public,
     * so subclasses and callers issue their calls against this same instance.
     */
    val mRepo: DetailBaseRepository by lazy {
        DetailBaseRepository()
    }

    //评论列表数据
    private val commentListUIModel = BaseUIModel<CommentListViewBean>()
    /**
     * Each LiveData is read from its model once, at construction. The getters' types show that the
     * value it carries is the BaseUIModel itself, so observers read loading, error and success
     * from that object.
     */
    private val commentListLiveData = commentListUIModel.uiState

    //回复列表数据
    private val replyListUIModel = BaseUIModel<CommentListViewBean>()
    /**
     * Has the same bean type as the comment list. Only emitUIState chooses between the two, based
     * on isNewComment.
     */
    private val replyListLiveData = replyListUIModel.uiState

    private val bizCodeLiveUIModel = BaseUIModel<CommBizCodeResult>()
    private val bizCodeLiveData = bizCodeLiveUIModel.uiState

    private val followExtendLiveUIModel = BaseUIModel<DetailBaseExtend<Any>>()
    private val followExtendLiveData = followExtendLiveUIModel.uiState

    private val countUIModel = BaseUIModel<Long>()
    private val countLiveData = countUIModel.uiState

    private val extendLiveUIModel = BaseUIModel<DetailBaseExtend<Any>>()
    private val extendLiveData = extendLiveUIModel.uiState

    private val followLiveUIModel = BaseUIModel<DetailBaseExtend<Any>>()
    private val followLiveData = followLiveUIModel.uiState

    // the handler classes of this package name these models extendModel / followModel / countModel
    internal val extendModel get() = extendLiveUIModel
    internal val followModel get() = followLiveUIModel
    internal val countModel get() = countUIModel
    internal val followExtendModel get() = followExtendLiveUIModel
    internal val praiseExtendModel get() = praiseExtendLiveUIModel
    internal fun getTopModel() = topLiveUIModel

    private val joinLiveUIModel = BaseUIModel<DetailBaseExtend<Any>>()
    private val joinLiveData = joinLiveUIModel.uiState

    private val topLiveUIModel = BaseUIModel<DetailBaseExtend<Any>>()
    private val topLiveData = topLiveUIModel.uiState

    private val commonResultLiveUIModel = BaseUIModel<CommonResultExtend<CommonResult, Any>>()
    private val commonResultLiveData = commonResultLiveUIModel.uiState

    private val commonResultExtendLiveUIModel = BaseUIModel<CommonResultExtend<CommonResult, Any>>()
    private val commonResultExtendLiveData = commonResultExtendLiveUIModel.uiState

    //分享信息
    private val shareLiveUIModel = BaseUIModel<CommonShare>()
    private val shareLiveData = shareLiveUIModel.uiState

    //分享信息的扩展数据
    private val shareResultLiveUIModel = BaseUIModel<ShareResultExtend<Any>>()
    private val shareResultLiveData = shareResultLiveUIModel.uiState

    //删除
    private val deleteLiveUIModel = BaseUIModel<CommBizCodeResult>()
    private val deleteLiveData = deleteLiveUIModel.uiState

    //添加置顶
    private val postTopLiveUIModel = BaseUIModel<CommBizCodeResult>()
    private val postTopLiveData = postTopLiveUIModel.uiState

    //取消置顶
    private val postCancelTopLiveUIModel = BaseUIModel<CommBizCodeResult>()
    private val postCancelTopLiveData = postCancelTopLiveUIModel.uiState

    //添加精华
    private val postEssenceLiveUIModel = BaseUIModel<CommBizCodeResult>()
    private val postEssenceLiveData = postEssenceLiveUIModel.uiState

    //取消精华
    private val postCancelEssenceLiveUIModel = BaseUIModel<CommBizCodeResult>()
    private val postCancelEssenceLiveData = postCancelEssenceLiveUIModel.uiState

    private val praiseExtendLiveUIModel = BaseUIModel<DetailBaseExtend<Any>>()
    private val praiseExtendLiveData = praiseExtendLiveUIModel.uiState

    //点赞状态
    private val praiseStateLiveUIModel = BaseUIModel<PraiseState>()
    private val praiseStateLiveData = praiseStateLiveUIModel.uiState

    //视频播放
    private val mVideoPlayLiveUIModel = BaseUIModel<VideoPlayList>()
    private val mVideoPlayLiveData = mVideoPlayLiveUIModel.uiState

    //图片上传后返回的数据
    private val mPhotoUIModel = BaseUIModel<PhotoInfo>()
    private val mPhotoLiveData = mPhotoUIModel.uiState
    /**
     * Keyed by the local path that was passed to uploadPhoto or getPhotoUrl. Nothing in this class
     * adds entries, and uploadPhoto does not store its result here.
     */
    private val mPhotos = ArrayMap<String, PhotoInfo>()

    /**
     * The out projection makes setValue take Nothing, so callers can observe these streams but
     * cannot push values into them. All writes go through the models inside this class.
     */
    fun getBizCodeLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return bizCodeLiveData
    }

    fun getFollowExtendLiveData(): MutableLiveData<out BaseUIModel<DetailBaseExtend<Any>>> {
        return followExtendLiveData
    }

    fun getCommonResultLiveData(): MutableLiveData<out BaseUIModel<CommonResultExtend<CommonResult, Any>>> {
        return commonResultLiveData
    }

    fun getCommonResultExtendLiveData(): MutableLiveData<out BaseUIModel<CommonResultExtend<CommonResult, Any>>> {
        return commonResultExtendLiveData
    }

    fun getFollowLiveData(): MutableLiveData<out BaseUIModel<DetailBaseExtend<Any>>> {
        return followLiveData
    }

    fun getJoinLiveData(): MutableLiveData<out BaseUIModel<DetailBaseExtend<Any>>> {
        return joinLiveData
    }

    fun getPostTopLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return postTopLiveData
    }

    fun getPostCancelTopLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return postCancelTopLiveData
    }

    fun getPostEssenceLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return postEssenceLiveData
    }

    fun getPostCancelEssenceLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return postCancelEssenceLiveData
    }

    fun getPraiseStateLiveData(): MutableLiveData<out BaseUIModel<PraiseState>> {
        return praiseStateLiveData
    }

    fun getPraisExtendLiveData(): MutableLiveData<out BaseUIModel<DetailBaseExtend<Any>>> {
        return praiseExtendLiveData
    }

    /**
     * 视频
     */
    fun getVideoPlayLiveData(): MutableLiveData<out BaseUIModel<VideoPlayList>> {
        return mVideoPlayLiveData
    }

    fun getTopLiveData(): MutableLiveData<out BaseUIModel<DetailBaseExtend<Any>>> {
        return topLiveData
    }

    fun getCountLiveData(): MutableLiveData<out BaseUIModel<Long>> {
        return countLiveData
    }

    fun getExtendLiveData(): MutableLiveData<out BaseUIModel<DetailBaseExtend<Any>>> {
        return extendLiveData
    }

    fun getShareLiveData(): MutableLiveData<out BaseUIModel<CommonShare>> {
        return shareLiveData
    }

    fun getShareResultLiveData(): MutableLiveData<out BaseUIModel<ShareResultExtend<Any>>> {
        return shareResultLiveData
    }

    fun getDeleteLiveData(): MutableLiveData<out BaseUIModel<CommBizCodeResult>> {
        return deleteLiveData
    }

    /**
     * 获取图片
     *
     * @return
     */
    fun getPhotoLiveData(): MutableLiveData<out BaseUIModel<PhotoInfo>> {
        return mPhotoLiveData
    }

    /**
     * 获取图片
     *
     * @return
     */
    fun getPhotos(): ArrayMap<String, PhotoInfo> = mPhotos

    /**
     * Returns "" both when the path has no entry and when the entry has a null url, so callers
     * cannot tell those two cases apart.
     */
    fun getPhotoUrl(path: String): String {
        val photoInfo = mPhotos[path]
        return photoInfo?.url ?: ""
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(path: String) {
        // Sets the flag directly instead of emitting a loading state, so observers only get the
        // final success or error from checkResultAndEmitUIState.
        viewModelScope.launch(mainContext) {
            mPhotoUIModel.showLoading = false
            val r = execute { mRepo.uploadPhoto(path) }
            mPhotoUIModel.checkResultAndEmitUIState(r)
        }
    }

    /**
     * 删除内容
     */
    fun deleteContent(type: Long, contentId: Long) {
        viewModelScope.launch(mainContext) {
            // Emits a loading state before the request, so the delete stream fires twice per call:
            // once for loading and once for the result.
            deleteLiveUIModel.emitUIState(showLoading = true)
            val r = execute { mRepo.deleteContent(type, contentId) }
            deleteLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    /**
     * 关注
     */
    fun follow(userId: Long) {
        // Uses the call helper with bizCodeLiveUIModel rather than launch plus execute. The result
        // lands on getBizCodeLiveData, not on the follow stream that followExt writes to.
        requireLogin {
            call(bizCodeLiveUIModel) {
                mRepo.follow(userId)
            }
        }
    }

    fun getVideoPlayUrl(videoId: Long, source: Long, scheme: String) {
        // No loading state is set here, so observers see only the result emission.
        viewModelScope.launch(mainContext) {
            val r = execute { mRepo.getVideoPlayUrl(videoId, source, scheme) }
            mVideoPlayLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    /**
     * 想看
     */
    fun wantToSee(movieId: Long, flag: Long, extend: Any) {
        requireLogin {
            viewModelScope.launch(mainContext) {
                // The extend value is passed through to the repository untouched, and the result
                // goes to commonResultLiveUIModel.
                val r = execute { mRepo.wantToSee(movieId, flag, extend) }
                commonResultLiveUIModel.checkResultAndEmitUIState(r)
            }
        }
    }

    /**
     * 收藏或取消收藏
     */
    fun collectionOrCancel(type: Long, contentId: Long, isCancel: Boolean, extend: Any) {
        requireLogin {
            call(joinLiveUIModel) {
                // The repository takes isCancel first, unlike this method's parameter order. Keep
                // the argument positions as written when editing.
                mRepo.collectionOrCancel(isCancel, type, contentId, extend)
            }
        }
    }

    /**
     * 退出
     */
    fun exitGroup(groupId: Long, extend: Any) {
        requireLogin {
            // Runs on viewModelScope's default dispatcher, not mainContext. exitGroup, joinGroup
            // and followExt all emit into followExtendLiveUIModel, so an observer of
            // getFollowExtendLiveData receives all three. Only the payload can tell them apart.
            viewModelScope.launch {
                val r = execute { mRepo.exitGroup(groupId, extend) }
                followExtendLiveUIModel.checkResultAndEmitUIState(r)
            }
        }
    }

    /**
     * 要关注或者取消
     */
    fun followExt(userId: Long, isFollow: Boolean, ext: Any) {
        requireLogin {
            call(followExtendLiveUIModel) {
                // isFollow goes first to the repository, the reverse of this method's parameter
                // order.
                mRepo.followExt(isFollow, userId, ext)
            }
        }
    }

    /**
     * 加入
     */
    fun joinGroup(groupId: Long, extend: Any) {
        requireLogin {
            viewModelScope.launch {
                val r = execute { mRepo.joinGroup(groupId, extend) }
                followExtendLiveUIModel.checkResultAndEmitUIState(r)
            }
        }
    }

    /**
     * 加载评论列表
     */
    fun loadCommentList(context: FragmentActivity, contentId: Long, type: Long, isNewComment: Boolean, isLoadMore: Boolean, optId: Long = -1L, isFilter: ((filter: Boolean) -> Unit)? = null) {
        // The request, the binder building and the emission all run inside the withOnIO block.
        // Trace for a failed first page: result is not Success, so commentList is null, totalCount
        // stays 0 and models is empty. A CommentReplyBinder is added, but emitUIState then takes
        // the error branch and drops the binders.
        viewModelScope.launch(mainContext) {
            var totalCount = 0L
            val models = ArrayList<MultiTypeBinder<*>>()
            withOnIO {
                val result = mRepo.loadCommentList(contentId, type, isNewComment, isLoadMore, optId)
                val commentList = (result as? ApiResult.Success<CommentList>)?.data
                totalCount = commentList?.totalCount ?: 0L
                models.addAll(buildCommentBinders(context, commentList))
                // Adds the single CommentReplyBinder only for a first page with no comment rows.
                // An empty load-more page adds nothing.
                addReplyBinder(!isLoadMore && models.isEmpty(), models)
                // isNewComment selects which stream receives the outcome: the reply list when
                // true, the comment list otherwise. A missing hasNext counts as false, so
                // noMoreData becomes true.
                emitUIState(commentList == null, isNewComment, result, models, isLoadMore, commentList?.hasNext == true, totalCount)
            }
        }
    }

    /**
     * 获取数据
     *
     * @return
     */
    fun getCommentListLiveData(): MutableLiveData<out BaseUIModel<CommentListViewBean>> {
        return commentListLiveData
    }

    /**
     * 获取数据
     *
     * @return
     */
    fun getReplyListLiveData(): MutableLiveData<out BaseUIModel<CommentListViewBean>> {
        return replyListLiveData
    }

    /**
     * 保存评论
     */
    fun saveComment(type: Long, contentId: Long, optId: Long = 0L, path: String, content: String) {
        // optId defaults to 0 here but to -1 in loadCommentList. The repository receives path
        // first, then type, contentId, optId and content.
        requireLogin {
            viewModelScope.launch(mainContext) {
                val r = execute { mRepo.saveComment(path, type, contentId, optId, content) }
                // The pages read a saved comment's id from the count data; deletions use extendLiveUIModel.
                countUIModel.checkResultAndEmitUIState(if (r is ApiResult.Success) ApiResult.Success((r.data.result as SaveCommentResult).commentId) else r as ApiResult.Error)
            }
        }
    }

    /**
     * 删除评论
     */
    fun deleteComment(objType: Long, commentId: Long, extend: Any) {
        requireLogin {
            // Runs without mainContext. The extend value is handed to the repository and comes
            // back through extendLiveUIModel.
            viewModelScope.launch {
                val r = execute { mRepo.deleteComment(objType, commentId, extend) }
                extendLiveUIModel.checkResultAndEmitUIState(r)
            }
        }
    }

    /**
     * The result is discarded and no model is updated, so callers get no signal of success or
     * failure.
     */
    fun submitContentTrace(objType: Long, objId: String, objCreatorId: Long, isShortReview: Boolean = false) {
        viewModelScope.launch(mainContext) {
            execute { mRepo.submitContentTrace(objType, objId, objCreatorId, isShortReview) }
        }
    }

    fun getPraiseState(objType: Long, objId: Long) {
        viewModelScope.launch(mainContext) {
            // Only the result is emitted; no loading state is set first.
            val r = execute { mRepo.getPraiseState(objType, objId) }
            praiseStateLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    fun getShareInfo(type: Long, relateId: Long, secondRelateId: Long = 0L) {
        viewModelScope.launch {
            // Emits loading first and then the result, like deleteContent. secondRelateId defaults
            // to 0 when a share needs only one id.
            shareLiveUIModel.emitUIState(showLoading = true)
            val r = execute { mRepo.getShareInfo(type, relateId, secondRelateId) }
            shareLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    fun getShareExtendInfo(type: Long, relateId: Long, secondRelateId: Long = 0L, extend: Any) {
        viewModelScope.launch {
            // Follows the same loading-then-result order as getShareInfo, but it writes to
            // shareResultLiveUIModel and passes extend through.
            shareResultLiveUIModel.emitUIState(showLoading = true)
            val r = execute { mRepo.getShareExtendInfo(type, relateId, secondRelateId, extend) }
            shareResultLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    fun postTop(contentId: Long) {
        viewModelScope.launch(mainContext) {
            // Sets showLoading without emitting, unlike deleteContent. postTop, postCancelTop,
            // postEssence and postCancelEssence each have their own model, so their outcomes never
            // mix.
            postTopLiveUIModel.showLoading = true
            val r = execute { mRepo.postTop(contentId) }
            postTopLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    fun postCancelTop(contentId: Long) {
        viewModelScope.launch(mainContext) {
            postCancelTopLiveUIModel.showLoading = true
            val r = execute { mRepo.postCancelTop(contentId) }
            postCancelTopLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    fun postEssence(contentId: Long) {
        viewModelScope.launch(mainContext) {
            postEssenceLiveUIModel.showLoading = true
            val r = execute { mRepo.postEssence(contentId) }
            postEssenceLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    fun postCancelEssence(contentId: Long) {
        viewModelScope.launch(mainContext) {
            postCancelEssenceLiveUIModel.showLoading = true
            val r = execute { mRepo.postCancelEssence(contentId) }
            postCancelEssenceLiveUIModel.checkResultAndEmitUIState(r)
        }
    }

    /**
     * 点踩或取消点踩
     */
    fun praiseDownOrCancel(type: Long, contentId: Long, isCancel: Boolean, extend: Any) {
        requireLogin {
            viewModelScope.launch(mainContext) {
                // Shares praiseExtendLiveUIModel with praiseUpOrCancel, so one stream carries both
                // up-vote and down-vote results. The repository takes isCancel first.
                val r = execute { mRepo.praiseDownOrCancel(isCancel, type, contentId, extend) }
                praiseExtendLiveUIModel.checkResultAndEmitUIState(r)
            }
        }
    }

    /**
     * 点赞或取消点赞
     */
    fun praiseUpOrCancel(type: Long, contentId: Long, isCancel: Boolean, extend: Any) {
        requireLogin {
            viewModelScope.launch(mainContext) {
                // Writes to the same model as praiseDownOrCancel, so observers of
                // getPraisExtendLiveData cannot tell the two actions apart by stream.
                val r = execute { mRepo.praiseUpOrCancel(isCancel, type, contentId, extend) }
                praiseExtendLiveUIModel.checkResultAndEmitUIState(r)
            }
        }
    }

    fun isLoading(): Boolean {
        // Reads the models' showLoading flags directly, not the LiveData. It is true while either
        // list model has the flag set.
        return replyListUIModel.showLoading || commentListUIModel.showLoading
    }

    private fun addReplyBinder(isAdd: Boolean, binders: MutableList<MultiTypeBinder<*>>) {
        if (isAdd) {
            binders.add(CommentReplyBinder())
        }
    }

    /**
     * 出错时发出错误信息，否则发出列表数据
     */
    internal fun emitUIState(isError: Boolean, isNewComment: Boolean, result: ApiResult<CommentList>, binders: List<MultiTypeBinder<*>>,
                            isLoadMore: Boolean, hasMore: Boolean, totalCount: Long) {
        // isError is true only when loadCommentList got no CommentList. The error is then emitted
        // only from checkResult's error callback, and the built binders are dropped. Success
        // trace: with isNewComment false, isLoadMore true and hasMore false, the comment stream
        // gets loadMore true, noMoreData true and a bean holding totalCount and the binders.
        if (isError) {
            if (isNewComment) {
                checkResult(result, error = {
                    replyListUIModel.emitUIState(error = it)
                })
            } else {
                checkResult(result, error = {
                    commentListUIModel.emitUIState(error = it)
                })
            }
        } else if (isNewComment) {
            replyListUIModel.emitUIState(loadMore = isLoadMore, noMoreData = !hasMore, success = CommentListViewBean(totalCount, binders))
        } else {
            commentListUIModel.emitUIState(loadMore = isLoadMore, noMoreData = !hasMore, success = CommentListViewBean(totalCount, binders))
        }
    }

    private fun buildCommentBinders(context: FragmentActivity, commentList: CommentList?): List<CommentBinder> {
        // A null list or null items yields an empty list. Each item becomes one CommentBinder in
        // server order.
        return commentList?.items?.map { item ->
            val imageUrl = if (!item.images.isNullOrEmpty()) {
                // Only the first image is used. A comment with images ["a", "b"] shows "a", and a
                // missing imageUrl becomes "".
                item.images?.get(0)?.imageUrl ?: ""
            } else {
                ""
            }
            // A null replies list becomes an empty mutable list, so CommentViewBean never receives
            // null replies.
            val replies = item.replies?.map { reply ->
                // 只有图片的回复显示固定文案
                val body = if (TextUtils.isEmpty(reply.body) && !reply.images.isNullOrEmpty()) {
                    resString(R.string.comment_reply_has_pic_only)
                } else {
                    // A reply with neither body nor images shows "". A reply with text shows its
                    // text even if it also has images.
                    reply.body ?: ""
                }
                ReplyViewBean(
                        reply.createUser?.userId ?: 0L,
                        reply.replyId,
                        reply.createUser?.nikeName ?: "",
                        content = body,
                        publishDate = formatTime(reply.userCreateTime?.stamp),
                        userCreateTime = reply.userCreateTime?.stamp ?: 0L
                )
            }?.toMutableList() ?: ArrayList()
            // Missing counts, ids and text default to 0 or "". userPraised is passed as-is and may
            // be null. publishDate is formatted from the raw stamp, which may be null, while
            // userCreateTime falls back to 0.
            val bean = CommentViewBean(
                    item.commentId,
                    item.createUser?.userId ?: 0L,
                    item.createUser?.nikeName ?: "",
                    item.createUser?.avatarUrl ?: "",
                    formatTime(item.userCreateTime?.stamp),
                    item.bodyWords ?: "",
                    item.interactive?.praiseUpCount ?: 0L,
                    item.interactive?.userPraised,
                    item.interactive?.praiseDownCount ?: 0L,
                    imageUrl,
                    replies,
                    item.replyCount,
                    item.objType,
                    item.objId,
                    item.createUser?.authType ?: 0L,
                    userCreateTime = item.userCreateTime?.stamp ?: 0L
            )
            // The activity is handed to every binder, so the rows are tied to the context passed
            // into loadCommentList.
            CommentBinder(context, bean)
        }?.toMutableList() ?: ArrayList()
    }
}
