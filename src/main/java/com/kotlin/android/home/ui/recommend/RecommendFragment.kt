/*
 * Shows the home recommendation feed as a two-column staggered list inside a pull-to-refresh
 * layout, with a multi-state view for the error and no-network screens. A refresh passes the
 * lifecycle, the list and a video data provider to the view model, and load-more asks it for the
 * next page. The list UI state that comes back finishes the refresh indicator, sets the state
 * view, and either replaces or appends the adapter's binders. The video provider asks the view
 * model for play URLs and receives them through the play-URL observer. A tap on a movie button
 * goes through a login check to a want-to-see request, whose result either updates the tapped item
 * or shows a custom toast.
 */
package com.kotlin.android.home.ui.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult
import ui.recycler.createRecyclerView
import com.kotlin.android.community.card.component.item.BaseCardFragment
import com.kotlin.android.core.ext.observeIfNotNull
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.FragHomeRecommendBinding
import com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Serves as both the refresh/load-more listener and the multi-state listener, so the layout
 * callbacks land in the overrides below.
 */
class RecommendFragment : BaseCardFragment<RecommendViewModel, FragHomeRecommendBinding>(),
    OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    /**
     * Created in initView and null before that, which makes onRefresh and onLoadMore do nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Kept from setupRecyclerView in initView so that list results can replace or append its
     * binders.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * Play-URL requests from the player are sent to the view model; the URLs or a failure reach
     * this provider through registerPlayUrlObserve.
     */
    private val videoDataProvider: MTimeDataProvider = MTimeDataProvider { source ->
        viewModel?.getVideoPlayUrl(source.videoId, source.videoSource, "http")
    }

    private fun onMovieButtonClick(view: View, binder: ShowingComingMovieItemBinder) {
        // Only taps on the movie button container start a request; taps on other views inside a
        // movie item are ignored.
        when (view.id) {
            R.id.mMovieBtnFl -> {
                onWanToSeeBtnClick(binder.getMovieItem().id, binder.getMovieItem().btnState, binder)
            }
        }
    }

    private fun onWanToSeeBtnClick(movieId: Long, btnState: Long, binder: MultiTypeBinder<*>) {
        requireLogin {
            // Runs only inside requireLogin. A current state of 3 sends 1 and any other state
            // sends 2; the binder travels as extend so the result can find the same item.
            viewModel?.getMovieWantToSee(movieId, if (btnState == 3L) 1 else 2, extend = binder)
        }
    }

    private fun registerPlayUrlObserve() {
        observeIfNotNull(viewModel?.videoPlayUiState) { state ->
            state?.success?.let {
                videoDataProvider.setVideoPlayUrlList(it)
            }
            // A network error and a general error both mark the provider's URL request as failed.
            state?.netError?.let {
                videoDataProvider.setVideoPlayUrlError()
            }
            state?.error?.let {
                videoDataProvider.setVideoPlayUrlError()
            }
        }
    }

    private fun registerUIStateObserve() {
        observeIfNotNull(viewModel?.listUiState) { uiModel ->
            binding?.apply {
                // The refresh result is applied before the binders are handled, so the indicator
                // finishes even when the state carries no items.
                applyRefreshResult(refreshLayout, uiModel!!)
                updateViewState(this.multiStateView, uiModel)
                uiModel.success?.items?.let { binders ->
                    if (uiModel.isRefresh) {
                        adapter?.replaceBinders(binders)
                    } else {
                        adapter?.addBinders(binders)
                    }
                }
            }
        }
    }

    private fun registerWantToSeeObserve() {
        observeIfNotNull(viewModel?.wantToSeeState) { uiState ->
            val fragment = this
            // The progress dialog follows showLoading on every emission, before any message is
            // handled.
            toggleProgress(uiState.showLoading)
            // The error text, the network error text and a failed result's status message each get
            // the same toast: the toast layout is inflated as a TextView, given a rounded
            // background with the colour resource, and shown briefly. A null or empty message
            // shows nothing.
            uiState.error?.apply msg@{
                if (this.isNotEmpty()) {
                    fragment?.context?.apply ctx@{
                        if (this@msg.isNotEmpty()) {
                            Toast(this.applicationContext).apply {
                                val toastTextView = LayoutInflater.from(this@ctx.applicationContext)
                                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(
                                    toastTextView,
                                    com.kotlin.android.mtime.ktx.R.color.color_000000,
                                    6
                                )
                                toastTextView.text = this@msg
                                this.view = toastTextView
                                this.duration = Toast.LENGTH_SHORT
                                show()
                            }
                        }
                    }
                }
            }
            uiState.netError?.apply msg@{
                if (this.isNotEmpty()) {
                    fragment?.context?.apply ctx@{
                        if (this@msg.isNotEmpty()) {
                            Toast(this.applicationContext).apply {
                                val toastTextView = LayoutInflater.from(this@ctx.applicationContext)
                                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                                ViewBackgroundBuilder.setRoundedBackgroundRes(
                                    toastTextView,
                                    com.kotlin.android.mtime.ktx.R.color.color_000000,
                                    6
                                )
                                toastTextView.text = this@msg
                                this.view = toastTextView
                                this.duration = Toast.LENGTH_SHORT
                                show()
                            }
                        }
                    }
                }
            }
            uiState.success?.apply {
                // On success only a ShowingComingMovieItemBinder passed as extend is told to
                // update itself; an extend of any other type changes nothing.
                if (this.result.isSuccess()) {
                    if (this.extend is ShowingComingMovieItemBinder) {
                        (this.extend as ShowingComingMovieItemBinder).onWantSeeClick()
                    }
                } else {
                    this.result.statusMsg?.apply msg@{
                        if (this.isNotEmpty()) {
                            fragment?.context?.apply ctx@{
                                if (this@msg.isNotEmpty()) {
                                    Toast(this.applicationContext).apply {
                                        val toastTextView = LayoutInflater.from(this@ctx.applicationContext)
                                            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                                        ViewBackgroundBuilder.setRoundedBackgroundRes(
                                            toastTextView,
                                            com.kotlin.android.mtime.ktx.R.color.color_000000,
                                            6
                                        )
                                        toastTextView.text = this@msg
                                        this.view = toastTextView
                                        this.duration = Toast.LENGTH_SHORT
                                        show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the page becoming visible on to the view model's trailer binder, when there is one.
     */
    override fun onShown() {
        super.onShown()
        viewModel?.getTrailerBinder()?.onShown()
    }

    /**
     * Passes the page being hidden on to the same trailer binder.
     */
    override fun onPageHidden() {
        super.onPageHidden()
        viewModel?.getTrailerBinder()?.onPageHidden()
    }

    /**
     * Hooks the play-URL, list and want-to-see states to their handlers after the base class's own
     * observers are registered.
     */
    override fun startObserve() {
        super.startObserve()
        registerPlayUrlObserve()
        registerUIStateObserve()
        registerWantToSeeObserve()
    }

    override fun initData() {
        binding?.apply {
            // Starts the first load by triggering the refresh layout, which calls onRefresh; login
            // changes reuse this.
            refreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        recyclerView = createRecyclerView(
            requireContext(),
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        )

        binding?.apply {
            // The list fills its container, which the refresh layout takes as its content next.
            recyclerViewContainer.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The refresh layout chose its scroll target when it was attached, before the list was
            // here; handed its content again, it takes the list for that target.
            refreshLayout.setRefreshContent(recyclerViewContainer)
            refreshLayout.setOnRefreshLoadMoreListener(this@RecommendFragment)
            multiStateView.setMultiStateListener(this@RecommendFragment)
            // The adapter returned after the click listener is set is the one kept, so list
            // updates reach the adapter that is shown.
            recyclerView?.setupRecyclerView()?.apply {
                adapter = this.setItemClickListener(this@RecommendFragment::onBinderClick)
            }
        }
    }

    /**
     * Movie items are handled here; every other binder goes to the base card fragment's handler.
     */
    override fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        if (binder is ShowingComingMovieItemBinder) {
            onMovieButtonClick(view, binder)
        } else {
            super.onBinderClick(view, binder)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Each refresh hands the view model the lifecycle, the list and the video provider again.
        recyclerView?.let { viewModel?.loadData(lifecycle, it, videoDataProvider) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        recyclerView?.apply {
            // The next page is requested only once the list exists; its items arrive through the
            // list UI state and are appended.
            viewModel?.loadMoreData()
        }
    }

    override fun onMultiStateChanged(stateCode: Int) {
        // Only these view states reload the list
        when(stateCode) {
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> binding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * A login change reloads the feed by running initData again, which triggers another refresh.
     */
    override fun onLoginStateChanged() {
        initData()
    }
}
