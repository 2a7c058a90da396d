package com.kotlin.android.article.component.item.ui.detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.WantToSeeResult
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.article.component.BR
import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.databinding.ActivityArticleDetailBinding
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.widget.CommentImageLayout
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.common.ad.ThreeAdManager
import com.kotlin.android.common.ad.binder.AdCommonBinder
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.ktx.utils.LogUtils
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.player.PlayerHelper
import com.kotlin.android.ugc.detail.component.checkOrShowToast
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder
import com.kotlin.android.ugc.detail.component.binder.UgcCopyRightBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.ugc.detail.component.binder.UgcWebViewBinder
import com.kotlin.android.ugc.detail.component.listener.IAlbumScrollListener
import com.kotlin.android.ugc.detail.component.observe.WantToSeeObserve
import com.kotlin.android.ugc.detail.component.ui.BaseUgcDetailActivity
import com.kotlin.android.ugc.detail.component.ui.link.showUgcLink
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import keyboard.KeyboardResizer
import keyboard.KeyboardUtil
import provider.getProvider
import statistics.trackMoreClick

@Route(path = "/article/ArticleDetailActivity")
class ArticleDetailActivity : BaseUgcDetailActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>() {

    /**
     * Related-link binders for the popup. Detail links always end up ahead of recommendation links
     * whichever arrives first, and loadData clears the list before each reload.
     */
    private var linkBinders = mutableListOf<MultiTypeBinder<*>>()
    /**
     * Set only in onConfigurationChanged and passed to adjustTopMargins there.
     */
    private var isLandscape = false
    /**
     * Kept so the detail observer can switch isAlbum once it knows whether the article has banner
     * images.
     */
    private var albumScrollListener: IAlbumScrollListener? = null

    // 正文网页加载完成后才能滑到评论
    private var isScrollReady = false

    /**
     * Used here only in log output; the scroll decision itself goes through needsRefresh.
     */
    private fun isFromComment() = needToComment

    /**
     * 从评论入口进来时，正文和评论都就绪后滑到评论区
     */
    private fun scrollToComment() {
        // Runs from two places, the web page callback and a comment merge, so whichever of the two
        // finishes last attempts the scroll. needsRefresh stays false until the page has reported
        // loading.
        needsRefresh = isScrollReady
        updateCommentBar()
    }

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding?.smartRefreshLayout

    override fun getMultiStateView(): MultiStateView? = mBinding?.stateView

    override fun getTitleView(): UgcTitleView? = mBinding?.bottomTitleView

    /**
     * Returns detailType, the same value passed as the first argument to loadDetailData and
     * startEditorActivity.
     */
    override fun getUserId2(): Long = detailType

    override fun getVideoView(): BaseVideoView? = mBinding?.videoView

    override fun getContentType(): Long = 1L

    /**
     * getShareType is also passed as the content-type argument of submitContentTrace in the detail
     * observer.
     */
    override fun getShareType(): Long = 5L

    override fun getRecyclerView(): RecyclerView? = mBinding?.articleRv

    override fun getPublishView(): PublishCommentView? = mBinding?.barButton

    override fun getCoverImage(): ImageView? = mBinding?.closeIv

    override fun getImageLayout(): CommentImageLayout? = mBinding?.commentImgLayout

    override fun beforeInit() {
        super.beforeInit()
        // The status bar is made transparent with dark icons so the top title view can lie under
        // it.
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }

    override fun loadData() {
        // Clears the old links and hides the link entry so a reload starts from an empty link
        // list; the entry reappears only through the observers or onStateChanged.
        linkBinders.clear()
        (mBinding as? ActivityArticleDetailBinding)?.setVariable(BR.viewModel, mViewModel)
        mBinding?.linkView?.setGone()

        // The three requests are not ordered relative to each other; each result is merged by its
        // own observer.
        mViewModel?.loadDetailData(detailType, contentId, recId)
        mViewModel?.loadRecommendData(contentId, recId)
        refreshComments(false)
    }

    override fun initView() {
        super.initView()
        initScrollListener()

        // Closing the video also stops orientation tracking and forces portrait if the screen was
        // in landscape, so the page does not stay rotated without a video.
        mBinding?.closeIv?.setOnThrottleClickListener {
            mBinding?.videoView?.pause()
            mBinding?.videoView?.setGone()
            mBinding?.closeIv?.setGone()

            orientationHelper?.disable()
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        mBinding?.linkView?.setOnThrottleClickListener {
            // The popup receives linkBinders itself, so status updates applied later by
            // observeWantToSee change the same objects it shows.
            showUgcLink(linkBinders) {
                onMovieClick(this)
            }
        }
    }

    /**
     * 观察网络返回信息
     */
    override fun initData() {
        super.initData()
        // Observers are registered after super.initData so they attach to the view model the base
        // class prepared.
        observeLinkData()
        detailObserve()
        observeWantToSee()
    }

    /**
     * 初始化监听
     */
    private fun initScrollListener() {
        // Starts with isAlbum false; detailObserve sets it to true only when bannerData is
        // non-empty.
        albumScrollListener = IAlbumScrollListener(false, mBinding?.topTitleView)
        mBinding?.articleRv?.addOnScrollListener(albumScrollListener!!)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        val moreClick: (View) -> Unit = {
            commentParentId.checkOrShowToast(R.string.article_is_checking) {
                trackMoreClick(contentId)
                showShareDialog()
            }
        }

        val onAttentionClick: (View, Long) -> Unit = { _, userId -> mViewModel?.follow(userId = userId) }
        val backClick: (View) -> Unit = { onBackPressed() }

        // Both title views get the same back, more and follow handlers. The bottom one is opaque
        // white with setTitleColor(false), and the top one is transparent with
        // setTitleColor(true).
        mBinding?.bottomTitleView?.apply {
            setTitleBackground(com.kotlin.android.ugc.detail.component.R.color.color_ffffff)
            setTitleColor(false)
            setListener(backClick, moreClick, onAttentionClick)
            visible()
        }

        mBinding?.topTitleView?.apply {
            setTitleBackground(com.kotlin.android.ugc.detail.component.R.color.color_00000000)
            setTitleColor(true)
            setListener(backClick, moreClick, onAttentionClick)
            visible()
        }
    }

    /**
     * 观察详情数据
     */
    private fun detailObserve() {
        mViewModel?.detailUiState?.observe(this, { it ->
            it?.let {
                // Runs on every emission, so the progress dialog follows showLoading even when the
                // emission carries no data.
                toggleProgress(it.showLoading)
                it.success?.let { data ->
                    onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_CONTENT)
                    val articleDetailInfoBinders: MutableList<MultiTypeBinder<*>> = mutableListOf()

                    data.commonBar?.let {
                        // This runs before submitContentTrace so that ownerId already holds the
                        // creator's id when the trace is sent.
                        bindCommonBar(it)
                    }

                    if (data.bannerData.isNotEmpty()) {
                        val imageInfoBinder =
                            UgcBannerImageBinder(data.bannerData, data.titleData?.title ?: "")
                        articleDetailInfoBinders.add(imageInfoBinder)
                    }
                    // The banner check drives four things: the album title, the keyboard resizer,
                    // the bottom title's visibility and the scroll listener's album mode.
                    mViewModel?.updateAlbumTitle(data.bannerData.isNotEmpty())
                    mViewModel?.poplarClick(data.titleData?.title ?: "")
                    mViewModel?.submitContentTrace(
                        getShareType(),
                        contentId.toString(),
                        ownerId
                    )
                    KeyboardResizer.attach(this, data.bannerData.isNotEmpty())
                    if (data.bannerData.isEmpty()) {
                        mBinding?.bottomTitleView?.visible()
                    }
                    albumScrollListener?.isAlbum = data.bannerData.isNotEmpty()
                    // When titleData is null, an empty UgcTitleViewBean still adds a title binder,
                    // so hasHeaderBinders finds a header after every successful merge.
                    if (data.titleData != null) {
                        data.titleData?.let {
                            articleDetailInfoBinders.add(UgcTitleBinder(it))
                        }
                    } else {
                        articleDetailInfoBinders.add(UgcTitleBinder(UgcTitleViewBean()))
                    }

                    data.webContentData?.let {
                        // The callback marks the page as loaded and then tries the scroll to
                        // comments, which succeeds here only if a comment merge has already
                        // happened.
                        articleDetailInfoBinders.add(UgcWebViewBinder(it,
                            mBinding?.articleRv, videoListener,
                            itemCallback = {
                                isScrollReady = true
                                LogUtils.log("网页加载完成--firstInAndScrollToComment 滑动前：--${isFromComment()} ---$isScrollReady")
                                scrollToComment()
                                LogUtils.log("网页加载完成--firstInAndScrollToComment 滑动后：--${isFromComment()} ---$isScrollReady")
                            }))
                    }

                    data.movieData?.let {
                        articleDetailInfoBinders.add(MovieBinder(it))
                    }

                    if (!TextUtils.isEmpty(data.copyRight)) {
                        articleDetailInfoBinders.add(UgcCopyRightBinder(data.copyRight))
                    }
                    // The same ad id is used for the display check and for the binder.
                    if (ThreeAdManager.canDisplay("107238")) {
                        articleDetailInfoBinders.add(AdCommonBinder(adId = "107238"))
                    }

                    // Falls back to 0 when commonBar or commentSupport is missing, so the comment
                    // title always has a count.
                    val commentCount: Long = data.commonBar?.commentSupport?.commentCount ?: 0
                    articleDetailInfoBinders.add(
                        CommentListTitleBinder(
                            CommentTitleViewBean(
                                commentCount
                            )
                        )
                    )
                    // extraBinders is replaced rather than appended. mergerBinder passes false so
                    // a detail load never triggers the scroll itself.
                    extraBinders.clear()
                    extraBinders.addAll(articleDetailInfoBinders)
                    mergerBinder(false)

                    // Recommendations may already be in the list. Inserting at index 0 keeps
                    // detail links first, so with recommendations [R] and detail links [D] the
                    // result is [D, R] either way.
                    if (linkBinders.isNotEmpty()) {
                        linkBinders.addAll(0, data.ugcLinkBinderList)
                    } else {
                        linkBinders.addAll(data.ugcLinkBinderList)
                    }
                    mBinding?.linkView?.setVisibleOrGone(linkBinders.isNotEmpty())
                }
                // Each outcome maps to a state: net error sets the no-net state, other errors the
                // error state, and an empty result the empty state. Any state other than content
                // hides the link entry.
                it.netError?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_NO_NET) }
                it.error?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_ERROR) }
                if (it.isEmpty) {
                    onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_EMPTY)
                }
            }
        })
    }

    /**
     * 绑定基础信息，评论条，喜欢收藏，收藏
     */
    private fun bindCommonBar(data: UgcCommonBarBean) {
        // barBean, ownerId, commentParentId and btnShow are shared with the base class and with
        // later actions such as moreClick and onEditContent.
        barBean = data
        ownerId = data.createUser.userId
        commentParentId = data.createUser.contentStatus
        // btnShow exists only when btnEdit is 1, and it carries recId for the editor; otherwise
        // onEditContent passes 0.
        btnShow = if (data.btnEdit == 1L) CommunityContent.BtnShow(recId) else null
        mViewModel?.bindCreateUser(data.createUser)
        updateBar(CommentHelper.UpdateBarState.INIT)
    }

    /**
     * 列表中是否已含有详情头部（标题、网页或影片）
     */
    private fun hasHeaderBinders(): Boolean {
        // Locks the same monitor as mergerBinder, which calls it while already holding that lock;
        // Kotlin's synchronized is reentrant, so this does not block.
        synchronized(this) {
            val titleIndex = commentBinders.indexOfFirst { it is UgcTitleBinder }
            val webIndex = commentBinders.indexOfFirst { it is UgcWebViewBinder }
            val movieIndex = commentBinders.indexOfFirst { it is MovieBinder }
            return titleIndex >= 0 || webIndex >= 0 || movieIndex >= 0
        }
    }

    /**
     * 观察关联相关数据
     */
    private fun observeLinkData() {
        mViewModel?.recommendUiState?.observe(this, { it ->
            (it?.success as? List<MultiTypeBinder<*>>)?.let {
                linkBinders.addAll(it)
                // Only the emptiness of this batch is checked, not of all of linkBinders.
                val isNotEmpty = it.isNotEmpty()
                val viewState = mBinding?.stateView?.viewState
                val equal = mBinding?.stateView?.viewState == MultiStateView.VIEW_STATE_CONTENT
                LogUtils.d(
                    "关联内容显示", "关联文章加载：this.isNotEmpty()：$isNotEmpty mBinding?.stateView?.getViewState():$viewState ===$equal"
                )
                // The link entry is shown only while the state view shows content, the state a
                // successful detail load sets. If recommendations arrive before the detail,
                // onStateChanged reveals the entry once the content state is reached.
                mBinding?.linkView?.setVisibleOrGone(it.isNotEmpty() && (mBinding?.stateView?.viewState ?: -1) == 0)
            }
        })
    }

    private fun observeWantToSee() {
        // Handles want-to-see results that were triggered from a linked-movie binder in the link
        // popup.
        mViewModel?.getCommonResultLiveData()?.observe(this) { t ->
                toggleProgress(t.showLoading)
                t.success?.let {
                    if (it.extend is UgcLinkMovieBinder) {
                        val result = it.result as? CommonResult
                        // Only a result with status 1 changes anything; any other status leaves
                        // every binder as it was.
                        if (result?.status == 1L) {
                            val binder = it.extend as UgcLinkMovieBinder
                            binder.updateMovieStatus()
                            // Copies the updated status to every linked-movie binder with the same
                            // movieId, so all entries for that movie show the same status.
                            linkBinders.filter {
                                it is UgcLinkMovieBinder && it.bean.movieId == binder.bean.movieId
                            }.forEach {
                                val reBinder = it as UgcLinkMovieBinder
                                reBinder.bean.movieStatus = binder.bean.movieStatus
                            }
                        }
                    }
                }
                // Errors and network errors are shown as toasts instead of changing the page
                // state.
                t.error?.toast()
                t.netError?.toast()
        }
    }

    override fun onFollowChanged(attention: Boolean) {
        // Both title views are updated so the follow button agrees whichever one is on screen.
        mBinding?.bottomTitleView?.updateFollow(attention)
        mBinding?.topTitleView?.updateFollow(attention)
    }

    override fun onEditContent() {
        super.onEditContent()
        getProvider(IPublishProvider::class.java) {
            // The editor opens only if getProvider supplies IPublishProvider; recId falls back to
            // 0 when btnShow is null.
            startEditorActivity(detailType, contentId, btnShow?.recId ?: 0)
        }
    }

    override fun onCommentLoaded(init: Boolean) {
        // The init flag is ignored; every comment load merges, with isFromComment true so the
        // merge may scroll to the comments.
        mergerBinder(true)
    }

    /**
     * Headers go in once; after that each merge only replaces comment binders. For example, with
     * extraBinders [Title, Web, CommentTitle], an empty commentBinders and commentList holding
     * comment binders [A, B], the list becomes [Title, Web, CommentTitle, A, B]. A later load of
     * [C] removes A and B and gives [Title, Web, CommentTitle, C].
     */
    private fun mergerBinder(isFromComment: Boolean) {
        synchronized(this) {
            // Once a title, web or movie binder is present, later detail emissions replace
            // extraBinders but do not change the list.
            if (!hasHeaderBinders()) {
                //合并头
                commentBinders.addAll(0, extraBinders)
            }

            //移除评论
            commentBinders.removeAll { it is CommentListBinder || it is CommentReplyBinder }
            //合并尾
            commentBinders.addAll(commentList)

            Logger.log("加载成功后mBinderList:$commentBinders")
            Logger.log("hotCommentBinderList:${commentList}")
            // The scroll runs in the adapter callback so the comment rows exist before
            // scrollToComment is attempted.
            notifyAdapterData {
                if (isFromComment) {
                    LogUtils.log("评论加载完成--firstInAndScrollToComment 滑动前：--：${this@ArticleDetailActivity.isFromComment()} ---$isScrollReady")
                    scrollToComment()
                    LogUtils.log("评论加载完成--firstInAndScrollToComment  滑动后：--：${this@ArticleDetailActivity.isFromComment()} ---$isScrollReady")
                }
            }
        }
    }

    override fun onStateChanged(stateView: MultiStateView?, state: Int) {
        // detailObserve and the base class both route state changes through here, so the link
        // entry follows every state switch.
        super.onStateChanged(stateView, state)
        // The link entry can show only in the content state and only when links exist. Every other
        // state hides it.
        if (state == MultiStateView.VIEW_STATE_CONTENT) {
            mBinding?.linkView?.setVisibleOrGone(linkBinders.isNotEmpty())
        } else {
            mBinding?.linkView?.setGone()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The keyboard is hidden on any configuration change.
        KeyboardUtil.hideSoftInput(this)
        // Orientations other than portrait and landscape change neither isLandscape nor the video,
        // but adjustTopMargins still runs with the previous value.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
                mBinding?.videoView?.let {
                    PlayerHelper.portraitMatchWidth_16_9(this, it, null)
                }
                // The status bar takes the top title's background color so the two match in
                // portrait; transparent is the fallback when the title view is missing.
                immersive().statusBarColor(mBinding?.topTitleView?.titleBackgroundColor ?: getColor(R.color.transparent))
                // Only the portrait branch refreshes the list.
                notifyAdapterData()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                isLandscape = true
                mBinding?.videoView?.let {
                    PlayerHelper.landscapeMatchWidthHeight(this, it, null)
                }
                immersive().statusBarColor(getColor(R.color.transparent))
            }
        }
        // Top margins are recalculated after every orientation change, even when the video view is
        // absent.
        adjustTopMargins(isLandscape)
    }
}
