/*
 * Shows one user-posted video or audio item under a title bar, a media header, an
 * info-and-comments list and a comment bar. loadData requests the detail and the first comment
 * page together. The UI-state observer in initData passes a successful detail to showDetail.
 * showDetail fills the title bar and the comment bar, shows either the player or the audio view
 * according to detailType, and rebuilds the extra list binders before calling mergeBinders. The
 * base class drives refresh, state, share and comments through the overridden getters; comment
 * arrivals return here through onCommentLoaded.
 */
package com.kotlin.android.ugc.detail.component.ui.mediadetail

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.app.data.entity.video.VideoPlayList
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.widget.CommentImageLayout
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.formatPublishTime
import com.kotlin.android.player.bean.MTimeVideoData
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.ugc.detail.component.bean.UgcMediaViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder
import com.kotlin.android.ugc.detail.component.databinding.ActivityUgcMediaDetailBinding
import com.kotlin.android.ugc.detail.component.ui.BaseUgcDetailActivity
import com.kotlin.android.ugc.detail.component.ui.link.showUgcLink
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 视频（类型5）/音频（类型6）内容详情：头部播放视频或音频，列表为作者与正文信息、评论
 */
class UgcMediaDetailActivity : BaseUgcDetailActivity<UgcMediaViewModel, ActivityUgcMediaDetailBinding>() {

    /**
     * Created on first use and added to videoFl at that moment. In this class only getVideoView
     * and playVideo reach it, and both do so only when isVideo is true, so audio items never get a
     * player view.
     */
    private val player by lazy { BaseVideoView(this).also { mBinding?.videoFl?.addView(it) } }

    /**
     * Only 5 counts as video; every other detailType, 6 included, takes the audio path in
     * showDetail.
     */
    private fun isVideo() = detailType == 5L

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding?.smartRefreshLayout

    override fun getMultiStateView(): MultiStateView? = mBinding?.stateView

    override fun getTitleView(): UgcTitleView? = mBinding?.albumTitleView

    override fun getUserId2(): Long = detailType

    /**
     * Null for audio, so this getter does not touch the lazy player on audio items.
     */
    override fun getVideoView(): BaseVideoView? = if (isVideo()) player else null

    override fun getContentType(): Long = detailType

    override fun getShareType(): Long = detailType

    override fun getRecyclerView(): RecyclerView? = mBinding?.articleRv

    override fun getPublishView(): PublishCommentView? = mBinding?.barButton

    override fun getCoverImage(): ImageView? = null

    override fun getImageLayout(): CommentImageLayout? = mBinding?.commentImgLayout

    override fun onFollowChanged(follow: Boolean) {
        mBinding?.albumTitleView?.updateFollow(follow)
    }

    // 标题栏：返回、分享、关注发布者
    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // The follow callback receives the publisher id the title view stored in setData. The
        // title view calls it only while that publisher is not yet followed.
        mBinding?.albumTitleView?.setListener({ onBackPressed() }, { showShareDialog() }, { _, userId -> viewModel?.follow(userId) })
    }

    override fun loadData() {
        // Detail and comments are requested at the same time, and either may arrive first. Both
        // showDetail and onCommentLoaded end in mergeBinders, so the list is rebuilt whichever
        // lands last.
        viewModel?.loadDetail(detailType, contentId, recId)
        refreshComments(false)
    }

    override fun initData() {
        super.initData()
        // One state may carry more than one non-null field. They are applied in this order, so an
        // error field set alongside success leaves the error view showing.
        viewModel?.getUiStateLiveData()?.observe(this) { state ->
            toggleProgress(state.showLoading)
            state.success?.let { showDetail(it) }
            state.netError?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_NO_NET) }
            state.error?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_ERROR) }
        }
    }

    private fun showDetail(data: UgcMediaViewBean) {
        onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_CONTENT)
        val info = data.mediaInfoBean
        data.commonBar?.let {
            barBean = it
            // ownerId becomes 0 when the detail has no mediaInfoBean.
            ownerId = info?.userId ?: 0L
            commentParentId = it.createUser.contentStatus
            updateBar(CommentHelper.UpdateBarState.INIT)
        }
        info?.let {
            mBinding?.albumTitleView?.setData(UgcTitleBarBean(it.userId, it.nickName, it.iconUrl,
                formatPublishTime(it.postTime), it.isBlackStatus, authType = it.authType))
        }
        // Exactly one of the two media views is visible. For audio with a null audioViewBean, the
        // audio view is shown but not filled.
        mBinding?.videoFl?.setVisibleOrGone(isVideo())
        mBinding?.audioView?.setVisibleOrGone(!isVideo())
        if (isVideo()) playVideo(data.videoBean) else data.audioViewBean?.let { mBinding?.audioView?.setData(it) }
        mBinding?.linkView?.apply {
            // With an empty link list the row is hidden; the listener is still attached but gets
            // no taps.
            setVisibleOrGone(data.ugcLinkBinderList.isNotEmpty())
            setOnClickListener { showUgcLink(data.ugcLinkBinderList) { onMovieClick(this) } }
        }
        // Clearing first keeps a second success, for example after a retry, from stacking a
        // duplicate info row and title row.
        extraBinders.clear()
        info?.let { extraBinders.add(UgcMediaInfoBinder(it)) }
        // The comment count falls back to 0 when commonBar or its commentSupport is missing.
        extraBinders.add(CommentListTitleBinder(CommentTitleViewBean(data.commonBar?.commentSupport?.commentCount ?: 0L)))
        mergeBinders()
    }

    /**
     * 播放器要地址时交回详情里已带的各清晰度地址（取最清晰的）
     */
    private fun playVideo(playList: VideoPlayList?) {
        // Declared before it is assigned so that the provider's own lambda can hand the play list
        // back to it. The lambda runs only when the player asks for a URL, after the assignment
        // below has completed.
        var provider: MTimeDataProvider? = null
        provider = MTimeDataProvider { provider?.setVideoPlayUrlList(playList) }
        player.setDataProvider(provider)
        // The source carries only contentId and detailType. The URLs reach the player through the
        // provider, which is set before the source and before start.
        player.setDataSource(MTimeVideoData("", contentId, detailType, 0))
        player.start()
    }

    override fun onCommentLoaded(init: Boolean) {
        // Each comment load rebuilds the merged list, whatever the value of init.
        mergeBinders()
    }
}
