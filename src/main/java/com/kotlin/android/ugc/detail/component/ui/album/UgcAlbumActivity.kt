package com.kotlin.android.ugc.detail.component.ui.album

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.data.entity.community.album.AlbumInfo
import com.kotlin.android.app.router.liveevent.event.DeleteCommentState
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.comment.component.bar.item.BarButtonItem.Type
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.helper.CommentHelper.UpdateBarState
import com.kotlin.android.comment.component.helper.CommentActionHelper as CommentListHelper
import com.kotlin.android.comment.component.observer.CommonObserver
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.debugLog
import com.kotlin.android.ktx.ext.log.infoLog
import com.kotlin.android.mtime.ktx.formatPublishTime
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.ProgressDialogFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.report.startContentReport
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.observer.ShareObserver
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.ugc.detail.component.BR
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumTitleViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcAlbumViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumBinder
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumTitleBinder
import com.kotlin.android.ugc.detail.component.databinding.ActivityUgcAlbumBinding
import com.kotlin.android.ugc.detail.component.event.UpdateAlbumEvent
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.UserSession.afterLogin
import com.kotlin.android.user.UserSession.isLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import app.dialog.CommonDialog
import keyboard.hideSoftInput
import share.dismissShareDialog
import share.showShareDialog

@Route(path = "/ugcDetail/UgcAlbumActivity")
class UgcAlbumActivity : BaseVMActivity<UgcAlbumViewModel, ActivityUgcAlbumBinding>() {
    companion object {
        const val KEY_ALBUM_ID = "key_album_id"
    }

    private var bizType = 5L // 影单详情页
    private var ownerId: Long = -1L // 影单所有者ID
    private var enterTime = 0L // 录入时间
    private var title = ""
    private var albumId = 0L

    private var adapter: MultiTypeAdapter? = null
    private var commentHelper: CommentListHelper? = null

    private var sortByNew = false
    private var isPublishing = false

    private var albumInfo: AlbumInfo? = null

    private val binders = mutableListOf<MultiTypeBinder<*>>() // 整体列表数据
    private val commentBinders = mutableListOf<MultiTypeBinder<*>>() // 回帖列表
    private var titleBinder = UgcAlbumTitleBinder(UgcAlbumTitleViewBean()) // 影单头部
    private var albumBinder = UgcAlbumBinder(UgcAlbumViewBean(), 0L) // 影单内容

    private var shareAction: ((platform: SharePlatform) -> Unit)? = { platform ->
        when (platform) {
            SharePlatform.WE_CHAT,
            SharePlatform.WE_CHAT_TIMELINE,
            SharePlatform.WEI_BO,
            SharePlatform.QQ,
            SharePlatform.COPY_LINK -> {
                share(platform)
            }

            SharePlatform.DELETE -> {
                showDeleteDialog()
            }

            SharePlatform.REPORT -> {
                // 举报
                dismissShareDialog()
                startContentReport(bizType, albumId, ownerId, enterTime)
            }

            else -> {}
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 点赞、点踩
    ///////////////////////////////////////////////////////////////////////////

    private fun loadAlbumDetail(forceRefresh: Boolean) {

        // 已登录时显示Loading
        showLoadingIfLoggedIn()

        viewModel?.praiseDownOrCancel(bizType, albumId, forceRefresh, this)
    }

    private fun togglePraise(light: Boolean, any: Any) {
        if (any is CommentListBinder) {
            val commentBean = any.bean
            viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(bizType, 1L),
                commentBean.commentId,
                light,
                any
            )
        } else viewModel?.praiseUpOrCancel(
            bizType,
            albumId,
            light,
            any
        )
    }
    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////

    override fun createViewModel(): UgcAlbumViewModel {
        return viewModels<UgcAlbumViewModel>().value
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        albumId = intent?.getLongExtra(KEY_ALBUM_ID, 0L) ?: 0L
        albumBinder.ugcId = albumId
    }

    override fun initExtras() {
        super.initExtras()
        // 标题栏
        binding?.titleView?.run {

            setTitleBackground(R.color.color_ffffff)
            setTitleColor(false)
            // 设置监听事件
            setListener(
                {
                    finish()
                },
                {
                    // 弹出的分享
                    showShareDialog()
                },
                { _, userId ->
                    viewModel?.follow(userId)
                }
            )
        }
    }

    override fun initView() {
        initContent(widthComment = false)
    }

    override fun beforeInit() {
        super.beforeInit()
        // 设置沉浸式
        immersive()
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val style = binding?.barButton?.getStyle()
        if (style == PublishCommentView.Style.EDIT_WITHOUT_MOVIE) {
            updateCommentCount(UpdateBarState.INIT)
        } else super.onBackPressed()
    }

    override fun initListener() {
        // 列表
        binding?.albumRv?.let { recyclerView ->
            val multiTypeAdapter = recyclerView.setupRecyclerView(LinearLayoutManager(this))
            multiTypeAdapter.setItemClickListener(::handleListAction)
            adapter = multiTypeAdapter
        }

        initBottomBar()

        initLoadMore()

        // 状态变化
        binding?.stateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {

            override fun onMultiStateChanged(viewState: Int) {
                // 1：错误，3：网络错误
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) viewModel?.getAlbumInfo(albumId, ownerId)
            }
        })

        // 点赞、点踩、收藏状态
        observePraiseState()

        commentHelper = CommentListHelper(binding?.albumRv)
    }

    override fun initData() {

        // 数据
        observeAlbumDetail()

        // 回帖
        observeComments()

        // 关注，分享
        observeFollowAndShare()

        // 影单删除、图片添加
        observeAlbumActions()

        // 影单变化
        observeAlbumUpdate()

        // 登录状态
        observeLoginState()

        // 事件
        observeEvents()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Views
    ///////////////////////////////////////////////////////////////////////////

    private fun showDeleteDialog() {
        CommonDialog.Builder(this@UgcAlbumActivity)
            .setContent(R.string.delete_content)
            .setSureButton(R.string.ok) { i: DialogInterface?, v: Int ->
                DialogInjector.dialogOnClick(null, i, v)
                viewModel?.deleteAlbum(albumId)
            }
            .setCancelButton(R.string.cancel) { i: DialogInterface?, v: Int ->
                DialogInjector.dialogOnClick(null, i, v)
                dismissShareDialog()
                i?.dismiss()
            }.create().show()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 底部输入栏
    ///////////////////////////////////////////////////////////////////////////

    private fun initBottomBar() {
        binding?.barButton?.apply {

            setWithoutMovie(true)

            setStyle(PublishCommentView.Style.COMMENT)

            inputEnable(true)

            setAction { type, status ->

                when (type) {

                    Type.PRAISE -> {

                        // 点赞
                        togglePraise(getSelectedStatusByType(type), this)
                    }

                    Type.DISPRAISE -> {

                        // 点踩
                        loadAlbumDetail(getSelectedStatusByType(type))
                    }

                    Type.COMMENT -> {

                        // 回帖
                        commentHelper?.scrollToComments(this@UgcAlbumActivity, binders)
                    }

                    Type.SEND -> {

                        // 发送评论
                        sendComment(getText())
                    }

                    Type.PHOTO -> {
                        // 图片
                        this@UgcAlbumActivity.showPhotoAlbumFragment(maxCount = 1L).onConfirmCallback = { photos ->
                            infoLog(photos)
                            if (photos.isNotEmpty()) {
                                binding?.commentImgLayout?.setPhotoInfo(photos[0])
                            }
                        }
                    }

                    // 收起键盘
                    Type.KEYBOARD -> hideSoftInput(
                        getEditTextView()
                    )
                    else -> {}
                }
            }

            setEditAction {

                afterLogin {
                    setEditStyle()
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 底部数据加载相关
    ///////////////////////////////////////////////////////////////////////////

    private fun initLoadMore() {
        binding?.smartRefreshLayout?.run {
            // 关闭刷新功能
            setEnableRefresh(false)
            // 开启加载更多
            setEnableLoadMore(true)

            setOnLoadMoreListener { loadCommentList(true) }
        }
    }

    private fun loadCommentList(isLoadMore: Boolean) {
        viewModel?.loadCommentList(
            this@UgcAlbumActivity,
            albumId,
            bizType,
            sortByNew,
            isLoadMore
        )
    }

    private fun loadAlbumImages(loading: Boolean) {

        if (loading) showProgressDialog()

        viewModel?.getAlbumImages(albumId, ownerId, loading)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 根据不同状态请求刷帖
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 登录后重新刷新内容
     */
    private fun observeLoginState() {

        LiveEventBus.get("login_state", LoginState::class.java)
            .observe(this@UgcAlbumActivity) {

                if (it?.isLogin == true) {

                    adapter?.clearBinders()
                    adapter?.clearBinders()

                    commentBinders.clear()
                    sortByNew = false
                    binders.clear()

                    initContent(widthComment = true)
                }
            }
    }

    private fun refreshAdapter() {
        adapter?.replaceBinders(binders)
    }

    /**
     * 更新回帖数
     */
    private fun updateCommentCount(state: UpdateBarState) {

        when (state) {

            UpdateBarState.DELETE -> {
                albumInfo?.commentCount = (albumInfo?.commentCount ?: 0L) - 1
            }

            UpdateBarState.ADD -> {
                albumInfo?.commentCount = (albumInfo?.commentCount ?: 0L) + 1
            }

            else -> {}
        }

        albumInfo?.run {
            bindAlbumInfo(this)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 评论
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 发评论
     */
    private fun sendComment(text: String) {

        if (TextUtils.isEmpty(text.trim()) && TextUtils.isEmpty(binding?.commentImgLayout?.getImagePath())) {

            val desc = getString(com.kotlin.android.comment.component.R.string.comment_detail_cannt_send_comment)
            if (!desc.isNullOrEmpty()) {

                Toast(applicationContext).apply {

                    val toast = LayoutInflater.from(applicationContext)
                        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView

                    ViewBackgroundBuilder.setRoundedBackgroundRes(
                        toast,
                        com.kotlin.android.mtime.ktx.R.color.color_000000,
                        6
                    )
                    toast.text = desc
                    view = toast
                    duration = Toast.LENGTH_SHORT
                    show()
                }
            }

            return
        }

        if (isPublishing) {
            return
        }

        viewModel?.createNewComment(
            bizType,
            albumId,
            imagePath = binding?.commentImgLayout?.getImagePath() ?: "",
            content = text
        )
    }

    private fun insertSentComment(commentText: String, commentId: Long) {

        // 登录用户信息
        val nickName = UserManager.instance.getNickname()
        val possibleUserId = UserManager.instance.getUserId()
        val authKey = UserManager.instance.getHeadPic() ?: ""

        // 发送评论时间
        val commontDate = formatPublishTime(System.currentTimeMillis())

        val detailUniqueId = albumId

        // 评论图片路径
        val pathStr: String = viewModel?.getPhotoUrl(
            binding?.commentImgLayout?.getImagePath() ?: ""
        ) ?: ""

        val comment = CommentViewBean(
            commentId,
            possibleUserId,
            nickName,
            authKey,
            commontDate,
            commentText,
            commentPic = pathStr,
            objType = 5L,
            objId = detailUniqueId
        )

        val binder = CommentListBinder(this, comment)

        binding?.commentImgLayout?.setGone()
        binding?.commentImgLayout?.clearImagePath()

        removeEmptyBinders()

        val content = binders.filter { it is CommentReplyBinder }.toMutableList()
        adapter?.removeBinders(content) {

            // 在页面上模拟一条评论插入到首位而不是直接刷新，以加快响应
            binders.removeAll(content)

            CommentHelper.addCommentBinder(commentBinders, binder)

            var size = commentBinders.indexOfFirst { it is CommentListBinder }

            // 列表前三项为影单头部、影单内容和回帖标题
            size += 3

            if (size < 0) {
                binders.add(binder)
            } else {
                binders.add(size, binder)
            }

            adapter?.insertBinder(size, binder)

            updateCommentTitles(decrease = false)

            binders.filterIsInstance<CommentListTitleBinder>().forEach {
                it.refresh()
            }

            updateCommentCount(UpdateBarState.ADD)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 影单数据绑定
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 绑定影单信息
     */
    private fun bindAlbumInfo(data: AlbumInfo) {

        albumInfo = data

        binding?.barButton?.setStyle(PublishCommentView.Style.COMMENT)

        // 用户信息
        data.userHomePage?.run {

            binding?.titleView?.setData(
                UgcTitleBarBean.create(
                    this,
                    formatPublishTime(data.enterTimeLong)
                )
            )
        }

        binding?.barButton?.setTipsByType(Type.PRAISE, data.praiseCount)
        binding?.barButton?.setTipsByType(Type.COMMENT, data.commentCount)

        val userPraised = data.userPraised?.toLong() ?: 0L

        binding?.barButton?.isSelectedByType(Type.PRAISE, userPraised == 1L)

        // 更新标题
        binders.filterIsInstance<CommentListTitleBinder>().forEach {
            it.getTitleBean().totalCount = data.commentCount
        }

        refreshAdapter()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 关注，分享LiveData
    ///////////////////////////////////////////////////////////////////////////

    private fun observeFollowAndShare() {

        viewModel?.followState?.observe(this) { model ->

            model?.run {

                showOrHideProgressDialog(showLoading)
                success?.let {
                    if (it.isSuccess()) {
                        val tips = getString(R.string.ugc_follow_success)
                        if (tips.isNotEmpty()) {
                            showToast(this@UgcAlbumActivity, tips)
                        }
                        binding?.titleView?.updateFollow(true)
                    } else {
                        it.bizMsg?.toasts()
                    }
                }
                error?.toasts()
                netError?.toasts()
            }
        }

        viewModel?.shareState?.observe(this, ShareObserver(this))
    }

    ///////////////////////////////////////////////////////////////////////////
    // 影单删除、图片添加
    ///////////////////////////////////////////////////////////////////////////

    private fun observeAlbumActions() {

        viewModel?.deleteAlbumState?.observe(this) {

            it?.run {

                showOrHideProgressDialog(showLoading)
                success?.takeIf {
                    it.result
                }?.apply {
                    // 删除成功

                    val tips = getString(R.string.delete_success)
                    if (tips.isNotEmpty()) {
                        showToast(this@UgcAlbumActivity, tips)
                    }

                    finish()
                }

                error?.toasts()
                netError?.toasts()
            }
        }

        viewModel?.uploadImageState?.observe(this) {

            it?.run {

                showOrHideProgressDialog(showLoading)
                success?.apply {
                    if (isNotEmpty()) {
                        albumBinder.bean.albumList.addAll(0, this)

                        refreshAdapter()
                    }
                }

                error?.toasts()
                netError?.toasts()
            }
        }
    }

    /**
     * 影单名称变化
     */
    private fun observeAlbumUpdate() {

        LiveEventBus.get("album_update", UpdateAlbumEvent::class.java)
            .observe(this@UgcAlbumActivity) {

                if (it.isUpdateSuccess) {
                    hideSoftInput(
                        binding?.barButton?.getEditTextView()
                    )
                    titleBinder.renameAlbum(it.newAlbumName)
                }
            }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 影单回帖
    ///////////////////////////////////////////////////////////////////////////

    private fun removeEmptyBinders() {
        val binders = commentBinders.filter { it is CommentReplyBinder }
        binders.forEach {
            adapter?.removeBinder(it)
        }

        commentBinders.removeAll(binders)
        this.binders.removeAll(binders)
    }

    private fun observeComments() {

        viewModel?.commentListState?.observe(this) {

            it?.run {

                // 刷新
                binding?.smartRefreshLayout?.finishLoadMore()

                success?.let { bean ->

                    binding?.smartRefreshLayout?.setNoMoreData(noMoreData)
                    commentBinders.addAll(bean.commentBinderList)
                    binders.addAll(bean.commentBinderList)

                    refreshAdapter()
                }
            }
        }

        viewModel?.moreCommentListState?.observe(this) {

            it?.run {

                // 加载更多
                binding?.smartRefreshLayout?.finishLoadMore(500)

                success?.let { bean ->

                    commentBinders.addAll(bean.commentBinderList)
                    binders.addAll(bean.commentBinderList)

                    binding?.smartRefreshLayout?.setNoMoreData(noMoreData)
                    refreshAdapter()
                }
            }
        }

        viewModel?.newCommentState?.observe(this) {
            it?.run {

                showOrHideProgressDialog(showLoading)
                isPublishing = showLoading

                success?.let { newCommentId ->

                    val tips = getString(R.string.comment_component_publish_success)
                    if (tips.isNotEmpty()) {
                        showToast(this@UgcAlbumActivity, tips)
                    }

                    insertSentComment(binding?.barButton?.getText() ?: "", newCommentId)
                }

                error?.toasts()
                netError?.toasts()
            }
        }

        viewModel?.deleteCommentState?.observe(this) {
            it?.run {

                success?.run {

                    dismissProgressDialog()

                    if (this.extend is MultiTypeBinder<*>) {

                        // 先回收资源再移除
                        (this.extend as? MultiTypeBinder<*>)?.detachFromAdapter()
                        binders.remove(this.extend)
                        commentBinders.remove(this.extend)

                        // 无评论数据时显示缺省图
                        if (commentBinders.size == 0) {
                            val listViewBinder = CommentReplyBinder()
                            commentBinders.add(listViewBinder)
                            binders.add(listViewBinder)

                            refreshAdapter()
                        }

                        updateCommentTitles(decrease = true)
                        updateCommentCount(UpdateBarState.DELETE)
                    }
                }

                netError?.run {
                    dismissProgressDialog()
                    if (isNotEmpty()) {
                        showToast(this@UgcAlbumActivity, this)
                    }
                }

                error?.run {
                    dismissProgressDialog()
                    if (isNotEmpty()) {
                        showToast(this@UgcAlbumActivity, this)
                    }
                }
            }
        }
    }

    private fun deleteComment(commentId: Long) {

        adapter?.let {

            CommentHelper.removeComment(
                commentId,
                binders,
                commentBinders,
                it
            )
        }

        updateCommentTitles(decrease = true)

        updateCommentCount(UpdateBarState.DELETE)
    }

    private fun requestDeleteComment(binder: MultiTypeBinder<*>) {

        // 已登录时显示Loading
        showLoadingIfLoggedIn()

        viewModel?.deleteComment(bizType, (binder as CommentListBinder).bean.commentId, binder)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 事件
    ///////////////////////////////////////////////////////////////////////////

    private fun observeEvents() {

        LiveEventBus.get("delete_comment", DeleteCommentState::class.java)
            .observe(this@UgcAlbumActivity) {

                deleteComment(it?.commentId ?: 0L)
            }

        // 删除影单图片入口
        LiveEventBus.get("delete_album_image", DeleteCommentState::class.java)
            .observe(this@UgcAlbumActivity) {
                albumBinder.deleteImageById(it?.commentId ?: 0L)
            }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 影单数据
    ///////////////////////////////////////////////////////////////////////////

    private fun observeAlbumDetail() {

        viewModel?.albumInfoState?.observe(this) {

            it?.run {

                if (showLoading) {
                    showProgressDialog(behavior = ProgressDialogFragment.Behavior.MULTIPART)
                }

                success?.let { info ->

                    setViewState(MultiStateView.VIEW_STATE_CONTENT)

                    ownerId = info.userHomePage?.userId ?: 0L
                    albumBinder.userId = ownerId

                    enterTime = info.enterTimeLong ?: 0L

                    bindAlbumInfo(info)
                    titleBinder.updateAlbum(info.name ?: "", albumId, ownerId)

                    loadAlbumImages(false)
                }

                if (error != null) {
                    dismissProgressDialog()

                    setViewState(MultiStateView.VIEW_STATE_ERROR)
                }

                if (netError != null) {
                    dismissProgressDialog()

                    setViewState(MultiStateView.VIEW_STATE_NO_NET)
                }

                if (isEmpty) {
                    dismissProgressDialog()
                    setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }
            }
        }

        viewModel?.albumImagesState?.observe(this) {

            it?.run {

                success?.let { bean ->
                    dismissProgressDialog()

                    albumBinder.mergeAlbumBean(bean)
                }

                error?.run {
                    dismissProgressDialog()

                    if (isNotEmpty()) {
                        showToast(this@UgcAlbumActivity, this)
                    }
                }

                netError?.run {
                    dismissProgressDialog()

                    if (isNotEmpty()) {
                        showToast(this@UgcAlbumActivity, this)
                    }
                }
            }
        }
    }

    /**
     * 分享
     */
    private fun share(platform: SharePlatform) {

        viewModel?.shareContent(
            9L,
            albumId,
            ownerId,
            platform
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 列表中，切换排序（最新，最热）
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 重新加载数据，切换排序
     */
    private fun reloadCommentsBySort() {

        adapter?.removeBinders(
            binders.filter {
                it is CommentListBinder || it is CommentReplyBinder
            }.toMutableList()
        ) {
            binders.removeIf {
                it is CommentListBinder || it is CommentReplyBinder
            }
            commentBinders.clear()
            debugLog("" + binders)
            refreshAdapter()

            loadCommentList(false)
        }
    }

    private fun handleListAction(view: View, any: MultiTypeBinder<*>) {

        infoLog("UgcAlbumActivity == view" + view + " == any:" + any)

        when (view.id) {

            R.id.albumFl -> {
                // 修改影单
                UpdateAlbumDialogFragment.newInstance(
                    albumId,
                    titleBinder.getAlbumName()
                ).show(
                    supportFragmentManager,
                    "tag_update_dialog_fragment"
                )
            }

            R.id.addPicLL -> {
                // 添加图片
                showPhotoAlbumFragment(true, 9L, 1L, upload = true).onConfirmCallback = {

                    viewModel?.setSelectedPhotos(it)

                    if (it.isNotEmpty()) viewModel?.uploadImages(albumId, it)
                }
            }

            // 加载更多图片
            R.id.loadMoreTv -> loadAlbumImages(true)

            com.kotlin.android.comment.component.R.id.likeTv -> {
                // 点赞
                togglePraise(
                    (any as CommentListBinder).bean.isLike,
                    any
                )
            }

            com.kotlin.android.comment.component.R.id.deleteTv -> requestDeleteComment(any)

            R.id.hotTv -> {
                // 最热回复
                sortByNew = false
                reloadCommentsBySort()
            }

            R.id.newTv -> {
                // 最新回复
                sortByNew = true
                reloadCommentsBySort()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公共方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 根据影单id刷新页面
     */
    private fun initContent(widthComment: Boolean) {

        // 首次加载时绑定数据，登录后的刷新不再绑定
        if (!widthComment) binding?.setVariable(BR.viewModel, viewModel)

        albumBinder.clearBean()

        adapter?.replaceBinders(
            listOf(
                titleBinder,
                albumBinder
            )
        )

        binders.add(titleBinder)
        binders.add(albumBinder)

        // 回帖标题
        binders.add(
            CommentListTitleBinder(
                CommentTitleViewBean(0L)
            )
        )

        viewModel?.prepare()

        // 获取影单
        viewModel?.getAlbumInfo(albumId, ownerId)

        // 回帖列表
        loadCommentList(isLoadMore = false)

        // 底部栏处理
        initBottomBar()
    }

    private fun observePraiseState() {

        viewModel?.praiseUpState?.observe(
            this,
            CommonObserver(this, 1, binding?.barButton, Type.PRAISE)
        )

        viewModel?.praiseDownState?.observe(
            this,
            CommonObserver(this, 2, binding?.barButton, Type.DISPRAISE)
        )

        viewModel?.collectionState?.observe(
            this,
            CommonObserver(this, 3, binding?.barButton, Type.FAVORITE)
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 列表中，帖子总数从“回帖：100”改为“回帖：99”
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 更新评论数
     * @param decrease 需要减一
     */
    private fun updateCommentTitles(decrease: Boolean) {

        updateTitleCounts(binders = binders, descrease = decrease)
    }

    private fun updateTitleCounts(binders: MutableList<MultiTypeBinder<*>>, descrease: Boolean) {

        binders.filterIsInstance<CommentListTitleBinder>().forEach {

            it.getTitleBean().totalCount =
                if (descrease) Math.max(it.getTitleBean().totalCount - 1, 0)
                else it.getTitleBean().totalCount + 1
        }

        adapter?.replaceBinders(binders)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 分享弹出
    ///////////////////////////////////////////////////////////////////////////

    private fun showShareDialog() {
        if (isLogin() && UserManager.instance.getUserId() == ownerId) {
            showShareDialog(
                null,
                ShareFragment.LaunchMode.ADVANCED,
                arrayOf(
                    SharePlatform.DELETE,
                    SharePlatform.COPY_LINK
                ),
                shareAction = shareAction
            )
        } else {
            showShareDialog(
                null,
                ShareFragment.LaunchMode.ADVANCED,
                arrayOf(
                    SharePlatform.COPY_LINK,
                    SharePlatform.REPORT
                ),
                shareAction = shareAction
            )
        }
    }

    /**
     * 设置页面状态：0 内容，1 错误，2 空，3 网络错误，与MultiStateView的定义对应
     */
    private fun setViewState(@MultiStateView.ViewState state: Int) {
        binding?.stateView?.setViewState(state)
        val visible = state == MultiStateView.VIEW_STATE_CONTENT
        binding?.barButton?.setVisibleOrGone(visible)
        binding?.titleView?.setVisibleOrGone(visible)
    }

    /**
     * 已登录时显示Loading
     */
    private fun showLoadingIfLoggedIn() {
        if (isLogin()) {
            showProgressDialog()
        }
    }

    private fun showToast(context: Context, text: CharSequence) {
        Toast(context.applicationContext).apply {

            val toast = LayoutInflater.from(context.applicationContext)
                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView

            ViewBackgroundBuilder.setRoundedBackgroundRes(
                toast,
                com.kotlin.android.mtime.ktx.R.color.color_000000,
                6
            )
            toast.text = text
            view = toast
            duration = Toast.LENGTH_SHORT
            show()
        }
    }

    private fun CharSequence.toasts() {
        val context = CoreApp.instance
        if (isNotEmpty() && context != null) {
            showToast(context, this)
        }
    }
}
