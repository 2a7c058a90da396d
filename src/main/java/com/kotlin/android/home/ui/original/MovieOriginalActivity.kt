/*
 * Shows a movie's original-content page, keyed by a movie id from the launching intent, inside a
 * title bar whose back action finishes the activity. The page content is OriginalSubPageFragment,
 * added into the R.id.root container when the view is set up; data loading and observation hooks
 * stay empty.
 */
package com.kotlin.android.home.ui.original

import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ActivityMovieOriginalBinding
import com.kotlin.android.ktx.ext.core.ExtraDelegate
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back

@Route(path = "/home/MovieOriginalActivity")
class MovieOriginalActivity : BaseVMActivity<BaseViewModel, ActivityMovieOriginalBinding>() {

    private val movieId: String by ExtraDelegate("key_movie_id", "")

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this)
            .setTitle("时光原创")
            .back { finish() }
    }

    override fun initView() {
        supportFragmentManager.commit {
            // The movie id is passed through newInstance, so the fragment receives it at creation.
            add(R.id.root, OriginalSubPageFragment.newInstance(movieId = movieId))
        }
    }

    override fun initData() {}

    override fun startObserve() {}

    override fun setupImmersive() {
        // Calling super first lets the base immersive setup run, then the status bar is set to
        // white with light-bar styling for dark icons.
        super.setupImmersive()
        ImmersiveBar.with(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }
}
