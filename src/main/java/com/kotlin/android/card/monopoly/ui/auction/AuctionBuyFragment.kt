/*
 * Shows a paged list of auction items the user can buy and narrows it by a filter type, a filter
 * mode and a card or suit picked through a suit search. Each search, picker and filter callback
 * updates the filter fields and calls refreshData, which resets paging and goes through reloadData
 * to the view model's loadBuyList. The buyListModel observer in startObserve either replaces or
 * extends the rows through showData, and it sets the multi-state view. pageIndex, reloading and
 * binders are shared by the request path and the observer. mAdapter is created in initView, so
 * initView has to run before the first list result is delivered.
 */
package com.kotlin.android.card.monopoly.ui.auction

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.kotlin.android.app.data.entity.monopoly.BuyList
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.AuctionBuyBinder
import com.kotlin.android.card.monopoly.databinding.FragAuctionBuyBinding
import com.kotlin.android.card.monopoly.databinding.ItemAuctionBuyBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.AuctionFilterView
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.card.monopoly.widget.decoration.TopAndBottomItemDecoration
import com.kotlin.android.card.monopoly.widget.search.SearchCardSuitView
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import router.getProvider

/**
 * Acts as its own multi-state listener so that it can retry from error screens, and as the paging
 * listener, where only load-more does any work.
 */
class AuctionBuyFragment : BaseVMFragment<CardMonopolyApiViewModel, FragAuctionBuyBinding>(),
    MultiStateView.MultiStateListener, OnRefreshLoadMoreListener {

    companion object {
        /**
         * Stores the suit under the key that initView reads back; a null suit opens the list
         * without a suit preselected.
         */
        fun newInstance(suit: Suit?) = AuctionBuyFragment().apply{
            val bundle = Bundle().apply {
                putParcelable("key_card_monopoly_auction_type", suit)
            }
            arguments = bundle
        }
    }

    /**
     * Holds the position of the row last bid on; a later reload of page 1 scrolls back to that
     * position.
     */
    private var scrollPosition = 0
    /**
     * Is true from refreshData until the next successful result, which then replaces the rows
     * instead of appending to them; load-more leaves it false.
     */
    private var reloading: Boolean = false
    private var filterId = 0L
    /**
     * Is set from the suit-cards result and used for filter mode 3; 0 means no suit.
     */
    private var suitId = 0L
    /**
     * Holds the selected card, from the picker or from the suit argument; 0 means none and turns
     * off card and suit filtering in reloadData.
     */
    private var cardId = 0L
    private var suit: Suit? = null
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Holds the host activity, cast in onAttach; cancelling the search notifies it.
     */
    private var clearListener: IClearSuitData? = null

    interface IClearSuitData {
        fun clearSuitData()
    }

    private val mProvider: ICardMonopolyProvider? by lazy {
        getProvider(ICardMonopolyProvider::class.java)
    }

    /**
     * Is set by filterView clicks and sent to loadBuyList as a Long.
     */
    private var filterType = 2
    private var filterMode = 1L
    /**
     * Is the 1-based page to request next: refreshData resets it to 1, and the observer increments
     * it after each page that returned rows, so page 1 with rows leads load-more to request page
     * 2.
     */
    private var pageIndex = 1L
    private var pageSize = 50L
    /**
     * Keeps every row loaded so far; the observer uses its emptiness to decide between a toast and
     * a full error screen.
     */
    private var binders: ArrayList<MultiTypeBinder<ItemAuctionBuyBinding>>? = arrayListOf()

    /**
     * Passed to each row binder; it records the row position for the scroll restore and then asks
     * the view model to bid with the price and goods id.
     */
    private fun getItemBid(type: Int, goodsId: Long, price: Long, position: Int) {
        scrollPosition = position
        when (type) {
            1 -> {
                viewModel?.bidAuction(price, goodsId)
            }
            else -> {
                viewModel?.bidAuction(price, goodsId)
            }
        }
    }

    private fun jumpCardDetails(view: View, bean: CardImageDetailBean) {
        // requireActivity throws once the fragment is detached, so the call is made only while an
        // activity is present.
        if (activity != null) {
            mProvider?.showCardImage(requireActivity(), view, bean)
        }
    }

    private fun jumpMainPage(mainId: Long) {
        if (activity != null) {
            mProvider?.startCardMainActivity(activity!!, mainId)
        }
    }

    private fun reloadData() {
        // filterMode 1 filters by the selected card, 3 by its suit
        filterId = if (cardId == 0L) {
            0L
        } else {
            when (filterMode) {
                1L -> {
                    cardId
                }
                3L -> {
                    suitId
                }
                else -> {
                    0L
                }
            }
        }
        // Refresh and load-more both use this request, and they differ only in the pageIndex set
        // before it.
        viewModel?.loadBuyList(
            filterType.toLong(),
            filterMode,
            filterId,
            pageIndex,
            pageSize
        )
    }

    /**
     * Load-more is turned back on here because finishLoadMoreWithNoMoreData turned it off. The old
     * rows stay on screen until the result arrives and the reloading flag clears them.
     */
    private fun refreshData() {
        binding?.apply {
            reloading = true
            pageIndex = 1
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setNoMoreData(false)
            // The content state is set before the request so that an error or empty screen from an
            // earlier load goes away.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            reloadData()
        }
    }

    override fun initData() {

    }

    override fun releaseResources() {

    }

    override fun initView() {
        binding?.apply {
            immersive().setFullscreen().setLightNavigationBar(false)

            multiStateView.setMultiStateListener(this@AuctionBuyFragment)
            refreshLayout.setOnRefreshLoadMoreListener(this@AuctionBuyFragment)

            // Reads the suit that newInstance stored; it is null when none was passed.
            suit = arguments?.getParcelable("key_card_monopoly_auction_type")

            searchCardSuitView.apply {
                // An expanding search hides the card picker, the filters and the results and pins
                // the app bar; collapsing restores all of them.
                setStateChange {
                    when (it) {
                        SearchCardSuitView.State.EXPANDING -> {
                            selectCardView.setGone()
                            filterContainer.setGone()
                            resultContainer.setGone()
                            setAppBarScrollable(false)
                        }
                        SearchCardSuitView.State.COLLAPSING -> {
                            selectCardView.setVisible()
                            filterContainer.setVisible()
                            resultContainer.setVisible()
                            setAppBarScrollable(true)
                        }
                        else -> {

                        }
                    }
                }
                // Search type 1 searches suits; any other type calls the same search with isSuit
                // false.
                setSearchAction {
                    if (it.type == 1) {
                        viewModel?.searchSuits(it.keyword, isSuit = true)
                    } else {
                        viewModel?.searchSuits(it.keyword, isSuit = false)
                    }
                }
                // Choosing a suit loads its cards, and the querySuitCardsUiData observer delivers
                // them to the picker.
                setAction {
                    viewModel?.loadSuitCards(it.suitId)
                }
                // Cancelling clears the card and suit filters, reloads page 1 unfiltered and
                // notifies the host activity.
                setCancel {
                    selectCardView.setGone()
                    filterId = 0L
                    suitId = 0L
                    cardId = 0L
                    refreshData()
                    clearListener?.clearSuitData()
                }
            }

            selectCardView.apply {
                setSelectModel(SelectCardView.SelectModel.SINGLE_NOT_CANCEL)
                // Only the first chosen card counts; the type filter view is switched to mode 1 so
                // that its display matches filterMode.
                setAction { cards -> val it = cards.firstOrNull()
                    if (it != null) {
                        cardId = it.cardId
                        typeFilterView.setState(1L, false)
                        filterMode = 1L
                        refreshData()
                    }
                }
            }

            filterView.apply {
                setOnClickFilter(object : AuctionFilterView.OnFilterClickListener {
                    override fun onFilterClick(type: Int) {
                        // This progress dialog is dismissed by the list observer when the result
                        // arrives.
                        showProgress()
                        filterType = type
                        refreshData()
                    }
                })
            }

            typeFilterView.apply {
                setAction {
                    filterMode = it
                    refreshData()
                }
            }

            // Gives each row a 15dp bottom gap converted to pixels with the system display
            // metrics, so at density 2 the gap is 30 px.
            recyclerView.addItemDecoration(
                TopAndBottomItemDecoration(
                    bottom = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
            mAdapter = recyclerView.setupRecyclerView(
                LinearLayoutManager(activity)
            )

            showProgress()
            // With a suit argument, the last card marked selected becomes cardId, and the picker
            // shows the suit's cards. Because filterMode starts at 1, the first load is filtered
            // by that card. Both branches load page 1 into the empty adapter.
            if (suit != null) {
                suit?.cardList?.forEach {
                    if (it.isSelected) {
                        cardId = it.cardId
                    }
                }
                selectCardView.setSelectModel(SelectCardView.SelectModel.SINGLE_NOT_CANCEL)
                selectCardView.setData(suit?.cardList)
                selectCardView.setVisible()
                searchCardSuitView.setText(suit?.suitName?:"")
                reloadData()
            } else {
                reloadData()
            }
        }
    }

    override fun startObserve() {
        viewModel?.apply {
            // Handles every list result: success adds or replaces rows, an empty model clears
            // them, and errors either toast or switch the screen state.
            buyListModel?.observe(this@AuctionBuyFragment) { model ->
                model?.apply {
                    success?.apply {
                        // A refresh drops the old rows here, just before the first new page is
                        // added.
                        if (reloading) {
                            reloading = false
                            binders?.clear()
                            mAdapter.clearBinders()
                            if (scrollPosition != 0 && this@AuctionBuyFragment.pageIndex == 1L) {
                                binding?.recyclerView?.scrollToPosition(scrollPosition)
                            }
                        }

                        // pageIndex advances only after a page that returned rows. An empty first
                        // page switches to the empty state and leaves pageIndex at 1.
                        if (this@AuctionBuyFragment.pageIndex == 1L) {
                            if (buyList?.isEmpty() == true) {
                                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                            } else {
                                this@AuctionBuyFragment.pageIndex++
                                showData(this, hasMore)
                            }
                        } else {
                            this@AuctionBuyFragment.pageIndex++
                            showData(this, hasMore)
                        }
                    }
                    // An empty model also resets the list and shows the empty state, whatever page
                    // was being loaded.
                    if (isEmpty) {
                        reloading = false
                        binders?.clear()
                        mAdapter.clearBinders()
                        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                    // When rows are already shown, the error only toasts and ends the load-more
                    // animation, so the list stays as it is.
                    error?.apply {
                        if (binders?.isNotEmpty() == true) {
                            showToast(this)
                            binding?.refreshLayout?.finishLoadMore()
                        } else {
                            // The error state is used for errors and the no-net state for network
                            // errors. onMultiStateChanged reloads only from these two states.
                            binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                        }
                    }
                    netError?.apply {
                        if (binders?.isNotEmpty() == true) {
                            showToast(this)
                            binding?.refreshLayout?.finishLoadMore()
                        } else {
                            binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                        }
                    }
                    // Dismisses the progress shown by initView, by a filter click or by a retry,
                    // whatever the result was.
                    dismissProgressDialog()
                }
            }
            // bizCode 1 refreshes the list; the business message is shown for every success.
            agreeAddFriendModel?.observe(this@AuctionBuyFragment) {
                it.success?.apply {
                    if (bizCode == 1L) {
                        refreshData()
                    }
                    showToast(bizMessage)
                }
                it.error?.apply {
                    showToast(getString(R.string.str_fail))
                }
                it.netError?.apply {
                    showToast(this)
                }
            }

            // A trade result with bizCode 1 reloads page 1 silently; any other code shows its
            // message instead.
            tradeResultLiveData?.observe(this@AuctionBuyFragment) {
                it.success?.apply {
                    if (bizCode == 1L) {
                        refreshData()
                    } else {
                        showToast(bizMessage)
                    }
                }
                it.error?.apply {
                    showToast(getString(R.string.str_fail))
                }
                it.netError?.apply {
                    showToast(this)
                }
            }

            // The progress dialog follows showLoading, and a successful search fills the search
            // view's suit list.
            querySuitListUiData.observe(this@AuctionBuyFragment) {
                it?.apply {
                    toggleProgress(showLoading)
                }
                it?.success?.let {
                    binding?.searchCardSuitView?.setData(it.suitList)
                }

            }

            querySuitCardsUiData.observe(this@AuctionBuyFragment) {
                it?.apply {
                    toggleProgress(showLoading)
                }
                it?.success?.let {
                    // Keeps the suit id for filter mode 3 and writes it onto each card before the
                    // cards reach the picker.
                    suitId = it.suitInfo?.suitId?: 0L
                    it.cardList?.forEach { card ->
                        card.cardSuitId = it.suitInfo?.suitId
                    }
                    binding?.selectCardView?.setData(it.cardList)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IClearSuitData; otherwise this cast throws a
        // ClassCastException.
        clearListener = activity as IClearSuitData
    }

    /**
     * Clears the filter id and empties and hides the card picker while the view is being torn
     * down.
     */
    override fun onDestroy() {
        super.onDestroy()
        filterId = 0L
        binding?.selectCardView?.setData(null)
        binding?.selectCardView?.visibility = View.GONE
    }

    /**
     * Changes the scroll flags on the app bar's first child; reassigning layoutParams applies
     * them, and flags of 0 keep the bar fixed.
     */
    private fun setAppBarScrollable(scrollable: Boolean) {
        binding?.apply {
            val child = appBarLayout.getChildAt(0)
            val params = child.layoutParams as AppBarLayout.LayoutParams
            if (scrollable) {
                params.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                child.layoutParams = params
            } else {
                params.scrollFlags = 0
                child.layoutParams = params
            }
        }
    }

    /**
     * Builds one binder per row and hands it the bid, profile and card-image callbacks. Without
     * more data, load-more stays off until refreshData turns it back on.
     */
    private fun showData(list: BuyList, hasMore: Boolean) {
        val binders = arrayListOf<MultiTypeBinder<ItemAuctionBuyBinding>>()
        list.buyList?.forEach {
            binders.add(AuctionBuyBinder(it, activity, ::getItemBid, ::jumpMainPage, ::jumpCardDetails))
        }
        if (hasMore) {
            binding?.refreshLayout?.finishLoadMore()
        } else {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
        // The adapter gets this page's binders after the rows already shown; the field binders
        // keeps every row loaded so far.
        mAdapter.addBinders(binders)
        this.binders?.addAll(binders)
    }

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * Requests the page that pageIndex already points to; reloading stays false, so the rows are
     * appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        reloadData()
    }

    override fun onMultiStateChanged(state: Int) {
        // Only the error and no-net screens trigger a reload, which uses the current filters and
        // pageIndex.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            showProgress()
            reloadData()
        }
    }

}
