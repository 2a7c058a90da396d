/*
 * Shows a paged list of fake suits for one group, whose id comes from the launching intent. List
 * results from the base ViewModel become FakeMallBinder items, added both to the adapter and to a
 * parallel binders list in the same order. Each binder calls back for buying and praising. Buying
 * goes through the base ViewModel and praising through FakeCardViewModel, and the result observers
 * update the binder involved. The fields selectedPosition and praised keep details of the latest
 * request, so each result is applied using only the most recent call.
 */
package com.kotlin.android.card.monopoly.ui.fake

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.card.monopoly.adapter.FakeMallBinder
import com.kotlin.android.card.monopoly.databinding.CardListBinding
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.ui.FakeCardViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import android.graphics.drawable.GradientDrawable
import com.kotlin.android.ktx.ext.core.getString
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * com.kotlin.android.card.monopoly.ui.fake
 *
 * 优质马甲列表页
 */
@Route(path = "/game/FakeCardListActivity")
class FakeCardListActivity : BaseVMActivity<CardMonopolyApiViewModel, CardListBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    /**
     * Created in initView; calls made through it before then do nothing.
     */
    private var adapter: MultiTypeAdapter? = null

    /**
     * Set in initVM before the base ViewModel is returned; carries praise requests and their
     * results.
     */
    private var fakeViewModel: FakeCardViewModel? = null

    /**
     * Index into binders of the latest purchase. A second purchase made before the first result
     * arrives overwrites it.
     */
    private var selectedPosition = 0

    /**
     * Direction of the latest praise request, read again when its result arrives to choose the new
     * count.
     */
    private var praised = false

    // 马甲分组id
    private var fakeCardListId: Long = 0

    // 数据集
    private val binders = arrayListOf<FakeMallBinder>()

    //购买马甲
    private fun buyFakeSuit(suitId: Long, position: Int) {
        // Stored before the request because the buy observer finds the binder to update by this
        // index.
        selectedPosition = position
        mViewModel?.buyFakeSuit(suitId)
    }

    // 优质评价管理
    private fun praiseManager(userFakeId: Long, binder: FakeMallBinder) {
        // A userFakeId of 0 gives false, a request to praise; any other value, such as 42, gives
        // true, a request to withdraw the praise. The binder is sent along and returns as the
        // result's extend.
        praised = userFakeId != 0L
        fakeViewModel?.praise(15, binder.data.suitId, praised, binder)
    }

    /**
     * 加载数据
     * @param refresh Boolean 加载数据为刷新状态 是否清空数据
     */
    private fun loadPage(refresh: Boolean) {
        // Clearing the adapter and binders together keeps their order aligned, which the
        // index-based buy update relies on.
        if (refresh) {
            adapter?.clearBinders()
            binders.clear()
        }
        // Asks for 20 items of the current group and passes the refresh flag on to the ViewModel.
        mViewModel?.getFakeCardList(pageSize = 20, refresh = refresh, groupId = fakeCardListId)
    }

    fun onViewStateChanged(@MultiStateView.ViewState state: Int) {
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // Transparent status bar with light icons over the gradient header.
        immersive().transparentStatusBar().statusBarDarkFont(false)
    }

    override fun initView() {
        immersive().transparentStatusBar().statusBarDarkFont(false)
        // Paints bgView with a top-to-bottom gradient between the two colour resources.
        ShapeExt.setGradientBackgroundRes(
            mDataBinding?.bgView, GradientDrawable.Orientation.TOP_BOTTOM,
                CardMonopolyR.color.color_a2edff,
                CardMonopolyR.color.color_ffffff
            )

        mDataBinding?.stateView?.setMultiStateListener(this)
        mDataBinding?.refreshLayout?.setOnRefreshLoadMoreListener(this)

        mDataBinding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            adapter = it.createMultiTypeAdapter(LinearLayoutManager(this))
        }
    }

    /**
     * 开始监听需要的ViewModel的数据
     */
    override fun startObserve() {
        // 优质列表
        mViewModel?.fakeCardListUiState?.observe(this) { uiModel ->
            uiModel?.apply {
                // 移除刷新
                mDataBinding?.refreshLayout?.finishLoadMore()

                // The empty state is set whenever the model reports empty, apart from the success
                // branch, and only after load-more has been finished.
                if (isEmpty) {
                    // 显示empty，取决于是否有数据
                    mDataBinding?.stateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }

                // 刷新成功
                success?.let { success ->
                    if (!isEmpty) {
                        mDataBinding?.stateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    }
                    // With no next page, load-more is closed so the footer stops requesting pages.
                    if (!success.hasNext) {
                        mDataBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                    success.items?.let {
                        it.forEach {
                            // Each item gets the two callbacks, and it is appended to the adapter
                            // and to binders in the same step so their positions match.
                            val binder = FakeMallBinder(it, ::buyFakeSuit, ::praiseManager)
                            adapter?.addBinder(binder)
                            binders.add(binder)
                        }
                    }
                }

                error?.let {
                    // An error replaces the screen only when nothing has loaded yet; otherwise the
                    // items already shown stay visible.
                    if (binders.isEmpty()) {
                        mDataBinding?.stateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }

                netError?.let {
                    if (binders.isEmpty()) {
                        mDataBinding?.stateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }
        }

        // 购买马甲
        mViewModel?.buyFakeSuitUiState?.observe(this) { uiModel ->
            uiModel?.apply {
                success?.let {
                    if (it.bizCode == 1L) {
                        // 只有成功才更新按钮状态
                        binders[selectedPosition].updateBuyStatus(1)
                    }

                    // The server message is toasted whether or not bizCode signalled success.
                    it.bizMessage?.let {  msg ->
                        if (msg.isNotEmpty()) {
                            toast(msg)
                        }
                    }
                }

                // Only non-empty error texts are toasted; a null or blank text shows nothing.
                error?.let {
                    if (it.isNotEmpty()) {
                        toast(it)
                    }
                }

                netError?.let {
                    if (it.isNotEmpty()) {
                        toast(it)
                    }
                }
            }
        }

        // 点赞/取消点赞
        fakeViewModel?.praiseUiState?.observe(this) { uiModel ->
            uiModel?.apply {
                success?.let {
                    // When praised was true the request withdrew the praise, giving 0; when it was
                    // false the request added a praise, giving 1.
                    val count = if (praised) 0L else 1L
                    // The binder returned in extend is updated directly, so this result does not
                    // depend on list positions.
                    val binder = it.extend as FakeMallBinder
                    binder.updatePraiseStatus(count)
                }
            }
        }
    }

    override fun initVM(): CardMonopolyApiViewModel? {
        // Assigned before the base initVM runs so the praise observer has a ViewModel to attach
        // to.
        fakeViewModel = viewModels<FakeCardViewModel>().value
        return super.initVM()
    }

    override fun initData() {
        // Without the extra the group id is 0.
        fakeCardListId = intent.getLongExtra("fake_card_list", 0)
        // The base initData calls loadData, which asks for the first page of this group.
        super.initData()
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        mDataBinding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            // The back item closes the activity.
            addItem(
                iconRes = CardMonopolyR.drawable.ic_title_bar_back_light,
                reversedIconRes = CardMonopolyR.drawable.ic_title_bar_back_dark,
                listener = {
                    finish()
                }
            )
            setTitle(
                title = this.getString(CardMonopolyR.string.str_fake_card_ta_title),
                isBold = true
            )
            // The menu's dismiss callback re-syncs the status bar once the menu closes.
            addItem(
                false,
                iconRes = CardMonopolyR.drawable.ic_title_bar_more_light,
                reversedIconRes = CardMonopolyR.drawable.ic_title_bar_more_dark,
                listener = {
                    this@FakeCardListActivity.showFunctionMenu(onDismiss = {
                        syncStatusBar()
                    })
                }
            )
        }
    }

    /**
     * 错误状态下重试，重新加载数据
     * @param state Int 处于的状态viewState
     */
    override fun onMultiStateChanged(state: Int) {
        // Every other state change is ignored.
        when (state) {
            // Only the error and no-net states trigger a retry, and each one reloads from the first
            // page.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                loadPage(true)
            }
        }
    }

    /**
     * 继续加载，不清空已有数据
     * @param refreshLayout 触发的刷新控件
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Appends the next page and keeps the binders already loaded.
        loadPage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * 进行数据的重新加载
     */
    override fun loadData() {
        // Always starts over from the first page, clearing both lists.
        loadPage(true)
    }
}
