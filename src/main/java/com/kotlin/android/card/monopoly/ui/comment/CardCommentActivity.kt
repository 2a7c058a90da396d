package com.kotlin.android.card.monopoly.ui.comment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.router.liveevent.event.CollectionState
import com.kotlin.android.app.router.liveevent.event.DeleteCommentState
import com.kotlin.android.card.monopoly.databinding.ActSuitCommentBinding
import com.kotlin.android.card.monopoly.ui.CardSuitCommentViewModel
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.helper.CommentActionHelper
import com.kotlin.android.comment.component.observer.CommonObserver
import com.kotlin.android.comment.component.widget.PublishCommentView
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.log.logD
import com.kotlin.android.ktx.ext.log.logI
import com.kotlin.android.mtime.ktx.formatPublishTime
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.ugc.detail.component.enabledToast
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.ugc.detail.component.binder.UgcWebViewBinder
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.isLoggedIn as isLogin
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.comment.component.R as CommentR
import com.kotlin.android.card.monopoly.R
import keyboard.KeyboardUtil as SoftInputUtils

/**
 * 评论页
 */
@Route(path = "/game/Comment")
class CardCommentActivity : BaseVMActivity<CardSuitCommentViewModel, ActSuitCommentBinding>() {

    companion object {
        const val EXTRA_ARTICLE_TYPE = "article_type"
        const val EXTRA_ARTICLE_CONTENT_ID = "article_content_id"
        const val EXTRA_CARD_COMMENT_TITLE = "card_comment_title"
    }

    private var articleType = 0L
    private var articleContentId = 0L

    private var isNewest = false

    private var commonBarBean: UgcCommonBarBean? = null
    private var helper: CommentActionHelper? = null

    private var title = ""

    private val commentBinders = mutableListOf<MultiTypeBinder<*>>() //评论列表
    private val pendingBinders = mutableListOf<MultiTypeBinder<*>>() //版头Binder
    private val titleBinders = mutableListOf<MultiTypeBinder<*>>()   //评论标题

    private var isSubmitting = false // 是否提交评论中
    private var isReady = true

    @Volatile
    private var binders: MutableList<MultiTypeBinder<*>> = mutableListOf() //列表Binder(版头信息，评论)

    /**
     * 评论适配器
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        (binding?.articleRecyclerView as RecyclerView).setupRecyclerView(LinearLayoutManager(this)).apply {
            setItemClickListener(this@CardCommentActivity::handleListAction)
        }
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        articleType = intent?.getLongExtra(EXTRA_ARTICLE_TYPE, 0) ?: 0
        articleContentId = intent?.getLongExtra(EXTRA_ARTICLE_CONTENT_ID, 0) ?: 0
        title = intent?.getStringExtra(EXTRA_CARD_COMMENT_TITLE).orEmpty()
    }

    override fun initView() {
        loadComments(false)
        loadRelatedInfo()
    }

    override fun onBackPressed() {
        if (binding?.barButton?.style == PublishCommentView.Style.EDIT_WITHOUT_MOVIE) {
            updateBar(CommentHelper.UpdateBarState.INIT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun initListener() {
        binding?.let {
            helper = CommentActionHelper(it.articleRecyclerView)
        }
        //加载更多
        initLoadMore()
        //标题
        initTitleView()
        //初始化评论区
        initBarButton()
        //观察评论区按钮
        observeBarButtons()
    }

    override fun initData() {
        /**
         * 观察当前登陆用户是否赞过
         */
        observeCurUserPraise()
        /**
         * 观察评论相关数据
         */
        commentObserve()
        //监听删除评论的消息
        observeDeleteEvent()
    }

    /**
     * 列表Item点击事件
     */
    private fun handleListAction(view: View, binder: MultiTypeBinder<*>) {
        when (view.id) {
            CommentR.id.likeTv -> { //点赞
                val commentBinder = binder as CommentListBinder
                togglePraise(
                    commentBinder.bean.isLike,
                    binder
                )
            }
            CommentR.id.deleteTv -> { //删除
                requestDeleteBinder(binder)
            }
            R.id.hotTv -> { //最热
                isNewest = false
                handleCommentChange()
            }
            R.id.newTv -> { //最新
                isNewest = true
                handleCommentChange()
            }
            else -> {}
        }
    }

    /**
     * 删除评论
     * @commentId 评论id
     */
    private fun deleteComment(commentId: Long) {
        CommentHelper.removeComment(commentId, binders, commentBinders, mAdapter)
        refreshBarState(true)
        updateBar(CommentHelper.UpdateBarState.DELETE)
    }

    /**
     * 删除接口请求
     * 请求删除评论的接口
     * @binder 评论binder
     */
    private fun requestDeleteBinder(binder: MultiTypeBinder<*>) {
        showProgressIfLogin()
        viewModel?.deleteComment(articleType, (binder as CommentListBinder).bean.commentId, binder)
    }


    private fun commentObserve() {
        //评论列表
        viewModel?.getCommentListLiveData()?.observe(this) {
            binding?.smartRefreshLayout?.finishLoadMore(500)
            it?.apply {
                success?.let { bean ->
                    setViewState(MultiStateView.VIEW_STATE_CONTENT) //内容
                    titleBinders.add(
                        CommentListTitleBinder(
                            CommentTitleViewBean(bean.totalCount)
                        )
                    )
                    if (titleBinders.size <= 1) {
                        binders.addAll(titleBinders)
                    }
                    if (commentBinders.isEmpty()) {
                        applyCommentPermission(bean.commentBinderList)
                        commentBinders.addAll(bean.commentBinderList)
                        logI("加载成功后：" + commentBinders)
                        mergerBinder()
                    }
                    binding?.smartRefreshLayout?.setNoMoreData(noMoreData)
                    if (loadMore) {
                        //加载更多评论
                        applyCommentPermission(bean.commentBinderList)
                        commentBinders.addAll(bean.commentBinderList)
                        binders.addAll(bean.commentBinderList)
                        mAdapter.replaceBinders(binders)
                    }
                }
                netError?.apply {
                    setViewState(MultiStateView.VIEW_STATE_NO_NET) //网络异常
                }
                error?.apply {
                    setViewState(MultiStateView.VIEW_STATE_ERROR) //出错
                }
                if (isEmpty) {
                    setViewState(MultiStateView.VIEW_STATE_EMPTY) //无内容
                }
            }
        }

        //追加评论列表
        viewModel?.getReplyListLiveData()?.observe(this) {
            binding?.smartRefreshLayout?.finishLoadMore(500)
            it?.apply {
                success?.let { bean ->
                    applyCommentPermission(bean.commentBinderList)
                    commentBinders.addAll(bean.commentBinderList)
                    binders.addAll(bean.commentBinderList)
                    binding?.smartRefreshLayout?.setNoMoreData(noMoreData)
                    logD("" + binders)
                    mAdapter.replaceBinders(binders)
                    logD("" + binders)
                }
            }
        }

        //添加评论
        viewModel?.getCountLiveData()?.observe(this) {
            toggleProgress(it.showLoading)
            isSubmitting = it.showLoading
            it.success?.let { commentId ->
                this@CardCommentActivity.toast(getString(R.string.comment_component_publish_success))

                sendMessage(binding?.barButton?.text ?: "", commentId)
            }
            it.netError?.apply {
                this.toast(CoreApp.instance)
            }
            it.error?.apply {
                this.toast(CoreApp.instance)
            }
        }

        //删除评论
        viewModel?.getExtendLiveData()?.observe(this) {
            it?.apply {
                success?.let { bean ->
                    this@CardCommentActivity.dismissProgressDialog()
                    if (bean.extend is MultiTypeBinder<*>) {
                        (bean.extend as? MultiTypeBinder<*>)?.detachFromAdapter()
                        binders.remove(bean.extend)
                        commentBinders.remove(bean.extend)
                        if (commentBinders.size == 0) {
                            val commentBinder = CommentReplyBinder()
                            commentBinders.add(commentBinder)
                            binders.add(commentBinder)
                            mAdapter.replaceBinders(binders)
                        }
                        refreshBarState(true)
                        updateBar(CommentHelper.UpdateBarState.DELETE)
                    }
                }
                netError?.apply {
                    this@CardCommentActivity.dismissProgressDialog()
                    this.toast(this@CardCommentActivity)
                }
                error?.apply {
                    this@CardCommentActivity.dismissProgressDialog()
                    this.toast(this@CardCommentActivity)
                }
            }
        }
    }

    /**
     * 监听删除评论
     */
    private fun observeDeleteEvent() {
        LiveEventBus.get("delete_comment", DeleteCommentState::class.java)
            .observe(this) {
                deleteComment(it?.commentId ?: 0)
            }
    }

    /**
     * 收藏
     */
    private fun collect(like: Boolean) {
        showProgressIfLogin()
        viewModel?.collectionOrCancel(
            5L,
            articleContentId,
            like,
            this
        )
        //通知收藏状态变化
        val state = CollectionState(4L)
        LiveEventBus.get("obj_collection_or_cancel", CollectionState::class.java).post(state)
    }

    /**
     * 最新、最热切换
     */
    private fun handleCommentChange() {
        // 移除评论区 Binder
        // 注意使用批量移除
        mAdapter.removeBinders(binders.filter {
            it is CommentListBinder || it is CommentReplyBinder
        }.toMutableList()) {
            //移除回调
            // 重置 评论数据集合相关数据
            binders.removeIf {
                it is CommentListBinder || it is CommentReplyBinder
            }
            commentBinders.clear()
            logD("" + binders)
            loadComments(false)
        }
    }

    /**
     * 初始化评论区Bar数据
     */
    private fun initBar(commentCount: Long) {
        commonBarBean = UgcCommonBarBean(
            userPermission = false,
            createUser = UgcCommonBarBean.CreateUser(),
            isMine = true,
            commentSupport = UgcCommonBarBean.CommentSupport(
                likeCount = commentCount
            )
        )
        updateBar(CommentHelper.UpdateBarState.INIT)
    }


    /**
     * 评论区Item事件监听
     */
    private fun initBarButton() {
        binding?.barButton?.apply {
            this.setWithoutMovie(true)
            style = PublishCommentView.Style.WITH_NONE
            this.inputEnable(true)
            //功能按钮点击事件
            setAction { barType, isLight ->
                when (barType) {
                    BarButtonItem.Type.COMMENT -> { //滚动评论区
                        helper?.scrollToComments(this@CardCommentActivity, binders)
                    }
                    BarButtonItem.Type.PRAISE -> {//点赞
                        isReady.enabledToast {
                            this@CardCommentActivity.togglePraise(
                                this.getSelectedStatusByType(barType),
                                this
                            )
                        }
                    }
                    BarButtonItem.Type.DISPRAISE -> {
                        isReady.enabledToast {
                            this@CardCommentActivity.toggleFavorite(
                                this.getSelectedStatusByType(barType),
                                this
                            )
                        }
                    }
                    BarButtonItem.Type.FAVORITE -> {//收藏
                        isReady.enabledToast {
                            collect(
                                getSelectedStatusByType(barType)
                            )
                        }
                    }
                    BarButtonItem.Type.SEND -> { //发送评论
                        isReady.enabledToast { sendComment(this.text) }
                    }
                    BarButtonItem.Type.PHOTO -> { //图片
                        this@CardCommentActivity.showPhotoAlbumFragment(false, maxCount = 1L)
                            .onConfirmCallback = { photos ->
                                logI(photos)
                                //相册 之后的回调
                                if (photos.isNotEmpty()) {
                                    binding?.commentImageLayout?.setPhotoInfo(photos[0])
                                }
                            }
                    }
                    BarButtonItem.Type.KEYBOARD -> { //键盘
                        SoftInputUtils.showSoftInput(this@CardCommentActivity, this.editTextView)
                    }

                    else -> {}
                }
            }
            //评论框编辑样式点击事件
            setEditAction {
                requireLogin {
                    isReady.enabledToast {
                        setEditStyle()
                    }
                }
            }
        }
    }


    /**
     * 初始化加载更多
     */
    private fun initLoadMore() {
        binding?.smartRefreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                loadComments(true)
            }
        }
    }


    /**
     * 初始化标题栏
     */
    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD)
            setState(State.NORMAL)

            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark
            ) {
                finish()
            }
            setTitle(title = this@CardCommentActivity.title, isBold = true)
        }
    }

    /**
     * 根据参数更新评论区
     */
    private fun updateBar(state: CommentHelper.UpdateBarState) {
        binding?.let {
            CommentHelper.updateBar(commonBarBean, it.barButton, state)
        }
    }

    /**
     *  判断是否有头部Binder
     */
    private fun hasHeaderBinder(): Boolean {
        synchronized(this) {
            val titleBinder = binders.indexOfFirst { it is UgcTitleBinder }
            val webViewBinder = binders.indexOfFirst { it is UgcWebViewBinder }
            return titleBinder >= 0 || webViewBinder >= 0
        }
    }


    /**
     * 加载评论
     * @isLoadMore 是否加载更多
     */
    private fun loadComments(isLoadMore: Boolean) {
        viewModel?.loadCommentList(
            this,
            articleContentId,
            articleType,
            this.isNewest,
            isLoadMore
        )
    }

    /**
     * 加载相关信息
     */
    private fun loadRelatedInfo() {
        viewModel?.getPraiseState(
            211L,
            articleContentId
        )
    }

    /**
     * 合并版头、评论Binder
     */
    private fun mergerBinder() {
        synchronized(this) {
            if (!hasHeaderBinder()) {
                //不包含版头时插入版头Binder
                binders.addAll(0, pendingBinders)
            }
            //移除评论区Binder
            binders.removeAll {
                it is CommentListBinder || it is CommentReplyBinder
            }
            //批量加入新的评论区Binder
            binders.addAll(commentBinders)
            logD("" + binders)
            logD("" + commentBinders)
            mAdapter.replaceBinders(binders)
        }
    }

    /**
     * 插入已发送的评论
     * @param id 评论id
     */
    private fun sendMessage(text: String, id: Long) {
        // Holder插入索引
        val insertIndex = binders.indexOfFirst {
            it is CommentListBinder
        }

        val nickname = UserManager.instance.getNickname()
        val userId = UserManager.instance.getUserId()
        val headPic = UserManager.instance.getHeadPic()
        // 插入的Binder
        val bean = CommentViewBean(
            id,
            userId,
            nickname,
            headPic.orEmpty(),
            formatPublishTime(System.currentTimeMillis()),
            text,
            commentPic = viewModel?.getPhotoUrl(binding?.commentImageLayout?.imagePath ?: "") ?: "",
            objType = articleType,
            objId = articleContentId
        )
        val insertBinder = CommentListBinder(this, bean)
        binding?.commentImageLayout?.gone()
        binding?.commentImageLayout?.clearImagePath()
        val replyBinder = binders.filter { it is CommentReplyBinder }.toMutableList()
        mAdapter.removeBinders(replyBinder) {
            binders.removeAll(replyBinder)

            // 追加 或者 插入评论区Binder
            if (insertIndex < 0) {
                binders.add(
                    insertBinder
                )
            } else {
                binders.add(insertIndex, insertBinder)
            }
            CommentHelper.addCommentBinder(
                commentBinders,
                insertBinder
            )

            //刷新Bar区
            refreshBarState(false)

            //进行插入评论操作
            mAdapter.insertBinder(insertIndex, insertBinder)
            //更新评论标题
            binders.filterIsInstance<CommentListTitleBinder>().forEach {
                it.notifyChanged()
            }
            // bar 相关信息更新
            updateBar(CommentHelper.UpdateBarState.ADD)
        }
    }

    /**
     * 切换评论页面View,根据viewState切换加载对应的View样式
     * @viewState 页面状态
     */
    private fun setViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.let {
            it.stateView.setViewState(viewState)
            it.barButton.setVisibleOrGone(
                viewState == MultiStateView.VIEW_STATE_CONTENT || viewState == MultiStateView.VIEW_STATE_EMPTY
            )
        }
    }

    /**
     * 提交评论
     */
    private fun sendComment(text: String) {
        binding?.let {
            if (TextUtils.isEmpty(text.trim()) &&
                TextUtils.isEmpty(it.commentImageLayout.imagePath)
            ) {
                getString(CommentR.string.comment_detail_cannt_send_comment).toast(this)
                return
            }
            if (isSubmitting) return

            viewModel?.saveComment(
                articleType,
                articleContentId,
                path = it.commentImageLayout.imagePath ?: "",
                content = text
            )
        }
    }

    private fun showProgressIfLogin() {
        if (isLogin()) {
            showProgressDefaults()
        }
    }

    /**
     * 点踩或取消点踩
     * @like 当前选中状态
     * @binder
     */
    private fun toggleFavorite(like: Boolean, binder: Any) {
        showProgressIfLogin()
        viewModel?.praiseDownOrCancel(
            articleType,
            articleContentId,
            like,
            binder
        )
    }

    /**
     * 点赞或取消点赞
     * @like 当前点赞状态
     * @binder
     * 请求网络点赞
     */
    private fun togglePraise(like: Boolean, binder: Any) {
        showProgressIfLogin()
        if (binder is CommentListBinder) {
            val commentId = binder.bean.commentId
            viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(articleType, 1), commentId, like, binder
            )
        } else {
            viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(articleType, 1), articleContentId, like, binder
            )
        }
    }

    private fun observeBarButtons() {
        binding?.let {
            viewModel?.getPraisExtendLiveData()?.observe(
                this, CommonObserver(
                    this,
                    1,
                    it.barButton,
                    BarButtonItem.Type.PRAISE
                ) as Observer<BaseUIModel<DetailBaseExtend<Any>>>
            )
        }
    }

    /**
     * 观察当前用户点赞状态
     */
    private fun observeCurUserPraise() {
        binding?.let { viewBinding ->
            viewModel?.getPraiseStateLiveData()?.observe(this) { data ->
                data?.success?.apply {
                    initBar(this.praiseUpCount)
                    val barButton = viewBinding.barButton
                    barButton.isSelectedByType(
                        BarButtonItem.Type.PRAISE,
                        (this.userPraised ?: 0L) == 1L
                    )
                    try {
                        barButton.setTipsByType(
                            BarButtonItem.Type.PRAISE,
                            this.praiseUpCount
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 刷新评论
     */
    private fun refreshBarState(notify: Boolean) {
        CommentHelper.refreshBinders(binders, notify)
    }

    /**
     * 为评论binder设置评论权限
     */
    private fun applyCommentPermission(contents: List<MultiTypeBinder<*>>) {
        contents.filter { it is CommentListBinder }.forEach {
            (it as CommentListBinder).setCommentPermission(
                commonBarBean?.commentPmsn
            )
        }
    }
}
