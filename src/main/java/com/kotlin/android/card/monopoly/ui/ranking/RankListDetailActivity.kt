/*
 * Shows one ranking list. initData requests it by rankType. The uiState observer drives the
 * multi-state view, fills the header with the list's name and description, and rebuilds the rows
 * with one binder per user. The error and no-network states retry through initData.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.toplist.TopListInfo
import com.kotlin.android.card.monopoly.databinding.ActRankListDetailBinding
import com.kotlin.android.card.monopoly.ui.ranking.binder.RankListDetailItemBinder
import com.kotlin.android.card.monopoly.ui.ranking.viewModel.RankListDetailViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterDataSetChanged
import com.kotlin.android.widget.multistate.MultiStateView
import multistate.bindMultiState

/**
 * 游戏排行榜详情：头部是榜单名与说明，下面是榜上的用户。
 * 由 CardMonopolyRouterProvider.removeCard 以 "toplist_id"（榜单的 rankType）打开。
 */
@Route(path = "/game/RankListDetailActivity")
class RankListDetailActivity : BaseVMActivity<RankListDetailViewModel, ActRankListDetailBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Re-read from the intent on each access; a missing extra gives 0.
     */
    private val rankType: Long get() = intent.getLongExtra("toplist_id", 0L)

    private var adapter: MultiTypeAdapter? = null

    override fun initView() {
        binding?.apply {
            adapter = recyclerView.createMultiTypeAdapter(LinearLayoutManager(this@RankListDetailActivity))
            headBinding.backImage.setOnThrottleClickListener { finish() }
            multiStateView.setMultiStateListener(this@RankListDetailActivity)
        }
    }

    override fun initData() {
        // Also used for retries, so each call requests the same rankType again.
        viewModel?.getIndexGameTopList(rankType)
    }

    override fun startObserve() {
        viewModel?.uiState?.observe(this) { uiModel ->
            binding?.multiStateView.bindMultiState(uiModel)
            uiModel.success?.let { list ->
                // 头部绑定 TopListInfo：标题取榜单名，说明取榜单描述
                binding?.topListInfo = TopListInfo(title = list.rankName, description = list.rankDesc)
                // A null userList passes null to the adapter rather than an empty list.
                adapter?.notifyAdapterDataSetChanged(list.userList?.map(::RankListDetailItemBinder))
            }
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> initData()
        }
    }
}
