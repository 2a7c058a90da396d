/*
 * Shows a tabbed screen whose pages come from the view model: createPagerItems fills a
 * FragPagerItems, which backs a FragPagerItemAdapter on the view pager that the tab layout
 * follows. The base activity calls the init hooks, and initVM supplies the view model through
 * viewModels. The title bar shows a title resource, and its back action finishes the activity.
 */
package com.kotlin.android.mine.ui.datacenter

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.darkFont
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.DataCenterBinding
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.TabLayoutHelper
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back

@Route(path = "/mine/DataCenterActivity")
class DataCenterBeanActivity : BaseVMActivity<DataCenterViewModel, DataCenterBinding>() {

    private var titleBarManager: TitleBarManager? = null

    override fun initView() {
        // If viewModel or the returned items are null, no adapter is set and the pager stays
        // empty.
        viewModel?.createPagerItems(FragPagerItems(this))?.let {
            val adapter = FragPagerItemAdapter(
                supportFragmentManager,
                it
            )
            binding?.apply {
                viewPager.adapter = adapter
                // The adapter is assigned before the tab layout is linked, so the tab layout gets
                // a pager that already has its pages.
                tabLayout.setViewPager(viewPager)

                TabLayoutHelper.applyStyle(tabLayout)
            }
        }
    }

    override fun initListener() {
    }

    override fun initVM(): DataCenterViewModel {
        return viewModels<DataCenterViewModel>().value
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        titleBarManager = TitleBarManager.getInstance()
        TitleBarManager.createForActivity(this)
            .setTitle(titleRes = R.string.mine_data_center)
            .back {
                finish()
            }
    }

    override fun initData() {
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // darkFont(true) asks for dark status bar text and icons to go with the status bar color
        // set just before it.
        ImmersiveBar.with(this).statusBarColor(getColor(com.kotlin.android.mine.R.color.color_ffffff)).darkFont(true)
    }
}
