/*
 * Shows a paged list of recommended trailers with pull-to-refresh and load-more. The refresh and
 * load-more gestures call the view model's loadData with true or false, and startObserve feeds
 * each emitted UI state into the refresh layout, the multi-state view and the adapter. The first
 * load and retries go through loadData, which starts the refresh layout's auto refresh, so every
 * first page passes through the same refresh listener. Tapping a row asks the video provider to
 * play that trailer.
 */
package com.kotlin.android.home.ui

import com.kotlin.android.app.router.provider.video.IVideoProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.RcmdTrailerListBinding
import com.kotlin.android.home.databinding.TrailerItemBinding
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.scwang.smart.refresh.layout.api.RefreshLayout
import multistate.bindMultiState
import refresh.setRefreshState
import router.getProvider

class RcmdTrailerListActivity :BaseVMActivity<RcmdTrailerListVIewModel, RcmdTrailerListBinding>(),MultiStateView.MultiStateListener {

    /**
     * Single adapter for the page; it keeps items across load-more pages until the next refresh
     * replaces them.
     */
    private val adapter = ListAdapter()

    override fun initView() {
        binding?.apply {
            stateView.setMultiStateListener(this@RcmdTrailerListActivity)
            refreshLayout.setOnRefreshListener(::onRefreshEvent)
            refreshLayout.setOnLoadMoreListener(::onLoadMoreEvent)
            recyclerView.adapter = adapter
        }
    }

    private fun onRefreshEvent(it: RefreshLayout) {
        viewModel?.loadData(true)
    }

    private fun onLoadMoreEvent(it: RefreshLayout) {
        viewModel?.loadData(false)
    }

    /**
     * A state change hands on to onRetry.
     */
    override fun onMultiStateChanged(viewState: Int) {
        onRetry(viewState)
    }

    override fun startObserve() {
        observe(viewModel?.uiStateLiveData){ model ->
            binding?.apply {
                refreshLayout.setRefreshState(model)
                stateView.bindMultiState(model)
                model.success?.let {
                    // Refresh replaces the list and load-more appends to it: after a refresh with
                    // 10 items and a load-more with 10, the adapter holds 20.
                    if (model.isRefresh){
                        adapter.setItems(it.items)
                    }else{
                        adapter.addItems(it.items)
                    }
                }
            }
        }
    }

    private fun onRetry(state: Int) {
        // Only states 1 and 3 start a reload; any other state change is ignored.
        if (state == 1 || state == 3){
            loadData()
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createForActivity(this)
            .setTitle(titleRes = R.string.home_rcmd_trailer_list_title)
            .back {
                finish()
            }
    }

    override fun loadData() {
        // Goes through autoRefresh instead of calling the view model, so the refresh header shows
        // and onRefreshEvent issues loadData(true).
        binding?.refreshLayout?.autoRefresh()
    }

    override fun setupImmersive() {
        super.setupImmersive()
        ImmersiveBar.of(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    private class ListAdapter :BindingAdapter<TrailerItem,TrailerItemBinding>(){
        override fun onBinding(binding: TrailerItemBinding?, item: TrailerItem, position: Int) {
            binding?.apply {
                // Hides the divider only on the first row.
                line.setVisible(position != 0)
                root.click {
                    // Resolves the video provider and plays the clicked item's videoId.
                    getProvider(IVideoProvider::class.java) {
                        playVideo(item.videoId)
                    }
                }
            }
        }
    }
}
