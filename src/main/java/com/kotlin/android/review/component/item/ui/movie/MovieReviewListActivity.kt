/*
 * Shows a paged list of reviews for one movie, named by intent extras, with pull-to-refresh,
 * load-more, a state view for error, empty and no-network, and up/down praise on each item.
 * initView requests the first page, and observeReviewList receives each result. bindReviewList
 * turns the reviews into adapter binders, and pageIndex then moves to the next page. A praise
 * click stores the clicked binder, the direction and the state in fields, and the praise observers
 * later apply the result to that binder. A login event triggers a refresh from page 1.
 */
package com.kotlin.android.review.component.item.ui.movie

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.review.MovieReview
import com.kotlin.android.app.data.entity.review.MovieReviewList
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.review.component.databinding.ActMovieReviewListBinding
import com.kotlin.android.review.component.databinding.ItemMovieReviewBinding
import com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *描述：影评列表 Activity
 */
@Route(path = "/review/MovieReviewListActivity")
class MovieReviewListActivity : BaseVMActivity<MovieReviewListViewModel, ActMovieReviewListBinding>(),
    MultiStateView.MultiStateListener, OnRefreshListener, OnLoadMoreListener, MovieReviewAdapter.PraiseListener {

    /**
     * Filled from the "movie_id" extra; while it is empty, initView sends no request.
     */
    private var movieId: String = ""
    private var movieTitle: String = ""

    /**
     * Next page to request; 1 means the next result replaces the list, and it rises only after a
     * page reports hasMore true.
     */
    private var pageIndex = 1
    /**
     * Taken from the first page's count, plus one when an auditing review is shown; each item
     * binder receives it, and later pages reuse the page-1 value.
     */
    private var totalCount = 0L

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Collects binders from every loaded page, so replaceBinders always gets the whole list, not
     * just the newest page.
     */
    private val binders = arrayListOf<MultiTypeBinder<ItemMovieReviewBinding>>()

    /**
     * These three fields hold the latest praise click until its result arrives; a second click
     * before then overwrites them, so the result is applied with the newer click's values.
     */
    private var pendingBinder: MultiTypeBinder<*>? = null
    private var isPraiseUp = true
    private var praiseState = 1L

    override fun initCommonTitleView() {
        TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
            .setTitle(movieTitle)
            .addBackItem {
                finish()
            }
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        // Missing extras become empty strings rather than null.
        intent?.let {
            movieId = it.getStringExtra("movie_id") ?: ""
            movieTitle = it.getStringExtra("movie_title") ?: ""
        }
    }

    override fun beforeInit() {
        super.beforeInit()
        immersive()
            .setFullscreen(false)
            .setLightNavigationBar(true)
    }

    override fun initVM(): MovieReviewListViewModel {
        return viewModels<MovieReviewListViewModel>().value
    }

    override fun initView() {
        if (!movieId.isNullOrEmpty()) {
            // The spinner is shown only for the first page; observeReviewList dismisses it on
            // every result.
            if (pageIndex == 1) {
                showProgressDefaults()
            }
            mViewModel?.let { vm ->
                vm.loadReviewList(movieId, pageIndex)
            }
        }
    }

    override fun initListener() {
        // mAdapter is lateinit and is assigned only here, so bindReviewList and loadReviews need
        // this to have run with a non-null binding.
        mBinding?.let { binding ->
            mAdapter = binding.movieReviewListRv.setupRecyclerView(
                LinearLayoutManager(this)
            )
        }
        bindListeners()
    }

    override fun initData() {
        observeReviewList()
        observePraiseUp()
        observePraiseDown()
        observeLoginState()
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Each of these three states reloads from page 1 with the progress dialog; all other
        // states are ignored.
        when (viewState) {
            // 1=错误, 2=空数据, 3=网络错误
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_EMPTY, MultiStateView.VIEW_STATE_NO_NET -> {
                loadReviews(true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads from page 1 without the dialog, since the refresh header already shows progress.
        loadReviews(false)
    }

    override fun onPraiseClick(isUp: Boolean, binder: MultiTypeBinder<*>) {
        (binder as? MovieReviewAdapter)?.let { movieReviewBinder ->
            // 从评论数据中获取评论ID
            val commentId = movieReviewBinder.review.commentId

            // A click with no commentId is dropped, and no pending state is stored.
            if (commentId != null) {
                pendingBinder = movieReviewBinder
                isPraiseUp = isUp
                if (isUp) {
                    // 点赞：已赞同时传2，否则传1
                    praiseState = if (movieReviewBinder.review.isPraise == true) 2L else 1L
                    mViewModel?.praiseUp(praiseState, 3L, commentId.toLong())
                } else {
                    // 踩：已反对时传2，否则传1
                    praiseState = if(movieReviewBinder.review.isPraiseDown == true) 2L else 1L
                    mViewModel?.praiseDown(praiseState, 3L, commentId.toLong())
                }
            }
        }
    }

    private fun bindListeners() {
        mBinding?.let { binding ->
            // 刷新 & 加载更多
            binding.refreshLayout.setOnRefreshListener(this)
            binding.refreshLayout.setOnLoadMoreListener(this)
            // State view
            binding.multiStateView.setMultiStateListener(this)
        }
    }


    private fun observeLoginState() {
        LiveEventBus.get("login_state", LoginState::class.java)
            .observe(this) { state ->
                if (state?.isLogin == true) {
                    // autoRefresh fires onRefresh, which resets to page 1.
                    mBinding?.refreshLayout?.autoRefresh() // 刷新评论列表
                }
            }
    }

    private fun observePraiseUp() {
        mViewModel?.getPraiseUpLiveData()?.observe(this) { uiModel: BaseUIModel<CommBizCodeResult> ->
            toggleProgress(uiModel.showLoading)
            uiModel.success?.let { result ->
                handlePraiseResult(result)
            }
        }
    }

    private fun observePraiseDown() {
        mViewModel?.getPraiseDownLiveData()?.observe(this) { uiModel: BaseUIModel<CommBizCodeResult> ->
            toggleProgress(uiModel.showLoading)
            uiModel.success?.let { result ->
                handlePraiseResult(result)
            }
        }
    }

    private fun observeReviewList() {
        mViewModel?.getReviewListLiveData()?.observe(this) { uiModel: BaseUIModel<MovieReviewList> ->
            dismissProgressDialog()
            mBinding?.let { binding ->
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh(true)
                }
            }
            // bindReviewList runs before pageIndex changes, so its page-1 check sees the page just
            // received.
            uiModel.success?.let { data ->
                bindReviewList(data)
                mBinding?.refreshLayout?.finishLoadMore()
                // For example, page 1 with hasMore true makes pageIndex 2 for the next load-more;
                // false or null disables load-more.
                if (data.hasMore == true) {
                    pageIndex++
                } else {
                    mBinding?.refreshLayout?.setNoMoreData(true)
                }
            }
            // These checks are independent; if more than one is set, the last state applied wins.
            if (uiModel.isEmpty) {
                showViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
            if (uiModel.error != null) {
                showViewState(MultiStateView.VIEW_STATE_ERROR)
            }
            if (uiModel.netError != null) {
                showViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
        }
    }

    private fun bindReviewList(data: MovieReviewList) {
        // 准备要显示的数据列表
        val reviewsToShow = mutableListOf<MovieReview>()
        
        // 只在第一页处理待审核评论
        if (pageIndex == 1) {
            // Clearing on page 1 keeps a refresh from duplicating the earlier items.
            binders.clear()
            mAdapter.clearBinders()

            // A null count counts as 0.
            totalCount = (data.count ?: 0).toLong()

            // 处理待审核评论
            data.auditingList?.firstOrNull()?.let { auditingReview ->
                // 标记为待审核状态
                auditingReview.audit = true
                // Only the first auditing review is shown, flagged as audit and placed before the
                // normal reviews; for example, a count of 10 becomes a totalCount of 11.
                reviewsToShow.add(auditingReview)
                // 待审核评论添加到列表中，同时总数+1
                totalCount += 1
            }
        }
        
        // 添加正常评论
        data.list?.let { list ->
            reviewsToShow.addAll(list)
        }

        // 准备显示的binders
        reviewsToShow.forEach { review ->
            val itemBinder = MovieReviewAdapter(
                review = review,
                isMovieReview = true,  // 影片影评
                commentCount = totalCount
            )
            itemBinder.setPraiseListener(this)
            binders.add(itemBinder)
        }

        // On later pages the earlier items are still in binders, so the empty state appears only
        // when nothing has been collected at all.
        if (binders.isNotEmpty()) {
            mAdapter.replaceBinders(binders) // 设置完整列表
        } else {
            // Nothing to show at all gives the empty state, the same state onRetry reloads from.
            mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        }
    }


    private fun loadReviews(showLoading: Boolean) {
        // Paging resets and the list empties before the request, so the list stays blank until the
        // result arrives.
        pageIndex = 1
        binders.clear()
        mAdapter.clearBinders()
        if (showLoading) {
            showProgressDefaults()
        }
        mViewModel?.loadReviewList(movieId, pageIndex)
    }

    /**
     * Requests the page that the last result with hasMore set pageIndex to.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel?.loadReviewList(movieId, pageIndex)
    }

    private fun showViewState(state: Int) {
        mBinding?.let { binding ->
            binding.refreshLayout.finishLoadMore()
            // Past page 1, loaded items stay visible and only the load-more footer stops.
            if (pageIndex == 1) {
                binding.multiStateView.setViewState(state)  // 首页出现状态
            }
        }
    }

    private fun handlePraiseResult(result: CommBizCodeResult) {
        // On success the stored binder is updated with the state and direction captured at click
        // time.
        if (result.isSuccess()) {
            // 成功：更新UI状态
            (pendingBinder as? MovieReviewAdapter)?.updatePraise(praiseState, isPraiseUp)
        } else {
            // 失败：显示自定义Toast提示
            result.bizMsg?.let { errorMsg ->
                if (errorMsg.isNotEmpty()) {
                    // 显示自定义Toast
                    val toastView = LayoutInflater.from(applicationContext).inflate(R.layout.view_toast, null) as TextView
                    // 设置圆角背景
                    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
                    toastView.text = errorMsg
                    Toast(applicationContext).apply {
                        view = toastView
                        duration = Toast.LENGTH_SHORT
                    }.show()
                }
            }
        }
    }
}
