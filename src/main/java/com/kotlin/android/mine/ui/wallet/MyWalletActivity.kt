/*
 * Shows a wallet screen, reachable through a router path, with a title bar and three swipeable
 * tabs for coupons, gift cards and balance. The base activity's hooks split the setup: beforeInit
 * styles the status bar, initExtras adds the title bar, and initListener builds the pager and
 * tabs, while initView and initData stay empty.
 */
package com.kotlin.android.mine.ui.wallet

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityMyWalletBinding
import com.kotlin.android.mine.ui.message.MessageCenterViewModel
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import com.kotlin.android.widget.titlebar.TitleBarBuilder

@Route(path = "/mine/MyWalletActivity")
class MyWalletActivity : BaseVMActivity<MessageCenterViewModel, ActivityMyWalletBinding>() {

    override fun initView() {

    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.of(this).setLightStatusBar(true)
    }

    override fun initExtras() {
        super.initExtras()
        TitleBarBuilder().attach(this).setTitle("我的钱包").applyListeners()
    }

    override fun initListener() {
        // The order of the add calls sets the tab order; only the coupon page gets arguments,
        // built with 1L on a throwaway fragment instance.
        val pages = FragPagerItems(this)
            .add(
                i = R.string.coupon_title,
                clazz = TicketCouponFragment::class.java,
                args = TicketCouponFragment().buildArguments(1L)
            )
            .add(
                i = R.string.gift_card_title,
                clazz = GiftCardFragment::class.java
            )
            .add(
                i = R.string.account_balance,
                clazz = BalanceFragment::class.java
            )
        val adapter = FragPagerItemAdapter(supportFragmentManager, pages)
        // If binding is null, each pager and tab step is skipped without error.
        binding?.viewPager?.adapter = adapter
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        binding?.tabLayout?.attachAnimListener()
        // Opens on the first tab, coupons.
        binding?.viewPager?.currentItem = 0
    }

    override fun initData() {

    }

    override fun initVM(): MessageCenterViewModel {
        // Reads the lazy viewModels delegate at once, giving a view model scoped to this activity.
        return viewModels<MessageCenterViewModel>().value
    }
}
