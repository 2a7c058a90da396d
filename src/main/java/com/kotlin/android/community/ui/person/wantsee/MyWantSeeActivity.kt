/*
 * Shows a screen with two tabs, want-to-see and seen, and each tab is a CommunityWantSeeFragment
 * for the same user. initViewPager reads userId and type, so initExtras must fill them before
 * initView runs; they are used to build the fragment arguments and to pick the opening tab. The
 * close button finishes the activity. startObserve and initData are empty, so this screen observes
 * no view model data and loads nothing itself.
 */
package com.kotlin.android.community.ui.person.wantsee

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.MyWantSeeBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.addWithTitleRes
import com.kotlin.android.widget.tablayout.setupTab

@Route(path = "/community/MyWantSeeActivity")
class MyWantSeeActivity : BaseVMActivity<CommunityPersonViewModel, MyWantSeeBinding>() {

    var userId: Long = 0
    var type:Long=0


    override fun initImmersiveBar() {
        super.initImmersiveBar()
        ImmersiveBar.with(this)
                .statusBarColor(getColor(R.color.color_ffffff))
                .statusBarDarkFont(true)
    }

    override fun initExtras() {
        super.initExtras()
        // A missing user_id or type extra gives 0, so the want-to-see tab opens by default.
        userId = intent.getLongExtra("user_id", 0L)
        type=intent.getLongExtra("type",0L)
    }

    override fun initView() {
        binding?.contentLayout?.gone()

        binding?.closeView?.setOnClickListener {
            finish()
        }
        initViewPager()
    }

    fun initViewPager() {

        val pages = FragPagerItems(this).apply {
            // These fragment instances only build argument bundles, and the adapter is given the
            // class. Want-to-see gets type 0 and seen gets type 1.
            addWithTitleRes(titleRes = R.string.wantsee, clazz = CommunityWantSeeFragment::class.java, args = CommunityWantSeeFragment().buildArguments(userId,0L))
            addWithTitleRes(titleRes = R.string.wantseed, clazz = CommunityWantSeeFragment::class.java, args = CommunityWantSeeFragment().buildArguments(userId,1L))
        }

        val adapter = FragPagerAdapter(supportFragmentManager, pages)
        binding?.apply {
            viewPager.adapter = adapter
            mTabLayout.setViewPager(viewPager)
            mTabLayout.setupTab()
            // Type 0 opens the first tab. Any other value, such as 2, opens the seen tab, the same
            // way the view model treats unknown types.
            if(type==0L){
                viewPager.setCurrentItem(0,true)
            }else{
                viewPager.setCurrentItem(1,true)
            }
        }
    }

    override fun startObserve() {

    }

    override fun initData() {
    }

}
