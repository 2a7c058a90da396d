/*
 * Shows a paged list of auction entries in a load-more RecyclerView and lets the user put a card,
 * prop card or suit up for auction. initView wires the listeners, shows a progress dialog and
 * requests the first page; the auctionListModel observer in startObserve turns each page into
 * AuctionBinder rows and appends them to the adapter. The isRefresh flag and pageNum are the
 * shared paging state: a reload or retry sets page 1 and isRefresh, so the next successful page
 * clears the old rows first. Three other result streams report row and dialog actions, and each
 * success reloads the list from page 1.
 */
package com.kotlin.android.card.monopoly.ui.auction

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.monopoly.AuctionList
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.AuctionBinder
import com.kotlin.android.card.monopoly.databinding.FragAuctionAuctionBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.ext.showMessageDialog
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.decoration.TopAndBottomItemDecoration
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast as toast
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import report.reportEvent
import routing.getProvider

/**
 * @Description: 拍卖界面
 */
class AuctionFragment : BaseVMFragment<CardMonopolyApiViewModel, FragAuctionAuctionBinding>(),
    MultiStateView.MultiStateListener,
    OnRefreshLoadMoreListener {

    companion object {
        fun newInstance(): AuctionFragment {
            return AuctionFragment()
        }
    }
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Lazily looked up and may be null, so every caller checks it before use.
     */
    private val cardProvider by lazy { getProvider(ICardMonopolyProvider::class.java) }

    /**
     * True while the next successful page must replace the shown rows instead of being appended;
     * reloadList and the error retry set it, and the first successful page clears it.
     */
    private var isRefresh = true
    /**
     * Starts at 1 and is increased after every successful page, so load-more asks for the page
     * after the last one shown. reloadList and onMultiStateChanged put it back to 1.
     */
    private var pageNum = 1L
    /**
     * Number of entries asked for per request, sent together with pageNum.
     */
    private var pageSize = 20L

    /**
     * Stays empty; it is only cleared and handed to replaceBinders to empty the adapter before a
     * reloaded page is added.
     */
    private val binders: ArrayList<MultiTypeBinder<*>> = arrayListOf()
    override fun initView() {
        immersive().transparentStatusBar().statusBarDarkFont(false)

        binding?.run {
            multiStateView.setMultiStateListener(this@AuctionFragment)
            refreshLayout.setOnRefreshLoadMoreListener(this@AuctionFragment)

            //显示Loading弹框
            showProgressDialog()
            // Adds a 15 dp bottom gap under each row, converted to pixels with the system display
            // metrics, so 15 dp at density 2.0 becomes 30 px.
            recyclerView.addItemDecoration(
                TopAndBottomItemDecoration(
                    bottom = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
            // adapter is lateinit and is read by the list observer and showData, so it must be set
            // before any list result is handled.
            adapter =
                recyclerView.setupRecyclerView(
                    LinearLayoutManager(activity)
                )

            // The progress dialog shown above is dismissed by the auctionListModel observer, on
            // any result.
            viewModel?.loadAuctionList(pageNum, pageSize)

            setAuctionStyle(auctionTitleView)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        viewModel?.auctionListModel?.observe(this) {
            dismissProgressDialog()
            // A null result stops here after the dialog is already dismissed.
            it ?: return@observe
            it.success?.run {
                // On the first success after a reload, old rows are removed before the new page is
                // appended, so the list restarts at page 1.
                if (isRefresh) {
                    binders.clear()
                    adapter.replaceBinders(binders)
                    isRefresh = false
                }
                // Advances even when the page holds no items.
                pageNum++
                showData(this, hasMore)
            }
            // Checked on its own rather than as an else of success, so the empty view is chosen by
            // the result's own flag.
            if (it.isEmpty) {
                // empty state
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            it.error?.run {
                // With rows already shown, an error only toasts and stops the load-more spinner so
                // the list stays; with no rows, the whole view switches to the error state, whose
                // retry runs through onMultiStateChanged.
                if (adapter.itemCount > 0) {
                    toast(this)
                    binding?.refreshLayout?.finishLoadMore()
                } else {
                    // error state
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                }
            }

            // Same split as for errors, but the empty list case shows the no-network state.
            it.netError?.run {
                if (adapter.itemCount > 0) {
                    toast(this)
                    binding?.refreshLayout?.finishLoadMore()
                } else {
                    // network error state
                    binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                }
            }
        }

        // A success shows the server message, then reloads from page 1 so the list shows the
        // change; failures only toast fixed strings.
        viewModel?.useResultLiveData?.observe(this) {
            it.success?.run {
                toast(bizMessage)

                reloadList()
            }

            it.error?.run {
                toast(getString(R.string.common_request_fail_please_retry))
            }

            it.netError?.run {
                toast(getString(R.string.common_no_network_please_retry))
            }
        }


        viewModel?.cardUnlockResult?.observe(this) {
            it.success?.run {
                toast(bizMessage)

                reloadList()
            }

            it.error?.run {
                toast(getString(R.string.common_request_fail_please_retry))
            }

            it.netError?.run {
                toast(getString(R.string.common_no_network_please_retry))
            }
        }

        viewModel?.signatureResultData?.observe(this) {
            it.success?.run {
                // bizCode 5 shows a dialog with the server message, or pocket_is_full when it is
                // null, instead of a toast; every success still reloads.
                if (bizCode == 5L){
                    val message = bizMessage ?: getString(R.string.pocket_is_full)
                    this@AuctionFragment.showMessageDialog(message)
                }else {
                    toast(bizMessage)
                }

                reloadList()
            }

            // Here errors toast the error text itself rather than a fixed string.
            it.error?.run {
                toast(this)
            }

            it.netError?.run {
                toast(this)
            }
        }
    }

    override fun releaseResources() {

    }

    override fun onMultiStateChanged(state: Int) {
        // Only the error and no-network states are handled; their retry resets paging to page 1 in
        // refresh mode and shows the progress dialog again.
        when (state) {
            // error or network error state
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                showProgressDialog()
                isRefresh = true
                pageNum = 1L
                viewModel?.loadAuctionList(pageNum, pageSize)
            }
        }
    }


    /**
     * Old rows stay on screen until the reloaded page arrives; load more is re-enabled and the
     * no-more flag cleared, since finishLoadMoreWithNoMoreData in showData may have set it.
     */
    private fun reloadList() {
        binding?.run {
            isRefresh = true
            pageNum = 1L
            viewModel?.loadAuctionList(pageNum, pageSize)
            // content state
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setNoMoreData(false)
        }
    }

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    /**
     * Passed to each AuctionBinder: a price of 0 cancels the auction, any other price retrieves
     * the card.
     */
    private fun retrieveCard(auctionId: Long, price: Long) {
        if (price == 0L) {
            viewModel?.cancelAuction(auctionId)
        } else {
            viewModel?.retrieveCard(auctionId)
        }
    }

    /**
     * Paints the view with a rounded solid background (radius 45) and opens the auction dialog on
     * throttled click; the dialog result is reported, then sent to addAuction.
     */
    private fun setAuctionStyle(view: View) {
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(view, getColor(R.color.color_feb12a), 45)
        view.setOnThrottleClickListener {
            view.showCommDialog(CommDialog.Style.AUCTION, CommDialog.CommDialogConfig("口袋。")) { params ->
                params?.apply {
                    reportPrices(startPrice, fixPrice, timeLimit)

                    // Order decides the item: a prop card wins over a suit, a suit over a card;
                    // prop cards go as type 2, suits as type 3, cards as their own type or 1, and
                    // any missing number is sent as 0.
                    if (propCard?.toolId != null) {
                        viewModel?.addAuction(dataId = propCard?.toolId, type = 2, timeLimit = timeLimit ?: 0, startPrice = startPrice ?: 0, fixPrice = fixPrice ?: 0, increment = increment ?: 0)
                    } else if (suit != null) {
                        viewModel?.addAuction(dataId = suit?.suitId, type = 3, timeLimit = timeLimit ?: 0, startPrice = startPrice ?: 0, fixPrice = fixPrice ?: 0, increment = increment ?: 0)
                    } else {
                        viewModel?.addAuction(dataId = card?.cardId, type = card?.type ?: 1, timeLimit = timeLimit ?: 0, startPrice = startPrice ?: 0, fixPrice = fixPrice ?: 0, increment = increment ?: 0)
                    }
                }
            }
        }
    }

    private fun reportPrices(startPrice: Long? = 0L, fixPrice: Long? = 0L, timeLimit: Long? = 0L) {
        // Nothing is reported while the fragment has no activity; a value equal to 0 is skipped.
        activity?.run {
            startPrice.let {
                if (startPrice != 0L) reportEvent("start_price", startPrice.toString())
            }
            fixPrice.let {
                if (fixPrice != 0L) reportEvent("fix_price", fixPrice.toString())
            }
            timeLimit.let {
                if (timeLimit != 0L) reportEvent("time_auction", timeLimit)
            }
        }
    }

    private fun jumpCardDetails(view: View, data: CardImageDetailBean) {
        // Returns without effect when the fragment is detached or no provider was found.
        if (activity == null || cardProvider == null) return
        cardProvider?.showCardImage(requireActivity(), view, data)
    }

    private fun jumpMainPage(userId: Long) {
        activity?.let {
            cardProvider?.startCardMainActivity(it, userId)
        }
    }

    /**
     * A null auctionList adds no rows but still finishes the load-more state below.
     */
    private fun showData(list: AuctionList, hasMore: Boolean) {
        val layoutItemList = mutableListOf<MultiTypeBinder<*>>()

        list.auctionList?.run {
            for (item in this) {
                layoutItemList.add(
                    AuctionBinder(
                        item,
                        this@AuctionFragment::retrieveCard,
                        this@AuctionFragment::jumpMainPage,
                        this@AuctionFragment::jumpCardDetails
                    )
                )
            }
        }

        // Runs after the rows are added: with hasMore false, load more is marked as finished with
        // no more data, which blocks further load-more calls until reloadList clears it.
        adapter.addBinders(layoutItemList) {
            binding?.run {
                if (hasMore) {
                    refreshLayout.finishLoadMore()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum already points past the last shown page and isRefresh is false here, so the
        // result is appended to the list.
        viewModel?.loadAuctionList(pageNum, pageSize)
    }
}
