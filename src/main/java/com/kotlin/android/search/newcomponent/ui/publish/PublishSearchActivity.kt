/*
 * A search screen that works either as a picker, which hands a chosen movie, person or funding
 * item back to the caller, or, when from is 2, as a movie search that opens movie details.
 * handleIntent reads type and from before the title and views are built, because both branch on
 * them. type chooses the hint, the title, which view-model search runs and whether paging is on.
 * Three LiveData observers registered in initData fill the MultiTypeAdapter. The default funding
 * list is kept in binders so it can be put back after a search is cleared, and keyword keeps the
 * last query so extra pages continue it.
 */
package com.kotlin.android.search.newcomponent.ui.publish

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ActPublishSearchBinding
import com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishMovieBinder
import com.kotlin.android.search.newcomponent.ui.publish.adapter.PublishPersonBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FundingItemBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import provider.ServiceLocator
import app.ui.refresh.applyRefreshResult

@Route(path = "/search/PublishSearchActivity")
class PublishSearchActivity : BaseVMActivity<PublishSearchViewModel, ActPublishSearchBinding>(),
    OnLoadMoreListener {

    /**
     * Type value: 2 is person search, 14 is funding goods, and any other value, including the
     * default 0, is treated as movie search.
     */
    private var type: Long = 0

    /**
     * Mode value: 1, the default, returns the tapped item to the caller; 2 opens movie details for
     * tapped movie rows.
     */
    private var from: Long = 1L

    private var adapter: MultiTypeAdapter? = null

    /**
     * Default funding binders from loadDefFunding, kept so that refreshList can restore them after
     * a search is cleared.
     */
    private var binders: List<MultiTypeBinder<*>>? = null

    private val ticketProvider = ServiceLocator.getProvider(ITicketProvider::class.java)

    /**
     * 关键词
     */
    private var keyword = ""

    /**
     * A missing extra leaves the default, so an empty intent gives movie search in picker mode.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.apply {
            this@PublishSearchActivity.type = getLongExtra("publish_search_bundle_key_type", 0)
            this@PublishSearchActivity.from = getLongExtra("publish_search_bundle_key_from", 1L)
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.forActivity(this).apply {
            setTitle(
                titleRes = when {
                    type == 2L -> {
                        R.string.publish_search_person_title
                    }

                    type == 14L -> {
                        R.string.publish_search_funding_goods_title
                    }

                    from == 2L -> {
                        R.string.search_movie
                    }

                    else -> {
                        R.string.publish_search_movie_title
                    }
                }
            ).addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                listener = {
                    finish()
                }
            )
        }
    }

    override fun initView() {
        binding?.apply {
            searchEditText.apply {
                setStartIcon()
                setEndIcon()
                setHint(
                    when {
                        type == 2L -> {
                            R.string.publish_search_person_hint
                        }

                        type == 14L -> {
                            R.string.publish_search_funding_hint
                        }

                        else -> {
                            R.string.publish_search_movie_hint
                        }
                    }
                )

                // Acts only for action type 1 with non-blank trimmed text, so "  " does nothing.
                // Funding searches call searchGoods with refresh true; all others call unionSearch
                // with the current type.
                setSearchAction {
                    val value = it.text.trim()
                    if (it.type == 1 && value.isNotEmpty()) {
                        keyword = value
                        if (type == 14L) {
                            viewModel?.searchGoods(true, value)
                        } else {
                            viewModel?.unionSearch(true, value, type)
                        }
                    }
                }
                // Clearing restores the cached default funding list only in funding mode; other
                // modes keep showing their last results.
                setClearAction {
                    if (type == 14L) {
                        refreshList()
                    }
                }
            }

            adapter = searchRv.createMultiTypeAdapter()
            adapter?.apply {
                // In picker mode each row sets a result and finishes: code 10067 for a movie,
                // 10068 for a person and 10069 for both funding binder kinds, which share the
                // "data_goods" key. When from is 2 only movie rows respond, and a null movieId is
                // passed as 0. Any other from value ignores the tap.
                setItemClickListener { _, binder ->
                    when (binder) {
                        is PublishMovieBinder -> {
                            binder.movie.let {
                                if (from == 1L) {
                                    Intent().apply {
                                        putExtra("data_movie", it)
                                        setResult(10067, this)
                                    }
                                    finish()
                                } else if (from == 2L) {
                                    ticketProvider?.startMovieDetailsActivity(it.movieId ?: 0L)
                                }
                            }
                        }

                        is PublishPersonBinder -> {
                            if (from == 1L) {
                                Intent().apply {
                                    putExtra("data_person", binder.person)
                                    setResult(10068, this)
                                }
                                finish()
                            }
                        }

                        is FundingItemBinder -> {
                            if (from == 1L) {
                                Intent().apply {
                                    putExtra("data_goods", binder.funding)
                                    setResult(10069, this)
                                }
                                finish()
                            }
                        }

                        is ViewBeanItemBinder -> {
                            if (from == 1L) {
                                Intent().apply {
                                    putExtra("data_goods", binder.funding)
                                    setResult(10069, this)
                                }
                                finish()
                            }
                        }
                    }
                }
            }
            //设置不可刷新
            mRefreshLayout.setEnableRefresh(false)
            //设置不可加载
            mRefreshLayout.setEnableLoadMore(false)
            // Pull-to-refresh stays off in every mode; only funding search pages through
            // onLoadMore.
            if (type == 14L) {
                //集资商品可以加载更多
                mRefreshLayout.setEnableLoadMore(true)
                mRefreshLayout.setOnLoadMoreListener(this@PublishSearchActivity)
            }
        }
    }

    override fun initTheme() {
        super.initTheme()
        immersive().transparentStatusBar(isFitsSystemWindows = false).statusBarDarkFont(true)
    }
    override fun initData() {
        observeUnionSearch()
        observeSearchGoods()
        observeDefaultFunding()
    }

    override fun initVM(): PublishSearchViewModel = viewModels<PublishSearchViewModel>().value

    override fun initListener() {
    }

    /**
     * Only funding mode asks for the default list; its result arrives through the observer set up
     * in observeDefaultFunding.
     */
    override fun startObserve() {
        if (type == 14L) {
            viewModel?.loadDefFunding()
        }
    }

    /**
     * Asks for the next page (refresh false) of the last submitted keyword rather than the text
     * currently in the box.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.searchGoods(false, keyword)
    }

    /**
     * 综合搜索结果
     */
    private fun observeUnionSearch() {
        // The progress dialog follows showLoading on every emission. The list changes only when
        // success is set: non-empty binders replace it, and null or empty binders clear it.
        viewModel?.getUnionSearchUiState()?.observe(this) {
            showProgressDialog(it.showLoading)
            it.success?.let { _ ->
                if (!it.binders.isNullOrEmpty()) {
                    adapter?.replaceBinders(it.binders)
                } else {
                    adapter?.clearBinders()
                }
            }
        }
    }

    /**
     * 集资搜索结果
     */
    private fun observeSearchGoods() {
        viewModel?.getSearchGoodsUiState()?.observe(this) {
            showProgressDialog(it.showLoading)
            // The same state is handed to the refresh layout before the list is updated. A refresh
            // result replaces the list, a page result is appended, and a page with null binders
            // adds nothing.
            applyRefreshResult(binding?.mRefreshLayout, it)
            it.success?.let { _ ->
                if (it.isRefresh) {
                    adapter?.replaceBinders(it.binders)
                } else {
                    it.binders?.let { list ->
                        adapter?.addBinders(list)
                    }
                }
            }
        }
    }

    /**
     * 默认集资商品
     */
    private fun observeDefaultFunding() {
        // Successful default results are cached in binders and then shown through refreshList,
        // which also closes paging.
        viewModel?.getFundingUiState()?.observe(this) {
            showProgressDialog(it.showLoading)
            applyRefreshResult(binding?.mRefreshLayout, it)
            it.success?.let { binders ->
                this.binders = binders
                refreshList()
            }
        }
    }

    /**
     * Shows the cached default list and marks it as having no more data, so load-more does not try
     * to page it. It is also called on clear, and a null cache is passed straight to
     * replaceBinders.
     */
    private fun refreshList() {
        adapter?.replaceBinders(binders)
        binding?.mRefreshLayout?.setNoMoreData(true)
    }
}
