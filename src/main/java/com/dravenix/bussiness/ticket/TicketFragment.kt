/*
 * Hosts the ticket screen: a three-page pager (on-show movies, cinemas, incoming movies) under a
 * title bar, with a region banner, a city label and an inline cinema search box. On each resume it
 * reads the stored location, shows a shortened city name, asks the view model for banners and lets
 * each cached page reload only when its city or location changed or its list is empty. Banner
 * results arrive through the view model's LiveData observed in startObserve and decide whether the
 * banner is shown. The search menu either opens the app-wide search or, on the cinema page, swaps
 * the nav bar for the inline search view, whose actions are sent to the cinema fragment.
 */
package com.dravenix.bussiness.ticket

import statistics.StatisticsManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.FragmentViewCreator
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.TabLayoutHelper
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.dravenix.R
import com.dravenix.base.location.LocationInfo
import com.dravenix.bussiness.ticket.adapter.TabTicketBannerAdapter
import com.dravenix.bussiness.ticket.bean.TicketBannerItem
import com.dravenix.bussiness.ticket.cinema.TabTicketCinemaFragment
import com.dravenix.bussiness.ticket.movie.fragment.TicketMoviesInComingFragment
import com.dravenix.bussiness.ticket.movie.fragment.TicketMoviesOnShowFragment
import com.dravenix.databinding.TicketFragmentBinding
import com.dravenix.util.Navigator
import com.dravenix.widgets.BaseTitleView
import com.dravenix.widgets.TitleOfSearchView
import page.flag.PageFlag
import provider.getProvider

/**
 * @description 购票
 */
class TicketFragment : BaseVMFragment<TicketViewModel, TicketFragmentBinding>() {

    /**
     * Created in setupSearch; until then it is null and every call made on it is skipped.
     */
    private var searchView: TitleOfSearchView? = null
    private var pagerAdapter: FragPagerItemAdapter? = null

    // Read from the pager on each use: its pages exist only after its first layout, not when
    // initView sets the adapter. The nullable cast passes on null but throws if a page has another
    // type, so these indices must follow the add order in initView.
    private val onShowFragment: TicketMoviesOnShowFragment?
        get() = pagerAdapter?.getCachedFragment(0) as TicketMoviesOnShowFragment?
    private val cinemaFragment: TabTicketCinemaFragment?
        get() = pagerAdapter?.getCachedFragment(1) as TabTicketCinemaFragment?
    private val inComingFragment: TicketMoviesInComingFragment?
        get() = pagerAdapter?.getCachedFragment(2) as TicketMoviesInComingFragment?

    // 圆角
    private val roundCornerRadius: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics)
    // 最大显示的城市名字的长度
    private val maxCityNameLength = 4
    // 城市名过长时追加的省略符
    private val ellipsis = "..."

    /**
     * Rebuilt from LocationPrefs on each resume; the cinema page compares it with its own to
     * decide whether to reload.
     */
    private var locationInfo: LocationInfo = LocationInfo()

    private var cityId: String = ""
    /**
     * After updateCityName this can hold the shortened display text, not the stored name; the next
     * resume reads the full name again.
     */
    private var cityName: String = ""

    /**
     * The viewModels delegate creates the view model scoped to this fragment the first time value
     * is read.
     */
    override fun initVM(): TicketViewModel {
        return viewModels<TicketViewModel>().value
    }

    override fun initView() {
        mBinding?.let { binding ->

            val adapter = FragPagerItems(mContext).apply {
                // The add order fixes pager positions 0, 1 and 2, which the menu click and the
                // tab-click event labels also rely on.
                add(getString(R.string.ticket_tab_hot_show), clazz = TicketMoviesOnShowFragment::class.java)
                add(getString(R.string.ticket_tab_cinema), clazz = TabTicketCinemaFragment::class.java)
                add(getString(R.string.ticket_tab_in_comming), clazz = TicketMoviesInComingFragment::class.java)
            }
            pagerAdapter = FragPagerItemAdapter(childFragmentManager, adapter)

            binding.vpTicket.addOnPageChangeListener(TabPageChangeListener())
            binding.vpTicket.adapter = pagerAdapter
            // With three pages, a limit of 3 keeps every page attached instead of destroying pages
            // that are swiped away.
            binding.vpTicket.offscreenPageLimit = 3
            binding.tabLayout.setViewPager(binding.vpTicket)

            TabLayoutHelper.applyStyle(binding.tabLayout)


            setupSearch()
        }
    }

    /**
     * Returns -1 when the binding is not available.
     */
    fun getCurrentTabIndex(): Int {
        return mBinding?.vpTicket?.currentItem ?: -1
    }

    override fun setupImmersive() {
        super.setupImmersive()


        immersive()
            .setLightNavigationBar(false)
            .setFullscreen(false)
    }

    override fun startObserve() {
        mViewModel?.uiStateLiveData?.observe(this) {
            // The three fields are checked independently, so if error or netError is also set, the
            // banner ends up hidden because those branches run last.
            it.success?.let { banners ->
                updateBanner(banners)
            }

            it.error?.let {
                updateBanner()
            }

            it.netError?.let {
                updateBanner()
            }
        }

    }

    /**
     * Runs on every return to the screen, so a city picked in the chooser is applied here.
     */
    override fun onResume() {
        super.onResume()
        updateLocation()
    }

     /**
      * Moves the pager to flag.position; does nothing while the binding is null.
      */
     override fun onPageFlagChanged(flag: PageFlag) {
        super.onPageFlagChanged(flag)
        mBinding?.let { binding ->
            binding.vpTicket.currentItem = flag.position
        }
    }

     override fun initData() {
    }


    override fun createContentHost(): FragmentViewCreator? {


        return TitleBarManager.createForFragment(this@TicketFragment, ThemeStyle.STANDARD_STATUS_BAR)
            .setTitle(titleRes = R.string.ticket_tab_title)
    }

    /**
     * Results come back through uiStateLiveData and are handled in startObserve.
     */
    fun loadRegionPublish() {
        mViewModel?.loadBanner()
    }

    /**
     * 加载tab数据
     * @param tabIndex tab的索引
     */
    private fun loadTabData(tabIndex: Int) {
        mBinding ?: return
        // tabIndex is a key, not the pager position: 1 is the on-show page, 2 the incoming page, 3
        // the cinema page, and any other value does nothing.
        when (tabIndex) {
            1 -> {
                // Refreshes only when the page's city differs from cityId or it has no movies yet;
                // otherwise its current list is kept.
                onShowFragment?.takeIf { it.isCityChanged(cityId) || it.getMovieList().isNullOrEmpty() }?.refreshData()
            }
            2 -> {
                inComingFragment?.takeIf { it.isCityChanged(cityId) || it.getRecommendList().isNullOrEmpty() }?.refreshData()
            }
            3 -> {
                // Compares the whole LocationInfo, coordinates included, and resets the filters
                // before reloading the cinema list and the filter data.
                cinemaFragment?.takeIf { it.isLocationChanged(locationInfo) }?.run {
                    resetFilterView()
                    loadCinemaList()
                    loadFilterData()
                }
            }
        }
    }

    /**
     * Pages that are not created yet are skipped by loadTabData and are not reloaded on this pass.
     */
    private fun updateLocation() {
        val info = LocationPrefs
        cityId = info.getCityId()
        cityName = info.getCityName()

        // Assigned before the loadTabData calls below, which compare against this field and
        // cityId.
        this@TicketFragment.locationInfo = LocationInfo().apply {
            setCityId(cityId)
            setCityName(cityName)
            setLatitude(info.getLatitude())
            setLongitude(info.getLongitude())
        }

        updateCityName()
        loadRegionPublish()
        //热映
        loadTabData(1)
        //影院
        loadTabData(3)
        //待映
        loadTabData(2)
    }

    // 更新城市名称
    private fun updateCityName() {

        mBinding?.let { binding ->

            if (cityName.length > maxCityNameLength) {
                // Keeps maxCityNameLength - 1 characters plus the ellipsis, e.g. a 5-character
                // name becomes its first 3 characters followed by "...".
                cityName = "${cityName.substring(0, maxCityNameLength - 1)}$ellipsis"
            }

            binding.tvCityName.text = cityName
            // The click handler is set again on each resume and opens the city chooser.
            binding.tvCityName.click {
                Navigator.gotoCityChoose(this@TicketFragment, null, 0)
            }

        }

    }

    /**
     * With no data the banner is hidden; it is also hidden when the data converts to no banner
     * items.
     */
    private fun updateBanner(data: RegionPublish? = null) {
        data ?: run {
            mBinding?.let { binding ->
                binding.bannerLayout.visible(false)
            }
            return
        }
        TicketBannerItem.fromRegionPublish(data).run {
            // An empty or null conversion makes takeIf return null, so the elvis branch hides the
            // banner.
            takeIf { !it.isNullOrEmpty() }?.apply {
                mBinding?.let { binding ->
                    binding.bannerLayout.visible()

                    binding.banner.setRoundCorners(roundCornerRadius).setAdapter(
                        TabTicketBannerAdapter(mContext, toMutableList())
                    )
                }

            } ?: mBinding?.let { binding ->
                binding.bannerLayout.visible(false)
            }
        }
    }


    // 处理标题搜索
    private fun setupSearch() {
        mBinding?.apply {


            // Every search-view action is forwarded to onSearchAction together with this binding.
            this@TicketFragment.searchView = TitleOfSearchView(
                activity,
                allSearchFl.root, BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY
            ) { type, searchKey ->
                onSearchAction(this, type, searchKey)
            }.apply {
                setEditHint(getString(R.string.str_title_search_hint_cinemacontent))
                setCloseParent(false)
                // Stays hidden until the search menu is tapped on the cinema page.
                setVisibile(View.GONE)
            }

            menuSearch.click {
                val currentItem = vpTicket.currentItem
                // Pages 0 and 2 open the app-wide search through the provider, which does nothing
                // if no provider is found; any other position does nothing.
                when {
                    currentItem == 0
                            || currentItem == 2 -> {
                        // 直接进入总搜索
                        getProvider(ISearchProvider::class.java)?.startSearch(mContext)
                    }
                    // Hides the nav bar and shows the search view with empty text and no clear
                    // icon, then tells the cinema page that a search has started.
                    currentItem == 1 -> {
                        // 要显示影院搜索
                        navLayout.gone()
                        searchView?.apply {
                            setVisibile(View.VISIBLE)
                            setEditTextConent("")
                            hideClearIcon()
                            setFocus()
                        }

                        cinemaFragment?.apply {
                            onSearchStart()
                        }
                    }
                }
            }
        }

    }

    /**
     * Every action is routed to the cinema page; if that page is not created yet, the cinema calls
     * are skipped.
     */
    private fun onSearchAction(
        binding: TicketFragmentBinding,
        type: BaseTitleView.ActionType,
        searchKey: String?
    ) {

        // Back closes the search view and keyboard, reloads the full cinema list and shows the nav
        // bar again.
        if (BaseTitleView.ActionType.TYPE_BACK == type) {
            searchView?.apply {
                setVisibile(View.GONE)
                hideInput()
            }
            cinemaFragment?.loadCinemaList()

            binding.navLayout.visible()
        } else if (BaseTitleView.ActionType.TYPE_CONTENT_CHANGED == type
            || BaseTitleView.ActionType.TYPE_SEARCH == type
        ) {
            // searchKey must be non-null for these two action types, since !! throws otherwise; an
            // empty key clears the results instead of searching.
            if (searchKey!!.isEmpty()) {
                cinemaFragment?.clearSearchResult()
            } else {//加载数据
                cinemaFragment?.searchCinema(searchKey)
            }
        }
    }

    private class TabPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Sends a tab-click event whose button name includes the selected page's label; any
         * position outside 0 to 2 gets the same label as 2.
         */
        override fun onPageSelected(position: Int) {
            StatisticsManager.trackEvent("Time_APP_tabClick",
                mutableMapOf(
                    "Time_APP_buttonName_var"
                            to "购票/影院-${
                        when (position) {
                            0 -> "热映"
                            1 -> "影院"
                            2 -> "待映"
                            else -> "待映"
                        }
                    }")
            )
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {

        /**
         * Takes no arguments; each call returns a new instance.
         */
        fun create(): TicketFragment = TicketFragment()
    }
}
