/*
 * Hosts ranking lists in tabs, reached through the router path. It sets up a title bar with a back
 * button and light status bar icons. A ViewPager holds four tabs: three TopListTypeFragment pages
 * told apart by a toplist_type argument of 1, 2 or 3, then a RankListFragment tab with no
 * arguments. The activity itself observes no data and registers no extra listeners.
 */
package com.kotlin.android.home.ui.toplist

import android.os.Bundle

import routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ActivityTopListBinding
import com.kotlin.android.ktx.ext.core.setTabColors
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.widget.ranking.RankListFragment
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.TabLayoutHelper
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager

@Route(path = "/home/TopListActivity")
class TopListActivity : BaseVMActivity<BaseViewModel,ActivityTopListBinding>() {

    /**
     * Left empty, because the activity observes no view model data.
     */
    override fun startObserve() {

    }

    override fun initCommonTitleView() {
       super.initCommonTitleView()
        val title = TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
            .setTitle(titleRes = R.string.home_toplist_title)
        // The back icon calls onBackPressed, so it behaves the same as the system back key.
        title.addItem(
           iconRes = R.drawable.ic_title_bar_36_back,
           listener = { onBackPressed() }
       )
    }

    override fun setupImmersive() {
        super.setupImmersive()
        // Dark font is turned off, so status bar icons are light over the title bar.
        ImmersiveBar.immersive(this@TopListActivity)
            .statusBarDarkFont(false)
    }

    override fun initView() {
        // Nothing is set up when binding is null.
        binding?.let { viewBinding ->
            viewBinding.mFragToplistTabLayout.setTabColors(
                R.color.color_f9f9fb,
                R.color.color_ffffff
            )

            // The order of the add calls sets the tab order. Each toplist_type is passed as a
            // Long, and the last tab takes no arguments.
            val adapter = FragPagerAdapter(
                supportFragmentManager, FragPagerItems(this)
                    .add(title = "电影", clazz = TopListTypeFragment::class.java, args = Bundle().putValue("toplist_type", 1L))
                    .add(title = "电视剧", clazz = TopListTypeFragment::class.java, args = Bundle().putValue("toplist_type", 2L))
                    .add(title = "影人", clazz = TopListTypeFragment::class.java, args = Bundle().putValue("toplist_type", 3L))
                    .add(title = "游戏", clazz = RankListFragment::class.java)
            )

            viewBinding.mFragToplistViewPager.adapter = adapter
            // The pager gets its adapter first, so the tab layout attaches to a pager that already
            // has its pages and titles.
            viewBinding.mFragToplistTabLayout.setViewPager(viewBinding.mFragToplistViewPager)
            TabLayoutHelper.applyStyle(viewBinding.mFragToplistTabLayout)
        }
    }

    override fun initListener() {

    }
}
