/*
 * Search screen for adding movies to a film list. The search bar saves its text in the FilmCart
 * singleton and starts a refresh, and the view model's searchUiState then drives the refresh
 * layout, the multistate view and the adapter rows. Tapping a row's add button toggles that movie
 * in the cart and redraws the cart bar. From the cart bar the user can open the selected-movies
 * screen or confirm; confirming sets FilmCart.isSure and posts a page-close event with page 1,
 * while a close event with page 0 finishes this screen.
 */
package com.kotlin.tablet.ui.add

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bus.LiveEventBusExt
import app.multistate.applyUiState
import app.ui.refresh.applyRefreshResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.MovieAddBinder
import com.kotlin.tablet.databinding.ActivityFilmSearchBinding
import com.kotlin.tablet.event.FilmListPageCloseEvent
import com.kotlin.tablet.view.FilmCartView

/**
 * 片单管理-添加影片-搜索
 */
@Route(path = "/tablet/FilmListAddFilmActivity")
class FilmSearchActivity : BaseVMActivity<FilmSearchViewModel, ActivityFilmSearchBinding>() {

    /**
     * Read from the key_film_list_id extra (0 when missing) and passed on to the selected-movies
     * screen.
     */
    private var filmListId: Long = 0

    /**
     * Set in initView; onRestart and submitList rely on initView having run first.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    override fun beforeInit() {
        ImmersiveHelper.immersive(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving by back clears isSure, the same as the title-bar back item does.
        FilmCart.isSure = false
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs when a running instance is brought forward by a new intent, and plays the slide
        // animation.
        overridePendingTransition(R.anim.slide_right_int, R.anim.slide_left_out)
    }

    override fun onRestart() {
        super.onRestart()
        // Re-submits the current rows so they redraw from the shared Movie objects, picking up
        // cart toggles made while this screen was hidden.
        mAdapter.replaceBinders(mAdapter.getCurrentBinders())
        notifyCartChanged()
    }

    override fun onStart() {
        super.onStart()
        // onStart also follows every onRestart, so after a restart the cart bar is refreshed
        // twice.
        notifyCartChanged()
    }

    override fun handleIntent(intent: Intent?) {
        filmListId = intent?.getLongExtra("key_film_list_id", 0) ?: 0
    }

    override fun initCommonTitleView() {
        TitleBarManager.createTitleBar(this)
            .setTitle(getString(R.string.tablet_film_list_add_film))
            .addBackItem {
                FilmCart.isSure = false
                finish()
            }
    }

    override fun initListener() {

    }

    override fun initView() {
        initSearchView()
        binding?.run {
            mAdapter = mSearchRv.setupRecyclerView(LinearLayoutManager(this@FilmSearchActivity))
                .setItemClickListener(this@FilmSearchActivity::handleClick)
            mRefreshLayout.run {
                setOnRefreshListener { requestSearch(true) }
                setOnLoadMoreListener { requestSearch(false) }
            }
            mSureLay.addActionListener {
                when (it) {
                    FilmCartView.ActionType.SELECTED_ACTION -> {
                         Intent(this@FilmSearchActivity, FilmSelectedActivity::class.java).apply {
                            // Brings an existing selected-movies screen to the front instead of
                            // stacking a second copy.
                            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            putExtra("key_film_list_id", filmListId)
                            putExtra("key_to_selected_from", 0)
                            startActivity(this)
                        }
                    }
                    FilmCartView.ActionType.SURE_ACTION -> {
                        // isSure is set before the close event is posted; this screen's own
                        // observer ignores page 1 and finishes itself right after.
                        FilmCart.isSure = true
                        LiveEventBusExt.postEvent(FilmListPageCloseEvent(1))
                        finish()
                    }
                    else -> {
                    }
                }
            }
            mMultiStateView.run {
                setEmptyResource(
                    R.drawable.ic_film_list_search_placeholder,
                    R.string.tablet_film_list_click_search_add_film
                )
                // Starts in the empty state, the same state restored when the search text is
                // cleared.
                setViewState(MultiStateView.VIEW_STATE_EMPTY)
                setMultiStateListener(object : MultiStateView.MultiStateListener {

                    override fun onMultiStateChanged(state: Int) {
                        // Only the error and no-net states retry, by triggering a fresh search
                        // through the refresh listener.
                        if (state == MultiStateView.VIEW_STATE_ERROR
                            || state == MultiStateView.VIEW_STATE_NO_NET
                        ) {
                            // Calling autoRefresh goes through the refresh listener, so a retry
                            // reloads from the first page with the saved search text.
                            mRefreshLayout.autoRefresh()
                        }
                    }
                })
            }
        }
    }

    override fun initData() {
        observeSearch()
        observePageClose()
    }

    private fun handleClick(view: View, binder: MultiTypeBinder<*>) {
        if (binder is MovieAddBinder) {
            when (view.id) {
                R.id.mAddBtn -> {
                    // A false result means the 500-movie cap was hit; the toast tells the user a
                    // film list can hold at most 500 movies.
                    if (FilmCart.instance.toggleMovie(binder.movie)) {
                        // Redraws this row's button from the new isAdd value, then updates the
                        // count in the cart bar.
                        binder.notifyChanged()
                        notifyCartChanged()
                    } else {
                        showToast("一个片单最多可包含500部影片")
                    }
                }
            }
        }
    }

    private fun initSearchView() {
        binding?.apply {
            mSearchLay.apply {
                setStartIcon(R.drawable.ic_title_bar_search)
                setSearchAction {
                    when (it.type) {
                        // Type 1 runs a search: switch to the content state, then autoRefresh fires
                        // requestSearch(true).
                        1 -> {
                            applyViewState(MultiStateView.VIEW_STATE_CONTENT)
                            mRefreshLayout.autoRefresh()
                        }
                        else -> {
                            // For other action types, emptying the text restores the initial empty
                            // placeholder, while non-empty text leaves the current state alone.
                            if (TextUtils.isEmpty(it.text)) {
                                applyViewState(MultiStateView.VIEW_STATE_EMPTY)
                            }
                        }
                    }
                    // Runs for every action type; requestSearch reads the query from here, not
                    // from the search bar.
                    FilmCart.instance.searchText = it.text
                }
            }
        }

    }

    private fun observePageClose() {
        LiveEventBusExt.observeEvent(this, FilmListPageCloseEvent::class.java) {
            // Only page 0 closes this screen.
            when (it.page) {
                0 -> {
                    finish()
                }
            }
        }
    }

    private fun observeSearch() {
        viewModel?.searchUiState?.observe(this) {
            // Each state goes to the refresh layout and the multistate view first; only a
            // successful result changes the rows.
            binding?.mRefreshLayout.applyRefreshResult(it)
            binding?.mMultiStateView.applyUiState(it)
            it.success?.run {
                submitList(this, it.isRefresh)
            }
        }
    }

    private fun requestSearch(isRefresh: Boolean) {
        // isRefresh is true for pull-to-refresh and autoRefresh (first page) and false for
        // load-more.
        viewModel?.search(FilmCart.instance.searchText, isRefresh)
    }

    /**
     * 设置页面状态
     */
    private fun applyViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.mMultiStateView?.setViewState(viewState)
    }

    /**
     * 通知待选清单有变化
     */
    private fun notifyCartChanged() {
        binding?.mSureLay?.notifyData()
    }

    private fun submitList(list: List<MovieAddBinder>, isRefresh: Boolean) {
        // A refresh replaces all rows, while load-more appends the new page after the existing
        // ones.
        if (isRefresh) {
            mAdapter.replaceBinders(list)
        } else {
            mAdapter.addBinders(list)
        }
    }
}
