/*
 * Shows a paged list of short reviews for one movie, fetched through MovieReviewListViewModel and
 * rendered as MovieReviewAdapter rows in a MultiTypeAdapter. The movie id and order type come from
 * the fragment arguments. The first load runs in onResume, and pull-to-refresh, load-more, taps on
 * a state view and a login event all lead back to loadShortCommentList. The list observer renders
 * rows and advances page while more data exists, and it switches to the empty, error or no-network
 * view only on page 1. A praise tap stores its row in currentBinder so that the praise result can
 * update that row.
 */
package com.kotlin.android.review.component.item.ui.movie

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.review.MovieReview
import com.kotlin.android.app.data.entity.review.MovieReviewList
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.review.component.databinding.FragMovieShortCommentListBinding
import com.kotlin.android.review.component.databinding.ItemMovieReviewBinding
import com.kotlin.android.review.component.item.ui.movie.adapter.MovieReviewAdapter
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 影评短评列表页
 */
class MovieShortCommentListFragment :
    BaseVMFragment<MovieReviewListViewModel, FragMovieShortCommentListBinding>(),
    MultiStateView.MultiStateListener, OnRefreshListener, OnLoadMoreListener,
    MovieReviewAdapter.Listener {

    /**
     * Created in initListener, and loadReviews and renderList use it, so neither may run before
     * initListener.
     */
    private lateinit var adapter: MultiTypeAdapter

    private var movieId = ""

    /**
     * renderList adds an auditing review at the top only when this stays 1.
     */
    private var orderType = 1L

    /**
     * Set from list.count on page 1, plus one for an added auditing review, and passed to every
     * row binder.
     */
    private var totalCount = 0L

    /**
     * Next page to request: it starts at 1, goes up after each response with hasMore true, and
     * loadReviews resets it to 1.
     */
    private var page: Int = 1

    private var items = arrayListOf<MultiTypeBinder<ItemMovieReviewBinding>>()

    /**
     * Makes onResume load only once, so coming back to the fragment does not refetch.
     */
    private var needLoad = true

    /**
     * Shared by the praise request and its result: it is 2 when the tapped review is already
     * praised and 1 otherwise.
     */
    private var praiseState = 1L //点赞状态

    /**
     * A second tap before the first result arrives replaces this, so the result updates the later
     * row.
     */
    private var currentBinder: MultiTypeBinder<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without "movie_id", movieId stays empty and no list request is ever sent.
        arguments?.apply {
            movieId = getString("movie_id") ?: ""
            orderType = getLong("order_type", 1L)
        }
    }

    override fun initView() {
        observeShortCommentList()
        observePraiseUp()
        observeLoginState()
    }

    override fun initData() {

    }

    override fun initListener() {
        binding?.let {
            adapter = it.recyclerView.setupRecyclerView(
                LinearLayoutManager(requireContext())
            )
        }
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        if (!needLoad) return
        if (movieId.isNotEmpty()) {
            // The progress dialog appears only for page 1, and the list observer closes it.
            if (page == 1) {
                showProgress()
            }
            viewModel?.loadShortCommentList(movieId, page, orderType)
            needLoad = false
        }
    }

    override fun initVM(): MovieReviewListViewModel {
        return viewModels<MovieReviewListViewModel>().value
    }

    override fun releaseResources() {
        // no-op
    }

    override fun onPraise(praise: Boolean, binder: MultiTypeBinder<*>) {
        // Only MovieReviewAdapter rows are handled. A false praise does nothing, and a missing
        // commentId returns before any state changes.
        val adapterPb = binder as? MovieReviewAdapter ?: return
        if (praise) {
            val commentId = adapterPb.review.commentId ?: return
            currentBinder = adapterPb
            praiseState = if (adapterPb.review.isPraise == true) 2 else 1
            viewModel?.praiseUp(praiseState, 3, commentId)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadReviews(false)
    }

    /**
     * Requests the page the observer already advanced to, without a progress dialog.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadShortCommentList(movieId, page, orderType)
    }

    override fun onMultiStateChanged(state: Int) {
        // 1 数据错误, 2 空数据, 3 网络错误
        when (state) {
            // Tapping any of these views reloads from page 1 and shows progress.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_EMPTY, MultiStateView.VIEW_STATE_NO_NET -> loadReviews(true)
        }
    }

    private fun bindListeners() {
        binding?.apply {
            refreshLayout.setOnRefreshListener(this@MovieShortCommentListFragment)
            refreshLayout.setOnLoadMoreListener(this@MovieShortCommentListFragment)
            multiStateView.setMultiStateListener(this@MovieShortCommentListFragment)
        }
    }

    private fun observeLoginState() {
        LiveEventBus.get(
            "login_state",
            LoginState::class.java
        )
            .observe(this) { state ->
                if (state?.isLogin == true) {
                    // autoRefresh fires onRefresh, which reloads from page 1 without the dialog.
                    binding?.refreshLayout?.autoRefresh()
                }
            }
    }

    private fun observePraiseUp() {
        viewModel?.getPraiseUpLiveData()?.observe(this) {
            toggleProgress(it.showLoading)
            it.success?.let { data ->
                showPraiseResult(data)
            }
            it.error?.let {
            }
            it.netError?.let {
            }
        }
    }

    private fun showPraiseResult(info: CommBizCodeResult) {
        // Only the row held in currentBinder is updated, with the praiseState that was sent.
        if (info.isSuccess()) {
            (currentBinder as? MovieReviewAdapter)?.updatePraiseState(praiseState)
        } else {
            val message = info.bizMsg
            // A failed praise with no bizMsg shows nothing.
            if (message.isNullOrEmpty()) {
                return
            }
            context?.applicationContext?.apply {
                val toast = Toast(this)//实例化Toats
                val view = LayoutInflater.from(this).inflate(
                    R.layout.view_toast,
                    null
                ) as TextView
                // Toast built on a custom TextView with a black background and corner radius 6.
                ViewBackgroundBuilder.setRoundedBackgroundRes(view, R.color.color_000000, 6)
                view.text = message
                toast.view = view
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
    }

    private fun observeShortCommentList() {
        viewModel?.getShortCommentLiveData()?.observe(this) {
            dismissProgressDialog()
            binding?.apply {
                // Stops the refresh spinner whether the response succeeded or failed.
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(true)
                }
            }
            it.success?.let {
                renderList(it)
                binding?.refreshLayout?.finishLoadMore()
                // Example: a page 1 response with hasMore true sets page to 2, so the next
                // onLoadMore asks for page 2. When hasMore is false or null, further load-more
                // stops.
                if (it.hasMore == true) {
                    page++
                } else {
                    binding?.refreshLayout?.setNoMoreData(true)
                }
            }

            // These checks are independent, so the empty view can also follow a rendered success.
            if (it.isEmpty) {
                applyViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
            it.error?.let {
                applyViewState(MultiStateView.VIEW_STATE_ERROR)
            }
            it.netError?.let {
                applyViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
        }
    }

    private fun applyViewState(state: Int) {
        binding?.run {
            // Load-more always ends, but the state view changes only on page 1, so a failed later
            // page keeps its rows on screen.
            refreshLayout.finishLoadMore()
            if (page == 1) {
                multiStateView.setViewState(state)
            }
        }
    }

    private fun loadReviews(toggleLoading: Boolean) {
        page = 1
        // Clears the rows before the request, so the list stays blank until the response arrives.
        items.clear()
        adapter.clearBinders()
        if (movieId.isNotEmpty()) {
            if (toggleLoading) {
                showProgress()
            }
            viewModel?.loadShortCommentList(movieId, page, orderType)
        }
    }

    private fun renderList(list: MovieReviewList) {
        val data = arrayListOf<MovieReview>()
        // A page 1 response replaces all rows. Later pages are appended to items, and then the
        // whole list is passed to the adapter.
        if (page == 1) {
            items.clear()
            adapter.clearBinders()
            totalCount = list.count ?: 0L
            // Example: count 20 and a non-empty auditing list put the first auditing review,
            // marked audit, at the top and give a totalCount of 21.
            if (orderType == 1L) {
                firstAuditing(list.auditingList)?.apply {
                    audit = true
                    data.add(this)
                    totalCount++
                }
            }
        }
        list.list?.run {
            data.addAll(this)
        }
        // map is used only to fill items, and its result is thrown away.
        data.map {
            val t = MovieReviewAdapter(it, false, totalCount).apply {
                setListener(this@MovieShortCommentListFragment)
            }
            items.add(t)
        }
        if (items.isNotEmpty()) {
            adapter.replaceBinders(items)
        } else {
            // No rows at all, even after merging, shows the empty state.
            binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        }
    }

    private fun firstAuditing(comment: MutableList<MovieReview>?): MovieReview? {
        // A null or empty list returns null, so nothing is added at the top.
        return comment?.firstOrNull()
    }
}
