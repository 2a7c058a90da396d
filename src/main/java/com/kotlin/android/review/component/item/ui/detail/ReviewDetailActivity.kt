/*
 * Shows the detail page of a film review: it requests the review, turns the result into a list of
 * content binders placed ahead of the comment binders, and fills the title bar, comment bar and
 * share menu. loadData starts the request and observeReviewDetail handles each UI state. A
 * successful load rebuilds footerBinders, calls bindCommonBar to record the owner, status and
 * review kind, and then calls mergerBinder and refreshComments. Later comment loads go through
 * mergerBinder again, which replaces only the comment and reply binders. The share menu, share
 * type and edit action read the fields that bindCommonBar sets, so they depend on the detail
 * having loaded.
 */
package com.kotlin.android.review.component.item.ui.detail

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.widget.CommentImageLayout
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.mtime.ktx.ext.progressdialog.ProgressDialogFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.review.component.BR
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ActivityReviewComponentDetailBinding
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcCopyRightBinder
import com.kotlin.android.ugc.detail.component.binder.UgcSpoilerBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.ugc.detail.component.binder.UgcWebViewBinder
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.observe.WantToSeeObserve
import com.kotlin.android.ugc.detail.component.ui.BaseUgcDetailActivity
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.darkFont
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.ugc.detail.component.checkOrShowToast
import com.kotlin.android.ugc.detail.component.isAtLeast20
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import provider.getProvider
import app.routing.isAuthorized
import share.dismissShareDialog
import share.showShareDialog

/**
 * description: 影评详情
 */
@Route(path = "/review/ReviewDetailActivity")
class ReviewDetailActivity :
    BaseUgcDetailActivity<ReviewDetailViewModel, ActivityReviewComponentDetailBinding>() {

    /**
     * Set from the comment-bar bean in bindCommonBar. Until then it stays false, so getShareType
     * and the share menu treat the review as a long one.
     */
    private var shortReview = false
    private var movieViewBean: MovieViewBean? = null
    private var score = 0f
    private var movieId = 0L
    /**
     * Passed to UgcWebViewBinder as its item callback, so the comment bar is updated once the web
     * content reports it has finished loading.
     */
    private val loadFinishListener: (result: Any?) -> Unit = {
        //内容加载完成
        updateCommentBar()
    }

    override fun getShareType() = if (shortReview){
        7L
    }else{
        6L
    }

    override fun getRefreshLayout(): SmartRefreshLayout? = binding?.smartRefreshLayout

    override fun getTitleView(): UgcTitleView? = binding?.titleView

    override fun getVideoView(): BaseVideoView? = null

    override fun onEditContent() {
        // Uses the Chinese movie name and falls back to the English name when that is null or
        // empty. Because this is a plain let, it also runs when movieViewBean is null, and the
        // name is then null.
        val name = movieViewBean?.nameCn.let { if (it.isNullOrEmpty()) movieViewBean?.movieNameEn else it }
        getProvider(IPublishProvider::class.java) {
            startEditorActivity(
                type = detailType,
                contentId = contentId,
                recordId = btnShow?.recId ?: 0,
                movieId = movieViewBean?.movieId,
                movieName = name
            )
        }
        dismissShareDialog()
    }

    override fun onSharePlatformSelected(platform: SharePlatform?) {
        // Only the poster platform is handled here; any other platform, or null, does nothing in
        // this override.
        platform?.let {
            when(it){
                SharePlatform.POSTER -> {
                    getProvider(IReviewProvider::class.java)?.apply {
                        // commentParentId holds the creator's content status copied in
                        // bindCommonBar; isAtLeast20 on it is passed along to the review share
                        // screen.
                        startReviewShare(contentId,commentParentId.isAtLeast20())
                    }
                    dismissShareDialog()
                }
                else -> {}
            }
        }
    }

    override fun showShareDialog() {
        // Three menus are possible. A logged-in owner of a long review that has an edit button
        // gets edit and delete. A short review, or one without the button, gets delete only.
        // Everyone else gets report instead.
        if (isLoggedIn() && isAuthorized(ownerId)){
            if (!shortReview && btnShow != null){
                showShareDialog(
                    null,
                    ShareFragment.LaunchMode.ADVANCED,
                    platformList = arrayOf(
                        SharePlatform.COPY_LINK,
                        SharePlatform.POSTER,
                        SharePlatform.EDIT,
                        SharePlatform.DELETE
                    ),
                    shareAction = shareAction
                )
            }else{
                showShareDialog(
                    null,
                    ShareFragment.LaunchMode.ADVANCED,
                    platformList = arrayOf(
                        SharePlatform.COPY_LINK,
                        SharePlatform.POSTER,
                        SharePlatform.DELETE
                    ),
                    shareAction = shareAction
                )
            }
        }else{
            showShareDialog(
                null,
                ShareFragment.LaunchMode.ADVANCED,
                platformList = arrayOf(
                    SharePlatform.COPY_LINK,
                    SharePlatform.POSTER,
                    SharePlatform.REPORT
                ),
                shareAction = shareAction
            )
        }
    }

    override fun onFollowChanged(hasFollow: Boolean) {
        binding?.titleView?.updateFollow(hasFollow)
    }

    override fun getPublishView(): PublishCommentView? = binding?.barButton

    override fun getCoverImage(): ImageView? = null

    override fun getContentType(): Long = 7L

    override fun onCommentLoaded(init: Boolean) {
        // The init flag is not used; every comment load merges the list in the same way.
        mergerBinder(true)
    }

    private fun mergerBinder(hasMore: Boolean) {
        // Synchronized on the activity; containsTargetBinders takes the same lock again, which is
        // fine because JVM monitors are reentrant.
        synchronized(this){
            if (!containsTargetBinders()){
                // Footers are inserted at the front only when no title, web or movie binder is
                // present yet. With an empty list, footers [Title, Movie, Web, ListTitle] and
                // comments [C1, R1], the result is [Title, Movie, Web, ListTitle, C1, R1].
                commentBinders.addAll(0,footerBinders)
            }
            // On a later load with comments [C1, R1, C2], the old C1 and R1 are removed and all
            // three are appended. The content binders and the list title stay in front.
            commentBinders.removeAll { it is CommentBinder || it is CommentReplyBinder }
            commentBinders.addAll(commentList)
            refreshAdapter()
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        binding?.titleView?.apply {
            setTitleBackground(com.kotlin.android.ugc.detail.component.R.color.color_ffffff)
            setTitleColor(false)
            setListener(
                onBackClicked = {
                    onBackPressed()
                },
                onShareClicked = {
                    commentParentId.checkOrShowToast(R.string.film_review_is_checking){
                        showShareDialog()
                    }
                },
                onFollowClicked = { view,userId ->
                    viewModel?.follow(userId)
                }
            )
        }
    }

    override fun loadData() {
        // Binds the view model to the layout before the request starts, so bound views can observe
        // its data.
        binding?.setVariable(BR.viewModel, viewModel)
        // 请求详情
        viewModel?.loadReviewDetail(contentId, detailType, recId = recId)
    }

    override fun getImageLayout(): CommentImageLayout? = binding?.commentImageLayout

    override fun beforeInit() {
        super.beforeInit()

        // The white status bar needs a dark font so that its icons stay visible.
        ImmersiveHelper.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .darkFont(true)
    }

    override fun getMultiStateView(): MultiStateView? = binding?.multiStateView

    override fun getUserId2(): Long = detailType

    override fun initData() {
        super.initData()
        observeTitleBar()
        observeReviewDetail()
        viewModel?.getCommonResultLiveData()?.observe(this, WantToSeeObserve(this))
    }

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    /**
     * 观察详情
     */
    private fun observeReviewDetail() {
        viewModel?.getUiState()?.observe(this) { uiModel ->
            uiModel?.let {
                // The branches below are independent checks, not else-ifs. A single model with
                // several flags set runs each matching branch. Success passes 0 to onStateChanged,
                // error 1, empty 2 and network error 3.
                if (it.showLoading) {
                    showProgressDefaults(behavior = ProgressDialogFragment.Behavior.MULTIPART)
                }
                //详情成功
                it.success?.let { bean ->
                    movieViewBean = bean.movieViewBean
                    dismissProgressDialog()

                    onStateChanged(getMultiStateView(), 0)
                    // Cleared so that a repeated success does not add a second set of content
                    // binders to the footer list.
                    footerBinders.clear()

                    UgcTitleViewBean(bean.title).apply {
                        footerBinders.add(UgcTitleBinder(this))
                    }

                    if (!TextUtils.isEmpty(bean.spoiler)) {
                        footerBinders.add(UgcSpoilerBinder(bean.spoiler))
                    }

                    bean.movieViewBean?.apply {
                        footerBinders.add(MovieBinder(this))
                        // Copies the movie's id into the activity field; the qualified this is
                        // needed because the apply receiver also has a movieId.
                        this@ReviewDetailActivity.movieId = this.movieId
                    }

                    bean.ugcWebViewBean?.let { ugcWebBean ->
                        footerBinders.add(
                            UgcWebViewBinder(
                                ugcWebBean,
                                binding?.recyclerView,
                                itemCallback = loadFinishListener
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(bean.copyRight)) {
                        footerBinders.add(UgcCopyRightBinder(bean.copyRight))
                    }

                    bean.commonBar?.apply {
                        // Has to run before the trace below, because it sets the ownerId and
                        // shortReview that the trace sends.
                        bindCommonBar(this)
                    }

                    // The comment count falls back to 0 when the bar or its comment support is
                    // missing, so the list title is always added.
                    val commentCount = bean.commonBar?.commentSupport?.commentCount ?: 0L
                    footerBinders.add(CommentListTitleBinder(CommentTitleViewBean(commentCount)))

                    //手动刷新一次
                    mergerBinder(false)
                    //刷新评论
                    refreshComments(false)
                    //提交追踪
                    viewModel?.submitContentTrace(
                        detailType,
                        contentId.toString(),
                        ownerId,
                        shortReview
                    )
                }
                //错误
                it.error?.let {
                    dismissProgressDialog()

                    onStateChanged(getMultiStateView(), 1)

                }
                //网络错误
                it.netError?.let {
                    dismissProgressDialog()

                    onStateChanged(getMultiStateView(), 3)

                }
                //空布局
                if (it.isEmpty) {
                    dismissProgressDialog()

                    onStateChanged(getMultiStateView(), 2)

                }
            }
        }
    }

    /**
     * Sets ownerId, commentParentId, btnShow and shortReview, which the share menu, share type and
     * edit action read later, so it has to run before those are used.
     */
    private fun bindCommonBar(bean: UgcCommonBarBean){
        barBean = bean
        viewModel?.updateTitleBar(bean.createUser)
        ownerId = bean.createUser.userId
        commentParentId = bean.createUser.contentStatus
        // This is the only place btnShow is set; it decides whether the share menu offers edit and
        // which record id the editor receives.
        btnShow = if (bean.btnEdit == 1L) CommunityContent.BtnShow(recId) else null
        shortReview = bean.isFc
        binding?.barButton?.apply {
            // Short reviews use the plain comment style and long reviews use the long-comment
            // style.
            setStyle( if(shortReview) PublishCommentView.Style.COMMENT else PublishCommentView.Style.LONG_COMMENT)
        }
        // The empty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string, and toFloat would then throw. "8" becomes 8f, while "8.5" fails the digits check
        // and gives 0f.
        score = if (!TextUtils.isEmpty(bean.createUser.score)&& TextUtils.isDigitsOnly(bean.createUser.score)) {
            bean.createUser.score.toFloat()
        }else{
            0f
        }
        // Runs after all fields above are set, so the bar's initial state is built from the new
        // values.
        updateBar(CommentHelper.UpdateBarState.INIT)
    }

    private fun containsTargetBinders() : Boolean{
        synchronized(this){
            val headerIndex = commentBinders.indexOfFirst { it is UgcTitleBinder }
            val webIndex = commentBinders.indexOfFirst { it is UgcWebViewBinder }
            val movieIndex = commentBinders.indexOfFirst { it is MovieBinder }
            return headerIndex >= 0 || webIndex >= 0 || movieIndex >= 0
        }
    }

    private fun refreshAdapter(){
        adapter?.replaceBinders(commentBinders, false)
    }

    private fun observeTitleBar(){
        // Receives the creator pushed by viewModel.updateTitleBar in bindCommonBar and shows it in
        // the title view.
        viewModel?.getTitleBar()?.observe(this){ bean ->
            updateTitleBar(bean)
        }
    }

    private fun updateTitleBar(bean: UgcTitleBarBean?){
        // A null title bar bean leaves the title view unchanged.
        bean?.let {
            binding?.titleView?.setData(it)
        }
    }

}
