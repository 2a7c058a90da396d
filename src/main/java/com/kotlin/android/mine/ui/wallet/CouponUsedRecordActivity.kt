/*
 * Shows a coupon usage record screen with two swipeable tabs, one for used coupons and one for
 * expired coupons, each backed by a TicketCouponFragment. The title bar is set up in initExtras
 * and the tabs and pager are wired in initListener. The screen reuses the wallet layout binding
 * and a MessageCenterViewModel.
 */
package com.kotlin.android.mine.ui.wallet

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityMyWalletBinding
import com.kotlin.android.mine.ui.message.MessageCenterViewModel
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import com.kotlin.android.widget.titlebar.TitleBarBuilder

/**
 * 优惠券使用记录
 */
@Route(path = "/mine/CouponUsedRecordActivity")
class CouponUsedRecordActivity : BaseVMActivity<MessageCenterViewModel, ActivityMyWalletBinding>() {

    override fun initExtras() {
        super.initExtras()
        // The title text comes from a string resource, and the builder attaches the title bar to
        // this activity.
        val pageName = getString(R.string.coupon_record_page)
        TitleBarBuilder().attach(this)
            .setTitle(pageName)
            .applyListeners()
    }

    override fun initView() {

    }

    override fun initListener() {
        //切换优惠券状态
        val items = FragPagerItems(this)
            .add(i = R.string.used, clazz = TicketCouponFragment::class.java, args = TicketCouponFragment().buildArguments(2L))
            .add(i = R.string.expired, clazz = TicketCouponFragment::class.java, args = TicketCouponFragment().buildArguments(3L))
        val adapter = FragPagerItemAdapter(supportFragmentManager,items)
        binding?.viewPager?.adapter = adapter
        // The tab layout is linked to the pager only after the pager has its adapter.
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        binding?.tabLayout?.attachAnimListener()
        // The first tab, used coupons, is selected on open.
        binding?.viewPager?.currentItem = 0
    }

    override fun initData() {

    }

    override fun createViewModel(): MessageCenterViewModel {
        // The viewModels delegate scopes the view model to this activity, so it is kept across
        // configuration changes.
        val viewModel by viewModels<MessageCenterViewModel>()
        return viewModel
    }


}
