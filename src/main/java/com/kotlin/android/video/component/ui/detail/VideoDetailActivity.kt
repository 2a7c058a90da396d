/*
 * Video screen for the video_id extra. initView builds the 16:9 player, the comment list, the
 * state view and the comment bar. initData registers the observers and then calls loadData, which
 * requests the detail, the praise state and the first comment page. Play URLs are fetched only
 * when the player asks its provider: the provider calls the view model, and the play-URL observer
 * hands the list or the error back to the provider. Praise results change the bar's count locally,
 * while a posted comment reloads the first comment page.
 */
package com.kotlin.android.video.component.ui.detail

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.observer.CommonObserver
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.player.PlayerHelper
import com.kotlin.android.player.ReceiverGroupManager
import com.kotlin.android.player.bean.MTimeVideoData
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.user.requireLogin
import com.kotlin.android.video.component.databinding.ActivityVideoDetailBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import keyboard.hideSoftInput

/**
 * 视频详情：视频信息、赞状态和评论列表（最热），底部评论栏可赞、发评论
 */
@Route(path = "/video/VideoDetailActivity")
class VideoDetailActivity : BaseVMActivity<VideoDetailViewModel, ActivityVideoDetailBinding>() {

    companion object {
        /** 视频的内容类型（评论、赞） */
        const val TYPE_VIDEO = 8L
    }

    /**
     * Stays 0 when the intent has no video_id, and every request is then sent with 0.
     */
    private var videoId = 0L
    private var adapter: MultiTypeAdapter? = null
    private var videoView: BaseVideoView? = null
    /**
     * Receives the MTimeVideoData set in the detail observer and asks for its URLs over "http".
     * The answer arrives later through getVideoPlayLiveData, not as a return value.
     */
    private val videoDataProvider = MTimeDataProvider { viewModel?.getVideoPlayUrl(it.videoId, it.videoSource, "http") }

    override fun handleIntent(intent: Intent?) {
        videoId = intent?.getLongExtra("video_id", 0L) ?: 0L
    }

    override fun initView() {
        binding?.apply {
            // Sizes playerContainer to full width at a 16:9 ratio in portrait.
            PlayerHelper.portraitMatchWidth_16_9(this@VideoDetailActivity, playerContainer, null)
            videoView = BaseVideoView(this@VideoDetailActivity).also {
                it.setReceiverGroup(ReceiverGroupManager.getBaseReceiverGroup(this@VideoDetailActivity))
                it.setDataProvider(videoDataProvider)
                playerContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            adapter = commentRv.setupRecyclerView(LinearLayoutManager(this@VideoDetailActivity))
            // Pull-to-refresh is off; only load-more is used, and it pages the comments.
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener { loadComments(true) }
            stateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onMultiStateChanged(viewState: Int) {
                    // Each callback repeats all three requests in loadData.
                    loadData()
                }
            })
            publishCommentView.apply {
                setWithoutMovie(true)
                setStyle(PublishCommentView.Style.COMMENT)
                inputEnable(true)
                setAction { type, selected ->
                    when (type) {
                        // Scrolls the comment list back to the top.
                        BarButtonItem.Type.COMMENT -> commentRv.scrollToPosition(0)
                        BarButtonItem.Type.PRAISE -> viewModel?.praiseUpOrCancel(TYPE_VIDEO, videoId, selected, videoId)
                        BarButtonItem.Type.FAVORITE -> viewModel?.collectionOrCancel(TYPE_VIDEO, videoId, selected, type)
                        BarButtonItem.Type.SEND -> sendComment(text)
                        BarButtonItem.Type.KEYBOARD -> hideSoftInput(editTextView)
                        else -> {}
                    }
                }
                // Switches to the edit style only after the requireLogin check.
                setEditAction { requireLogin { setEditStyle() } }
            }
        }
    }

    override fun initData() {
        viewModel?.getVideoDetailLiveData()?.observe(this) {
            it.success?.let { detail ->
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                title = detail.title
                // The source is set only after the detail succeeds. It carries only videoId, which
                // is what the provider's lambda passes on.
                videoView?.setDataSource(MTimeVideoData(videoId = videoId))
                videoView?.start()
            }
            if (it.error != null || it.netError != null) {
                // When both netError and error are set, netError wins and the no-network view
                // shows.
                binding?.stateView?.viewState =
                    if (it.netError != null) MultiStateView.VIEW_STATE_NO_NET else MultiStateView.VIEW_STATE_ERROR
            }
        }
        viewModel?.getVideoPlayLiveData()?.observe(this) {
            // Completes the pending provider request with either the URL list or an error.
            it.success?.let { list -> videoDataProvider.setVideoPlayUrlList(list) }
            if (it.error != null || it.netError != null) videoDataProvider.setVideoPlayUrlError()
        }
        (viewModel?.getJoinLiveData() as? MutableLiveData<BaseUIModel<DetailBaseExtend<Any?>>>)?.observe(this, CommonObserver(this, CommonObserver.TYPE_COLLECT, binding?.publishCommentView, BarButtonItem.Type.FAVORITE))
        viewModel?.getPraiseStateLiveData2()?.observe(this) {
            it.success?.let { state ->
                binding?.publishCommentView?.apply {
                    // The item counts as praised only when userPraised is 1.
                    isSelectedByType(BarButtonItem.Type.PRAISE, state.userPraised == 1L)
                    setTipsByType(BarButtonItem.Type.PRAISE, state.praiseUpCount)
                }
            }
        }
        viewModel?.getPraisExtendLiveData()?.observe(this) {
            // 结果为这次是否取消赞
            (it.success?.result as? Boolean)?.let { isCancel ->
                binding?.publishCommentView?.apply {
                    // Worked example: with a count of 10, a cancel gives unselected and 9, and a
                    // new praise gives selected and 11. The count is adjusted locally rather than
                    // fetched again.
                    isSelectedByType(BarButtonItem.Type.PRAISE, !isCancel)
                    val tips = getTipsByType(BarButtonItem.Type.PRAISE)
                    setTipsByType(BarButtonItem.Type.PRAISE, if (isCancel) tips - 1 else tips + 1)
                }
            }
            it.error?.let { msg -> showToast(msg) }
        }
        viewModel?.getCommentListLiveData()?.observe(this) {
            binding?.smartRefreshLayout?.apply {
                // Runs for every result, including failures, so the load-more spinner always
                // stops. Load-more is then disabled once noMoreData is set.
                finishLoadMore()
                setEnableLoadMore(!it.noMoreData)
            }
            it.success?.let { list ->
                binding?.publishCommentView?.setTipsByType(BarButtonItem.Type.COMMENT, list.totalCount)
                // Later pages are appended, while the first page replaces the whole list.
                if (it.loadMore) {
                    adapter?.addBinders(list.commentBinderList)
                } else {
                    adapter?.replaceBinders(list.commentBinderList)
                }
            }
        }
        viewModel?.getCountLiveData()?.observe(this) {
            it.success?.let { commentId ->
                CommentHelper.addPublishedComment(commentId)
                binding?.publishCommentView?.apply {
                    resetInput()
                    setStyle(PublishCommentView.Style.COMMENT)
                }
                binding?.commentImgLayout?.clearImagePath()
                loadComments(false)
            }
            it.error?.let { msg -> showToast(msg) }
        }
        // All observers are registered before the first requests go out.
        loadData()
    }

    override fun loadData() {
        viewModel?.loadVideoDetail(videoId, LocationPrefs.getCityIdLong())
        viewModel?.getVideoPraiseState(videoId)
        loadComments(false)
    }

    override fun onDestroy() {
        // Playback stops before the base class tears down the activity.
        videoView?.stopPlayback()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // 编辑评论时先退出编辑
        if (binding?.publishCommentView?.style == PublishCommentView.Style.EDIT_WITHOUT_MOVIE) {
            // In edit style, back only returns the bar to the comment style and the screen stays
            // open.
            binding?.publishCommentView?.setStyle(PublishCommentView.Style.COMMENT)
            return
        }
        super.onBackPressed()
    }

    private fun loadComments(isLoadMore: Boolean) {
        // The first page and later pages both use isNewComment false, so paging continues the same
        // ordering.
        viewModel?.loadCommentList(this, videoId, TYPE_VIDEO, isNewComment = false, isLoadMore = isLoadMore)
    }

    private fun sendComment(text: String) {
        val path = binding?.commentImgLayout?.imagePath ?: ""
        // Worked example: blank text with an image is sent, and whitespace-only text with no image
        // shows the toast and sends nothing.
        if (text.isBlank() && path.isEmpty()) {
            showToast(com.kotlin.android.comment.component.R.string.comment_detail_cannt_send_comment)
            return
        }
        viewModel?.saveComment(TYPE_VIDEO, videoId, path = path, content = text)
    }
}
