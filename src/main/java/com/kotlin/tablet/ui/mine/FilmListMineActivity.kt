/*
 * Hosts two pages in a view pager with a tab strip: film lists the user created and film lists the
 * user collected. The starting page comes from an intent extra read in handleIntent. That value
 * only takes effect if handleIntent runs before initView applies it. The title bar closes the
 * screen on back and has an action that opens the film list create screen.
 */
package com.kotlin.tablet.ui.mine

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.initTabLayout
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.setLeftClick
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.FilmListMineBinding
import router.ServiceLocator

@Route(path = "/tablet/FilmListMineActivity")
class FilmListMineActivity : BaseVMActivity<FilmListMineViewModel, FilmListMineBinding>() {

    /**
     * Index into the pages added in initView: 0 is created, 1 is collected.
     */
    private var tabIndex = 1

    override fun initView() {
        mBinding?.run {
            val pages = FragPagerItems(
                this@FilmListMineActivity
            ).apply {
                // Page order sets the indexes that tabIndex selects.
                add(i = R.string.tablet_film_list_create_by_mine, clazz = FilmListCreateFragment::class.java)
                add(i = R.string.tablet_film_list_collection_by_mine, clazz = FilmListCollectionFragment::class.java)
            }
            val adapter = FragPagerAdapter(supportFragmentManager, pages)
            viewPager.adapter = adapter
            mTabLayout.setViewPager(viewPager)
            mTabLayout.initTabLayout()

            // Selects the starting page after the adapter and tabs are bound.
            viewPager.currentItem = tabIndex
        }
    }

    override fun startObserve() {
    }

    override fun handleIntent(intent: Intent?) {
        // A null intent or a missing extra gives 0, the created tab, not the field's default of 1.
        tabIndex = intent?.getIntExtra("key_film_list_mine_tab", 0) ?: 0
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this).setTitle(titleRes = R.string.tablet_film_list_of_mine).setLeftClick {
            finish()
        }.addItem(true, title = R.string.tablet_film_list_create, color = R.color.color_20a0da, onClick = {
            ServiceLocator.getService(ITabletProvider::class.java)?.startFilmListCreateActivity(false)
        })
    }

    override fun initData() {
    }

    override fun initTheme() {
        // White status bar with dark font so the status icons stay visible.
        ImmersiveBar.of(this).statusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }
}
