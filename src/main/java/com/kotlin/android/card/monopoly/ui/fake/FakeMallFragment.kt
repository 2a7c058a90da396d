/*
 * Shows a paged list of virtual card suits for sale, with a sort toggle, a suit-name filter, a buy
 * action and a praise action. Sort, filter, clear and retry actions change keyword or sortType and
 * call loadFakeCards. That call clears the list on a refresh and asks the view model for a page.
 * Each result page becomes FakeMallBinder rows, added both to the adapter and to the local binders
 * list. The position and praised fields are set just before a buy or praise request and read when
 * its result comes back, so they only hold the latest request.
 */
package com.kotlin.android.card.monopoly.ui.fake

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.card.monopoly.adapter.FakeMallBinder
import com.kotlin.android.card.monopoly.databinding.FragmentFakeMallBinding
import com.kotlin.android.card.monopoly.ext.showSearchCard
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.ui.FakeCardViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.R as MtimeKtxR
import com.kotlin.android.mtime.ktx.ext.ViewStyleExt
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import multistate.bindMultiState
import refresh.bindRefreshState
import routing.getProvider

/**
 * Describe:虚拟藏卡商城
 */
class FakeMallFragment : BaseVMFragment<CardMonopolyApiViewModel, FragmentFakeMallBinding>(),
    OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    companion object {
        fun create(): FakeMallFragment = FakeMallFragment()
    }

    /**
     * Index of the card whose buy was last requested; the buySuitState observer looks it up in
     * binders, so it must match the adapter order.
     */
    private var position = 0
    private var adapter: MultiTypeAdapter? = null
    /**
     * Holds the value from the latest praise request only; the praiseState observer reads it to
     * choose the new praise status.
     */
    private var praised = false
    private var detailViewModel: FakeCardViewModel? = null

    private var filterSuit: Suit? = null

    /**
     * Sort codes passed to getFakeCardList; the sortView toggle switches between them.
     */
    private val sortNew = 1L
    private val sortSale = 2L

    private val pageSize = 10L
    private var keyword = ""
    private var sortType = sortNew

    /**
     * Keeps the adapter's binders in the same order, so a buy result can be matched by index; it
     * is cleared together with the adapter on every refresh.
     */
    private val binders = arrayListOf<FakeMallBinder>()

    override fun initView() {
        immersive().transparentStatusBar()
            .statusBarDarkFont(false)

        binding?.multiStateView?.setMultiStateListener(this)

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)

        binding?.publishView?.click {
            // 发布主贴
            val iPublicProvider = getProvider(IPublishProvider::class.java)
            iPublicProvider?.startPublishActivity(7L)
        }

        binding?.publishView?.setShapeBackground(
            CardMonopolyR.color.color_12c7e9,
            cornerRadius = 45f
        )

        binding?.sortView?.apply {
            setShapeBackground(
                CardMonopolyR.color.color_f4f6f8,
                cornerRadius = 45f
            )
            click {
                // Each tap flips between the newest and sale orderings, updates the label and
                // reloads from the first page.
                if (sortType == sortNew) {
                    sortType = sortSale
                    text = getString(CardMonopolyR.string.str_fake_card_filter_sale)
                } else {
                    sortType = sortNew
                    text = getString(CardMonopolyR.string.str_fake_card_filter_new)
                }
                loadFakeCards(true)
            }
        }

        binding?.suitFilterView?.apply {
            setShapeBackground(
                CardMonopolyR.color.color_f4f6f8,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics
                )
            )
            setOnClickListener {
                // The search dialog opens preset with the current filter. If the picked data has
                // no suit, filterSuit becomes null but the label and keyword stay as they were and
                // nothing reloads.
                requireActivity().showSearchCard(suit = filterSuit) { data ->
                    filterSuit = data.suit
                    data.suit?.let { suit ->
                        text = suit.suitName
                        keyword = suit.suitName ?: ""
                        loadFakeCards(true)
                    }
                }
            }
        }

        // Clears only the label and keyword; filterSuit is kept, so the next search dialog still
        // opens with it preset.
        binding?.clearView?.click {
            binding?.suitFilterView?.text = ""
            keyword = ""
            loadFakeCards(true)
        }

        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(activity)
            adapter = it.setupAdapter(LinearLayoutManager(activity))
        }
    }

    private fun buyFakeSuit(suitID: Long, position: Int) {
        // Stored before the request because the buy result does not say which row it was for.
        this.position = position
        viewModel?.buySuit(suitID)
    }

    private fun praiseManager(suitId: Long, binder: FakeMallBinder) {
        // Any nonzero suitId sets praised to true. The request sends binder.data.suitId and passes
        // the binder along, so the result can return it as extend.
        praised = (suitId != 0L)
        detailViewModel?.praise(15L, binder.data.suitId, praised, binder)
    }

    override fun initVM(): CardMonopolyApiViewModel? {
        // Created before the base setup so praise requests and praiseState observation have a view
        // model to use.
        detailViewModel = viewModels<FakeCardViewModel>().value
        return super.initVM()
    }

    override fun loadData() {
        // Initial load: it passes isRefresh true but clears nothing and sends no fifth argument,
        // unlike loadFakeCards.
        viewModel?.getFakeCardList(pageSize, keyword, sortType, true)
    }

    /**
     * Pull-to-refresh does nothing here; reloads come from sort, filter, clear or a multi-state
     * retry.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false keeps the existing rows, so the next page is appended.
        loadFakeCards(false)
    }

    override fun startObserve() {
        viewModel?.fakeCardListState?.observe(this) {
            it?.let {
                binding?.refreshLayout?.bindRefreshState(it)
                binding?.multiStateView?.bindMultiState(it)
                // Items are appended to both lists, so a refresh must clear them first or old rows
                // stay above new ones.
                it.success?.items?.forEach { card ->
                    val fakeMallBinder = FakeMallBinder(card, ::buyFakeSuit, ::praiseManager)
                    binders.add(fakeMallBinder)
                    adapter?.addBinder(fakeMallBinder)
                }
            }
        }

        viewModel?.buySuitState?.observe(this) { data ->
            data?.let {
                it.success?.let { success ->
                    if (success.bizCode == 1L) {
                        // When bizCode is 1, the binder at the stored position gets buy status 1.
                        // The toast shows either way.
                        binders[position].updateBuyStatus(1L)
                    }
                    showToast(success.bizMessage)
                }
                // showToast returns for null or empty text, so only messages that are present
                // appear.
                showToast(it.error)
                showToast(it.netError)
            }
        }

        detailViewModel?.praiseState?.observe(this) {
            it?.let {
                // When praised was true the row gets status 0, otherwise 1. extend must be the
                // FakeMallBinder sent in praiseManager or the cast fails.
                it.success?.let { success ->
                    (success.extend as FakeMallBinder).updatePraiseStatus(if (praised) 0L else 1L)
                }
            }
        }
    }

    override fun onMultiStateChanged(curState: Int) {
        // The error and no-net states reload from the first page. Every other state change is
        // ignored.
        if (curState == MultiStateView.VIEW_STATE_ERROR || curState == MultiStateView.VIEW_STATE_NO_NET) {
            loadFakeCards(true)
        }
    }

    private fun loadFakeCards(isRefresh: Boolean) {
        // A refresh empties the adapter and binders together so the two stay index-aligned before
        // the new page arrives.
        if (isRefresh) {
            adapter?.clearBinders()
            binders.clear()
        }
        viewModel?.getFakeCardList(pageSize, keyword, sortType, isRefresh, 0L)
    }

    /**
     * Shows a short toast with the shared toast layout; nothing happens for empty text or a detached fragment.
     */
    private fun showToast(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            return
        }
        // Returns when the fragment is detached. The toast and its view use the application
        // context.
        val context = context ?: return
        val toast = Toast(context.applicationContext)
        val view = LayoutInflater.from(context.applicationContext)
            .inflate(MtimeKtxR.layout.view_toast, null) as TextView
        ViewStyleExt.setRoundBackground(view, MtimeKtxR.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
