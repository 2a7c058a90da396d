package com.kotlin.tablet.ui.listsearch

import android.content.res.Resources
import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.search.FilmList
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.FilmSearchListBinder
import com.kotlin.tablet.databinding.ActivityFilmListSearchBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dialog.dismissProgressDialog
import multistate.showState
import provider.getService
import refresh.showContent

/**
 * @desc   : 平板 影单搜索页
 */
@Route(path = "/tablet/FilmListSearchActivity")
class FilmListSearchActivity : BaseVMActivity<FilmListSearchViewModel, ActivityFilmListSearchBinding>(), OnRefreshLoadMoreListener,
        MultiStateView.MultiStateListener {

    private lateinit var mAdapter: MultiTypeAdapter

    private var filmListId: Long? = null

    /**
     * getService may return null, and then the right title button does nothing.
     */
    private val tabletProvider: ITabletProvider? = getService(ITabletProvider::class.java)

    private var searchText = ""

    override fun initData() {
    }

    override fun startObserve() {
        mViewModel?.searchUiState?.observe(this) {
            mViewBinding?.refreshLayout?.showContent(it)

            // The block hides no content itself. It shows the hint layout and the adapter's error
            // item, and a later success hides the hint again.
            mViewBinding?.multiState?.showState(it) {
                dismissProgressDialog()

                mViewBinding?.hintLayout?.visible()

                mAdapter.showError()
            }

            it.success?.apply {
                mViewBinding?.hintLayout?.gone()

                // A refresh replaces the whole list with this page. Otherwise the page is appended
                // for load more.
                if (it.isRefresh) {
                    mAdapter.submitList(createBinders(filmListItems))
                } else {
                    mAdapter.addData(createBinders(filmListItems))
                }
            }
        }
    }

    override fun initView() {
        mViewBinding?.apply {
            refreshLayout.setOnLoadMoreListener(this@FilmListSearchActivity)
            refreshLayout.setOnRefreshListener(this@FilmListSearchActivity)

            multiState.setMultiStateListener(this@FilmListSearchActivity)

            etSearch.setStartIcon(R.drawable.ic_title_bar_search)

            // startObserve's observer calls mAdapter directly, so if it emits before this
            // assignment, the lateinit access throws.
            mAdapter = mTabletRecycleView.createMultiTypeAdapter()
        }

        initListener()
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        val titleBar = TitleBarManager.with(this, ThemeStyle.STANDARD_STATUS_BAR)
                .setState(State.NORMAL)
                .setTitle(titleResId = R.string.tablet_main_title)
                .back {
                    onBackPressed()
                }

        // Sizes are converted with system display metrics, not the activity's, and truncated by
        // toInt, e.g. 25dp at density 2.0 gives 50px.
        titleBar.addItem(
                isReversed = true,
                textResId = R.string.tablet_main_right_title,
                textColorResId = R.color.color_ffffff,
                paddingHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics).toInt(),
                marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt(),
                paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                bgDrawable = getShapeDrawable(
                        solidColorResId = R.color.color_1da7dd,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics)
                ),
                click = {
                    tabletProvider?.showFilmListHome()
                }
        )
    }

    override fun initStatusBar() {
        super.initStatusBar()

        immersive()
                .transparentStatusBar()
                .statusDarkFont(true)
    }

    /**
     * 初始化搜索事件监听
     */
    private fun initListener() {
        // 搜索
        mViewBinding?.etSearch?.setSearchAction {
            searchText = it.text

            // searchText is stored for every action so refresh and load more reuse the latest
            // text, but only actionType 1 starts a new search from the first page.
            if (it.actionType == 1) {
                mViewModel?.searchList(searchText, filmListId, isRefresh = true)
            }
        }
    }

    /**
     * A null list gives an empty binder list, so a refresh with no items clears the adapter.
     */
    private fun createBinders(filmList: List<FilmList>?): List<ItemBinder<*>> {
        val binders = mutableListOf<ItemBinder<*>>()

        filmList?.forEach { item ->
            binders.add(FilmSearchListBinder(item))
        }

        return binders
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel?.searchList(searchText, filmListId, isRefresh = true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel?.searchList(searchText, filmListId, isRefresh = false)
    }

    /**
     * Only states 1 and 3 retry, through autoRefresh, which ends in onRefresh and so reloads from
     * the first page.
     */
    override fun onViewState(state: Int) {
        if (state == 1 || state == 3) {
            mViewBinding?.refreshLayout?.autoRefresh()
        }
    }
}
