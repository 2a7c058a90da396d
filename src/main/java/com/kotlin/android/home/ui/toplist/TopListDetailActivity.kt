/*
 * Shows one ranking list as a header and a vertical list of person rows or movie rows with a
 * want-to-see button. initData requests the list for the id from the intent. The list-state
 * observer updates the multi-state view, rebinds the header through viewModel and replaces the
 * rows. A want-to-see click stores its row in wantSeeBinder and sends one request. The want-to-see
 * observer clears that row when the result arrives, then flips the movie's flag and refreshes the
 * row, or shows the server message. Error and no-network states reload the list.
 */
package com.kotlin.android.home.ui.toplist

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.home.databinding.ActToplistDetailBinding
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailMovieItemBinder
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailPersonItemBinder
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterDataSetChanged
import com.kotlin.android.widget.multistate.MultiStateView
import multistate.bindMultiState

/**
 * 榜单详情：头部是榜单标题与简介，下面是榜单中的影片（想看按钮）或影人。
 * 由 HomeProvider.selectHomeTab 以 "toplist_id" 打开。
 */
@Route(path = "/home/ToplistDetailActivity")
class TopListDetailActivity : BaseVMActivity<TopListDetailViewModel, ActToplistDetailBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * The id is read from the intent on each access and is 0 when the extra is absent.
     */
    private val topListId: Long get() = intent.getLongExtra("toplist_id", 0L)

    private var adapter: MultiTypeAdapter? = null

    /**
     * 正在请求想看的影片行，结果回来后刷新它的按钮
     */
    private var wantSeeBinder: TopListDetailMovieItemBinder? = null

    // the comment photo picker's handler shows the picked photo in this binding's image layout
    fun getDetailBinding() = binding

    override fun initView() {
        binding?.apply {
            lifecycleOwner = this@TopListDetailActivity
            adapter = toplistDetailRv.createMultiTypeAdapter(LinearLayoutManager(this@TopListDetailActivity))
            headBinding.appBarLayout.addOnOffsetChangedListener(HeaderOffsetListener(headBinding))
            headBinding.headLayout.setOnThrottleClickListener { finish() }
            multiStateView.setMultiStateListener(this@TopListDetailActivity)
        }
    }

    override fun initData() {
        viewModel?.getTopListDetail(topListId)
    }

    override fun startObserve() {
        viewModel?.getTopListState()?.observe(this) { uiModel ->
            binding?.multiStateView.bindMultiState(uiModel)
            uiModel.success?.let { info ->
                // 重新设置 viewModel，头部随之显示新到的榜单
                binding?.viewModel = viewModel
                adapter?.notifyAdapterDataSetChanged(info.items?.map(::itemBinder))
            }
        }
        viewModel?.getWantToSeeState()?.observe(this) { uiModel ->
            if (uiModel.showLoading) return@observe
            val binder = wantSeeBinder ?: return@observe
            // The row is cleared before the result is checked, so a response without data still
            // lets the next click through.
            wantSeeBinder = null
            val result = uiModel.success ?: return@observe
            if (result.isSuccess()) {
                // The flag is flipped in place without a reload: null or false becomes true, and
                // true becomes false, matching the flag onClickWantSee sent.
                binder.bean.movieInfo?.apply { currentUserWantSee = currentUserWantSee != true }
                binder.notifyChanged()
            } else {
                showToast(result.statusMsg)
            }
        }
    }

    /**
     * 影人榜（itemType 3）的条目是影人行，其他是影片行
     */
    private fun itemBinder(item: TopListItem): MultiTypeBinder<*> =
        if (item.itemType == 3L) TopListDetailPersonItemBinder(item) else TopListDetailMovieItemBinder(item, ::onClickWantSee)

    /**
     * 想看 / 取消想看（flag 1 想看，2 取消），year 为影片上映年份（未知为 0）
     */
    fun onClickWantSee(item: TopListItem, binder: MultiTypeBinder<*>) {
        val movieInfo = item.movieInfo ?: return
        // Only one request runs at a time; a click while another is pending is dropped.
        if (wantSeeBinder != null) return
        // A binder of another type leaves wantSeeBinder null, so the result refreshes no row.
        wantSeeBinder = binder as? TopListDetailMovieItemBinder
        val flag = if (movieInfo.currentUserWantSee == true) 2L else 1L
        // The year is the leading four characters of releaseDate parsed as a number. A missing
        // date or non-numeric characters give 0.
        val year = movieInfo.releaseDate?.take(4)?.toLongOrNull() ?: 0L
        viewModel?.setWantSee(movieInfo.movieId ?: 0L, flag, year)
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            // Entering the error or no-network view requests the list again; other states do
            // nothing.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> initData()
        }
    }
}
