/*
 * Shows a user's collected items as nine tabs over a view pager: six tabs reuse one content
 * fragment with different bundler codes, followed by movie, person and Youzan collection
 * fragments. handleIntent copies user_id and type from the launching intent into fields. initView
 * relies on those fields already being set, because it builds each tab's arguments from userId and
 * picks the opening tab from type. startObserve then hands the view model to the layout binding.
 */
package com.kotlin.android.community.ui.person.collect

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.BR
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.CommunityPersonCollectionBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel
import com.kotlin.android.community.ui.person.center.content.article.CommunityCenterContentFragment
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.setAnimatedTabView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.youzan.ui.YouzanCollectionFragment

/**
 * 描述：个人收藏 Activity;

 */
@Route(path = "/community/CommunityPersonCollectionActivity")
class CommunityPersonCollectionActivity: BaseVMActivity<CommunityPersonViewModel, CommunityPersonCollectionBinding>() {
     /**
      * Stays 0 when the intent has no user_id, and every tab except Youzan receives it unchanged.
      */
     var userId:Long = 0L
     /**
      * Read as a tab position, not a content code; a missing or 0 value opens the first tab.
      */
     var type:Long = 0L

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        val pagerItemsBuilder = FragPagerItems(this)
        // Only the second bundler argument changes across the six content tabs (4, 2, 3, 5, 6, 1),
        // while the third is always 2. The order of add calls fixes the tab index, so a type of 6
        // opens the community_film tab.
        pagerItemsBuilder.add(title = getString(R.string.community_article,""), clazz = CommunityCenterContentFragment::class.java, args = CommunityCenterContentFragment().bundler(userId,4,2))
        pagerItemsBuilder.add(title = getString(R.string.community_post,""), clazz = CommunityCenterContentFragment::class.java, args = CommunityCenterContentFragment().bundler(userId,2,2))
        pagerItemsBuilder.add(title = getString(R.string.community_film_coment,""), clazz = CommunityCenterContentFragment::class.java, args = CommunityCenterContentFragment().bundler(userId,3,2))
        pagerItemsBuilder.add(title = getString(R.string.community_video,""), clazz = CommunityCenterContentFragment::class.java, args = CommunityCenterContentFragment().bundler(userId,5,2))
        pagerItemsBuilder.add(title = getString(R.string.community_brodcast,""), clazz = CommunityCenterContentFragment::class.java, args = CommunityCenterContentFragment().bundler(userId,6,2))
        pagerItemsBuilder.add(title = getString(R.string.community_diary,""), clazz = CommunityCenterContentFragment::class.java, args = CommunityCenterContentFragment().bundler(userId,1,2))
        pagerItemsBuilder.add(title = getString(R.string.community_film,""), clazz = CollectionMovieFragment::class.java, args = CollectionMovieFragment().bundler(userId))
        pagerItemsBuilder.add(title = getString(R.string.community_filmer,""), clazz = CollectionPersonFragment::class.java, args = CollectionPersonFragment().bundler(userId))
        // This tab gets only a path under youzan_url and no user id.
        pagerItemsBuilder.add(title = getString(R.string.community_youzan,""), clazz = YouzanCollectionFragment::class.java, args = Bundle().apply {
                    putString("youzan_url","/collect")
                })
        val adapter = FragPagerItemAdapter(supportFragmentManager, pagerItemsBuilder) //修改自己的viewpagerAdapter即可
        binding?.viewPager?.adapter = adapter
        // Keeps one page on each side of the visible one alive.
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.tabLayout?.let {
            it.setAnimatedTabView(R.layout.widget_tab_fixed_item, true)
        }
        // Runs after the adapter is set, so the tab layout can read the pages from the view pager.
        binding?.tabLayout?.setViewPager(binding?.viewPager)

        if (type != 0.toLong()) {
            // The Long is narrowed with toInt, so the value must fit in the nine tab positions 0
            // to 8.
            binding?.viewPager?.currentItem = type.toInt()
        }else{
            binding?.viewPager?.currentItem = 0
        }
    }

    override fun initListener() {


    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // The elvis fallback covers a null intent, so userId is never left unset.
        userId = intent?.getLongExtra("user_id", 0) ?: 0
        type = intent?.getLongExtra("type", 0) ?: 0
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
                .setTitle(title = getString(R.string.community_person_collection))
                .addItem(iconRes = R.drawable.ic_title_bar_36_back, listener = {
                    onBackPressed()
                })
    }

    override fun startObserve() {
        // Supplies the viewModel variable that the collection layout's bindings read.
        binding?.setVariable(BR.viewModel, viewModel)
    }
}
