/*
 * Drives a tablet search screen for film lists, where the search field's action, pull-to-refresh
 * and load-more all call the view model's searchList with the current query and filmListId. The
 * observed searchUIState flows back to stop the refresh animation, switch the multi-state view and
 * fill a multi-type list. searchText is the shared state: only the search action sets it, and
 * refresh and load-more reuse it, so paging continues the last query. The lateinit adapter is
 * created in initView, which has to run before the first state arrives in startObserve. Error and
 * no-net states retry through autoRefresh.
 */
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
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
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
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import multistate.showState
import router.ServiceLocator.getService
import refresh.setRefreshState

/**
 * @desc   : 平板 影单搜索页
 */
@Route(path = "/tablet/FilmListSearchActivity")
class FilmListSearchActivity : BaseVMActivity<FilmListSearchViewModel, ActivityFilmListSearchBinding>(), OnRefreshLoadMoreListener,
        MultiStateView.MultiStateListener {

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Nothing in this class assigns it, so every searchList call passes the same value.
     */
    private var filmListId: Long? = null

    /**
     * Looked up once when the activity is constructed. When it is null, the right title-bar button
     * does nothing.
     */
    private val tabletProvider: ITabletProvider? = getService(ITabletProvider::class.java)

    /**
     * Stays empty until the first search action, so a refresh or load-more before that searches
     * with an empty query.
     */
    private var searchText = ""

    override fun initData() {
    }

    override fun startObserve() {
        mViewModel?.searchUIState?.observe(this) {
            // Runs for every state, success or failure, so the refresh or load-more indicator
            // always settles before the list changes.
            mViewBinding?.mRefreshLayout?.setRefreshState(it)

            // On an error the block shows the hint layout and empties the list; a later success
            // hides the hint again.
            mViewBinding?.mMultiStateView?.showState(it) {
                dismissProgressDialog()

                mViewBinding?.mEmptyView?.visible()

                mAdapter.clearBinders()
            }

            it.success?.apply {
                mViewBinding?.mEmptyView?.gone()

                // A refresh result replaces all rows, so a new query drops the old rows. A
                // non-refresh result is the next page and is appended after the current rows.
                if (it.isRefresh) {
                    mAdapter.replaceBinders(createBinders(filmListItems))
                } else {
                    mAdapter.addBinders(createBinders(filmListItems))
                }
            }
        }
    }

    override fun initView() {
        mViewBinding?.apply {
            mRefreshLayout.setOnLoadMoreListener(this@FilmListSearchActivity)
            mRefreshLayout.setOnRefreshListener(this@FilmListSearchActivity)

            mMultiStateView.setMultiStateListener(this@FilmListSearchActivity)

            etSearch.setStartIcon(R.drawable.ic_title_bar_search)

            mAdapter = mTabletRecycleView.createMultiTypeAdapter()
        }

        initListener()
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        val titleBar = TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
                .setState(State.NORMAL)
                .setTitle(titleRes = R.string.tablet_main_title)
                .back {
                    onBackPressed()
                }

        titleBar.addItem(
                isRight = true,
                title = R.string.tablet_main_right_title,
                color = R.color.color_ffffff,
                paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics).toInt(),
                paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics).toInt(),
                paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                bgDrawable = getShapeDrawable(
                        solidColor = getColor(R.color.color_1da7dd),
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics)
                ),
                onClick = {
                    tabletProvider?.showFilmListHome()
                }
        )
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()

        immersive()
                .transparentStatusBar()
                .setLightStatusBar(true)
    }

    /**
     * 初始化搜索事件监听
     */
    override fun initListener() {
        // 搜索
        mViewBinding?.etSearch?.setSearchAction {
            searchText = it.text

            // Only action type 1 starts a search, but every action still stores the text. A later
            // pull-to-refresh therefore searches for whatever was last typed.
            if (it.type == 1) {
                mViewModel?.searchList(searchText, filmListId, refresh = true)
            }
        }
    }

    /**
     * Keeps the order of the input with one binder per FilmList. A null list gives an empty
     * result, so a refresh with no items clears the adapter.
     */
    private fun createBinders(filmList: List<FilmList>?): List<ItemBinder<*>> {
        val binders = mutableListOf<ItemBinder<*>>()

        filmList?.forEach { item ->
            binders.add(FilmSearchListBinder(item))
        }

        return binders
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always reloads from the first page, including when autoRefresh is triggered after an
        // error.
        mViewModel?.searchList(searchText, filmListId, refresh = true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing refresh = false marks the result as a following page, so the observer appends it
        // with addBinders.
        mViewModel?.searchList(searchText, filmListId, refresh = false)
    }

    /**
     * Only the error and no-net states retry, through autoRefresh, which ends in onRefresh and so
     * reloads from the first page.
     */
    override fun onMultiStateChanged(state: Int) {
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            mViewBinding?.mRefreshLayout?.autoRefresh()
        }
    }
}
