/*
 * Builds a tabbed pager whose tabs come from a per-city navigation list loaded by
 * SuperLiveViewModel. startObserve turns each UI state into a loading indicator, a no-net view or
 * a call to setupTabs, and setupTabs falls back to a default list when the loaded one has no tabs.
 * addTabItem maps each entry to a fragment class and its arguments. onResume and onCityChanged
 * trigger reloads, and the pager listener reports page views and tab clicks. cityId holds the city
 * last requested, so onResume reloads only when the stored city differs from it.
 */
package com.kotlin.android.home.ui.superlive

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.app.data.entity.home.HomeTabNavList
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.home.ResourceIds
import com.kotlin.android.home.databinding.FragmentSuperLiveBinding
import com.kotlin.android.home.ui.home.HomePageTracker
import com.kotlin.android.home.ui.home.topbar.HomeTopBarPage
import com.kotlin.android.home.ui.original.OriginalFragment
import com.kotlin.android.home.ui.recommend.RecommendFragment
import com.kotlin.android.home.ui.tashuo.TaShuoFragment
import com.kotlin.android.home.ui.zhongcao.ZhongCaoFragment
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.mtime.ktx.ext.progressdialog.showLoading
import com.kotlin.android.qb.common.H5Fragment
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.setAnimatedTabView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.kotlin.android.ktx.ext.core.put
import analytics.EventTracker

class SuperLiveFragment : BaseVMFragment<SuperLiveViewModel, FragmentSuperLiveBinding>(), HomeTopBarPage,
    MultiStateView.MultiStateListener {

    private var cityId: String = ""

    /**
     * Kept so setupTabs can remove the previous listener before adding a new one; without that,
     * every reload would stack another listener and each page selection would be reported several
     * times.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    companion object {
        fun newInstance(): SuperLiveFragment {
            return SuperLiveFragment()
        }
    }

    override fun initView() {
        mBinding?.multiStateView?.setMultiStateListener(this)
    }

    fun onRetry() {

    }

    override fun startObserve() {
        mViewModel?.uiStateLiveData?.observe(this) { uiModel ->
            showLoading(uiModel.showLoading)

            // While loading, only the loading indicator changes; the view state and tabs are
            // updated once the load finishes.
            if (!uiModel.showLoading) {
                // Reset on every finished load so the state from a previous load does not stick.
                // It is overwritten with the no-net state only when netError is set.
                mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT

                if (null != uiModel.netError) {
                    mBinding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                } else {
                    // isNullOrEmpty covers both a missing success payload and an empty tabList, so
                    // a response without tabs still shows the default navigation list.
                    if (uiModel.success?.tabList.isNullOrEmpty()) {
                        setupTabs(HomeTabNavList.getDefaultNavList())
                    } else {
                        // Reached only when tabList is non-empty, which means success was
                        // non-null.
                        setupTabs(uiModel.success!!)
                    }
                }
            }
        }
    }

    private fun setupTabs(list: HomeTabNavList) {
        val binding = mBinding ?: return
        val pages = FragPagerItems(mContext)
        list.tabList.forEach {
            addTabItem(it, pages)
        }
        // A new adapter is built on every load, so the pages from an earlier load are replaced
        // rather than merged.
        binding.viewPager.adapter = FragPagerAdapter(childFragmentManager, pages)
        val tabLayout : SmartTabLayout = binding.mSuperLiveTabLayout
        tabLayout.setAnimatedTabView(ResourceIds.layout.widget_tab_fixed_item, true)
        // Keeps up to this many pages on each side of the current one alive instead of recreating
        // them when the user swipes.
        binding.viewPager.offscreenPageLimit = 8
        binding.mSuperLiveTabLayout.setViewPager(binding.viewPager)

        // Posted so the pager has a chance to create the current page first; getCurrentPageCode
        // reads that page from the adapter's cache and returns 0 if it is not there yet.
        binding.root.post {
            HomePageTracker.trackPage(this, getCurrentPageCode())
        }

        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                HomePageTracker.trackPage(this@SuperLiveFragment, getCurrentPageCode())
                //上报埋点
                list.tabList.getOrNull(position)?.let { nav ->
                    EventTracker.customEvent(
                        "Time_APP_tabClick", mapOf(
                            "Time_APP_buttonName_var" to "首页-超级现场-${nav.name}"
                        )
                    )
                }
            }
        }.also { binding.viewPager.addOnPageChangeListener(it) }
    }

    /**
     * redirectType 2 takes precedence over appPageCode. For example, redirectType 2 with
     * appPageCode 3 opens H5Fragment with the H5 URL under "key_data", while redirectType 1 with
     * appPageCode 3 opens TaShuoFragment. Any unmatched code also uses H5Fragment, but with empty
     * args.
     */
    private fun addTabItem(nav: HomeTabNavList.TabNav, itemAdapter: FragPagerItems) {
        val args = Bundle()
        val clazz: Class<out Fragment> = when {
            nav.redirectType == 2L -> {
                args.put("key_data", BrowserEntity(url = nav.h5Url.orEmpty()))
                H5Fragment::class.java
            }
            nav.appPageCode == 1L -> RecommendFragment::class.java
            nav.appPageCode == 2L -> OriginalFragment::class.java
            nav.appPageCode == 3L -> TaShuoFragment::class.java
            nav.appPageCode == 4L -> ZhongCaoFragment::class.java
            else -> H5Fragment::class.java
        }
        // Entries with a null or empty name are dropped, so the pager can have fewer pages than
        // tabList has entries.
        nav.name?.takeIf { it.isNotEmpty() }?.let {
            itemAdapter.add(it, tag = nav.tips.orEmpty(), clazz = clazz, args = args)
        }
    }

    /**
     * Delegates to the visible child page and returns 0 when no child is cached or the child is
     * not a HomeTopBarPage.
     */
    override fun getCurrentPageCode(): Int = (getCurrentFragment() as? HomeTopBarPage)?.getCurrentPageCode()
        ?: 0

    /**
     * Returns null until setupTabs has installed a FragPagerAdapter.
     */
    private fun getCurrentFragment(): Fragment? {
        return if (mBinding?.viewPager?.adapter is FragPagerAdapter) {
            (mBinding?.viewPager?.adapter as FragPagerAdapter).getCachedFragment(mBinding?.viewPager?.currentItem ?: 0)
        } else {
            null
        }
    }

    fun onCityChanged(reason: Int) {
        // Only reason values 1 and 3 reload the tabs; any other value is ignored.
        if (reason == 1 || reason == 3) {
            cityId = LocationPrefs.getCityId()
            mViewModel?.loadNav(cityId)
        }
    }

    /**
     * Child fragments are not notified on their own when this fragment is hidden or shown, so the
     * change is forwarded to the current page only.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mBinding?.let { binding ->
            (binding.viewPager.adapter as? FragPagerAdapter)
                ?.getCachedFragment(binding.viewPager.currentItem)
                ?.onHiddenChanged(hidden)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the stored city differs from the one last requested, so resuming in
        // the same city keeps the existing tabs.
        if(cityId != LocationPrefs.getCityId()) {
            cityId = LocationPrefs.getCityId()
            mViewModel?.loadNav(cityId)
        }
    }
}
