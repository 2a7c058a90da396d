/*
 * Hosts the auction screen, switching three fragments (buy, auction, bid) inside one container
 * from a three-item nav view. `initListener` reads the wish suit and starting tab from the intent,
 * then picks up any fragments the fragment manager already restored. It then sets up the title bar
 * and nav. `initView` selects the stored starting tab, and `onNewIntentReceived` repeats that
 * selection. The wish suit reaches only a buy fragment created while it is still set;
 * `clearSuitData` drops it so later creations get none.
 */
package com.kotlin.android.card.monopoly.ui.auction

import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActAuctionBinding
import com.kotlin.android.card.monopoly.ext.showFunctionMenu
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle

/**
 * 拍卖
 */
@Route(path = "/game/Auction")
class AuctionActivity : BaseVMActivity<CardMonopolyApiViewModel, ActAuctionBinding>(),
    AuctionBuyFragment.IClearSuitData {

    /**
     * 心愿卡片
     * key_card_monopoly_wish_suit
     */
    private var wishSuit: Suit? = null

    private var initialTab = 0 //默认购买模式，当前的

    /**
     * Null until a fragment is first shown, or until one is found among the fragments restored in
     * `initListener`.
     */
    private var bidFragment: AuctionBidFragment? = null
    private var buyFragment: AuctionBuyFragment? = null
    private var auctionFragment: AuctionFragment? = null

    /**
     * Each fragment type is added once and reused on later calls; the others are hidden.
     * An unknown type hides all fragments and adds none.
     */
    private fun showFragment(type: Int) {
        var transaction = supportFragmentManager.beginTransaction()
        // Every existing fragment is hidden first, so after commit only the requested one stays
        // visible.
        hideFragments(transaction)
        when (type) {
            0 -> {
                // The wish suit is passed only at creation; an already existing buy fragment keeps
                // whatever suit it was built with.
                buyFragment = buyFragment ?: AuctionBuyFragment.newInstance(wishSuit).apply {
                    transaction.add(R.id.frameContainer, this)
                }
                buyFragment?.let { transaction.show(it) }
            }
            1 -> {
                auctionFragment = auctionFragment ?: AuctionFragment.newInstance().apply {
                    transaction.add(R.id.frameContainer, this)
                }
                auctionFragment?.let { transaction.show(it) }
            }
            2 -> {
                bidFragment = bidFragment ?: AuctionBidFragment.newInstance().apply {
                    transaction.add(R.id.frameContainer, this)
                }
                bidFragment?.let { transaction.show(it) }
            }
        }
        // Commits even after state has been saved, accepting that this transaction may be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        buyFragment?.let {
            transaction.hide(it)
        }
        auctionFragment?.let {
            transaction.hide(it)
        }
        bidFragment?.let {
            transaction.hide(it)
        }
    }

    private fun initContentView() {
        // The root layout draws its own gradient, which is why `initListener` clears the window
        // background.
        mBinding?.rootLayout?.background = createGradientDrawable(
            R.color.color_a2edff,
            R.color.color_ffffff
        )

        mBinding?.navView?.apply {
            // The item order matches `showFragment`'s cases: shopping 0 buy, auction 1, bidding 2.
            setItems(NavView.Category.SHOPPING, NavView.Category.AUCTION, NavView.Category.BIDDING)
            setStyle(NavView.Style.TRIPLE)
            setAction { showFragment(it) }
        }
    }

    private fun initTitleView() {
        mBinding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.REVERSE)
            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark,
                listener = {
                    finish()
                }
            )
            setTitle(
                title = getString(R.string.auction),
                isBold = true
            )
            addItem(
                isLeft = false,
                iconRes = R.drawable.ic_title_bar_more_light,
                reversedIconRes = R.drawable.ic_title_bar_more_dark,
                listener = { showFunctionMenu(onDismiss = { syncStatusBar() }) }
            )
        }
    }

    override fun initView() {
        mBinding?.navView?.selectItem(initialTab)
    }

    /**
     * Re-selects the tab held in `initialTab` by running `initView` again.
     */
    override fun onNewIntentReceived() {
        initView()
    }

    override fun beforeInit() {
        super.beforeInit()
        immersive()
            .setFullscreenStatic()
            .setLightNavigationBar(false)
    }

    override fun initListener() {
        window.setBackgroundDrawable(null)
        intent.apply {
            wishSuit = getParcelableExtra("key_card_monopoly_wish_suit")
            // A missing extra falls back to tab 0, the buy fragment.
            initialTab = getIntExtra("key_card_monopoly_auction_tab", 0)
        }
        // After recreation the manager already holds restored fragments. Reusing them here keeps
        // `showFragment` from adding a second copy into the container.
        buyFragment = supportFragmentManager.fragments.filterIsInstance<AuctionBuyFragment>().firstOrNull()
        auctionFragment = supportFragmentManager.fragments.filterIsInstance<AuctionFragment>().firstOrNull()
        bidFragment = supportFragmentManager.fragments.filterIsInstance<AuctionBidFragment>().firstOrNull()
        //主题色处理
        initTitleView()
        initContentView()
    }

    /**
     * Clears the wish suit, so a buy fragment created afterwards is built without it.
     */
    override fun clearSuitData() {
        wishSuit = null
    }

    override fun initData() {
    }

    override fun createViewModel(): CardMonopolyApiViewModel {
        // Uses the `viewModels` delegate, scoping the view model to this activity.
        return viewModels<CardMonopolyApiViewModel>().value
    }
}
