/*
 * Shows the wish tree: my wish with the friends helping it, a wall of friends' wishes, and a
 * message board when opened with tab 2. initView attaches the adapters and starts the loads, and
 * startObserve routes each LiveData to its view. Taps on a friend open that friend's card page
 * through the provider, while a tap on a wall wish fulfils it by user id. A fulfilled wish reloads
 * the wall from page 1.
 */
package com.kotlin.android.card.monopoly.ui.wish

import androidx.activity.viewModels
import app.monopoly.LackCardViewBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.MyWish
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.MsgBoardAdapter
import com.kotlin.android.card.monopoly.databinding.ActWishingBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.wish.WishWallAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import routing.getProvider

/**
 * 许愿树：我的心愿与帮我实现心愿的好友（点击好友进入其卡片大富翁），心愿墙上满足好友的心愿
 */
@Route(path = "/game/Wishing")
class WishingActivity :
    BaseVMActivity<CardMonopolyApiViewModel, ActWishingBinding>(),
    MultiStateView.MultiStateListener {

    private val mProvider by lazy { getProvider(ICardMonopolyProvider::class.java) }

    private val wishWallAdapter by lazy {
        // Wishes without userInfo do nothing when tapped.
        WishWallAdapter { wish -> wish.userInfo?.also { viewModel?.wishComeTrue(it.userId) } }
    }

    private val msgBoardAdapter by lazy {
        MsgBoardAdapter { user -> user?.also { mProvider?.startCardMainActivity(this, it.userId) } }
    }

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun initView() {
        binding?.secondRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = wishWallAdapter
        }
        // My wish and the first wall page load on every creation; the message board loads only for
        // tab 2 below.
        viewModel?.loadMyWish()
        viewModel?.loadWishWall(1L, WISH_WALL_PAGE_SIZE)
        // 留言板（游戏菜单打开第 2 页）
        if (intent.getIntExtra("key_card_monopoly_wish_tab", 0) == 2) {
            binding?.recyclerView?.run {
                layoutManager = LinearLayoutManager(context)
                adapter = msgBoardAdapter
            }
            viewModel?.loadSignatureList()
        }
    }

    override fun initListener() {
        binding?.titleBar?.run {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark
            ) {
                finish()
            }
            setTitle(getString(R.string.card_monopoly_wish_tree), isBold = true)
        }
        binding?.multiStateView?.setMultiStateListener(this)
        binding?.lackCardSuitView?.action = { user ->
            user?.also { mProvider?.startCardMainActivity(this, it.userId) }
        }
    }

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            // Retry reloads only my wish, because only that result sets the multi-state view.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> viewModel?.loadMyWish()
        }
    }

    override fun startObserve() {
        observeWishWall()
        // Registered in every case, though the list is requested only for tab 2.
        viewModel?.signatureListLiveData?.observe(this) { model ->
            model?.success?.also { msgBoardAdapter.replaceSignatures(it.signatureList) }
        }
        viewModel?.myWishLiveData?.observe(this, { model ->
            model ?: return@observe
            toggleProgressDefaults(model.showLoading)

            // Error and netError set different states. If both are present, the no-network state
            // wins because it is applied last.
            model.success?.also { showWish(it) }

            model.error?.also {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }

            model.netError?.also {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
        })
    }

    private fun observeWishWall() {
        viewModel?.wishWallLiveData?.observe(this, { model ->
            model ?: return@observe
            model.success?.also { wishWallAdapter.setData(it.wishList, !model.loadMore) }
        })
        // 满足好友心愿后刷新心愿墙
        viewModel?.wishComeTrueLiveData?.observe(this, { model ->
            model ?: return@observe
            toggleProgressDefaults(model.showLoading)
            // Restarts the wall at page 1 with the shared page size.
            model.success?.also { viewModel?.loadWishWall(1L, WISH_WALL_PAGE_SIZE) }
        })
    }

    private fun showWish(wish: MyWish) {
        binding?.wishTitleView?.data = wish
        // 帮我实现心愿的好友，两人一行
        binding?.lackCardSuitView?.setData(
            wish.helpUsers?.chunked(2)?.map {
                // chunked(2) puts two helpers in a row: five helpers give three rows, and the last
                // row has friend2 null. A null helper list passes null.
                LackCardViewBean(type = 0, friend1 = it[0], friend2 = it.getOrNull(1))
            }
        )
    }

    private companion object {
        const val WISH_WALL_PAGE_SIZE = 20L
    }
}
