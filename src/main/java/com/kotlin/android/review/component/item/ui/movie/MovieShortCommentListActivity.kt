/*
 * Shows one movie's short comments in two swipeable tabs, using the movie id and title passed in
 * the launching intent. onAfterCreate stores both extras in fields, the title bar displays the
 * title, and initListener builds two MovieShortCommentListFragment pages. Both pages get the same
 * movie id and differ only in order_type. The pager is then bound to the tab layout.
 */
package com.kotlin.android.review.component.item.ui.movie

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.kotlin.android.ktx.ext.core.put
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.review.component.databinding.ActMovieShortCommentListBinding
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem

/**
 * Registered under this ARouter path so callers can open the screen by path instead of by class.
 */
@Route(path = "/review/MovieShortCommentListActivity")
class MovieShortCommentListActivity : BaseVMActivity<BaseViewModel, ActMovieShortCommentListBinding>() {

    companion object {
        const val titleTextSize = 17F
    }

    private var movieId: String = ""

    private var movieTitle: String = ""

    override fun onAfterCreate() {
        super.onAfterCreate()
        intent?.let {
            // Absent extras fall back to "", so the fragments receive an empty id rather than
            // null.
            movieId = it.getStringExtra("movie_id") ?: ""
            movieTitle = it.getStringExtra("movie_title") ?: ""
        }
    }

    override fun initCommonTitleView() {
        TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
            .setTitle(movieTitle)
            .addBackItem { finish() }
    }

    override fun initView() {

    }

    override fun beforeInit() {
        super.beforeInit()
        //沉浸式状态栏
        immersive().setFullscreenStatic(lightStatusBar = false).setLightNavigationBar(true)
    }

    override fun initListener() {
        // The first tab sends order_type 1L and the second sends 2L; the fragment's handling of
        // these values decides how each list is sorted.
        val adapterPage = FragPagerItemAdapter(
            supportFragmentManager, FragPagerItems(
                baseContext
            ).add(
                "最热", clazz = MovieShortCommentListFragment::class.java,
                args = Bundle()
                    .put("movie_id", movieId)
                    .put("order_type", 1L)
            ).add(
                "最新", clazz = MovieShortCommentListFragment::class.java,
                args = Bundle()
                    .put("movie_id", movieId)
                    .put("order_type", 2L)
            )
        )

        binding?.run {

            viewPager.adapter = adapterPage
            // The pager gets its adapter first so the tab layout can build its tabs from the
            // pager's pages.
            tabLayout.setViewPager(viewPager)
            tabLayout.attachAnimListener()
        }
    }

    /**
     * ViewModelLazy is scoped to this activity's own store and yields a plain BaseViewModel.
     */
    override fun initVM(): BaseViewModel {
        return ViewModelLazy(
            BaseViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun initData() {
    }

}
