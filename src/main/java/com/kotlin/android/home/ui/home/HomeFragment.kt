package com.kotlin.android.home.ui.home

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.kotlin.android.app.data.entity.home.HomeTabNavList
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.home.databinding.FragHomeBinding
import com.kotlin.android.home.ui.home.topbar.TopBarHost
import com.kotlin.android.home.ui.original.OriginalFragment
import com.kotlin.android.home.ui.recommend.RecommendFragment
import com.kotlin.android.home.ui.tashuo.TaShuoFragment
import com.kotlin.android.home.ui.zhongcao.ZhongCaoFragment
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.qb.common.H5Fragment
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems

/**
 * 首页: the home tab of the main screen. Its pages come from the nav list of the current city
 * (HomeViewModel.loadNav); a failed or empty answer falls back to the default nav list.
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragHomeBinding>(),
    MultiStateView.MultiStateListener,
    TopBarHost {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * City the nav list was last requested for.
     */
    private var cityId: String = ""

    override fun initView() {
        binding?.stateView?.setMultiStateListener(this)
    }

    override fun initListener() {
        viewModel?.uiStateLiveData?.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel.showLoading) {
                return@observe
            }
            val list = uiModel.success
            if (list == null || list.tabList.isNullOrEmpty()) {
                setupTabs(HomeTabNavList.getDefaultNavList())
            } else {
                setupTabs(list)
            }
        }
    }

    override fun initData() {
        loadNav()
    }

    private fun loadNav() {
        cityId = LocationPrefs.getCityId()
        viewModel?.loadNav(cityId)
    }

    override fun onMultiStateChanged(viewState: Int) {
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            loadNav()
        }
    }

    private fun setupTabs(list: HomeTabNavList) {
        val binding = binding ?: return
        val pages = FragPagerItems(requireContext())
        list.tabList?.forEach { addTabItem(it, pages) }
        binding.homeViewPager.adapter = FragPagerItemAdapter(childFragmentManager, pages)
        binding.homeViewPager.offscreenPageLimit = pages.size
        binding.homeTabLayout.setViewPager(binding.homeViewPager)
    }

    /**
     * redirectType 2 is a web page (h5Url); else appPageCode names the page. A tab whose page is not
     * in the app, or without a name, is dropped.
     */
    private fun addTabItem(nav: HomeTabNavList.TabNav, pages: FragPagerItems) {
        val args = Bundle()
        val clazz: Class<out Fragment> = if (nav.redirectType == 2L) {
            args.putSerializable("key_data", BrowserEntity(url = nav.h5Url.orEmpty()))
            H5Fragment::class.java
        } else when (nav.appPageCode) {
            1L -> RecommendFragment::class.java
            2L -> OriginalFragment::class.java
            3L -> TaShuoFragment::class.java
            4L -> ZhongCaoFragment::class.java
            else -> null
        } ?: return
        nav.name?.takeIf { it.isNotEmpty() }?.let {
            pages.add(title = it, clazz = clazz, args = args)
        }
    }

    /**
     * The scroll offset of the page on show (0 when it reports none).
     */
    override fun getScrollOffset(): Int {
        val binding = binding ?: return 0
        val adapter = binding.homeViewPager.adapter as? FragPagerItemAdapter
        val page = adapter?.getItem(binding.homeViewPager.currentItem) as? TopBarHost
        return page?.getScrollOffset() ?: 0
    }

    override fun getTopBarHeightPx(): Int = binding?.titleBar?.height ?: 0

    /**
     * The top bar turns from clear to white as the page scrolls up by the bar's height.
     */
    override fun onScrollOffsetChanged(offset: Int) {
        val titleBar = binding?.titleBar ?: return
        val height = titleBar.height.takeIf { it > 0 } ?: return
        val alpha = (255 * offset.coerceIn(0, height) / height)
        titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the city changed since the last request.
        if (cityId.isNotEmpty() && cityId != LocationPrefs.getCityId()) {
            loadNav()
        }
    }
}
