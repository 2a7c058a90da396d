/*
 * Shows a person's filmography as a paged list, asking the view model for pages and rendering the
 * item binders that come back through its UI state. onCreate reads the person id and order type
 * from the arguments, and every request sends both. initView wires the adapter, load-more and
 * state listener, and loadData asks for the first page. The observer replaces the list on a
 * first-page result and appends on later ones. A Long passed to onRefresh switches the order and
 * reloads.
 */
package com.kotlin.android.person.ui.filmography

import android.os.Bundle
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.person.databinding.FragPersonFilmographyBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import refresh.setRefreshState
import state.updateMultiState

/**
 * 影人影视作品
 */
class PersonFilmographyFragment :
    BaseVMFragment<PersonFilmographyViewModel, FragPersonFilmographyBinding>(),
    OnLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * 影人id
     */
    private var personId = 0L

    /**
     * Stays null until initView runs; because the observer calls it with ?., binders that arrive
     * before then are dropped.
     */
    private var adapter: MultiTypeAdapter? = null

    /**
     * 系统定义的排序方式
     */
    private var orderType: Long = 4L


    override fun loadData() {
        requestMovies(true)
    }

    override fun initView() {
        binding?.let {
            adapter = it.mFilmographyListRv.setupRecyclerView(LinearLayoutManager(requireContext()))
            // Pull-to-refresh is off, so the user can only load more; first pages come from
            // loadData, onRefresh or an error retry.
            it.mRefreshLayout.setEnableRefresh(false)
            it.mRefreshLayout.setOnLoadMoreListener(this)
            it.rootStateView.setMultiStateListener(this)
        }
    }

    override fun onRefresh(data: Any?) {
        super.onRefresh(data)
        // Only a Long payload changes the order; any other data is ignored after the super call.
        if (data is Long) {
            orderType = data
            requestMovies(true)
        }
    }

    override fun startObserve() {
        observePersonMovies()
    }

    /**
     * 获取影人影视作品列表数据
     */
    private fun observePersonMovies() {
        viewModel?.uiState?.observe(this) {

            showProgressDialog(it.showLoading)

            setRefreshState(binding?.mRefreshLayout, it)
            updateMultiState(binding?.rootStateView, it)

            // Binders are used only on success: a first page replaces the list, a later page
            // appends, and null binders on a later page add nothing.
            if (it.success != null) {
                if (it.isRefresh) {
                    adapter?.replaceBinders(it.binders)
                } else {
                    it.binders?.let { binders ->
                        adapter?.addBinders(binders)
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestMovies(false)
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
        when (viewState) {
            // The error and no-net states empty the list before reloading from the first page, so
            // the old items are not shown alongside the new ones.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                adapter?.clearBinders()
                requestMovies(true)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val id = bundle.getString("key_person_id") ?: ""
            if (id.isNotEmpty()) {
                personId = id.toLong()
            }
            // A missing key gives 4, the same value as the field's default.
            orderType = bundle.getLong("key_person_order_type", 4L)
        }
    }


    /**
     * 切换排序方式，页面准备好后从第一页重新加载
     */
    fun updateOrderType(orderType: Long) {
        // onRefresh acts only on a Long payload, which is the type passed here.
        notifyRefresh(orderType)
    }

    /**
     * 请求影人影视作品列表
     */
    private fun requestMovies(isRefresh: Boolean) {
        // The view state goes back to content before each request, whether it is a first page or a
        // later one.
        binding?.rootStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
        // isRefresh true asks for the first page, and false asks for the next one.
        viewModel?.loadPersonMovies(isRefresh, personId, orderType)
    }
}
