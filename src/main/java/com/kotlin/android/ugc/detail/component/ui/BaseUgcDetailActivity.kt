/*
 * A shared base for UGC detail screens that runs the comment list, the bottom publish bar, the
 * share and report menu and an inline video player. Subclasses supply the views through the
 * abstract getters and build the header rows. onAfterCreate reads the intent extras, initData
 * registers every LiveData and LiveEventBus observer, and initView wires the views and then starts
 * the first load. Requests go out through the view model, and each result comes back through an
 * observer that edits the commentBinders and commentList lists and pushes commentBinders to the
 * MultiTypeAdapter. Video playback loops through MTimeDataProvider, getVideoPlayUrl and the
 * play-list observer.
 */
package com.kotlin.android.ugc.detail.component.ui

import account.isCurrentUser
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kk.taurus.playerbase.assist.g_2
import com.kk.taurus.playerbase.event.OnErrorEventListener
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.router.liveevent.event.DeleteCommentState
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.R as CommentR
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.helper.CommentActionHelper
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.observer.CommonObserver
import com.kotlin.android.comment.component.widget.CommentImageLayout
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.js.sdk.entity.JsEntity
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.log.debug
import com.kotlin.android.ktx.ext.log.info
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.player.DataInter
import com.kotlin.android.player.OrientationHelper
import com.kotlin.android.player.ReceiverGroupManager
import com.kotlin.android.player.bean.MTimeVideoData
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.report.startContentReport
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.observer.ShareObserver
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.ugc.detail.component.R as UgcR
import com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcMovieBinder
import com.kotlin.android.ugc.detail.component.checkExactOrToast
import com.kotlin.android.ugc.detail.component.ui.link.dismissUgcLink
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.CommonDialog
import keyboard.KeyboardUtil
import share.dismissShareDialog
import share.showShareDialog

/**
 * ugc 详情公共父类
 */
abstract class BaseUgcDetailActivity<VM : DetailBaseViewModel, VB : ViewBinding> : BaseVMActivity<VM, VB>(),
    OnPlayerEventListener,
    OnErrorEventListener,
    OnReceiverEventListener {

    /**
     * Read from the "ugc_detail_type" extra, defaulting to 1. It chooses the share type in
     * shareContent, is passed to deleteContent, and showShareDialog compares it with 4 to decide
     * whether Edit is offered.
     */
    protected var detailType = 1L

    // ugc 内容ID
    internal var contentId: Long = 0

    /**
     * Filled from the "ugc_detail_rec_id" extra, or 0 when the extra is absent; this class only
     * stores it.
     */
    protected var recId: Long = 0

    /**
     * When non-null and the screen is not in preview mode, hasBtnShow is true, which lets the
     * owner's share menu include Edit.
     */
    internal var btnShow: CommunityContent.BtnShow? = null

    /**
     * Starts from the "ugc_detail_need_to_comment" extra. updateCommentBar replaces it with what
     * scrollToCommentIfNeeded returns, or with false when there is no helper.
     */
    protected var needToComment = false

    // 是否正在加载中
    protected var loading = false

    // 评论排序：true 按最新，false 按最热
    protected var newest = false

    // 评论通用操作Helper
    protected var commentHelper: CommentActionHelper? = null

    // 作者创建时间戳
    protected var createTime: Long = 0

    /**
     * Holds the bar and permission data that updateBar and bindBarBeanToComments read.
     */
    protected var barBean: UgcCommonBarBean? = null
        set(value) {
            // The setter also derives createTime from the author's createTimeStamp, or 0 when the
            // bean or its createUser is null, so the report action always sends the timestamp of
            // the current bean.
            field = value
            createTime = field?.createUser?.createTimeStamp ?: 0
        }

    /**
     * Built in initView by setupRecyclerView. It stays null when the subclass has no RecyclerView,
     * and then every list update through adapter?. does nothing.
     */
    protected var adapter: MultiTypeAdapter? = null

    /**
     * Created anew by each playVideo call, so it is null until a video first plays and screen
     * toggles are ignored until then.
     */
    protected var orientationHelper: OrientationHelper? = null

    /**
     * The source handed to the video view. playVideo sets it, and the provider callback overwrites
     * it with the data the provider reports.
     */
    protected var videoData: MTimeVideoData = MTimeVideoData("", 0, 0, 0)

    protected var videoId: Long = 0

    protected var videoType: Long = 0

    /**
     * This class only reads it: updateCommentBar tries the scroll-to-comment step only while it is
     * true.
     */
    protected var needsRefresh = false

    // 内容作者ID
    protected var ownerId: Long = -1

    /**
     * Every bar request is wrapped in checkExactOrToast on this value, both here and in the public
     * bar entry points.
     */
    protected var commentParentId: Long = -1

    /**
     * The full row list shown by the adapter: header rows, then comments and reply rows.
     * mergeBinders rebuilds it under a lock, and the observers append to it or remove from it
     * directly.
     */
    @Volatile
    protected var commentBinders = mutableListOf<MultiTypeBinder<*>>()

    /**
     * Holds only the comment and reply rows. An empty list marks the next comment result as a
     * first page, so handleCommentChange and the login observer clear it before they reload.
     */
    protected val commentList: MutableList<MultiTypeBinder<*>> = arrayListOf()

    /**
     * Header rows that mergeBinders places before the comments.
     */
    protected val extraBinders: MutableList<MultiTypeBinder<*>> = arrayListOf()

    protected val footerBinders: MutableList<MultiTypeBinder<*>> = arrayListOf()

    /**
     * When the provider invokes the callback, the reported video data is kept and a play-URL
     * request is sent for the current videoId and videoType. observeVideoPlayList then returns the
     * URLs or the error to this same provider.
     */
    private val videoDataProvider: MTimeDataProvider? = MTimeDataProvider {
        videoData = it
        debug("加载播放地址回调-")
        viewModel?.getVideoPlayUrl(this.videoId, this.videoType, "http")
    }

    /**
     * Receives a video entity, for example from a JS bridge, and starts playback only when the
     * entity is non-null.
     */
    protected val videoListener: ((videoPlayer: JsEntity.VideoPlayerEntity.DataBean?) -> Unit)? = {
        it?.let { it1 ->
            playVideo(it1)
        }
    }

    /**
     * Dispatches the chosen share-menu entry. The four social targets and copy-link fetch share
     * info, Delete asks for confirmation, Edit calls the subclass hook and then closes the menu,
     * and Report closes the menu before opening the report screen. Any other platform goes to
     * onSharePlatformSelected.
     */
    protected var shareAction: ((SharePlatform) -> Unit)? = { platform ->
        when (platform) {
            SharePlatform.WE_CHAT,
            SharePlatform.WE_CHAT_TIMELINE,
            SharePlatform.WEI_BO,
            SharePlatform.QQ,
            SharePlatform.COPY_LINK -> {
                shareContent(platform)
            }
            SharePlatform.DELETE -> {
                showDeleteDialog()
            }
            SharePlatform.EDIT -> {
                onEditContent()
                dismissShareDialog()
            }
            SharePlatform.REPORT -> {
                dismissShareDialog()
                startContentReport(getUserId2(), contentId, ownerId, createTime)
            }
            else -> {
                onSharePlatformSelected(platform)
            }
        }
    }

    /**
     * Each extra falls back to its default when the intent is null or lacks the key, so contentId
     * becomes 0 when no id was passed.
     */
    override fun onAfterCreate() {
        super.onAfterCreate()
        detailType = intent?.getLongExtra("ugc_detail_type", 1) ?: 1
        contentId = intent?.getLongExtra("ugc_detail_content_id", 0) ?: 0
        needToComment =
            intent?.getBooleanExtra("ugc_detail_need_to_comment", false) ?: false
        recId = intent?.getLongExtra("ugc_detail_rec_id", 0) ?: 0
    }

    /**
     * Only registers observers; no request is made here. They must be registered before initView's
     * loadData so that the first results are not missed.
     */
    override fun initData() {
        observeShareAndFollow()

        observeViewModelData()

        observeLoginState()

        observeDeleteCommentEvent()

        deleteContentObserve()

        observeVideoPlayList()
    }

    /**
     * The order matters: the bar observers need getPublishView, and the adapter must exist before
     * loadData so that results can be shown.
     */
    override fun initView() {
        initRefreshLayout()

        initBarButton()

        observeBarCounts()

        initMultiState()

        commentHelper = CommentActionHelper(getRecyclerView())
        getRecyclerView()?.let {
            val adapter = it.setupRecyclerView(LinearLayoutManager(this))
            adapter.setItemClickListener { view, binder -> onItemChildClick(view, binder) }
            this.adapter = adapter
        }

        initVideoPlayer()
        // initData overrides the base's and so skips its loadData: the first load starts here,
        // once the list adapter exists
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * While the bar is in the full edit style entered through setEditAction, Back only returns the
     * bar to its initial state and the screen stays open.
     */
    override fun onBackPressed() {
        if (getPublishView()?.style == PublishCommentView.Style.EDIT_WITHOUT_MOVIE) {
            updateBar(CommentHelper.UpdateBarState.INIT)
            return
        }
        super.onBackPressed()
    }

    /**
     * Stops playback after the orientation helper is released, so the player does not outlive the
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationHelper?.destroy()
        getVideoView()?.stopPlayback()
    }

    override fun onErrorEvent(errorCode: Int, bundle: Bundle?) {

    }

    /**
     * Pauses the video before the base onPause runs.
     */
    override fun onPause() {
        getVideoView()?.pause()
        super.onPause()
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {

    }

    /**
     * The player's back button takes the same path as the system Back, including the edit-bar
     * rule. A full-screen toggle is handled only once playVideo has created orientationHelper.
     */
    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        debug("eventCode:$eventCode")
        when (eventCode) {
            DataInter.ReceiverEvent.EVENT_REQUEST_BACK ->
                onBackPressed()
            DataInter.ReceiverEvent.EVENT_REQUEST_TOGGLE_SCREEN_STATE -> {
                orientationHelper?.toggleScreen()
            }
        }
    }

    /**
     *  UGC 内容分享类型
     */
    abstract fun getShareType(): Long

    protected abstract fun getRefreshLayout(): SmartRefreshLayout?

    protected abstract fun getTitleView(): UgcTitleView?

    protected abstract fun getVideoView(): BaseVideoView?

    protected abstract fun onFollowChanged(follow: Boolean)

    protected abstract fun getPublishView(): PublishCommentView?

    protected abstract fun getCoverImage(): ImageView?

    abstract fun getContentType(): Long

    internal abstract fun getImageLayout(): CommentImageLayout?

    protected abstract fun getMultiStateView(): MultiStateView?

    abstract fun getUserId2(): Long

    protected abstract fun getRecyclerView(): RecyclerView?

    open fun onEditContent() {}

    open fun onSharePlatformSelected(type: SharePlatform?) {}

    open fun isPreviewMode() = false

    open fun isSelfContent() = false

    /**
     * The logged-in author gets Copy link, Edit and Delete when hasBtnShow is true, isSelfContent
     * is false and detailType is not 4, and otherwise gets Copy link and Delete. Everyone else
     * gets Copy link and Report. Every variant routes the choice through shareAction.
     */
    open fun showShareDialog() {
        if (isLoggedIn() && ownerId.isCurrentUser()) {
            if (hasBtnShow() && !isSelfContent() && detailType != 4L) {
                showShareDialog(
                    null,
                    ShareFragment.LaunchMode.ADVANCED,
                    arrayOf(
                        SharePlatform.COPY_LINK,
                        SharePlatform.EDIT,
                        SharePlatform.DELETE
                    ),
                    shareAction = shareAction
                )
            } else {
                showShareDialog(
                    null,
                    ShareFragment.LaunchMode.ADVANCED,
                    arrayOf(
                        SharePlatform.COPY_LINK,
                        SharePlatform.DELETE
                    ),
                    shareAction = shareAction
                )
            }
        } else {
            showShareDialog(
                null,
                ShareFragment.LaunchMode.ADVANCED,
                arrayOf(SharePlatform.COPY_LINK, SharePlatform.REPORT),
                shareAction = shareAction
            )
        }
    }

    /**
     * Hook called after the first page of comments is stored in commentList. The base only appends
     * later pages to commentBinders, so the first page reaches the screen only if the subclass
     * merges it here, for example through mergeBinders.
     */
    protected open fun onCommentLoaded(init: Boolean) {}

    /**
     * 头部行（[extraBinders]）在前、评论在后，交给列表；列表在顶部时回到第一行（评论先到时，
     * 后到的头部插在已显示的评论之上，不滚回就留在屏幕外）
     */
    protected fun mergeBinders() {
        // The existing lists are never reused. For example, extraBinders [h1, h2] and commentList
        // [c1, c2] give commentBinders [h1, h2, c1, c2]. atTop is measured before the replacement,
        // because the new header rows would change the scroll position.
        synchronized(this) {
            val atTop = getRecyclerView()?.canScrollVertically(-1) == false
            commentBinders.clear()
            commentBinders.addAll(0, extraBinders)
            commentBinders.addAll(commentList)
            notifyAdapterData { if (atTop) getRecyclerView()?.scrollToPosition(0) }
        }
    }

    // the list/bar/more actions of the detail screens call these
    fun handleListAction(view: View, binder: MultiTypeBinder<*>) = onItemChildClick(view, binder)

    // praise on the content, with its bar item as extend (as the bar's own praise does)
    fun onBarItemSelected(status: Boolean, view: PublishCommentView) {
        // Sends the content praise request directly to the view model, so unlike praiseComment it
        // does not show the progress dialog.
        commentParentId.checkExactOrToast {
            viewModel?.praiseUpOrCancel(getUserId2(), contentId, status, BarButtonItem.Type.PRAISE)
        }
    }

    /**
     * The dislike counterpart of onBarItemSelected: it sends praiseDownOrCancel on the content,
     * with the DISPRAISE bar type as extend.
     */
    fun onBarToggled(status: Boolean) {
        commentParentId.checkExactOrToast {
            viewModel?.praiseDownOrCancel(getUserId2(), contentId, status, BarButtonItem.Type.DISPRAISE)
        }
    }

    /**
     * Sends the favourite request for this content type and id, with the FAVORITE bar type as
     * extend.
     */
    fun onBarSwitched(status: Boolean) {
        commentParentId.checkExactOrToast {
            viewModel?.collectionOrCancel(getContentType(), contentId, status, BarButtonItem.Type.FAVORITE)
        }
    }

    fun showMoreAction() = showShareDialog()

    /**
     * Routes clicks inside list rows by view id. Like and delete cast the binder to
     * CommentListBinder, so those ids must come only from comment rows. The hot and new tabs
     * change the sort order and reload the comments from scratch.
     */
    internal open fun onItemChildClick(view: View, binder: MultiTypeBinder<*>) {
        when (view.id) {
            CommentR.id.likeTv -> {
                praiseComment((binder as CommentListBinder).bean.isLike, binder)
            }
            CommentR.id.deleteTv -> {
                deleteComment(binder)
            }
            UgcR.id.movieBtnFl -> {
                onMovieClick(binder)
            }
            UgcR.id.hotTv -> {
                newest = false
                handleCommentChange()
            }
            UgcR.id.newTv -> {
                newest = true
                handleCommentChange()
            }
        }
    }

    /**
     * The progress dialog appears only for logged-in users.
     */
    protected fun showLoading() {
        if (isLoggedIn()) {
            showProgress()
        }
    }

    /**
     *  自适应修改顶部间距
     */
    protected fun adjustTopMargins(adjust: Boolean) {
        //播放器
        val layoutParams = getVideoView()?.layoutParams as? ViewGroup.MarginLayoutParams
        // With adjust true the player sits at the top. Otherwise its top margin is the status bar
        // plus 44dp, which with a 72px status bar at density 3 gives 72 + 132 = 204px.
        layoutParams?.apply {
            topMargin = when {
                adjust -> {
                    0
                }
                else -> {
                    // 状态栏 + 标题栏
                    val statusBarHeightResId = Resources.getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android")
                    // The status bar height comes from the platform's "status_bar_height"
                    // dimension.
                    var statusBarHeight = Resources.getSystem()
                        .getDimensionPixelSize(statusBarHeightResId)

                    // 当资源ID无效时，去反射获取，保证拿到statusBarHeight
                    if (statusBarHeight <= 0) {
                        // Fallback that reads the same dimension id by reflection from the
                        // internal R.dimen class. On any failure the status bar counts as 0, so
                        // only the 44dp remains.
                        try {
                            val rClass = Class.forName("com.android.internal.R\$dimen")
                            val o = rClass.newInstance()
                            val status_bar_height = rClass.getField("status_bar_height")[o].toString()
                                .toInt()
                            statusBarHeight = Resources.getSystem().getDimensionPixelSize(status_bar_height)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            statusBarHeight = 0
                        }
                    }

                    statusBarHeight + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }
            }
        }
        // The params must be assigned back for the new margin to take effect.
        getVideoView()?.layoutParams = layoutParams

        val coveLayoutParams = getCoverImage()?.layoutParams as? ViewGroup.MarginLayoutParams
        coveLayoutParams?.apply {
            // The cover uses 20dp when adjusted and status bar + 64dp otherwise. At density 3 with
            // a 72px bar that is 60px or 72 + 192 = 264px.
            topMargin = when {
                adjust -> {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }
                else -> {
                    // 状态栏 + 标题栏
                    val statusBarHeightResId = Resources.getSystem()
                        .getIdentifier("status_bar_height", "dimen", "android")
                    var statusBarHeight = Resources.getSystem()
                        .getDimensionPixelSize(statusBarHeightResId)

                    // 当资源ID无效时，去反射获取，保证拿到statusBarHeight
                    if (statusBarHeight <= 0) {
                        try {
                            val rClass = Class.forName("com.android.internal.R\$dimen")
                            val o = rClass.newInstance()
                            val status_bar_height = rClass.getField("status_bar_height")[o].toString()
                                .toInt()
                            statusBarHeight = Resources.getSystem().getDimensionPixelSize(status_bar_height)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            statusBarHeight = 0
                        }
                    }

                    statusBarHeight + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        64f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }
            }
        }
        getCoverImage()?.layoutParams = coveLayoutParams
    }

    /**
     * Only the two movie binder types carry a movie. For any other binder the id stays 0 and
     * nothing is sent. The binder itself travels as the request's extend.
     */
    protected fun onMovieClick(binder: MultiTypeBinder<*>) {
        val wanna: Boolean
        val movieId: Long
        when (binder) {
            is UgcMovieBinder -> {
                movieId = binder.bean.movieId
                wanna = binder.bean.isWanna
            }
            is UgcLinkMovieBinder -> {
                movieId = binder.bean.movieId
                wanna = binder.bean.isWanna
            }
            else -> {
                wanna = false
                movieId = 0L
            }
        }
        if (movieId == 0L) {
            return
        }
        // Sends 1 when the movie is already marked isWanna and 2 otherwise; the values are passed
        // through unchanged.
        if (wanna) {
            viewModel?.wantToSee(movieId, 1L, binder)
        } else {
            viewModel?.wantToSee(movieId, 2L, binder)
        }
    }

    /**
     * Pushes the whole commentBinders list to the adapter; the optional callback is handed to
     * replaceBinders.
     */
    protected fun notifyAdapterData(callback: (() -> Unit)? = null) {
        adapter?.replaceBinders(commentBinders, false, callback)
    }

    /**
     * Shows a comment that was just published without reloading. The row is built from the
     * logged-in user's data, the bar text and the attached image, and the image box is cleared.
     * Any CommentReplyBinder rows, such as the empty row added when the last comment is deleted,
     * are removed from the adapter first, and the new row is added inside that removal's callback.
     */
    private fun sendMessage(content: String, commentId: Long) {
        // The new comment goes where the first existing comment row sits, so it appears at the top
        // of the comments, below the headers.
        val index = commentBinders.indexOfFirst { it is CommentListBinder }
        val info = UserManager.instance
        val commentListBinder = CommentListBinder(
            this,
            CommentViewBean(
                commentId = commentId,
                userId = info.getUserId(),
                userName = info.getNickname(),
                userPic = if (info.getHeadPic() == null) "" else info.getHeadPic()!!,
                publishDate = formatTime(System.currentTimeMillis()),
                content = content,
                commentPic = viewModel?.getPhotoUrl(getImageLayout()?.imagePath ?: "") ?: "",
                objType = getUserId2(),
                objId = contentId
            )
        )
        getImageLayout()?.setGone()
        getImageLayout()?.clearImagePath()
        val filter = commentBinders.filterIsInstance<CommentReplyBinder>().toList()
        adapter?.removeBinders(filter) {
            commentBinders.removeAll(filter)
            if (index < 0) {
                commentBinders.add(commentListBinder)
            } else {
                commentBinders.add(index, commentListBinder)
            }
            CommentHelper.addCommentBinder(commentList, commentListBinder)
            updateCommentState(false)
            adapter?.insertBinder(index, commentListBinder)
            // The title rows are refreshed so that they reflect the new comment, and the bar count
            // is then increased through the ADD state.
            commentBinders.filterIsInstance<CommentListTitleBinder>().forEach { it.notifyChanged() }
            updateBar(CommentHelper.UpdateBarState.ADD)
        }
    }

    /**
     * Copies the bar bean's comment permission onto each comment row. It runs for each new page,
     * because rows built later would otherwise have no permission set.
     */
    protected fun bindBarBeanToComments(commentBinderList: List<MultiTypeBinder<*>>) {
        commentBinderList.filterIsInstance<CommentListBinder>().forEach {
            it.setCommentPermission(barBean?.commentPmsn)
        }
    }

    /**
     * Acts only when the list has comment or reply rows and needsRefresh is true. The scroll
     * helper returns the new needToComment value, so a one-time jump to the comments is not
     * repeated.
     */
    protected fun updateCommentBar() {
        if (commentBinders.any { it is CommentListBinder || it is CommentReplyBinder } && needsRefresh) {
            needToComment = commentHelper?.scrollToCommentIfNeeded(
                this,
                commentList,
                commentBinders,
                needToComment
            ) ?: false
        }
    }

    /**
     * Edit is offered only when btnShow data exists and the screen is not a preview.
     */
    private fun hasBtnShow() = btnShow != null && !isPreviewMode()

    /**
     * isLoadMore false asks for the first page in the current sort order given by newest; true
     * asks for the next page.
     */
    protected fun refreshComments(isLoadMore: Boolean) {
        viewModel?.loadCommentList(this, contentId, getUserId2(), newest, isLoadMore)
    }

    protected fun updateBar(updateBarState: CommentHelper.UpdateBarState) {
        CommentHelper.updateBar(barBean, getPublishView(), updateBarState)
    }

    /**
     * The publish bar and the title's more button are shown only in the content state and are
     * hidden for loading, error and empty states.
     */
    open fun onStateChanged(multiStateView: MultiStateView?, @MultiStateView.ViewState newState: Int) {
        multiStateView?.setViewState(newState)
        val isContent = newState == MultiStateView.VIEW_STATE_CONTENT
        getPublishView()?.setVisibleOrGone(isContent)
        getTitleView()?.setMoreVisible(isContent)
    }

    private fun observeShareAndFollow() {
        viewModel?.getShareResultLiveData()?.observe(this, ShareObserver(this))

        // Shows the server's bizMsg only when it is non-empty; network and other errors are always
        // shown. A successful result counts as a new follow and calls onFollowChanged(true).
        viewModel?.getBizCodeLiveData()?.observe(this) {
            it?.apply {
                toggleProgress(showLoading)
                success?.apply {
                    if (isSuccess()) {
                        showToast(getString(UgcR.string.ugc_follow_success))
                        onFollowChanged(true)
                    } else {
                        bizMsg?.apply {
                            if (isNotEmpty()) {
                                showToast(this)
                            }
                        }
                    }
                }

                val netError = netError
                if (!netError.isNullOrEmpty()) {
                    toast(netError)
                }

                val error = error
                if (!error.isNullOrEmpty()) {
                    toast(error)
                }
            }
        }
    }

    private fun observeViewModelData() {
        // finishLoadMore is called first, whether or not the result carries data, so the footer
        // spinner always stops.
        viewModel?.getCommentListLiveData()?.observe(this) {
            getRefreshLayout()?.finishLoadMore(500)
            it?.apply {
                success?.apply {
                    // An empty commentList marks this result as the first page. The page is stored
                    // and handed to onCommentLoaded without being added to commentBinders here.
                    if (commentList.isEmpty()) {
                        commentList.addAll(commentBinderList)
                        bindBarBeanToComments(this.commentBinderList)
                        onCommentLoaded(true)
                    }
                    getRefreshLayout()?.apply {
                        setNoMoreData(it.noMoreData)
                    }
                    // A later page is appended both to commentList and to the displayed list.
                    if (it.loadMore) {
                        bindBarBeanToComments(this.commentBinderList)
                        commentList.addAll(this.commentBinderList)
                        commentBinders.addAll(this.commentBinderList)
                        notifyAdapterData()
                    }
                    updateCommentBar()
                }
            }
        }
        // Reply pages are always appended to both lists and shown, and the no-more-data flag is
        // updated.
        viewModel?.getReplyListLiveData()?.observe(this) {
            getRefreshLayout()?.finishLoadMore(500)
            it?.apply {
                success?.apply {
                    bindBarBeanToComments(this.commentBinderList)
                    commentList.addAll(this.commentBinderList)
                    commentBinders.addAll(this.commentBinderList)
                    getRefreshLayout()?.apply {
                        setNoMoreData(it.noMoreData)
                    }
                    info("$commentBinders")

                    notifyAdapterData()
                    info("$commentBinders")
                }
            }
        }

        // Handles the publish result. loading mirrors showLoading so that sendComment can ignore
        // taps while a publish is in flight. On success the returned value is used as the new
        // comment's id.
        viewModel?.getCountLiveData()?.observe(this) {
            it?.let { result ->
                toggleProgress(result.showLoading)
                loading = result.showLoading

                result.success?.let {
                    showToast(getString(UgcR.string.comment_component_publish_success))
                    // The bar text is read now, so the bar must not be cleared before this result
                    // arrives.
                    sendMessage(getPublishView()?.text ?: "", it)
                }

                result.netError?.let {
                    toast(it)
                }

                result.error?.let {
                    toast(it)
                }
            }
        }

        // Handles the comment delete result. The deleted binder comes back as extend, exactly as
        // deleteComment passed it, and is removed from the adapter and from both lists.
        viewModel?.getExtendLiveData()?.observe(this) {
            it?.let { result ->

                result.success?.let {
                    dismissProgressDialog()
                    val binder = it.extend as? MultiTypeBinder<*> ?: return@let
                    binder.detachFromAdapter()
                    commentBinders.remove(binder)
                    commentList.remove(binder)
                    // When the last comment goes, an empty CommentReplyBinder is added so the
                    // section still has a row, and the adapter is given the full list again.
                    if (commentList.size == 0) {
                        val bean = CommentReplyBinder()
                        commentList.add(bean)
                        commentBinders.add(bean)
                        adapter?.replaceBinders(commentBinders)
                    }
                    updateCommentState(true)
                    updateBar(CommentHelper.UpdateBarState.DELETE)
                }

                result.netError?.let {
                    dismissProgressDialog()
                    showToast(it)
                }

                result.error?.let {
                    dismissProgressDialog()
                    showToast(it)
                }
            }
        }
    }

    private fun observeBarCounts() {
        // Each bar result stream gets its own CommonObserver tied to the publish view and one bar
        // button type. The casts force the three streams into one observer type.
        viewModel?.getPraisExtendLiveData()?.observe(
            this,
            CommonObserver(
                this,
                1,
                getPublishView(),
                BarButtonItem.Type.PRAISE
            ) as Observer<BaseUIModel<DetailBaseExtend<Any>>>
        )

        viewModel?.getFollowLiveData()?.observe(
            this,
            CommonObserver(
                this,
                2,
                getPublishView(),
                BarButtonItem.Type.DISPRAISE
            ) as Observer<BaseUIModel<DetailBaseExtend<Any>>>
        )

        viewModel?.getJoinLiveData()?.observe(
            this,
            CommonObserver(
                this,
                3,
                getPublishView(),
                BarButtonItem.Type.FAVORITE
            ) as Observer<BaseUIModel<DetailBaseExtend<Any>>>
        )
    }

    private fun observeLoginState() {
        // A login reloads everything as a fresh first page with the hot sort, because both comment
        // lists are cleared before loadData.
        LiveEventBus.get("login_state", LoginState::class.java)
            .observe(this) { state ->
                info(state)
                state?.let {
                    if (it.isLogin) {
                        newest = false
                        commentList.clear()
                        commentBinders.clear()
                        loadData()
                        //重新抓取链接
                        dismissUgcLink()
                    }
                }
            }
    }

    private fun observeDeleteCommentEvent() {
        // A missing state becomes comment id 0.
        LiveEventBus.get("delete_comment", DeleteCommentState::class.java).observe(this) { state ->
            removeCommentById(state?.commentId ?: 0)
        }
    }

    /**
     * Removes the comment through the shared helper. The row state is refreshed and the bar count
     * decreased even when there is no adapter.
     */
    private fun removeCommentById(commentId: Long) {
        adapter?.let {
            CommentHelper.removeComment(commentId, commentBinders, commentList, it)
        }
        updateCommentState(true)
        updateBar(CommentHelper.UpdateBarState.DELETE)
    }

    private fun updateCommentState(notifyData: Boolean) {
        CommentHelper.refreshBinders(commentBinders, notifyData)
    }

    private fun deleteContentObserve() {
        // 删除内容
        viewModel?.getDeleteLiveData()?.observe(
            this
        ) {
            it?.apply {
                // Successful deletion shows a toast and closes the screen. A failed business
                // result shows bizMsg only when it is non-empty.
                toggleProgress(showLoading)
                success?.apply {
                    if (isSuccess()) {
                        showToast(UgcR.string.delete_success)
                        finish()
                    } else {
                        bizMsg?.apply {
                            if (isNotEmpty()) {
                                showToast(this)
                            }
                        }
                    }
                }

                // 网络异常
                netError?.apply {
                    showToast(this)
                }
                // 其他异常
                error?.apply {
                    showToast(this)
                }

            }
        }
    }

    private fun observeVideoPlayList() {
        // Completes the play-URL request from videoDataProvider: URLs or an error go back to the
        // provider that asked for them.
        viewModel?.getVideoPlayLiveData()?.observe(this) {
            it?.apply {
                success?.apply {

                    debug("加载播放地址：${this}")

                    videoDataProvider?.setVideoPlayUrlList(this)

                }
                netError?.apply {
                    videoDataProvider?.setVideoPlayUrlError()
                }
                error?.apply {
                    videoDataProvider?.setVideoPlayUrlError()
                }
            }
        }
    }

    /**
     * Shows progress, then sends a collectionOrCancel request with the content type and id, using
     * isLoadMore as the status and this activity as extend.
     */
    private fun loadComments(isLoadMore: Boolean) {
        showLoading()
        viewModel?.collectionOrCancel(
            getContentType(),
            contentId,
            isLoadMore,
            this
        )
    }

    /**
     * Sends a dislike or undo request for this content; item is passed through as extend.
     */
    private fun praiseContent(isPraise: Boolean, item: Any) {
        showLoading()
        viewModel?.praiseDownOrCancel(
            getUserId2(),
            contentId,
            isPraise,
            item
        )
    }

    /**
     * For a comment row, the comment id is praised with a type derived from getUserId2 by
     * CommConstant.getPraiseUpType. Any other item, such as a bar type, praises the content
     * itself. For example, updateStatus passes BarButtonItem.Type.PRAISE and so praises the
     * content.
     */
    private fun praiseComment(isPraise: Boolean, item: Any) {
        showLoading()
        val binder = item as? CommentListBinder
        if (binder != null) {
            val commentId = binder.bean.commentId
            viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(getUserId2(), 1),
                commentId,
                isPraise,
                item
            )
        } else {
            viewModel?.praiseUpOrCancel(
                getUserId2(),
                contentId,
                isPraise,
                item
            )
        }
    }

    /**
     * A send with only whitespace and no image is refused with a toast, for example "  " with an
     * empty image path. A send is ignored while loading is true, which blocks double posts until
     * the publish result arrives.
     */
    internal fun sendComment(content: String) {
        if (TextUtils.isEmpty(content.trim()) && TextUtils.isEmpty(getImageLayout()?.imagePath)) {
            showToast(getString(UgcR.string.comment_detail_cannt_send_comment))
            return
        }
        if (loading) {
            return
        }
        viewModel?.saveComment(
            getUserId2(),
            contentId,
            path = getImageLayout()?.imagePath ?: "",
            content = content
        )
    }

    // 底栏按钮按所选状态：赞、踩（extend 随结果带回）、收藏
    internal fun getLifecycleOwner(): LifecycleOwner = this

    internal fun updateStatus(isSelected: Boolean) = praiseComment(isSelected, BarButtonItem.Type.PRAISE)

    internal fun submitWithStatus(isSelected: Boolean, extend: Any) = praiseContent(isSelected, extend)

    /**
     * Runs the request on the given activity rather than on this one.
     */
    internal fun saveWithStatus(isSelected: Boolean, activity: BaseUgcDetailActivity<*, *>) = activity.loadComments(isSelected)

    /**
     * Switching the sort removes all comment and reply rows from the adapter. Inside the removal
     * callback both lists are dropped and the first page is requested, so the reload is treated as
     * a first page.
     */
    private fun handleCommentChange() {
        adapter?.let { adapter ->
            val binders = commentBinders.filter { it is CommentListBinder || it is CommentReplyBinder }.toList()
            adapter.removeBinders(binders) {
                commentBinders.removeIf { it is CommentListBinder || it is CommentReplyBinder }
                commentList.clear()
                info("$commentBinders")
                refreshComments(false)
            }
        }
    }

    /**
     * Pull-to-refresh is turned off; only paging at the bottom is available, and it loads the next
     * page.
     */
    private fun initRefreshLayout() {
        getRefreshLayout()?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                refreshComments(true)
            }
        }
    }

    /**
     * Sets up the bar in comment style with input enabled, and maps each bar button to its action.
     * Praise, dislike, favourite and send are wrapped in commentParentId.checkExactOrToast, and
     * each reads the button's selected state through isSelected.
     */
    private fun initBarButton() {
        getPublishView()?.apply {
            setWithoutMovie(true)
            setStyle(PublishCommentView.Style.COMMENT)
            inputEnable(true)
            setAction { barType, _ ->
                when (barType) {
                    BarButtonItem.Type.COMMENT -> {
                        commentHelper?.scrollToComments(
                            this@BaseUgcDetailActivity,
                            commentBinders
                        )
                    }

                    BarButtonItem.Type.PRAISE -> {
                        commentParentId.checkExactOrToast {
                            praiseComment(isSelected(barType), barType)
                        }
                    }

                    BarButtonItem.Type.DISPRAISE -> {
                        commentParentId.checkExactOrToast {
                            praiseContent(isSelected(barType), barType)
                        }
                    }
                    BarButtonItem.Type.FAVORITE -> {
                        commentParentId.checkExactOrToast {
                            loadComments(isSelected(barType))
                        }
                    }
                    BarButtonItem.Type.SEND -> {
                        commentParentId.checkExactOrToast {
                            sendComment(text ?: "")
                        }
                    }
                    BarButtonItem.Type.PHOTO -> {
                        // The album allows one picture, and only the first confirmed one is
                        // attached.
                        showPhotoAlbumFragment(false, maxCount = 1L).onConfirmCallback = {
                            getImageLayout()?.setPhotoInfo(it.firstOrNull())
                        }
                    }
                    BarButtonItem.Type.KEYBOARD -> {
                        KeyboardUtil.showSoftInput(this@BaseUgcDetailActivity, editTextView)
                    }
                    else -> {}
                }
            }
            // Tapping the input requires login before the bar switches to the full edit style that
            // onBackPressed checks for.
            setEditAction {
                requireLogin {
                    setStyle(PublishCommentView.Style.EDIT_WITHOUT_MOVIE)
                }
            }
        }
    }

    private fun initMultiState() {
        getMultiStateView()?.apply {
            // Entering the error or no-network state immediately calls loadData again.
            setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onMultiStateChanged(viewState: Int) {
                    when (viewState) {
                        MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                            loadData()
                        }
                    }
                }
            })
        }
    }

    /**
     * Sets this activity as the player, error and receiver listener. The shared data provider is
     * attached, and the margins start in the unadjusted layout below the status and title bars.
     */
    private fun initVideoPlayer() {
        getVideoView()?.apply {
            setReceiverGroup(ReceiverGroupManager.getBaseReceiverGroup(this@BaseUgcDetailActivity))
            setOnPlayerEventListener(this@BaseUgcDetailActivity)
            setOnErrorEventListener(this@BaseUgcDetailActivity)
            setOnReceiverEventListener(this@BaseUgcDetailActivity)
            setEventHandler(VideoEventHandler())
            setDataProvider(videoDataProvider)
            adjustTopMargins(false)
        }
    }

    /**
     * The cast requires a comment row. The binder travels as extend so that the extend observer
     * can remove exactly this row.
     */
    private fun deleteComment(item: MultiTypeBinder<*>) {
        showLoading()
        viewModel?.deleteComment(getUserId2(), (item as CommentListBinder).bean.commentId, item)
    }

    private fun playVideo(videoPlayer: JsEntity.VideoPlayerEntity.DataBean) {
        // A missing id or type is parsed as "0".
        videoId = DetailBaseViewModel.parseId(videoPlayer.videoID ?: "0")
        videoType = DetailBaseViewModel.parseId(videoPlayer.videoType ?: "0")
        videoData = MTimeVideoData("", videoId, videoType, 0)
        videoDataProvider?.updateSourceData(videoId, videoType)
        // A new helper is made for each video, with the rotation sensor turned off, so only the
        // player's toggle event changes the orientation.
        orientationHelper = OrientationHelper(this).apply {
            sensorEnable(false)
        }
        // The view work is posted to the main thread, because this may be called from the video
        // listener.
        runOnUiThread {
            getVideoView()?.let {
                it.setVisible()
                getCoverImage()?.setVisible()
                it.setDataProvider(videoDataProvider)
                it.setDataSource(videoData)
                it.start()
            }
        }
    }

    /**
     * Own or preview content uses the subclass's getShareType; other content maps detailType
     * through CommConstant. The platform rides along as extend for the share result.
     */
    private fun shareContent(type: SharePlatform) {
        viewModel?.apply {
            getShareExtendInfo(
                if (isSelfContent() || isPreviewMode()) getShareType() else CommConstant.getShareTypeByContentType(
                    detailType
                ),
                contentId,
                extend = type
            )
        }
    }

    /**
     * Confirming sends the delete request, and deleteContentObserve closes the screen on success.
     * Cancelling closes both this dialog and the share menu.
     */
    private fun showDeleteDialog() {
        CommonDialog.Builder(this)
            .setContent(UgcR.string.delete_content)
            .setSureButton(UgcR.string.ok) { _, _ ->
                viewModel?.deleteContent(detailType, contentId)
            }
            .setCancelButton(UgcR.string.cancel) { dialog, _ ->
                dismissShareDialog()
                dialog?.dismiss()
            }
            .create()
            .show()
    }

    class UgcDetailPlayerAssist : g_2()
}
