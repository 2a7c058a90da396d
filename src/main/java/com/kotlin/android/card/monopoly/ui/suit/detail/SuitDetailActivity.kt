/*
 * Shows a paged list of suits split into two categories by a nav bar, with a search that loads one
 * chosen suit. handleIntent reads the starting suit type and initView selects the matching tab.
 * initListener wires the listeners and creates the adapter. startObserve turns each UI model from
 * suitListModel2 into list items, refresh-footer state and full-page states. pageIndex, suitType,
 * searchSelected and items are shared by the tab action, the search callbacks, load-more and the
 * observer. Every fresh load resets pageIndex to 1 and clears both the adapter and items before
 * calling loadSuits.
 */
package com.kotlin.android.card.monopoly.ui.suit.detail

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.SuitList
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.SuitDetailItemBinder
import com.kotlin.android.card.monopoly.databinding.ActSuitDetailBinding
import com.kotlin.android.card.monopoly.databinding.ItemSuitDetailBinding
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showSearchCard
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/game/SuitDetail")
class SuitDetailActivity :
    BaseVMActivity<CardMonopolyApiViewModel, ActSuitDetailBinding>(),
    OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    // --------------------- 私有参数区 ---------------------

    private var pageIndex = 1L

    /**
     * Passed unchanged to every loadSuits call.
     */
    private var pageSize = 10L

    /**
     * 花色类型
     *
     * 0：由搜索结果决定
     * 1：大富翁花色
     * 2：限定花色
     */
    private var suitType = 1L

    /**
     * Set after a search pick, and while it is true the nav action skips reloading. bindSuitList
     * clears it once a result item is bound, and reloadSuit clears it as well.
     */
    private var searchSelected = false

    /**
     * Last suit picked in the search dialog, handed back to showSearchCard as its suit argument.
     */
    private var selectedSuit: Suit? = null


    // --------------------- 封装区 ---------------------

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Holds the binders of all loaded pages. bindSuitList appends each page and gives the whole
     * list to replaceBinders, so it must be cleared together with the adapter on every fresh load.
     */
    private var items = ArrayList<MultiTypeBinder<ItemSuitDetailBinding>>()


    // --------------------- 初始化区 ---------------------

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.let {
            // A missing extra falls back to 1.
            suitType = it.getLongExtra("key_card_monopoly_suit_type", 1)
        }
    }

    override fun initView() {
        // suitType 2 maps to tab index 1; any other value, including 0, maps to tab 0.
        binding?.navView?.selectItem(if (suitType == 2L) 1 else 0)
    }

    override fun onNewIntentReceived() {
        initView()
    }

    override fun initListener() {
        immersive().setFullscreenStatic().setLightNavigationBar(false)
        window.setBackgroundDrawable(null)
        binding?.multiStateView?.setMultiStateListener(this)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)

        initTitleView()
        initSearchView()

        initContentView()
    }

    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)

            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = {
                    finish()
                }
            )
            setTitle(title = getString(R.string.suit_detail), isBold = true)
            addItem(
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark,
                isLeft = false,
                listener = {
                    this@SuitDetailActivity.showFunctionMenu(
                        onDismiss = {
                            syncStatusBar()
                        }
                    )
                }
            )
        }
    }

    private fun initSearchView() {
        binding?.searchInputView?.apply {
            setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_f4f6f8,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                )
            )
            setOnClickListener {
                showSearchCard(
                    onDismiss = {
                        binding?.titleBar?.syncStatusBar()
                    },
                    onSelect = {
                        selectedSuit = it.suit
                        searchSelected = true
                        it.suit?.let { suit ->
                            text = suit.suitName
                            // reload sets suitType to 0, so bindSuitList decides which tab the
                            // result belongs to.
                            reload(suit.suitId)
                        }
                    },
                    suit = selectedSuit
                )
            }
        }
        binding?.searchCancelView?.setOnThrottleClickListener {
            // Drops the search and reloads page 1 of the tab that is currently selected.
            reloadSuit()
        }
    }

    private fun initContentView() {
        binding?.apply {
            rootLayout.background = createGradientDrawable(
                startColorRes = R.color.color_a2edff,
                endColorRes = R.color.color_ffffff
            )
            navView.also {
                it.setItems(NavView.Category.SUIT, NavView.Category.LIMIT)
                it.setStyle(NavView.Style.DOUBLE)
                it.setAction { position ->
                    if (!searchSelected) {
                        // Outside search mode, a tab tap clears the search text and reloads page 1
                        // of the tapped category. Position 0 gives type 1; any other position
                        // gives type 2.
                        binding?.searchInputView?.text = ""
                        suitType = if (position == 0) 1 else 2
                        pageIndex = 1
                        mAdapter.clearBinders()
                        items.clear()
                        viewModel?.loadSuits(suitType, pageIndex, pageSize)
                    }
                }
            }
            // ---------- RecyclerView 相关配置 ----------
            mAdapter = rvSuitDetail.setupRecyclerView(layoutManager = LinearLayoutManager(this@SuitDetailActivity))
        }
    }

    override fun startObserve() {
        binding?.apply {
            viewModel?.suitListModel2?.observe(this@SuitDetailActivity) {
                it?.let { uiModel ->
                    if (pageIndex == 1L) {
                        // The progress dialog is toggled only for the first page.
                        this@SuitDetailActivity.toggleProgressDefaults(uiModel.showLoading)
                    }
                    uiModel.success?.let {
                        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                        bindSuitList(it)
                    }
                    // On the first page, the no-more-data flag is reset before pageIndex advances,
                    // so an earlier end flag cannot block load-more. For example, after page 1
                    // succeeds, pageIndex becomes 2 and the next onLoadMore asks for page 2.
                    if (uiModel.loadMore) {
                        if (pageIndex == 1L) {
                            refreshLayout.resetNoMoreData()
                        }
                        pageIndex++
                        refreshLayout.finishLoadMore(true)
                    }

                    if (uiModel.noMoreData) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Empty, error and no-net results end the footer load. Only when pageIndex is
                    // still 1 do they replace the content with the matching state view, so items
                    // already loaded stay visible.
                    if (uiModel.isEmpty) {
                        refreshLayout.finishLoadMore(true)
                        if (pageIndex == 1L) {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        }
                    }
                    if (uiModel.error != null) {
                        refreshLayout.finishLoadMore(false)
                        if (pageIndex == 1L) {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        }
                    }
                    if (uiModel.netError != null) {
                        refreshLayout.finishLoadMore(false)
                        if (pageIndex == 1L) {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_NO_NET
                        }
                    }
                }
            }
        }
    }

    // --------------------- 逻辑区 ---------------------

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadSuits(suitType, pageIndex, pageSize)
    }

    /**
     * Pull-to-refresh does nothing here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * Leaves search mode and reloads page 1 of the current tab. A nav position other than 0 gives
     * type 2, while 0 or a missing binding gives type 1. suitId defaults to 0 and is forwarded to
     * loadSuits.
     */
    fun reloadSuit(suitId: Long? = 0) {
        searchSelected = false
        binding?.searchInputView?.text = ""
        suitType = if ((binding?.navView?.position ?: 0) != 0) 2 else 1
        pageIndex = 1
        mAdapter.clearBinders()
        items.clear()
        viewModel?.loadSuits(suitType, pageIndex, pageSize, suitId)
    }

    /**
     * Search load: suitType 0 lets bindSuitList derive the category from the result.
     * searchSelected is left as the caller set it.
     */
    private fun reload(suitId: Long) {
        suitType = 0L
        pageIndex = 1
        mAdapter.clearBinders()
        items.clear()
        viewModel?.loadSuits(suitType, pageIndex, pageSize, suitId)
    }

    private fun bindSuitList(suitList: SuitList) {
        suitList.suitList?.let {
            for (suit in it) {
                // 搜索结果：按花色的类型切换到对应分类
                if (suitType == 0L) {
                    // With suitType 0, a result suit of type 3 switches to type 2 and tab 1, and
                    // any other suit switches to type 1 and tab 0. After the first suit, suitType
                    // is no longer 0, so the rest of that page keeps the first suit's category.
                    if (suit.suitType == 3L) {
                        suitType = 2L
                        binding?.navView?.selectItem(1)
                    } else {
                        suitType = 1L
                        binding?.navView?.selectItem(0)
                    }
                }
                // Each suit is stamped with the page's category before it is wrapped in a
                // SuitDetailItemBinder.
                suit.type = suitType
                items.add(SuitDetailItemBinder(this, suit))
                searchSelected = false
            }
        }
        // The whole list built up so far is handed over, not just the new page.
        mAdapter.replaceBinders(items)
    }

    override fun onMultiStateChanged(state: Int) {
        // 1：加载出错，3：网络错误
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            // When the view reports an error or no-net state, reloadSuit restarts from page 1 of
            // the current tab and drops any search.
            reloadSuit()
        }
    }
}
