/*
 * Shows the user's gift cards in a pull-to-refresh list and lets them add a new card through a
 * dialog. The refresh layout's refresh and load-more listeners call loadGiftCards on the
 * fragment-scoped WalletViewModel. The fragment observes two LiveData streams from that view
 * model. giftCardUiState fills the adapter and switches the MultiStateView between content, empty,
 * error and no-network. addGiftCardUiState closes the add dialog and reloads the list when adding
 * succeeds, and shows a toast otherwise.
 */
package com.kotlin.android.mine.ui.wallet

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mine.BR as BindingVariables
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.FragGiftCardBinding
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * 礼品卡列表
 */
class GiftCardFragment : BaseVMFragment<WalletViewModel, FragGiftCardBinding>() {

    companion object {
        fun newInstance(): GiftCardFragment {
            return GiftCardFragment()
        }
    }

    /**
     * Becomes true on the first giftCardUiState emission, whatever it holds. From then on,
     * onResume stops starting the automatic refresh.
     */
    private var loaded: Boolean = false
    private var adapter: MultiTypeAdapter? = null
    /**
     * Kept as a field so the add-result observer can dismiss the dialog after a successful add.
     * Each click on the add button replaces it with a new instance.
     */
    var cardAddDialog: CouponAddDialogFragment? = null

    override fun startObserve() {
        viewModel?.giftCardUiState?.observe(this) {
            loaded = true
            it?.let { model ->
                toggleProgress(model.showLoading)
                model.success?.let { result ->
                    setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    finishRefreshAndLoadMore()
                    // A load-more result is appended to the current items. Any other result
                    // replaces the whole list.
                    if (model.loadMore) {
                        adapter?.addBinders(result.list)
                    } else {
                        adapter?.replaceBinders(result.list)
                        // Only a replacing load can show the empty state. The empty page hides its
                        // emptyIv image and shows the card_tip text instead.
                        if (result.list.isEmpty()) {
                            setViewState(MultiStateView.VIEW_STATE_EMPTY)
                            val emptyView = binding?.multiStateView?.getView(MultiStateView.VIEW_STATE_EMPTY)?.findViewById<View>(R.id.emptyIv)
                            emptyView?.visibility = View.GONE
                            binding?.multiStateView?.setEmptyResource(0, R.string.card_tip)
                        }
                    }
                    // Tells the refresh layout whether to keep offering load-more, as reported by
                    // the view model.
                    binding?.refreshLayout?.setNoMoreData(model.noMoreData)
                }
                model.netError?.let {
                    finishRefreshAndLoadMore()
                    // The no-network page is shown only when nothing is listed yet. When items are
                    // already shown, they stay on screen and only the spinners stop.
                    if (adapter == null || (adapter?.itemCount ?: 0) == 0) {
                        setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
                model.error?.let {
                    finishRefreshAndLoadMore()
                    if (adapter == null || (adapter?.itemCount ?: 0) == 0) {
                        setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }
        }
        // A successful add closes the dialog and reloads the list with false. A failed add, or a
        // network or other error, shows its message as a toast, unless the message is empty.
        viewModel?.addGiftCardUiState?.observe(this) {
            it?.let { result ->
                toggleProgress(result.showLoading)
                result.success?.let { model ->
                    if (model.success) {
                        cardAddDialog?.dismiss()
                        loadData(false)
                    } else {
                        model.msg?.let { msg ->
                            if (msg.isNotEmpty()) {
                                context?.toast(text = msg)
                            }
                        }
                    }
                }
                result.netError?.let { msg ->
                    if (msg.isNotEmpty()) {
                        context?.toast(text = msg)
                    }
                }
                result.error?.let { msg ->
                    if (msg.isNotEmpty()) {
                        context?.toast(text = msg)
                    }
                }
            }
        }
    }

    override fun initVM(): WalletViewModel {
        // viewModels scopes the WalletViewModel to this fragment, so the add dialog gets the same
        // instance through setViewModel.
        return viewModels<WalletViewModel>().value
    }

    /**
     * Both indicators are finished because the result may answer either a pull-to-refresh or a
     * load-more.
     */
    private fun finishRefreshAndLoadMore() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    private fun loadData(refresh: Boolean) {
        viewModel?.loadGiftCards(refresh)
    }

    // 0 content, 1 error, 2 empty, 3 network error
    private fun setViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.multiStateView?.viewState = viewState
    }

    override fun releaseResources() {

    }

    override fun initData() {
        binding?.setVariable(BindingVariables.viewModel, viewModel)
        binding?.recyclerView?.let {
            adapter = it.setupRecyclerView(LinearLayoutManager(it.context))
        }

        adapter?.setItemClickListener { _, _ ->

        }
        // When the view switches to the error or no-network state, another load with false is
        // requested right away.
        binding?.multiStateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(viewState: Int) {
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                    loadData(false)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            // Starts the refresh animation and its listener on each resume until the first result
            // arrives, so the first load takes the same path as a manual pull.
            binding?.refreshLayout?.autoRefresh()
        }
    }

    override fun initView() {
        binding?.refreshLayout?.setOnLoadMoreListener {
            // Load-more passes true and pull-to-refresh passes false. The flag goes unchanged to
            // loadGiftCards.
            loadData(true)
        }
        binding?.refreshLayout?.setOnRefreshListener {
            loadData(false)
        }
        // 添加礼品卡
        binding?.addCardTv?.setOnThrottleClickListener {
            cardAddDialog = CouponAddDialogFragment.newInstance()
            cardAddDialog?.setCouponType(2L)
            // Gives the dialog the view model whose addGiftCardUiState this fragment observes, so
            // the result of its submission reaches the observer above.
            cardAddDialog?.setViewModel(viewModel)
            cardAddDialog?.show(childFragmentManager, "card_add")
        }
    }
}
