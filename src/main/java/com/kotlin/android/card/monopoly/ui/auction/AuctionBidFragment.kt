/*
 * Shows a paged list of card auctions that can be narrowed to one card or one suit, and lets items
 * place bids or pick up won cards. initView sets up the adapter and starts the first unfiltered
 * load through reload. The view model answers through bidListLiveData, and its observer empties
 * the list on a fresh load and passes each page to renderBids. Several fields are shared across
 * these paths: currentBid and selectedType hold the active filter, pageIndex names the next page
 * to request, and isRefreshing marks that the next successful page replaces the list instead of
 * appending to it. Item callbacks from AuctionBidBinder reach btnAction, and the result observers
 * reload page 1 under the current filter.
 */
package com.kotlin.android.card.monopoly.ui.auction

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.monopoly.BidList
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.AuctionBidBinder
import com.kotlin.android.card.monopoly.databinding.FragAuctionBiddingBinding
import com.kotlin.android.card.monopoly.ext.showSearchCard
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.decoration.TopAndBottomItemDecoration
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import router.getProvider

/**
 * @desc 竞拍竞价列表界面
 *
 */
class AuctionBidFragment : BaseVMFragment<CardMonopolyApiViewModel, FragAuctionBiddingBinding>(), MultiStateView.MultiStateListener, OnRefreshLoadMoreListener {

    /**
     * Nullable, so both jump callbacks skip quietly when no provider is returned.
     */
    private val mProvider: ICardMonopolyProvider? by lazy { getProvider(ICardMonopolyProvider::class.java) }

    //按卡牌筛选
    private val firstBidType = 1L
    //按套装筛选
    private val secondBidType = 3L
    //上一次选中的套装
    private var selectedSuit: Suit? = null

    /**
     * Read by onLoadMore and the result observers to choose between the plain request and the
     * filtered one. It holds a card id when selectedType is firstBidType and a suit id when it is
     * secondBidType.
     */
    private var currentBid = 0L  //当前筛选的卡牌id，0 表示未筛选

    /**
     * Starts true so the first successful page clears the adapter. reload and loadFilteredBids set
     * it again, and the bid-list observer resets it after clearing.
     */
    private var isRefreshing = true

    /**
     * Sent together with currentBid as the filter type, and only used while currentBid is
     * non-zero.
     */
    private var selectedType = firstBidType

    /**
     * Advanced after each successful page, so it names the next page to fetch: once page 1 arrives
     * it becomes 2, and onLoadMore then requests page 2.
     */
    private var pageIndex = 1L //分页索引

    private var pageSize = 20L //分页大小

    private lateinit var mAdapter: MultiTypeAdapter

    // 竞拍集合
    private var bidBinders: ArrayList<MultiTypeBinder<*>>? = ArrayList<MultiTypeBinder<*>>() //竞拍

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    override fun releaseResources() {

    }

    override fun initData() {

    }

    override fun initView() {
        immersive().setFullscreenStatic().setLightNavigationBar(false)
        binding?.apply {
            multiStateView.setMultiStateListener(this@AuctionBidFragment)
            refreshLayout.setOnRefreshLoadMoreListener(this@AuctionBidFragment)
            //添加间隔
            recyclerView.addItemDecoration(
                TopAndBottomItemDecoration(
                    top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                    lastEdge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
                )
            )
            // mAdapter is lateinit and the bid-list observer uses it, so it is assigned before
            // reload sends the first request.
            mAdapter = recyclerView.setupRecyclerView(
                LinearLayoutManager(activity)
            )
            reload()
            secondaryText.setGradientBackgroundWithDefaults(
                R.color.color_f4f6f8,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
            )
            secondaryText.setOnClickListener { onSuitClick(secondaryText) }
            // The primary tab drops any filter: the label is cleared, and reload resets
            // selectedType and currentBid to the unfiltered state.
            primaryText.setOnThrottleClickListener {
                binding?.secondaryText?.text = ""
                reload()
            }
        }
    }

    override fun startObserve() {
        viewModel?.bidListLiveData?.observe(this) { model ->
            model?.apply {
                success?.apply {
                    dismissProgressDialog()
                    // Checked before pageIndex is advanced, so it applies only to the first page
                    // of a fresh load.
                    if (this@AuctionBidFragment.pageIndex == 1L && bidList?.isEmpty() == true){
                        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                    // A fresh load replaces the list: bidBinders and the adapter are both emptied
                    // before renderBids appends the new page.
                    if (isRefreshing) {
                        bidBinders?.clear()
                        mAdapter.clearBinders()
                        isRefreshing = false
                        // When the first page of a reload returns, the list scrolls back to the
                        // item whose button was last pressed, using the position that btnAction
                        // stored.
                        if(selectedPosition != 0 && this@AuctionBidFragment.pageIndex == 1L){
                            binding?.recyclerView?.scrollToPosition(selectedPosition)
                        }
                    }
                    this@AuctionBidFragment.pageIndex += 1
                    renderBids(this, hasMore)
                }
                error?.apply {
                    dismissProgressDialog()
                    // With items already shown, a failure is only a toast and ends the load-more
                    // spinner; with an empty list it switches to the full error state, which
                    // onMultiStateChanged maps back to reload.
                    if ((bidBinders?.size ?: 0) > 0) {
                        showToast(this)
                        binding?.refreshLayout?.finishLoadMore()
                    } else {
                        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
                // Handled the same way as error, except that an empty list switches to the
                // no-network state.
                netError?.apply {
                    dismissProgressDialog()
                    if ((bidBinders?.size ?: 0) > 0) {
                        showToast(this)
                        binding?.refreshLayout?.finishLoadMore()
                    } else {
                        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }
        viewModel?.agreeAddFriendModel?.observe(this){
            it.success?.let { success ->
                if (success.bizCode == 1L){
                    if (currentBid == 0L){
                        reload()
                    }else{
                        loadFilteredBids(selectedType,currentBid)
                    }
                }
                showToast(success.bizMessage)
            }
            it.error?.let {
                showToast(getString(R.string.str_fail))
            }
        }
        viewModel?.tradeResultLiveData?.observe(this){
            // Unlike the observer above, any success reloads without checking bizCode.
            it?.success?.let { success ->
                if (currentBid == 0L){
                    reload()
                }else{
                    loadFilteredBids(selectedType,currentBid)
                }
                showToast(success.bizMessage)
            }
            it?.error?.let {
                showToast(getString(R.string.str_fail))
            }
        }
    }

    private var selectedPosition = 0

    /**
     * Builds binders for one page and appends them, then ends the load-more indicator. When
     * hasMore is false, the refresh layout enters its no-more-data state, so scrolling stops
     * requesting pages. Only items with auctionStatus 0 or 1 are kept and every other status is
     * dropped, so a page may add fewer rows than the server returned.
     */
    private fun renderBids(bidList: BidList, hasMore: Boolean) {
        val binderModels = ArrayList<MultiTypeBinder<*>>()
        if (bidList.bidList?.isEmpty() == true && pageIndex == 1L){
            binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
        }
        bidList.bidList?.forEachIndexed { index, bid ->
            if ((bid.auctionStatus == 0L || bid.auctionStatus == 1L)) {
                binderModels.add(
                    AuctionBidBinder(
                        bid, activity,
                        ::btnAction, ::jumpMainPage, ::jumpCardDetails
                    )
                )
            }
        }
        mAdapter.addBinders(binderModels) {
            if (hasMore) {
                binding?.refreshLayout?.finishLoadMore()
            } else {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
        bidBinders?.addAll(binderModels)
    }

    private fun jumpCardDetails(view: View, cardImageDetailBean: CardImageDetailBean) {
        // requireActivity throws when the fragment is detached, so the activity is checked first.
        if (activity != null) {
            mProvider?.showCardImage(requireActivity(), view, cardImageDetailBean)
        }
    }

    private fun jumpMainPage(playerId: Long) {
        activity?.let { fragmentActivity ->
            mProvider?.startCardMainActivity(fragmentActivity, playerId)
        }

    }

    /**
     * @desc 恢复
     */
    private fun reload() {
        // The filter is cleared before the binding check, so it is reset even when the view is
        // gone and no request is sent.
        setBidState(firstBidType, 0L)
        binding ?: return
        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
        // Re-enables load-more and clears any no-more-data flag left by an earlier last page, then
        // marks the next success as a replacement starting from page 1.
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setNoMoreData(false)
        isRefreshing = true
        pageIndex = 1
        showProgress()
        viewModel?.loadAuctionBidList(pageIndex)
    }

    /**
     * Performs the same reset and first-page request as reload, but with a filter. It does not
     * store the filter itself, so callers either pass the stored selectedType and currentBid or
     * call setBidState right afterwards, as onSuitClick does.
     */
    private fun loadFilteredBids(bidType: Long, bidId: Long) {
        binding ?: return
        binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setNoMoreData(false)
        isRefreshing = true
        pageIndex = 1
        showProgress()
        viewModel?.loadAuctionBidList(pageIndex, bidType, bidId)
    }

    private fun setBidState(type: Long, id: Long) {
        selectedType = type
        currentBid = id
    }

    /**
     * state 1、2 出价，3 竞价成功后取卡
     */
    fun btnAction(state: Int, bidType: Long, currentBid: Long, currentPosition: Int) {
        //记录上一次点击
        selectedPosition = currentPosition
        // The currentBid parameter is the item's id and shadows the filter field of the same name.
        // States other than 1, 2 and 3 only record the position.
        when (state) {
            1,2 -> {
                viewModel?.bid(currentBid, bidType)
            }
            3 -> {//竞价成功
                viewModel?.bidSuccessPickCard(currentBid)
            }
        }
    }

    /**
     * @desc 搜索卡牌或套装进行筛选
     */
    private fun onSuitClick (tv: TextView){
        // The previous suit is passed in as the starting selection. selectedSuit is then
        // overwritten with whatever suit comes back, even null.
        tv.showSearchCard(suit = selectedSuit) { data ->
            selectedSuit = data.suit
            //选择卡牌
            data.card?.apply {
                // A chosen card filters by its card id, while the label shows the card's suit
                // name, or nothing when no suit came with it.
                tv.text = selectedSuit?.suitName ?: ""
                loadFilteredBids(bidType = firstBidType, bidId = this.cardId)
                setBidState(firstBidType, this.cardId)
            }
            //选择套装
            if (data.card == null && data.suit != null){
                // Filtering by suit happens only when no card was chosen. A result with neither a
                // card nor a suit leaves the filter unchanged.
                data.suit?.apply {
                    tv.text = this.suitName
                    loadFilteredBids(bidType = secondBidType, bidId = this.suitId)
                    setBidState(secondBidType, this.suitId)
                }
            }
        }

    }

    /**
     * Requests pageIndex, which already points past the last page received, with the same filter
     * as the current list so the appended pages match it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (currentBid == 0L) {
            viewModel?.loadAuctionBidList(pageIndex)
        } else {
            viewModel?.loadAuctionBidList(pageIndex, selectedType, currentBid)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * Only the error and network-error states set by the observers are retried;
     * the empty state is not.
     */
    override fun onMultiStateChanged(state: Int) {
        //错误或网络错误时重新加载
        when (state) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                reload()
            }
        }
    }

    companion object {
        fun newInstance(): AuctionBidFragment {
            return AuctionBidFragment()
        }
    }




}
