/*
 * Hosts a three-page ViewPager2 of community, original and TaShuo feeds below a row of
 * second-level tabs, where each page is a refreshable two-column staggered list. setupTabPage
 * builds each page's views once and stores them in tabPageContexts, which the observers, pager
 * callbacks and state helpers all read by index 0 to 2; until a page is bound, calls for it do
 * nothing. View-model results go through handleTabResult into the page adapter and its state
 * overlay, and are cached per tab so a page bound later can show them and the second and third
 * tabs load only when first selected. The fragment also keeps the trailer binder's visibility in
 * step with lifecycle and tab, places the tabs and indicator from the top-bar host, and reports
 * the visible list's scroll offset for the top-bar style.
 */
package com.kotlin.android.home.ui.superlivev2

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.CommHasNextList
import com.kotlin.android.app.router.liveevent.event.FollowUserState
import com.kotlin.android.community.card.component.item.BaseCardFragment
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.SuperLiveV2Binding
import com.kotlin.android.home.ui.home.findTopBarHost
import com.kotlin.android.home.ui.home.notifyHomeScroll
import com.kotlin.android.home.ui.home.topbar.TopBarHost
import com.kotlin.android.home.ui.home.topbar.TopBarInnerShadow
import com.kotlin.android.home.ui.home.topbar.TopBarStyleProvider
import com.kotlin.android.home.ui.home.topbar.TopBarStyle
import com.kotlin.android.home.ui.recommend.adapter.ShowingComingMovieItemBinder
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.state.MtimeStateBlock
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import eventbus.postEvent
import refresh.setRefreshState

class SuperLiveV2Fragment : BaseCardFragment<SuperLiveCommunityViewModel, SuperLiveV2Binding>(), TopBarStyleProvider {

    /**
     * The style follows the current page's vertical scroll offset from getScrollOffset, measured
     * against the host's bar height, so it is recomputed from whichever tab the pager shows.
     */
    override fun getTopBarStyle(host: TopBarHost): TopBarStyle = TopBarStyle.fromScrollOffset(getScrollOffset(), host.getTopBarHeightPx())

    private val originalViewModel by viewModels<SuperLiveOriginalViewModel>()
    private val taShuoViewModel by viewModels<SuperLiveTaShuoViewModel>()

    /**
     * Each cache stays null until its tab's first successful response; it then holds a copy of the
     * latest items. A non-null value lets setupTabPage fill a page bound after the data arrived,
     * and stops selectTabFromPager from loading that tab again.
     */
    private var communityItems: List<ItemBinder<*>>? = null
    private var originalItems: List<ItemBinder<*>>? = null
    private var taShuoItems: List<ItemBinder<*>>? = null
    private var selectedTab = SuperLiveSecondTab.Community
    /**
     * Indexed by COMMUNITY_TAB, ORIGINAL_TAB and TASHUO_TAB, which match the SuperLiveSecondTab
     * order and the pager positions; setupTabPage fills each slot when its page is first bound.
     */
    private val tabPageContexts = arrayOfNulls<TabPageContext>(3)
    /**
     * Set by onResume and onPause; setPageVisible combines it with the selected tab to decide
     * whether the trailer binder may play.
     */
    private var pageVisible = true
    /**
     * True while a pre-draw listener from postUpdateIndicator is pending, so repeated requests
     * before the next frame add only one listener.
     */
    private var preDrawListenerAdded = false

    /**
     * The provider asks the community view model for a play URL by video id and source. The answer
     * comes back through the videoPlayUiState observer in startObserve, which hands the URL list
     * or an error to this same provider.
     */
    private val videoDataProvider: MTimeDataProvider = MTimeDataProvider {
        mViewModel?.getVideoPlayUrl(it.videoId, it.videoSource, "http")
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Only the community page holds the trailer, so scrolling between the other pages
            // leaves it alone.
            if (selectedTab != SuperLiveSecondTab.Community) {
                return
            }
            // Position 0 with offset 0 means the community page is fully shown. Any drag off it,
            // for example position 0 with offset 0.3, pauses the trailer at once, before a new
            // page is selected.
            if (position == 0 && positionOffset <= 0f) {
                return
            }
            mViewModel?.trailerBinder?.setPageVisible(false)
        }

        override fun onPageSelected(position: Int) {
            selectTabFromPager(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // When the scroll settles, the trailer gets its visibility back from the final tab and
            // pageVisible, which undoes the early pause if the user returns to the community page.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                setPageVisible()
            }
        }
    }

    companion object {
        private const val COMMUNITY_TAB = 0
        private const val ORIGINAL_TAB = 1
        private const val TASHUO_TAB = 2

        fun createFragment(): SuperLiveV2Fragment {
            return SuperLiveV2Fragment()
        }
    }

    override fun startObserve() {
        super.startObserve()

        // Observer for video play url
        observe(mViewModel?.videoPlayUiState) {
            it?.run {
                success?.let { videoPlay ->
                    videoDataProvider.setVideoPlayUrlList(videoPlay)
                }
                netError?.run {
                    videoDataProvider.setVideoPlayUrlError()
                }
                error?.run {
                    videoDataProvider.setVideoPlayUrlError()
                }
            }
        }

        // Community, original and TaShuo results all take the same path: cache items on success,
        // then let handleTabResult update that page's list and state.
        observe(mViewModel?.listUiState) {
            it.success?.items?.let { items ->
                communityItems = items.toList()
            }
            handleTabResult(it, COMMUNITY_TAB)
        }

        observe(originalViewModel.uiState) {
            it.success?.items?.let { items ->
                originalItems = items.toList()
            }
            handleTabResult(it, ORIGINAL_TAB)
        }

        observe(taShuoViewModel.uiState) {
            it.success?.items?.let { items ->
                taShuoItems = items.toList()
            }
            handleTabResult(it, TASHUO_TAB)
        }
        observe(taShuoViewModel.followState) {
            it ?: return@observe
            showProgress(it.showLoading)
            showToast(it.error)
            showToast(it.netError)

            it.success?.run {
                // On success the follow state is flipped on the binder passed as extend, and the
                // new followed value is posted as an event; a failed result only shows its
                // business message.
                if (result.isSuccess()) {
                    (extend as? SuperLiveTaShuoRcmdFollowItemBinder)?.run {
                        toggleFollow()
                        postEvent(FollowUserState(item.userId, item.followed))
                    }
                } else {
                    showToast(result.bizMsg.orEmpty())
                }
            }
        }
        observe(taShuoViewModel.praiseUpState) {
            it ?: return@observe
            showProgress(it.showLoading)
            showToast(it.error)
            showToast(it.netError)

            it.success?.run {
                if (result.isSuccess()) {
                    (extend as? CommunityCardBaseBinder<*>)?.run {
                        toggleLike()
                    }
                } else {
                    showToast(result.bizMsg.orEmpty())
                }
            }
        }
        observe(mViewModel?.wantToSeeState) {
            showProgress(it.showLoading)
            showToast(it.error)
            showToast(it.netError)

            it.success?.run {
                if (result.isSuccess()) {
                    // Only a ShowingComingMovieItemBinder passed as extend gets its want-see click
                    // applied; any other extend is ignored, even on success.
                    if (extend is ShowingComingMovieItemBinder) {
                        (extend as ShowingComingMovieItemBinder).onWantSeeClick()
                    }
                } else {
                    showToast(result.statusMsg)
                }
            }
        }
    }

    override fun initView() {
        mBinding?.let { binding ->
            TopBarInnerShadow.setup(binding.superLiveSecondTabInnerShadow)
            // On API levels below S the status bar view is painted white; from S on it keeps its
            // layout background.
            applyStatusBarBackground()
            postApplyTopInset()
            with(binding.superLiveViewPager) {
                adapter = TabPagerAdapter()
                // A limit of 2 with three pages keeps every page alive, so all three lists and
                // their contexts stay bound once created.
                offscreenPageLimit = 2
                registerOnPageChangeCallback(pageChangeCallback)
            }
            setupTabs()
        }
    }

    override fun refreshPage() {
        // Posting waits for the pager to lay out and bind its first page before the community
        // refresh is tried.
        mBinding?.superLiveViewPager?.post {
            refreshFirstTabWhenReady()
        }
    }

    override fun onBinderClick(v: View, item: ItemBinder<*>) {
        when (item) {
            is ShowingComingMovieItemBinder -> {
                when (v.id) {
                    R.id.mMovieBtnFl -> {
                        UserSession.doAction {
                            mViewModel?.getMovieWantToSee(
                                item.getMovieItem().id,
                                if (item.getMovieItem().btnState == 3L) 1L else 2L,
                                extend = item
                            )
                        }
                    }
                }
            }

            is SuperLiveTaShuoRcmdFollowItemBinder -> {
                when (v.id) {
                    R.id.userFollowFl -> {
                        UserSession.doAction {
                            // An already followed user sends 2 and an unfollowed one sends 1; the
                            // binder travels as extend so the followState observer can flip it.
                            taShuoViewModel.follow(if (item.item.followed) 2L else 1L, item.item.userId, item)
                        }
                    }
                }
            }

            is SuperLiveTaShuoFeaturedCardBinder -> {
                // Only clicks on the like views are handled for featured cards; any other click on
                // that binder is not passed to the base class.
                if (isLikeView(v)) {
                    return onFeaturedCardPraiseClick(item)
                }
            }

            else -> {
                super.onBinderClick(v, item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageVisible = true
        setPageVisible()
    }

    override fun onPause() {
        super.onPause()
        pageVisible = false
        setPageVisible()
    }

    override fun onDestroyView() {
        // The trailer is paused and the pager callback removed before the base teardown runs, so
        // no pager event reaches this fragment afterwards.
        mViewModel?.trailerBinder?.setPageVisible(false)
        mBinding?.superLiveViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun setPageVisible() {
        // The trailer may play only while the fragment is resumed and the community tab is
        // selected; every other combination passes false.
        mViewModel?.trailerBinder?.setPageVisible(pageVisible && selectedTab == SuperLiveSecondTab.Community)
    }

    override fun onLoginStateChanged() {
        when (selectedTab) {
            SuperLiveSecondTab.Community -> tabPageContexts[COMMUNITY_TAB]?.refreshLayout?.autoRefresh()
            // The original tab reloads through its view model directly, while the other two
            // trigger their refresh layout's autoRefresh, which reaches refreshTab through
            // onRefresh.
            SuperLiveSecondTab.Original -> originalViewModel.loadRefresh()
            SuperLiveSecondTab.TaShuo -> tabPageContexts[TASHUO_TAB]?.refreshLayout?.autoRefresh()
        }
    }

    private fun applyStatusBarBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return
        }
        mBinding?.superLiveStatusBar?.setBackgroundColor(Color.WHITE)
    }

    /**
     * Places the second tabs below the top bar and offsets them horizontally,
     * using the host's sizes when it provides positive ones.
     */
    private fun postApplyTopInset() {
        val binding = mBinding ?: return
        binding.superLiveSecondTabs.post {
            // The work is posted so the host and the tab views are attached and measured before
            // the host's sizes are read.
            val host = findTopBarHost()
            // A non-positive bar height from the host, or no host at all, falls back to the status
            // bar height plus a fixed 94dp.
            val topMargin = host?.getTopBarHeightPx()?.takeIf { it > 0 } ?: run {
                var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                    Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                )
                if (statusBarHeight <= 0) {
                    // Fall back to the internal dimension resource via reflection
                    statusBarHeight = try {
                        // If the public dimension lookup returns 0, the id is read by reflection
                        // from the internal dimen class; any exception prints a stack trace and
                        // leaves the height at 0.
                        val dimenClass = Class.forName("com.android.internal.R\$dimen")
                        val dimenInstance = dimenClass.newInstance()
                        val resId = dimenClass.getField("status_bar_height").get(dimenInstance).toString().toInt()
                        Resources.getSystem().getDimensionPixelSize(resId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                }
                statusBarHeight + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 94f, Resources.getSystem().displayMetrics
                ).toInt()
            }
            // The horizontal offset is the host's offset for tab 0 when positive, otherwise a
            // fixed 49dp.
            val leftMargin = host?.tabStartOffset(0)?.takeIf { it > 0 }
                ?: TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 49f, Resources.getSystem().displayMetrics
                ).toInt()
            (binding.superLiveSecondTabs.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                if (params.topMargin != topMargin) {
                    params.topMargin = topMargin
                    binding.superLiveSecondTabs.layoutParams = params
                }
            }
            (binding.superLiveSecondTabContainer.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                if (params.leftMargin != leftMargin) {
                    params.leftMargin = leftMargin
                    binding.superLiveSecondTabContainer.layoutParams = params
                    // Moving the container shifts every tab, so the indicator must be positioned
                    // again after the next layout.
                    postUpdateIndicator()
                }
            }
        }
    }

    /**
     * index selects the page in tabPageContexts; a page that is not bound yet drops the result,
     * and the cached items fill it later in setupTabPage.
     */
    private fun handleTabResult(model: BaseUIModel<CommHasNextList<ItemBinder<*>>>, index: Int) {
        val pageContext = tabPageContexts.getOrNull(index) ?: return
        pageContext.refreshLayout.setRefreshState(model)
        // A refresh replaces the list and sets the page state; load-more only appends new items
        // and leaves the state alone. A refresh result with no success and no error changes only
        // the refresh layout's state.
        if (model.isRefresh) {
            if (model.success != null) {
                val items = model.success?.items ?: emptyList()
                if (items.isEmpty()) {
                    pageContext.adapter.refresh(emptyList())
                    updatePageState(index, PageState.EMPTY)
                } else {
                    updatePageState(index, PageState.CONTENT)
                    pageContext.adapter.refresh(items)
                }
            } else if (model.error != null || model.netError != null) {
                pageContext.adapter.refresh(emptyList())
                updatePageState(index, PageState.LOAD_FAILED)
            }
        } else {
            model.success?.items?.let {
                pageContext.adapter.append(it)
            }
        }
        // The community page holds the trailer, so its visibility is applied again after the list
        // changes.
        if (index == 0) {
            setPageVisible()
        }
    }

    /**
     * Inflates a state block for the multi-state view. Its action button shows the loading overlay
     * and starts an autoRefresh, which leads to refreshTab through the page's refresh listener.
     */
    private fun createStateView(state: MtimeStateBlock.State, parent: ViewGroup, index: Int): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_home_state_block, parent, false)
        view.findViewById<MtimeStateBlock>(R.id.homeStateBlock)?.apply {
            setState(state)
            setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
                override fun onActionClick(state: MtimeStateBlock.State) {
                    updatePageState(index, PageState.LOADING)
                    autoRefreshTab(index)
                }
            })
        }
        return view
    }

    private fun refreshFirstTabWhenReady() {
        // If the community page is not bound yet, one more post is tried; if it is still missing
        // then, nothing is refreshed.
        if (tabPageContexts[COMMUNITY_TAB]?.refreshLayout != null) {
            tabPageContexts[COMMUNITY_TAB]?.refreshLayout?.autoRefresh()
        } else {
            mBinding?.superLiveViewPager?.post {
                tabPageContexts[COMMUNITY_TAB]?.refreshLayout?.autoRefresh()
            }
        }
    }

    private fun setupTabs() {
        mBinding?.apply {
            listOf(superLiveTabCommunity, superLiveTabOriginal, superLiveTabTaShuo).forEachIndexed { index, textView ->
                setTabSelected(textView, index == superLiveViewPager.currentItem)
                textView.setOnClickListener {
                    if (superLiveViewPager.currentItem != index) {
                        // Leaving the community page by tap pauses the trailer before the smooth
                        // scroll, just as onPageScrolled does for swipes.
                        if (superLiveViewPager.currentItem == 0 && index != 0) {
                            mViewModel?.trailerBinder?.setPageVisible(false)
                        }
                        superLiveViewPager.setCurrentItem(index, true)
                    }
                }
            }
            postUpdateIndicator()
        }
    }

    private fun isLikeView(view: View): Boolean {
        return view.id == R.id.mCommunityCardLikeTv
                || view.id == R.id.mCommunityCardLikeLayout
                || view.id == R.id.mCommunityCardLikeIv
    }

    /** The members [SuperLiveRefreshListener] calls: a tab page's state, its refresh and the view models. */
    fun setTabPageStateOf(position: Int, state: PageState) = updatePageState(position, state)

    /**
     * dispatchTabAction is the public way into refreshTab, so callers run the same per-tab reload
     * as a pull-to-refresh.
     */
    fun dispatchTabAction(tab: SuperLiveSecondTab, recyclerView: RecyclerView) = refreshTab(tab, recyclerView)

    fun getOriginalViewModelOf() = originalViewModel

    fun getCommunityViewModel() = mViewModel

    fun getTaShuoViewModelOf() = taShuoViewModel

    /**
     * The community load also gets the lifecycle, the list and the video data provider; the other
     * two tabs reload from their view models alone.
     */
    private fun refreshTab(tab: SuperLiveSecondTab, recyclerView: RecyclerView) {
        when (tab) {
            SuperLiveSecondTab.Community -> mViewModel?.loadData(lifecycle, recyclerView, videoDataProvider)
            SuperLiveSecondTab.Original -> originalViewModel.loadRefresh()
            SuperLiveSecondTab.TaShuo -> taShuoViewModel.loadData()
        }
    }

    private fun onFeaturedCardPraiseClick(binder: SuperLiveTaShuoFeaturedCardBinder) {
        UserSession.doAction {
            taShuoViewModel.praiseUp(
                if (binder.item.isLike) 2L else 1L,
                binder.item.praiseObjType,
                binder.item.id,
                binder
            )
        }
    }

    private fun selectTabFromPager(position: Int) {
        // The pager position indexes the enum directly, so page order must match the enum order
        // Community, Original, TaShuo.
        selectedTab = SuperLiveSecondTab.values()[position]
        mBinding?.apply {
            listOf(superLiveTabCommunity, superLiveTabOriginal, superLiveTabTaShuo).forEachIndexed { index, textView ->
                setTabSelected(textView, index == position)
            }
            postUpdateIndicator()
        }
        setPageVisible()
        when (selectedTab) {
            SuperLiveSecondTab.Original -> {
                // A tab loads only while its cache is null; a failed first load leaves it null, so
                // selecting the tab again retries.
                if (originalItems == null) {
                    updatePageState(position, PageState.LOADING)
                    originalViewModel.loadRefresh()
                }
            }
            SuperLiveSecondTab.TaShuo -> {
                if (taShuoItems == null) {
                    updatePageState(position, PageState.LOADING)
                    taShuoViewModel.loadData()
                }
            }
            else -> {}
        }
    }

    private fun autoRefreshTab(index: Int) {
        val pageContext = tabPageContexts.getOrNull(index) ?: return
        pageContext.refreshLayout.autoRefresh()
    }

    /**
     * Used when a page is bound after its data arrived: the cached list is shown at once, with
     * EMPTY or CONTENT chosen from its size.
     */
    private fun setTabItems(index: Int, adapter: MultiTypeAdapter, items: List<ItemBinder<*>>) {
        adapter.refresh(items)
        updatePageState(index, if (items.isEmpty()) PageState.EMPTY else PageState.CONTENT)
        if (index == 0) {
            setPageVisible()
        }
    }

    private fun setTabSelected(textView: TextView, selected: Boolean) {
        textView.isSelected = selected
        textView.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Moves the indicator before the next draw; only one listener is pending at a time.
     */
    private fun postUpdateIndicator() {
        val binding = mBinding ?: return
        if (preDrawListenerAdded) {
            return
        }
        preDrawListenerAdded = true
        val tabsLayout = binding.superLiveSecondTabs
        tabsLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself and clears the flag before positioning, so a new
                // request made inside updateIndicatorPosition can register again.
                tabsLayout.viewTreeObserver.removeOnPreDrawListener(this)
                preDrawListenerAdded = false
                updateIndicatorPosition()
                // Returning true lets the current frame draw unchanged; the new translation shows
                // from the next frame.
                return true
            }
        })
    }

    /**
     * Runs once per page, guarded by boundPosition in the adapter; a second run would add another
     * RecyclerView to the same container.
     */
    private fun setupTabPage(holder: TabPagerAdapter.TabPageViewHolder, index: Int) {
        val tab = SuperLiveSecondTab.values()[index]
        val itemView = holder.itemView
        val refreshLayout = itemView.findViewById<SmartRefreshLayout>(R.id.tabPageRefreshLayout)
        val multiStateView = itemView.findViewById<MultiStateView>(R.id.tabPageMultiStateView)
        val stateLayout = itemView.findViewById<View>(R.id.tabPageStateLayout)
        val stateBlock = itemView.findViewById<MtimeStateBlock>(R.id.homeStateBlock)
        val container = itemView.findViewById<FrameLayout>(R.id.tabPageRecyclerContainer)
        // The list is built in code inside the container and laid out as a two-column vertical
        // staggered grid.
        val recyclerView = RecyclerView(mContext)
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With clipping off, the horizontal padding of 8dp, or 0 for TaShuo, becomes an inset that
        // items can still draw into.
        recyclerView.clipChildren = false
        recyclerView.clipToPadding = false
        val horizontalPadding = if (tab == SuperLiveSecondTab.TaShuo) {
            0
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
        }
        recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        val adapter = recyclerView.createMultiTypeAdapter().setOnItemClick(::onBinderClick)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the visible page reports its offset, so pages scrolled offscreen do not
                // drive the home top bar.
                if (mBinding?.superLiveViewPager?.currentItem == index) {
                    notifyHomeScroll(recyclerView.computeVerticalScrollOffset())
                }
            }
        })
        // After the first layout the visible page reports its starting offset once, so the top bar
        // is correct before any scroll.
        recyclerView.post {
            if (mBinding?.superLiveViewPager?.currentItem == index) {
                notifyHomeScroll(recyclerView.computeVerticalScrollOffset())
            }
        }
        // The context is stored before the state views and listeners are wired, because
        // updatePageState and autoRefreshTab look it up by index.
        tabPageContexts[index] = TabPageContext(tab, recyclerView, adapter, refreshLayout, multiStateView, stateLayout, stateBlock)
        setupStateViews(multiStateView, index)
        // A new page starts with the loading block until handleTabResult or setTabItems sets its
        // real state.
        stateBlock.setState(MtimeStateBlock.State.LOADING)
        stateBlock.setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
            override fun onActionClick(state: MtimeStateBlock.State) {
                updatePageState(index, PageState.LOADING)
                autoRefreshTab(index)
            }
        })
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTab(tab, recyclerView)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                when (tab) {
                    SuperLiveSecondTab.Community -> mViewModel?.loadMoreData()
                    SuperLiveSecondTab.Original -> originalViewModel.loadMore()
                    SuperLiveSecondTab.TaShuo -> taShuoViewModel.loadMoreData()
                }
            }
        })
        multiStateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(viewState: Int) {
                // The error state is the slot setupStateViews fills with the load-failed view.
                // Entering it, or the no-net state, shows the loading overlay and starts a refresh.
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                    updatePageState(index, PageState.LOADING)
                    autoRefreshTab(index)
                }
            }
        })
        // Data that arrived before this page was bound is shown now, since handleTabResult dropped
        // it while the context was null.
        when (tab) {
            SuperLiveSecondTab.Community -> communityItems?.let { setTabItems(index, adapter, it) }
            SuperLiveSecondTab.Original -> originalItems?.let { setTabItems(index, adapter, it) }
            SuperLiveSecondTab.TaShuo -> taShuoItems?.let { setTabItems(index, adapter, it) }
        }
    }

    private fun setupStateViews(multiStateView: MultiStateView, index: Int) {
        // The EMPTY block goes into slot 2 and the LOAD_FAILED block into slot 1; both retry the
        // tab through createStateView.
        multiStateView.setViewForState(createStateView(MtimeStateBlock.State.EMPTY, multiStateView, index), 2, false)
        multiStateView.setViewForState(createStateView(MtimeStateBlock.State.LOAD_FAILED, multiStateView, index), 1, false)
    }

    /**
     * LOADING shows the overlay block on top of the content state. Every other state hides the
     * overlay and resets its block to EMPTY.
     */
    private fun updatePageState(index: Int, state: PageState) {
        // Before a page is bound there is no context, so state changes for it are silently
        // skipped.
        val pageContext = tabPageContexts.getOrNull(index) ?: return
        when (state) {
            PageState.LOADING -> {
                pageContext.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                pageContext.stateBlock.setState(MtimeStateBlock.State.LOADING)
                pageContext.stateLayout.visibility = View.VISIBLE
            }
            PageState.EMPTY -> {
                pageContext.stateLayout.visibility = View.GONE
                pageContext.stateBlock.setState(MtimeStateBlock.State.EMPTY)
                pageContext.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            }
            PageState.LOAD_FAILED -> {
                pageContext.stateLayout.visibility = View.GONE
                pageContext.stateBlock.setState(MtimeStateBlock.State.EMPTY)
                pageContext.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
            PageState.CONTENT -> {
                pageContext.stateLayout.visibility = View.GONE
                pageContext.stateBlock.setState(MtimeStateBlock.State.EMPTY)
                pageContext.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }
        }
    }

    private fun updateIndicatorPosition() {
        mBinding?.apply {
            val tabView: View = when (selectedTab) {
                SuperLiveSecondTab.Community -> superLiveTabCommunity
                SuperLiveSecondTab.Original -> superLiveTabOriginal
                SuperLiveSecondTab.TaShuo -> superLiveTabTaShuo
            }
            // A width of 0 means the views are not measured yet, so positioning is retried on the
            // next pre-draw.
            if (tabView.width != 0 && superLiveSecondTabIndicator.width != 0) {
                // The indicator is centred under the tab. For example, a container left of 49, tab
                // left 100, tab width 60 and indicator width 20 give 49 + 100 + 20 = 169.
                superLiveSecondTabIndicator.translationX = superLiveSecondTabContainer.left + tabView.left +
                        (tabView.width - superLiveSecondTabIndicator.width) / 2f
            } else {
                postUpdateIndicator()
            }
        }
    }

    override fun getScrollOffset(): Int {
        val currentPosition = mBinding?.superLiveViewPager?.currentItem ?: 0
        // Before any page is bound, or for an unbound position, the offset is 0.
        return tabPageContexts.getOrNull(currentPosition)?.recyclerView?.computeVerticalScrollOffset() ?: 0
    }

    enum class PageState {
        LOADING,
        EMPTY,
        LOAD_FAILED,
        CONTENT
    }

    enum class SuperLiveSecondTab {
        Community,
        Original,
        TaShuo
    }

    private inner class TabPagerAdapter : RecyclerView.Adapter<TabPagerAdapter.TabPageViewHolder>() {

        init {
            // Stable ids equal to the position let ViewPager2 keep each page tied to its tab.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int = SuperLiveSecondTab.values().size

        override fun getItemId(position: Int): Long = position.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabPageViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_super_live_v2_tab_page, parent, false)
            return TabPageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: TabPageViewHolder, position: Int) {
            // If a holder is bound again to the same position, its page is already set up and is
            // left as it is.
            if (holder.boundPosition == position) {
                return
            }
            holder.boundPosition = position
            setupTabPage(holder, position)
        }

        inner class TabPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Starts at NO_POSITION so the first bind always runs setupTabPage.
             */
            var boundPosition: Int = RecyclerView.NO_POSITION
        }
    }

    /**
     * Holds one page's views and adapter so observers and state helpers can reach them by tab
     * index.
     */
    private data class TabPageContext(
        val tab: SuperLiveSecondTab,
        val recyclerView: RecyclerView,
        val adapter: MultiTypeAdapter,
        val refreshLayout: SmartRefreshLayout,
        val multiStateView: MultiStateView,
        val stateLayout: View,
        val stateBlock: MtimeStateBlock
    )
}
