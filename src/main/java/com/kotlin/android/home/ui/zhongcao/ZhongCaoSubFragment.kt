/*
 * Shows the paged card list for one sub type, whose id is read from the fragment arguments.
 * Pull-to-refresh and load-more both ask the view model for data with that id. A refresh result
 * replaces the list, and any other result is appended. The recycler's vertical scroll offset is
 * sent to the top bar on every scroll and once after the first layout. Every reload goes through
 * the refresh layout's autoRefresh, so it follows the same path as a manual pull.
 */
package com.kotlin.android.home.ui.zhongcao

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.card.component.item.BaseCardFragment
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.databinding.FragmentZhongCaoSubBinding
import com.kotlin.android.home.ui.home.dispatchScrollOffset
import com.kotlin.android.home.ui.home.topbar.TopBarHost
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import state.updateMultiState
import refresh.bindRefreshState

/**
 * 种草二级频道
 */
class ZhongCaoSubFragment : BaseCardFragment<ZhongCaoSubViewModel, FragmentZhongCaoSubBinding>(),
    MultiStateView.MultiStateListener,
    TopBarHost {

    companion object {
        const val ARG_KEY_SUB_TYPE_ID = "key_sub_type_id"

        fun newInstance(
            subTypeId: Long
        ): ZhongCaoSubFragment = ZhongCaoSubFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_KEY_SUB_TYPE_ID, subTypeId)
            }
        }
    }

    // 子频道ID
    private val subTypeId by lazy {
        // Missing arguments give 0L, and getLong also yields 0 for a missing key.
        arguments?.getLong(ARG_KEY_SUB_TYPE_ID)
            ?: 0L
    }

    private var adapter: MultiTypeAdapter? = null

    override fun initView() {
        mBinding?.apply {
            // Item clicks go to onBinderClick, which is inherited from the card base class.
            adapter = mRecyclerView.createMultiTypeAdapter()
                .setItemClickListener(this@ZhongCaoSubFragment::onBinderClick)
            mMultiStateView.setMultiStateListener(this@ZhongCaoSubFragment)
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    dispatchScrollOffset(
                        this@ZhongCaoSubFragment,
                        recyclerView.computeVerticalScrollOffset()
                    )
                }
            })
            // The offset is posted so it is read after the list has been laid out, because no
            // scroll event fires before the user scrolls.
            mRecyclerView.post {
                dispatchScrollOffset(
                    this@ZhongCaoSubFragment,
                    mRecyclerView.computeVerticalScrollOffset()
                )
            }
            mRefreshLayout.setOnRefreshListener {
                // true is passed for a refresh and false for load-more; the result's isRefresh
                // flag then decides whether the list is replaced or extended.
                mViewModel?.loadData(true, subTypeId)
            }
            mRefreshLayout.setOnLoadMoreListener {
                mViewModel?.loadData(false, subTypeId)
            }
        }
    }

    override fun startObserve() {
        // The base class's own observers still have to be registered.
        super.startObserve()
        observe(mViewModel?.listLiveData) { model ->
            mBinding?.apply {
                mRefreshLayout.bindRefreshState(model)
                mMultiStateView.updateMultiState(model)
                model.success?.run {
                    items?.let {
                        // For example, a refresh with 10 items leaves exactly 10 binders, while a
                        // load-more with 10 items adds them after the existing ones.
                        if (model.isRefresh) {
                            adapter?.replaceBinders(it)
                        } else {
                            adapter?.addBinders(it)
                        }
                    }
                }
            }
        }
    }

    override fun onLoginStateChanged() {
        // A login change reloads the list from the top, because its content may depend on who is
        // logged in.
        loadData()
    }

    override fun getScrollOffset(): Int {
        return mBinding?.mRecyclerView?.computeVerticalScrollOffset() ?: 0
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                loadData()
            }
        }
    }

    override fun loadData() {
        // The load is started through the refresh layout rather than the view model, so the
        // refresh listener issues the request and the refresh indicator is shown.
        mBinding?.mRefreshLayout?.autoRefresh()
    }
}
