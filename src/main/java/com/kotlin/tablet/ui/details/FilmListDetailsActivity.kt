/*
 * Shows one film list: its basic info and its movies, loaded page by page. Intent extras give the
 * list id and a source; source 1 adds a more button that offers edit and delete, and sets the
 * binding's checked flag. The view model delivers two observed states. The info state drives the
 * multi-state view and the page state drives the load-more footer. Pull-to-refresh is disabled, so
 * the first page comes only from loadData, which the error and no-net states call again. The
 * delete result closes the screen when bizCode is 0.
 */
package com.kotlin.tablet.ui.details

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.FilmListPageMoviesEntity
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.FilmDetailsBinder
import com.kotlin.tablet.databinding.ActivityFilmListDetailsBinding
import com.kotlin.tablet.ui.details.dialog.BottomDialog
import com.kotlin.tablet.ui.details.dialog.DialogEnum
import refresh.bindRefreshState
import state.bindViewState

/**
 * 片单详情：片单的标题、简介、创建者与其中的影片（分页加载）。
 * 来源 1（我创建的片单）时右上角的更多可编辑或删除片单。
 */
@Route(path = "/tablet/FilmListDetailsActivity")
class FilmListDetailsActivity : BaseVMActivity<FilmListDetailsViewModel, ActivityFilmListDetailsBinding>(),
    MultiStateView.MultiStateListener {

    private var filmListId = 0L
    /**
     * Defaults to 0. Only the value 1 enables the more menu and the checked flag.
     */
    private var source = 0L
    /**
     * Assigned in initView; showMovies relies on it.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    override fun handleIntent(intent: Intent?) {
        filmListId = intent?.getLongExtra("key_film_list_id", 0L) ?: 0L
        source = intent?.getLongExtra("key_film_list_source", 0L) ?: 0L
    }

    override fun initTheme() {
        ImmersiveBar.of(this).statusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        val titleBar = TitleBarManager.forActivity(this).setTitle(titleRes = R.string.tablet_film_list_details).back { finish() }
        if (source == 1L) {
            titleBar.addItem(isLeft = false, iconRes = R.drawable.ic_title_bar_more_dark) { showMore() }
        }
    }

    override fun initView() {
        binding?.apply {
            setChecked(source == 1L)
            mAdapter = recyclerView.createMultiTypeAdapter(LinearLayoutManager(this@FilmListDetailsActivity))
            // Pull-to-refresh is off, so the first page only reloads through loadData.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener { loadMovies(false) }
            multiStateView.setMultiStateListener(this@FilmListDetailsActivity)
        }
    }

    override fun loadData() {
        // Requests the header info and the first page of movies together; the retry path reuses
        // this.
        viewModel?.loadBasicInfo(filmListId, source)
        loadMovies(true)
    }

    private fun loadMovies(refresh: Boolean) {
        viewModel?.loadPageMovies(refresh, filmListId, source = source)
    }

    override fun onMultiStateChanged(state: Int) {
        // Only the error and no-net states trigger a full reload. Other states are ignored.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            loadData()
        }
    }

    override fun startObserve() {
        viewModel?.baseInfoState?.observe(this) {
            binding?.multiStateView?.bindViewState(it)
            it.success?.let { info -> binding?.setBasicInfo(info) }
        }
        viewModel?.pageMoviesState?.observe(this) {
            binding?.refreshLayout?.bindRefreshState(it)
            // isRefresh marks the first page, which replaces the list; later pages are appended.
            it.success?.let { page -> showMovies(page, it.isRefresh) }
        }
        viewModel?.createState?.observe(this) {
            it.success?.let { result ->
                if (result.bizCode == 0L) finish() else showToast(result.bizMsg)
            }
            (it.error ?: it.netError)?.let { msg -> showToast(msg) }
        }
    }

    private fun showMovies(page: FilmListPageMoviesEntity, refresh: Boolean) {
        // A null movies list yields no binders, so a first page with null movies clears the list.
        val binders: List<MultiTypeBinder<*>> = page.movies?.map { FilmDetailsBinder(it) } ?: emptyList()
        if (refresh) {
            // Only the first page updates the page-level binding data.
            binding?.setPageMovies(page)
            mAdapter.replaceBinders(binders)
        } else {
            mAdapter.addBinders(binders)
        }
    }

    private fun showMore() {
        BottomDialog().apply {
            // Sharing is hidden. Only edit and delete are handled, and any other action does
            // nothing.
            showShare = false
            setCallBack { action, _ ->
                when (action) {
                    DialogEnum.EDIT -> RouterManager.instance.getProvider(ITabletProvider::class.java)
                        ?.startFilmListEditActivity(filmListId)
                    // The delete result comes back through createState, whose observer finishes
                    // the screen on bizCode 0.
                    DialogEnum.DELETE -> viewModel?.delete(filmListId)
                    else -> {}
                }
            }
        }.show(supportFragmentManager, "film_list_details_more")
    }
}
