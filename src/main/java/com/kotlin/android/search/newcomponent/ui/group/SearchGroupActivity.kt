/*
 * Shows search results inside one group. The group id comes from the launching intent, and the
 * keyword comes from the search box. Each query goes through the view model's searchPost. The view
 * model's uiStateLiveData then drives the progress dialog, the refresh layout, the multi-state
 * view and the list adapter. Pull-to-refresh, load-more and retry from an error state all reuse
 * the stored keyword and groupId, so they repeat the last submitted search.
 */
package com.kotlin.android.search.newcomponent.ui.group

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ActSearchGroupBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import keyboard.hideSoftInput
import app.ui.refresh.applyRefreshResult

/**
 * description:查看更多 小组
 */
@Route(path = "/search/SearchGroupActivity")
class SearchGroupActivity : BaseVMActivity<SearchGroupViewModel, ActSearchGroupBinding>(),
    MultiStateView.MultiStateListener {
    /**
     * Created in initView and null until then, so loadData and the observer reach it through safe
     * calls.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * Empty until the first submitted search, so a refresh or load-more before that queries with
     * an empty string.
     */
    private var keyword: String = ""
    /**
     * Set from the "data-group" extra in handleIntent, and 0 when that extra is absent.
     */
    private var groupId: Long = 0

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        binding?.let {
            it.multiStateView.setMultiStateListener(this)
            adapter = it.recycleView.createMultiTypeAdapter(
                LinearLayoutManager(this@SearchGroupActivity, LinearLayoutManager.VERTICAL, false)
            )
            it.refreshLayout.setOnRefreshListener {
                loadData(keyword, groupId, true)
            }
            it.refreshLayout.setOnLoadMoreListener {
                loadData(keyword, groupId, false)
            }
            it.searchCancelTv.click {
                finish()
            }

            it.searchView.apply {
                setStartIcon()
                setEndIcon()
                setSearchAction {
                    val curType = it.type //键盘右下角点击的类型
                    // Only type 1 starts a search; any other action type does nothing.
                    if (curType == 1) {
                        // An empty box falls back to the hint currently shown, if that hint is
                        // non-empty. If both are empty, the search runs with an empty keyword.
                        if (it.text.isEmpty()) {
                            binding?.autoHintLayout?.curHintText?.let { hint ->
                                if (hint.isNotEmpty()) {
                                    it.text = hint
                                }
                            }
                        }
                        clearFocus()
                        //隐藏键盘
                        hideSoftInput(this@SearchGroupActivity)
                        // Stored before loading so that later refresh, load-more and retry calls
                        // repeat this keyword.
                        keyword = it.text
                        this@SearchGroupActivity.showProgressDialog(true)
                        loadData(keyword, groupId, true)
                    }
                }
            }
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Only the error and no-network states trigger a retry, and the retry restarts from the
        // first page.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            showProgressDialog(true)
            loadData(keyword, groupId, true)
        }
    }

    override fun startObserve() {
        viewModel?.let {  vm ->
             vm.uiStateLiveData.observe(this) { uiModel ->
                    uiModel?.let {
                        //加载中
                        showProgressDialog(uiModel.showLoading)

                        applyRefreshResult(binding?.refreshLayout, it)
                        // The empty view appears only for an empty first page; an empty load-more
                        // keeps the rows already shown.
                        if (uiModel.isEmpty && uiModel.isRefresh) {
                            //空数据
                            binding?.multiStateView?.apply {
                                setEmptyResource(
                                    R.drawable.ic_empty,
                                    R.string.search_newcomponent_search_hint_empty
                                )
                                viewState = MultiStateView.VIEW_STATE_EMPTY
                            }
                        }

                        // A refresh replaces the list, while a load-more appends to it.
                        it.success?.let {  success ->
                            if (uiModel.isRefresh) adapter?.replaceBinders(success) else adapter?.addBinders(success)
                        }

                        it.error?.let {
                            // Because this runs before the netError check, a result carrying both
                            // shows the network-error state.
                            binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                        }

                        it.netError?.let {
                            binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                        }
                    }
                }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.let {
            groupId = it.getLongExtra("data-group", 0)
        }
    }

    /**
     * @param isRefresh 是否重置数据  true:是   false：更多
     */
    private fun loadData(keyword: String, groupId: Long, isRefresh: Boolean) {
        // Clearing here empties the list at once, before the new results arrive.
        if (isRefresh) {
            adapter?.clearBinders()
        }
        // Resets to content first, which hides any empty or error view left from the previous
        // result. The observer sets another state if this request also fails or comes back empty.
        binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
        viewModel?.apply {
            searchPost(keyword, groupId, isRefresh)
        }
    }

    override fun initTheme() {
        super.initTheme()
        // White status bar with dark icons, so the icons stay visible against it.
        immersive()
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }
}
