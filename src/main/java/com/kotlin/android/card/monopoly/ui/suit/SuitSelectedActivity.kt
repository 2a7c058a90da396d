/*
 * Lets the user pick a suit from a paged list or from a search, then posts the choice as an
 * EventSelectedSuit and closes. Intent extras set the user, the caller tag and the suit class
 * code, and the nav tabs set the category that each paged request uses. Two LiveData observers in
 * startObserve fill the shared mData list, which suitsView displays. A search selection replaces
 * the paged list with search results filtered by class code, tab category and special flag. The
 * shared state is pageNo, category, selectedSuit and mData.
 */
package com.kotlin.android.card.monopoly.ui.suit

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.MixSuitInfo
import com.kotlin.android.app.data.entity.monopoly.SearchSuitList
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.SuitList
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActSuitSelectedBinding
import com.kotlin.android.card.monopoly.event.EventSelectedSuit
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ext.showSearchCard
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import bus.postEvent

/**
 * Reached through the router path below. It listens to the multi-state view for retries and to the
 * refresh layout for load-more.
 */
@SuppressLint("UseCompatLoadingForDrawables")
@Route(path = "/game/SuitSelected")
class SuitSelectedActivity : BaseVMActivity<CardMonopolyApiViewModel, ActSuitSelectedBinding>(), MultiStateView.MultiStateListener, OnRefreshLoadMoreListener {

    /**
     * Paged loads run only when this is above 0, so a missing extra leaves it at 0 and no list is
     * requested.
     */
    private var userId = 0L
    /**
     * Echoed back unchanged in EventSelectedSuit so the receiver can tell which caller opened the
     * picker.
     */
    private var suitFrom = 0
    private var suitList: SuitList? = null
    private var searchSuitList: SearchSuitList? = null
    private var selectedSuit: Suit? = null
    /**
     * True only when the selected suit has suitType 3. It is written only by setSelectedSuit,
     * together with selectedSuit.
     */
    private var isSpecialSuit = false

    /**
     * Compared against CODE_CARD_FULL and CODE_CARD_SHORT. Any other value leaves the nav tabs
     * unconfigured.
     */
    private var suitClassCode: String? = null
    // 1 for C cards, 4 for S cards
    private var category = 1L
    private var pageSize = 18L
    /**
     * One-based page index. It is advanced only by the observer when a response reports loadMore,
     * and many branches treat pageNo == 1 as a first load.
     */
    private var pageNo = 1L
    /**
     * The single list handed to suitsView. Paging appends to it, and search filtering rewrites it
     * from scratch.
     */
    private val mData by lazy { arrayListOf<Suit>() }
    /**
     * Taken from the first page only, and only when the response carries mixSuitCount.
     */
    private var mixSuitInfo: MixSuitInfo? = null

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    /**
     * A null intent keeps the defaults: user 0, no class code, caller tag 0.
     */
    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            userId = intent.getLongExtra("key_card_monopoly_user_id", 0L)
            suitClassCode = intent.getStringExtra("key_card_monopoly_suit_c")
            suitFrom = intent.getIntExtra("key_card_monopoly_suit_from", 0)
        }
    }

    override fun initView() {

    }

    /**
     * Restarts paging from page 1 with whatever category tab is current.
     */
    override fun onNewIntentReceived() {
        clearCacheAndLoadSuits()
    }

    override fun initListener() {
        immersive().setFullscreenStatic().setLightNavigationBar(false)

        // The root layout draws its own gradient in initContentView.
        window.setBackgroundDrawable(null)

        initTitleView()
        initNavView()
        initContentView()
        initSuitsView()
    }

    private fun initContentView() {
        mBinding?.apply {
            multiStateView.setMultiStateListener(this@SuitSelectedActivity)
            refreshLayout.setOnRefreshLoadMoreListener(this@SuitSelectedActivity)

            rootLayout.background = createGradientDrawable(R.color.color_a2edff, R.color.color_ffffff)
            suitLayout.setGradientBackgroundWithDefaults(
                android.R.color.white,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, Resources.getSystem().displayMetrics),
                direction = 3
            )
            // A null item is ignored. A real suit is posted with suitFrom and the screen finishes.
            suitsView.setAction {
                if (it != null) {
                    EventSelectedSuit(suitFrom, it).postEvent()
                    finish()
                }
            }

            searchInputView.setGradientBackgroundWithDefaults(
                R.color.color_f4f6f8,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, Resources.getSystem().displayMetrics)
            )
            // Opens search with the current selection. Picking a result stores it and runs
            // syncSelectedSuit to request and show matching suits.
            searchInputView.setOnClickListener {
                searchInputView.showSearchCard(
                    suit = selectedSuit,
                    onDismiss = {
                        titleBar.syncStatusBar()
                    },
                    onSelect = { data ->
                        setSelectedSuit(data.suit)
                        syncSelectedSuit()
                    }
                )
            }
            // Always drops the selection, but reloads the paged list only when the input shows
            // text, as it does after syncSelectedSuit.
            searchCancelView.setOnClickListener {
                setSelectedSuit(null)
                if (!TextUtils.isEmpty(searchInputView.text)) {
                    searchInputView.text = ""
                    clearCacheAndLoadSuits()
                }
            }
        }
    }

    /**
     * For the full class code, a special suit switches to tab 1 (S) and a normal one to tab 0 (C),
     * each after requesting the search. For the short code, only special suits are requested.
     * Every branch then empties the list and marks no more data, so load-more cannot append paged
     * results while the search reply is pending.
     */
    private fun syncSelectedSuit() {
        val binding = mBinding ?: return
        selectedSuit?.apply {
            if (suitClassCode == CODE_CARD_FULL) {
                if (isSpecialSuit) {
                    submitSelectedSuit()
                    binding.cardNavView.selectItem(1)
                } else {
                    submitSelectedSuit()
                    binding.cardNavView.selectItem(0)
                }
            } else if (suitClassCode == CODE_CARD_SHORT) {
                if (isSpecialSuit) {
                    submitSelectedSuit()
                    binding.cardNavView.selectItem(0)
                }
            }

            binding.searchInputView.text = suitName ?: ""

            mData.clear()
            updateSuitsView()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Example: a suit with suitType 3 gives isSpecialSuit true, and null gives false.
     */
    private fun setSelectedSuit(suit: Suit?) {
        this.selectedSuit = suit
        this.isSpecialSuit = suit?.suitType == 3L
    }

    private fun updateSuitsView() {
        mBinding?.suitsView?.setData(mData)
    }

    private fun initTitleView() {
        mBinding?.apply {
            titleBar.setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            titleBar.setState(State.REVERSE)

            titleBar.addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = { finish() },
            )

            titleBar.setTitle(
                getString(R.string.chose_suit),
                isBold = true
            )

            titleBar.addItem(
                isLeft = false,
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark,
                listener = {
                    showFunctionMenu(
                            onDismiss = { titleBar.syncStatusBar() }
                    )
                }
            )
        }
    }

    /**
     * The full code gets tabs C and S, where index 0 sets category 1 and index 1 sets category 4.
     * The short code gets only S, with category 4. A tab change reloads page 1 when nothing is
     * selected; otherwise it only refilters the cached search results without a request.
     */
    private fun initNavView() {
        if (suitClassCode == CODE_CARD_FULL) {
            mBinding?.cardNavView?.let { nav ->
                nav.setItems(NavView.Category.CARD_C, NavView.Category.CARD_S)
                nav.setAction {
                    when (it) {
                        0 -> category = 1L
                        1 -> category = 4L
                    }
                    if (selectedSuit == null) {
                        mBinding?.refreshLayout?.resetNoMoreData()
                        clearCacheAndLoadSuits()
                    } else {
                        populateSearchResults()
                    }
                }
                nav.selectItem(0)
            }
        } else if (suitClassCode == CODE_CARD_SHORT) {
            mBinding?.cardNavView?.let { nav ->
                nav.setItems(NavView.Category.CARD_S)
                nav.setAction {
                    if (it == 0) category = 4L

                    if (selectedSuit == null) {
                        mBinding?.refreshLayout?.resetNoMoreData()
                        clearCacheAndLoadSuits()
                    } else {
                        populateSearchResults()
                    }
                }
                nav.selectItem(0)
            }
        }
    }

    private fun isFourCategory(): Boolean {
        return category == 4L
    }

    /**
     * Resets the no-more flag and pageNo before requesting, so the observer treats the reply as a
     * first page and clears mData.
     */
    private fun clearCacheAndLoadSuits() {
        mBinding?.refreshLayout?.resetNoMoreData()
        pageNo = 1L
        loadAllSuits()
    }

    private fun initSuitsView() {
        updateSuitsView()
    }

    /**
     * Only error and network error retry; the list is cleared first so stale items do not
     * show while reloading.
     */
    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            // error, network error
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                mBinding?.suitsView?.setData(null)
                clearCacheAndLoadSuits()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * Requests the page at pageNo, which the observer already advanced after the last successful
     * page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadAllSuits()
    }

    override fun startObserve() {
        // The loading dialog is toggled only for first-page requests, so load-more relies on the
        // refresh footer instead.
        viewModel?.suitListPageModel?.observe(this) { uiModel ->
            uiModel?.apply {
                if (pageNo == 1L) {
                    toggleProgressDefaults(showLoading)
                }

                // Runs before the loadMore increment, so handleSuitResult still sees the requested
                // page number.
                success?.let {
                    handleSuitResult(it)
                    updateSuitsView()
                    scrollToTopIfFirstPage()
                }

                // Example: the reply for page 1 clears mData, adds up to 18 suits, then moves
                // pageNo to 2 for the next load-more.
                if (loadMore) {
                    pageNo++
                    mBinding?.refreshLayout?.finishLoadMore(true)
                }

                if (noMoreData) {
                    mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }

                // An empty first page switches to the empty state. An empty later page only stops
                // the footer.
                if (isEmpty) {
                    mBinding?.refreshLayout?.finishLoadMore(true)
                    if (pageNo == 1L) {
                        // empty
                        mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
                    }
                }

                // Errors switch the whole view only on page 1, where onMultiStateChanged can
                // retry. Later pages just fail the footer.
                error?.let {
                    mBinding?.refreshLayout?.finishLoadMore(false)
                    if (pageNo == 1L) {
                        // error
                        mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                    }
                }

                netError?.let {
                    mBinding?.refreshLayout?.finishLoadMore(false)
                    if (pageNo == 1L) {
                        // network error
                        mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                    }
                }
            }
        }

        // Keeps the raw search reply so tab changes can refilter it locally through
        // populateSearchResults.
        viewModel?.searchSuitListPageModel?.observe(this) {
            it?.apply {
                toggleProgressDefaults(showLoading)

                success?.let {
                    searchSuitList = it
                    populateSearchResults()
                }
            }
        }
    }

    private fun scrollToTopIfFirstPage() {
        if (pageNo == 1L && mData.isNotEmpty()) {
            mBinding?.suitsView?.scrollToPosition(0)
        }
    }

    private fun loadAllSuits() {
        if (userId > 0L) {
            viewModel?.loadSuitList(userId, category, pageNo, pageSize)
        }
    }

    /**
     * Searches by the selected suit's id for the same user, and the reply arrives in
     * searchSuitListPageModel.
     */
    private fun submitSelectedSuit() {
        selectedSuit?.let {
            viewModel?.searchSuitList(userId, it.suitId)
        }
    }

    /**
     * Re-runs the search when a suit is selected; otherwise restarts paging from page 1.
     */
    private fun reloadSuits() {
        if (selectedSuit != null) {
            submitSelectedSuit()
        } else {
            clearCacheAndLoadSuits()
        }
    }

    /**
     * A first page replaces mData, and later pages append to it. A null suitList adds nothing.
     */
    private fun handleSuitResult(suitListResult: SuitList) {
        this.suitList = suitListResult
        if (pageNo == 1L) {
            mData.clear()
            suitListResult.mixSuitCount?.let {
                mixSuitInfo = it
            }
        }

        suitListResult.suitList?.let {
            mData.addAll(it)
        }
    }

    /**
     * Example: with the full code and a non-special suit, tab C (category 1) keeps only suits
     * whose suitClass starts with "C" in any case, while tab S shows nothing. A special suit shows
     * all results, but only on category 4.
     */
    private fun populateSearchResults() {
        mData.clear()
        when (suitClassCode) {
            CODE_CARD_FULL -> {
                if (isSpecialSuit) {
                    if (isFourCategory()) {
                        searchSuitList?.suitList?.let {
                            mData.addAll(it)
                        }
                    }
                } else {
                    if (!isFourCategory()) {
                        searchSuitList?.suitList?.forEach {
                            if (it.suitClass?.startsWith("C", true) == true) {
                                mData.add(it)
                            }
                        }
                    }
                }
            }
            // Under the short code only special suits show results, and only when category is 4.
            CODE_CARD_SHORT -> {
                if (isSpecialSuit) {
                    if (isFourCategory()) {
                        searchSuitList?.suitList?.let {
                            mData.addAll(it)
                        }
                    }
                }
            }
        }
        updateSuitsView()
        // Marks no more data so load-more cannot append paged suits beneath the search results.
        mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    companion object {
        /**
         * Matched against the suit class string from the intent to decide the tab set and the
         * search filtering.
         */
        const val CODE_CARD_FULL = "14"
        const val CODE_CARD_SHORT = "4"
    }
}
