/*
 * Displays the ranked game lists in a RecyclerView inside a multi-state view, fed by
 * RankListViewModel's UI state LiveData. initView creates the adapter and registers the state
 * listener, startObserve reacts to each emission, and onResume triggers the first fetch only once.
 * Success rebuilds one RankListItemBinder per GameTopList and pushes them to the adapter, while
 * error or no-network states switch the view and let the listener retry.
 */
package com.kotlin.android.widget.ranking

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.app.data.entity.toplist.IndexAppGameTopList
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.databinding.FragToplistGameBinding
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.ranking.binder.RankListItemBinder

class RankListFragment : BaseVMFragment<RankListViewModel, FragToplistGameBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Cleared after the first fetch in onResume, so later resumes keep the current list instead of
     * requesting again.
     */
    private var shouldLoad = true
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initData() {
    }

    override fun loadData() {
    }

    override fun initVM(): RankListViewModel = viewModels<RankListViewModel>().value

    /**
     * Reached through the listener registered in initView.
     */
    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
        // Retry loading from the error and network error states
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            viewModel?.getIndexGameTopList()
        }
    }

    override fun initView() {
        mBinding?.run {
            // mAdapter is lateinit and assigned only here when mBinding exists; displayList before this
            // would throw.
            mAdapter = mFragToplistGameRv.createMultiTypeAdapter(LinearLayoutManager(requireContext()))

            multiStateView.setMultiStateListener(this@RankListFragment)
        }
    }

    override fun startObserve() {
        // Each emission is applied in order: progress dialog, then content, then error and network
        // error, so later checks override the view state set by earlier ones.
        viewModel?.getUiLiveData()?.observe(this) {
            showOrHideProgressDialog(it.showLoading)
            it.success?.let { success ->
                mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                displayList(success)
            }
            if (it.error != null) {
                mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }
            // Checked after error, so if both are set the network error state is what stays
            // shown.
            if (it.netError != null) {
                mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
        }
    }

    private fun displayList(list: IndexAppGameTopList) {
        val topList = list.list
        // A null list leaves the adapter's items untouched even though the view state was already
        // switched to content.
        if (topList != null) {
            val itemBinders = topList.buildItemBinders()
            mAdapter.notifyAdapterChanged(itemBinders)
        }
    }

    /**
     * Builds one RankListItemBinder per entry in list order, each holding the fragment context.
     */
    private fun List<GameTopList>.buildItemBinders(): List<ItemBinder<*>> {
        val binders = arrayListOf<ItemBinder<*>>()
        this.map {
            binders.add(RankListItemBinder(requireContext(), it))
        }
        return binders
    }

    override fun onResume() {
        super.onResume()
        if (shouldLoad) {
            viewModel?.getIndexGameTopList()
            shouldLoad = false
        }
    }
}
