/*
 * Shows one user's family list in a paged list inside a pull-to-refresh layout, with a multi-state
 * view for the empty, error and no-network screens. The user id comes from the "user_id" argument.
 * onResume starts an automatic refresh on the first resume, and again after any login state event.
 * Refresh and load-more callbacks ask the view model for data, and its uiStateLiveData is routed
 * to handleUiState, which replaces or appends list items and finishes the matching refresh or
 * load-more.
 */
package com.kotlin.android.community.ui.person.center.family

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.CommHasMoreList
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.FragmentCommunityPersonFamilyBinding
import com.kotlin.android.community.ui.person.binder.PersonFamilyBinder
import com.kotlin.android.community.ui.person.center.CommunityPersonContentFragment
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityPersonFamilyFragment : BaseVMFragment<PersonFamilyViewModel, FragmentCommunityPersonFamilyBinding>(), OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Stays 0 when the "user_id" argument is missing, and that 0 is then passed to every loadData
     * call.
     */
    private var userId = 0L

    /**
     * Gates the automatic refresh in onResume; it is set there and cleared by any login state
     * event.
     */
    private var isLoaded: Boolean = false

    override fun initParams() {
        arguments?.apply {
            userId = getLong("user_id", 0L)
        }
    }

    override fun initView() {
        mBinding?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(this@CommunityPersonFamilyFragment)
            multiStateView.setMultiStateListener(this@CommunityPersonFamilyFragment)
            // Clicks on item views reach onBinderClick with the clicked view and its binder.
            mAdapter = mCommunityFamilyListRv.createMultiTypeAdapter().apply {
                setOnItemClick { view, itemBinder ->
                    onBinderClick(view, itemBinder)
                }
            }
        }
    }

    override fun initData() {
        // The subscription uses this fragment as lifecycle owner. The event payload is not
        // inspected: any login state change only clears isLoaded, so the next resume reloads.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            onLoginStateChanged(it)
        }
        observeViewModel()
    }

    fun onLazyLoad() {

    }

    private fun onLoginStateChanged(state: LoginState) {
        isLoaded = false
    }

    private fun observeViewModel() {
        viewModel?.uiStateLiveData?.observe(this) {
            handleUiState(it)
        }
    }

    /**
     * Passes loadMore false, so the result replaces the whole list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadData(false, userId)
    }

    /**
     * Passes loadMore true, so the result is appended to the current list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadData(true, userId)
    }

    override fun initVM(): PersonFamilyViewModel {
        return viewModels<PersonFamilyViewModel>().value
    }

    /**
     * The four checks are separate ifs, not else branches, so a model with several fields set runs
     * each matching branch in order. On a refresh each later branch overwrites the view state. For
     * example, isEmpty true plus a non-null error ends in VIEW_STATE_ERROR.
     */
    private fun handleUiState(uiState: BaseUIModel<CommHasMoreList<MultiTypeBinder<*>>>) {
        uiState.success?.let {
            showData(it.list, uiState.loadMore, uiState.noMoreData)
        }
        if (uiState.isEmpty) {
            mBinding?.apply {
                // A failed page load keeps the shown list and only stops the footer; a failed
                // refresh also replaces the list with the empty, error or network error state.
                if (uiState.loadMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishRefresh()
                    multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                }
            }
        }
        if (uiState.error != null) {
            mBinding?.apply {
                if (uiState.loadMore) {
                    // Marks the load-more as failed and leaves the shown list and state view
                    // unchanged.
                    refreshLayout.finishLoadMore(false)
                } else {
                    refreshLayout.finishRefresh()
                    multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }
        }
        if (uiState.netError != null) {
            mBinding?.apply {
                if (uiState.loadMore) {
                    refreshLayout.finishLoadMore(false)
                } else {
                    refreshLayout.finishRefresh()
                    multiStateView.viewState = MultiStateView.VIEW_STATE_NO_NET
                }
            }
        }
    }

    /**
     * A refresh switches to the content state and replaces all binders, while a load-more appends
     * them. The footer is finished in the adapter's callback, so it runs after the binders are
     * applied. noMoreData picks the finish variant that reports no more data.
     */
    private fun showData(list: List<MultiTypeBinder<*>>, loadMore: Boolean, noMoreData: Boolean) {
        mBinding?.run {
            if (!loadMore) {
                multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                mAdapter.replaceBinders(list) {
                    if (noMoreData) {
                        refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }
            } else {
                mAdapter.addBinders(list) {
                    if (noMoreData) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        // error state or network error state
        if (viewState == MultiStateView.VIEW_STATE_ERROR) {
            // autoRefresh leads to onRefresh through the listener set in initView, so entering
            // either state starts a new first-page load.
            mBinding?.refreshLayout?.autoRefresh()
        } else if (viewState == MultiStateView.VIEW_STATE_NO_NET) {
            mBinding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * item 点击事件处理
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        if (binder is PersonFamilyBinder) {
            when (view.id) {
                R.id.mCommunityFamilyBtnFl -> onFamilyItemClick(binder)
            }
        }
    }

    private fun onFamilyItemClick(item: PersonFamilyBinder) {

    }

    /**
     * Builds a CommunityPersonContentFragment carrying the same "user_id" bundle that initParams
     * reads.
     */
    fun createContentFragment(userId: Long): CommunityPersonContentFragment? {
        return CommunityPersonContentFragment().apply {
            arguments = newArguments(userId)
        }
    }

    fun newArguments(userId: Long): Bundle {
        return Bundle().apply {
            // The key must match the one read in initParams, or the receiving fragment keeps
            // userId at 0.
            putLong("user_id", userId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume and again after any login state change, since
        // onLoginStateChanged clears isLoaded; other resumes keep the current list. The state view
        // is set to content before autoRefresh, whose result then sets it.
        if (!isLoaded) {
            isLoaded = true
            mBinding?.apply {
                multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                refreshLayout.autoRefresh()
            }
        }
    }
}
