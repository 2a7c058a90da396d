/*
 * Builds a two-part movie-finding screen. A top list is filled from the view model's
 * loadDataUiState, and a filtered result list sits under a drop-down filter menu and is filled
 * from loadMoreUiState. The initial loadData call and every pull-to-refresh go through
 * autoRefresh, which requests both the top data and the filter conditions. When the conditions
 * arrive with all four groups non-empty, the first sort value goes into the shared searchBean and
 * a first filtered page is requested. Menu choices then edit searchBean and request fresh pages,
 * while load-more appends to the current one.
 */
package com.kotlin.android.home.ui.findmovie

import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.kotlin.android.app.data.entity.search.ConditionResult
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ActFindMovieBinding
import com.kotlin.android.home.ui.findmovie.adapter.DropMenuAdapter
import com.kotlin.android.home.ui.findmovie.bean.SearchBean
import com.kotlin.android.home.ui.findmovie.view.FilterConditionDialogFragment
import com.kotlin.android.ktx.ext.click.clickDelay
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setItems
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import state.updateMultiState
import refresh.setRefreshState
import service.ServiceLocator

@Route(path = "/home/FindMovieActivity")
class FindMovieActivity : BaseVMActivity<FindMovieViewModel, ActFindMovieBinding>(), MultiStateView.MultiStateListener {

    /**
     * listAdapter is attached to listFilter (the binding's recyclerView) and is filled from
     * loadDataUiState. filterAdapter, on the next line, is attached to listFindMovie
     * (filterResultRecyclerView) and is filled from loadMoreUiState. Both stay null until initView
     * runs.
     */
    private var listAdapter: MultiTypeAdapter? = null
    private var filterAdapter: MultiTypeAdapter? = null

    /**
     * Current filter selection, sent with every filtered page request. Its sortType is overwritten
     * with the first sort option each time conditions load successfully.
     */
    var searchBean = SearchBean()

    /**
     * Replaced by each successful condition response and handed to DropMenuAdapter to build the
     * menu tabs.
     */
    var conditionResult = ConditionResult()

    var filterDialog: FilterConditionDialogFragment? = null

    companion object {
        /**
         * Intent extra key for the screen title; when it is absent, the home_find_movie string is
         * shown instead.
         */
        const val EXTRA_TITLE = "find_movie_title"
    }

    /**
     * 初始化顶部栏
     */
    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // The start item finishes the activity. The end item opens search results through the
        // ISearchProvider from ServiceLocator, and the safe call skips it when no provider is
        // returned.
        TitleBarManager.forActivity(this).setTitle(
            intent?.getStringExtra(EXTRA_TITLE) ?: getString(R.string.home_find_movie),
            isBold = true,
            gravity = Gravity.CENTER,
        ).addItem(
            isStart = true,
            iconResId = R.drawable.ic_title_bar_36_back,
            iconReversedResId = R.drawable.ic_title_bar_36_back_reversed,
            onClickListener = {
                finish()
            }
        ).addItem(
            isStart = false,
            iconResId = R.drawable.ic_title_bar_36_search,
            iconReversedResId = R.drawable.ic_title_bar_36_search_reversed,
            onClickListener = {
                ServiceLocator.get(ISearchProvider::class.java)?.openSearchResult(this, 0L, 2L)
            }
        )
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // White status bar combined with light status bar mode.
        immersive()
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // The root multi-state view reports its state changes to this activity's
        // onMultiStateChanged.
        mViewBinding?.multiStateView?.setMultiStateListener(this)

        initRefreshListeners()
        mViewBinding?.listFilter?.apply {
            layoutManager = LinearLayoutManager(this@FindMovieActivity)
            listAdapter = setupRecyclerView(
                layoutManager = layoutManager
            )
        }
        mViewBinding?.listFindMovie?.apply {
            layoutManager = LinearLayoutManager(this@FindMovieActivity)
            filterAdapter = setupRecyclerView(
                layoutManager = layoutManager
            )
            // Item clicks are wired only for the filtered result list.
            filterAdapter?.setOnItemClick(::onBinderClick)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        registerUIStateObservers()
        super.initData()
    }

    /**
     * item 点击
     */
    fun onBinderClick(view: View, _binder: MultiTypeBinder<*>) {
    }


    /**
     * 初始化刷新控件
     */
    private fun initRefreshListeners() {
        mViewBinding?.refreshLayout?.apply {
            // Refresh reloads the top data and the conditions. Load-more only fetches the next
            // filtered page for the current searchBean.
            setOnRefreshListener(::onRefreshAction)
            setOnLoadMoreListener(::onLoadMoreAction)
        }
        // The result area has its own multi-state view. A retry here auto-refreshes the whole
        // page, so the top data and conditions reload and, when the conditions are usable, the
        // filtered list restarts from a fresh page.
        mViewBinding?.filterMultiStateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(state: Int) {
                // Only the error and no-net states trigger a retry. Any other state is ignored.
                if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
                    mViewBinding?.refreshLayout?.autoRefresh()
                }
            }
        })
    }

    /**
     * 刷新
     */
    private fun onRefreshAction(_refreshLayout: RefreshLayout) {
        refreshData(true)
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreAction(_refreshLayout: RefreshLayout) {
        // The false flag is used for appending, while new filter choices pass true. The
        // loadMoreUiState observer picks setItems or addBinders from the result's isRefresh.
        mViewModel?.loadMoreData(false, searchBean)
    }

    /**
     * 更新页面数据
     */
    fun refreshData(isRefresh: Boolean = false) {
        // Both requests run at once, and their results arrive independently through
        // loadDataUiState and conditionUiState.
        mViewModel?.loadData()
        mViewModel?.loadFilterCondition()
    }

    /**
     * 更新页面数据
     */
    override fun loadData() {
        // Nothing is fetched directly here. autoRefresh shows the refresh header and fires
        // onRefreshAction, so the first load takes the same path as a pull.
        mViewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onMultiStateChanged(state: Int) {
        // Only the error and no-net states trigger a retry. Any other state is ignored.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            mViewBinding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * UI 状态监听
     */
    private fun registerUIStateObservers() {
        observe(mViewModel?.loadDataUiState) {
            mViewBinding?.run {
                // Each top-data result ends the refresh animation and sets the root multi-state
                // view. Refresh results replace the list, and the others append.
                setRefreshState(refreshLayout, it)
                updateMultiState(multiStateView, it)
                it.success?.items?.let { items ->
                    if (it.isRefresh) {
                        listAdapter?.setItems(items)
                    } else {
                        listAdapter?.addBinders(items)
                    }
                }
            }
        }
        observe(mViewModel?.conditionUiState) { uiModel ->
            mViewBinding ?: return@observe
            uiModel.success?.let {
                conditionResult = it
                // If any one of the four groups is an empty list, the filter bar and result list
                // are hidden and no filtered page is requested. A null group does not count,
                // because null == true is false. Example: genres = [] hides the area, but genres =
                // null with the other groups non-empty shows it.
                if (it.genres?.isEmpty() == true || it.locations?.isEmpty() == true || it.sorts?.isEmpty() == true || it.years?.isEmpty() == true) {
                    setFilterVisibility(View.GONE)
                } else {
                    // The first sort option's value becomes the default sort. 6L is used only when
                    // that option or its value is null.
                    searchBean.sortType = it.sorts?.get(0)?.value ?: 6L
                    mViewModel?.loadMoreData(true, searchBean)
                    setFilterVisibility(View.VISIBLE)
                    // The drop-down gets a new adapter on every successful condition load, so a
                    // pull-to-refresh rebuilds the menu from the new conditionResult.
                    initFilterDropDownView()
                }
            }
            // A failed condition load hides only the filter area and leaves the top list
            // untouched.
            uiModel.error?.let {
                setFilterVisibility(View.GONE)
            }
        }
        observe(mViewModel?.loadMoreUiState) {
            mViewBinding?.run {
                setRefreshState(refreshLayout, it)
                // Filtered results drive filterMultiStateView rather than the root one, so their
                // errors show only in the result area.
                updateMultiState(filterMultiStateView, it)
                it.success?.items?.let { items ->
                    if (it.isRefresh) {
                        filterAdapter?.setItems(items)
                    } else {
                        filterAdapter?.addBinders(items)
                    }
                }
            }
        }
    }

    private fun setFilterVisibility(visible: Int) {
        // Besides setting visibility, this attaches a click on the filter bar that collapses the
        // app bar. The handler is set again on every call.
        mViewBinding?.llFilter?.visibility = visible
        mViewBinding?.llFilter?.clickDelay {
            collapseAppBar()
        }

        mViewBinding?.listFindMovie?.visibility = visible
    }

    /**
     * 初始化筛选框
     */
    private fun initFilterDialog() {
        filterDialog = FilterConditionDialogFragment.newInstance()
    }

    private fun initFilterDropDownView() {
        val headerTitles = resources.getStringArray(R.array.home_filter_titles)
        mViewBinding?.dropDownMenu?.setFrameLayoutContainerView(mViewBinding!!.frameLayout)
        // The field written depends on the open tab: 0 sets genre, 1 area, 2 sort, 3 year. The
        // year tab uses the year argument; the others use cdId. Fields from other tabs keep their
        // earlier values, so the choices combine.
        mViewBinding?.dropDownMenu?.setMenuAdapter(DropMenuAdapter(this, conditionResult, headerTitles) {
                index, s, cdId, year ->
            run {
                when (mViewBinding?.dropDownMenu?.getTabCurrentPosition()) {
                    0 -> searchBean.genreTypes = cdId
                    1 -> searchBean.area = cdId
                    2 -> searchBean.sortType = cdId
                    3 -> searchBean.year = year
                }
                // True requests a fresh page with the combined filters, and then the menu closes.
                mViewModel?.loadMoreData(true, searchBean)
                mViewBinding?.dropDownMenu?.close()
            }
        })
        // Tapping any tab collapses the app bar.
        mViewBinding?.dropDownMenu?.setClickTabOperate {
            //如果appbar是展开状态，则收起
            collapseAppBar()
        }
    }

    private fun collapseAppBar() {
        // false collapses the bar and true animates the change.
        mViewBinding?.appBar?.setExpanded(false, true)
    }

    /**
     * 以动画设置 AppBarLayout 的偏移量，滚动到筛选栏位置
     */
    private fun scrollAppBarToFilter() {
        val layoutParams = mViewBinding?.appBar?.layoutParams
        // Returns early when the app bar's layout params carry no AppBarLayout.Behavior.
        val behavior: AppBarLayout.Behavior =
            (layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior? ?: return

        val animator = ValueAnimator.ofInt()
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val offset: Int = animation.animatedValue as Int
            //设置AppBarLayout的偏移量实现折叠动画
            behavior.setTopAndBottomOffset(offset)
            // A layout request follows each offset so the app bar's children are placed at the new
            // offset.
            mViewBinding?.appBar?.requestLayout()
        }
        val location = IntArray(2)
        mViewBinding?.llFilter?.getLocationOnScreen(location)
        // Animates the offset from 0 to -(filter bar y) plus 64dp in pixels, using system display
        // metrics. Example: y = 600px and a density of 3 (64dp = 192px) give -408, moving the app
        // bar up 408px over one second.
        animator.setIntValues(
            0,
            -(mViewBinding?.llFilter?.y ?: 0f).toInt()
                    + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, Resources.getSystem().displayMetrics).toInt()
        )
        animator.duration = 1000L
        animator.start()
    }

}

/**
 * [ActFindMovieBinding] 的视图在本页的名字
 */
private val ActFindMovieBinding.multiStateView get() = rootMultiStateView
/**
 * Screen-local aliases for binding views, used throughout the activity.
 */
private val ActFindMovieBinding.filterMultiStateView get() = resultMultiStateView
private val ActFindMovieBinding.listFilter get() = recyclerView
private val ActFindMovieBinding.listFindMovie get() = filterResultRecyclerView
private val ActFindMovieBinding.llFilter get() = filterConditionLayout
private val ActFindMovieBinding.frameLayout get() = frameLayoutContainerView
private val ActFindMovieBinding.appBar get() = appBarLayout

/**
 * [TitleBar.addItem] 的图标写法：[isStart] 为 true 时放在左侧
 */
private fun TitleBar.addItem(isStart: Boolean, iconResId: Int, iconReversedResId: Int, onClickListener: (View) -> Unit) =
    addItem(isLeft = isStart, iconRes = iconResId, reversedIconRes = iconReversedResId, listener = onClickListener)
