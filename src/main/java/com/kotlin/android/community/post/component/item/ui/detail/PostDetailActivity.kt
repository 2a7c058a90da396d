/*
 * Shows a post's detail page on top of BaseUgcDetailActivity. loadData starts the detail request
 * and the first comment load together. initData observes the detail state, and showDetail turns a
 * successful DetailBean into header binders kept in extraBinders. Both the header and each comment
 * load end in mergeBinders, so whichever arrives second still yields a list containing both. The
 * getters hand the base class views from the layout binding, and content type, share type and
 * getUserId2 all return the detailType it holds.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.widget.CommentImageLayout
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.community.post.component.BR
import com.kotlin.android.community.post.component.databinding.ActivityPostDetailBinding
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.ugc.detail.component.binder.UgcWebViewBinder
import com.kotlin.android.ugc.detail.component.ui.BaseUgcDetailActivity
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import detail.DetailBean

/**
 * 帖子详情（家族帖子，type 2）：标题、正文、图片、影片卡，其后是评论
 */
@Route(path = "/post/PostDetailActivity")
class PostDetailActivity : BaseUgcDetailActivity<PostDetailViewModel, ActivityPostDetailBinding>() {

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding?.smartRefreshLayout

    override fun getMultiStateView(): MultiStateView? = mBinding?.stateView

    override fun getTitleView(): UgcTitleView? = mBinding?.barTitleView

    override fun getUserId2(): Long = detailType

    override fun getVideoView(): BaseVideoView? = mBinding?.videoView

    override fun getContentType(): Long = detailType

    override fun getShareType(): Long = detailType

    override fun getRecyclerView(): RecyclerView? = mBinding?.articleRv

    override fun getPublishView(): PublishCommentView? = mBinding?.commentView

    override fun getCoverImage(): ImageView? = mBinding?.closeIv

    override fun getImageLayout(): CommentImageLayout? = mBinding?.commentImgLayout

    /**
     * Both title views receive the new follow state, so whichever one the layout shows is correct.
     */
    override fun onFollowChanged(follow: Boolean) {
        mBinding?.titleView?.updateFollow(follow)
        mBinding?.barTitleView?.updateFollow(follow)
    }

    // 标题栏（图集时为 titleView）：返回、分享、关注发布者
    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // listOfNotNull skips a missing binding or view; the follow callback ignores its first
        // argument and follows by user id through the view model.
        listOfNotNull(mBinding?.titleView, mBinding?.barTitleView).forEach {
            it.setListener({ onBackPressed() }, { showShareDialog() }, { _, userId -> viewModel?.follow(userId) })
        }
    }

    override fun loadData() {
        // The view model variable and lifecycle owner are set before loading, so LiveData bound in
        // the layout can update once data arrives.
        mBinding?.setVariable(BR.viewModel, viewModel)
        mBinding?.lifecycleOwner = this
        viewModel?.loadDetail(contentId, detailType, recId)
        // Comments are requested immediately rather than after the detail arrives; onCommentLoaded
        // merges them whenever they come.
        refreshComments(false)
    }

    override fun initData() {
        super.initData()
        // One emission can carry several parts; each non-null part is applied in turn, and the
        // progress dialog follows showLoading on every emission.
        viewModel?.detailUiState?.observe(this) { state ->
            toggleProgress(state.showLoading)
            state.success?.let { showDetail(it) }
            state.netError?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_NO_NET) }
            state.error?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_ERROR) }
            if (state.isEmpty) {
                onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_EMPTY)
            }
        }
    }

    /**
     * 帖子头部：图片、标题、正文、影片、评论标题，放在评论之前
     */
    private fun showDetail(data: DetailBean) {
        onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_CONTENT)
        // The bar is bound before the header binders are built; a post with images passes true for
        // albumTitle.
        data.commonBar?.let { bindCommonBar(it, data.images.isNotEmpty()) }
        // Clearing first keeps a repeated success from stacking a second header.
        extraBinders.clear()
        if (data.images.isNotEmpty()) {
            // A missing title gives the banner an empty caption.
            extraBinders.add(UgcBannerImageBinder(data.images, data.titleData?.title ?: ""))
        }
        data.titleData?.let { extraBinders.add(UgcTitleBinder(it)) }
        data.webData?.let { extraBinders.add(UgcWebViewBinder(it, mBinding?.articleRv, videoListener)) }
        data.movieData?.let { extraBinders.add(MovieBinder(it)) }
        // The comment title binder is always added last; its count is 0 when the bar or its
        // comment support is missing.
        extraBinders.add(CommentListTitleBinder(CommentTitleViewBean(data.commonBar?.commentSupport?.commentCount ?: 0L)))
        mergeBinders()
    }

    private fun bindCommonBar(data: UgcCommonBarBean, albumTitle: Boolean) {
        barBean = data
        ownerId = data.createUser.userId
        commentParentId = data.createUser.contentStatus
        // btnShow holds a BtnShow for recId only when btnEdit is 1; any other value sets it to
        // null.
        btnShow = if (data.btnEdit == 1L) CommunityContent.BtnShow(recId) else null
        viewModel?.bindCreateUser(data.createUser, albumTitle)
        // The base-class fields above are filled with this post's values before the bar is
        // initialised.
        updateBar(CommentHelper.UpdateBarState.INIT)
    }

    override fun onCommentLoaded(init: Boolean) {
        // Merging again here combines newly loaded comments with the current header binders.
        mergeBinders()
    }
}
