/*
 * Shows a ranking screen with two pages, the game list and the fake list, in a swipeable pager
 * whose tab strip sits in the middle of the title bar. The status bar is made transparent in
 * initTheme. All screen building happens in initCommonTitleView: it builds the page list, attaches
 * the adapter, links a RankListTitleView to the pager, and then passes that view to a standard
 * title bar whose left button closes the screen. The data, view and observe hooks are empty, so
 * the screen holds no state of its own.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActivityRankListBinding
import com.kotlin.android.card.monopoly.ui.ranking.view.RankListTitleView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.ranking.RankListFragment
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.setLeftClick

/**
 * @nodoc
 * 排行榜
 */
@Route(path = "/game/RankListActivity")
class RankListActivity : BaseVMActivity<BaseViewModel, ActivityRankListBinding>() {

    override fun initTheme() {
        super.initTheme()
        // Dark status bar icons are chosen so they stay readable over the light content beneath
        // the transparent bar.
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }

    override fun initVM(): BaseViewModel {
        // A plain BaseViewModel is used because the screen observes no data.
        return viewModels<BaseViewModel>().value
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun startObserve() {
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        binding?.run {

            // Tab order follows the add calls, so index 0 is the game list and index 1 is the fake
            // list. Each tab title comes from a string resource.
            val items = FragPagerItems(this@RankListActivity)
                .add(
                    i = R.string.card_monopoly_game_top_list_title,
                    clazz = RankListFragment::class.java
                )
                .add(
                    i = R.string.card_monopoly_fake_top_list_title,
                    clazz = FakeRankListFragment::class.java
                )

            val adapter = FragPagerAdapter(supportFragmentManager, items)

            vpRankList.adapter = adapter

            vpRankList.offscreenPageLimit = 0
            // Passing false jumps straight to the first page without the smooth scroll animation.
            vpRankList.setCurrentItem(0, false)

            // The adapter is set before this view is linked, so the pager already holds both pages
            // when the tabs bind to it.
            val tabLayout = RankListTitleView(this@RankListActivity).apply {
                viewPager(vpRankList)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            }

            // The tab view goes in the bar's center slot in place of a text title.
            TitleBarManager.createTitleBar(this@RankListActivity, ThemeStyle.STANDARD_STATUS_BAR)
                .setLeftClick {
                    finish()
                }
                .addCenterView(tabLayout)
        }
    }
}
