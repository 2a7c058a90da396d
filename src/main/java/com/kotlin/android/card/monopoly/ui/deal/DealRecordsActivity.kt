/*
 * Shows paged game records and turns only record types 13 to 16 into friend rows, whose buttons
 * agree to, refuse or locally dismiss a request. loadRecords stores the page and asks the view
 * model for it. The gameRecordLiveData observer hands each success to showRecords, which replaces
 * or appends rows and advances pageIndex while more data exists. pageIndex is the shared cursor:
 * the progress dialog and the multi-state view are touched only while it is 1, and onLoadMore
 * requests whatever value showRecords left in it. A successful agree or refuse reloads from page
 * 1.
 */
package com.kotlin.android.card.monopoly.ui.deal

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.ItemData
import com.kotlin.android.app.data.entity.monopoly.RecordList
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.deal.FriendVisitBinder
import com.kotlin.android.card.monopoly.databinding.ActGameRecordBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import routing.getProvider

/**
 * 游戏记录：好友申请等记录，分页加载；好友申请可同意、拒绝或关闭，点头像进入 TA 的主页
 */
@Route(path = "/game/DealRecords")
class DealRecordsActivity : BaseVMActivity<CardMonopolyApiViewModel, ActGameRecordBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    private val mProvider by lazy { getProvider(ICardMonopolyProvider::class.java) }
    private var adapter: MultiTypeAdapter? = null
    /**
     * Page the next request asks for. Each reset sets it to 1 and showRecords advances it, so
     * after page 1 arrives with hasMore it is 2 when onLoadMore fires.
     */
    private var pageIndex = 1L

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun initView() {
        binding?.apply {
            titleBar.setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            titleBar.setState(State.REVERSE)
            titleBar.addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = { finish() }
            )
            titleBar.setTitle(title = getString(R.string.card_monopoly_menu_game_info), isBold = true)
            navView.setGone()
            adapter = recordRecyclerView.setupRecyclerView(LinearLayoutManager(this@DealRecordsActivity))
            refreshLayout.setOnRefreshLoadMoreListener(this@DealRecordsActivity)
            multiStateView.setMultiStateListener(this@DealRecordsActivity)
        }
    }

    override fun initData() {
        loadRecords(1L)
    }

    private fun loadRecords(page: Long) {
        pageIndex = page
        viewModel?.loadGameInfoList(0L, page, 20L, 0L)
    }

    override fun startObserve() {
        viewModel?.gameRecordLiveData?.observe(this) { model ->
            if (pageIndex == 1L) {
                // Only first-page loads drive the progress dialog.
                toggleProgressDefaults(model.showLoading)
            }
            model.success?.let { showRecords(it) }
            // Both refresh and load-more are finished as failed, since either may be pending. The
            // page-level state changes only on a first-page failure, so rows already loaded stay
            // visible when a later page fails.
            if (model.error != null || model.netError != null) {
                binding?.refreshLayout?.finishRefresh(false)
                binding?.refreshLayout?.finishLoadMore(false)
                if (pageIndex == 1L) {
                    binding?.multiStateView?.viewState = if (model.netError != null) 3 else 1
                }
            }
        }
        // 同意 / 拒绝后重新加载
        listOf(viewModel?.agreeAddFriendModel, viewModel?.refuseAddFriendLiveData).forEach { liveData ->
            liveData?.observe(this) { model ->
                toggleProgressDefaults(model.showLoading)
                model.success?.let {
                    showToast(it.bizMessage)
                    loadRecords(1L)
                }
                (model.error ?: model.netError)?.let { showToast(it) }
            }
        }
    }

    private fun showRecords(list: RecordList) {
        // mapNotNull drops records outside types 13 to 16, so a page may yield fewer rows than
        // records, or none.
        val binders: List<MultiTypeBinder<*>> = list.recordList.orEmpty().mapNotNull { record ->
            when (record.recordType) {
                in 13L..16L -> FriendVisitBinder(record, ::onAction) { userId ->
                    mProvider?.startCardMainActivity(this, userId)
                }
                else -> null
            }
        }
        // Checked before the increment below, so it still names the page this response belongs to.
        if (pageIndex == 1L) {
            adapter?.replaceBinders(binders)
            binding?.multiStateView?.viewState = if (binders.isEmpty()) 2 else 0
            binding?.refreshLayout?.finishRefresh()
        } else {
            adapter?.addBinders(binders)
        }
        if (list.hasMore) {
            // Example: page 1 arrives with hasMore, pageIndex becomes 2, and the next onLoadMore
            // requests page 2. Without hasMore the footer is closed and pageIndex stays.
            pageIndex += 1L
            binding?.refreshLayout?.finishLoadMore(true)
        } else {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 1 同意加好友，4 拒绝，7 关闭（只从列表移除）
     */
    private fun onAction(data: ItemData, binder: MultiTypeBinder<*>?) {
        // Rows without an id ignore every action, dismiss included.
        val id = data.id ?: return
        when (data.type) {
            1 -> viewModel?.agreeAddFriend(id)
            4 -> viewModel?.refuseAddFriend(id, "")
            // Dismiss only removes the binder from the adapter, so the record comes back on the
            // next reload.
            7 -> binder?.let { adapter?.removeBinder(it) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRecords(1L)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Bypasses loadRecords, so pageIndex keeps the value showRecords advanced it to.
        viewModel?.loadGameInfoList(0L, pageIndex, 20L, 0L)
    }

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> loadRecords(1L)
        }
    }
}
