/*
 * Shows the signed-in user's own content as a tabbed pager, one ContentsFragment per content type,
 * built by MyContentsViewModel.addTabs. loadData asks the view model for the article user, and
 * observeUser reacts to each UI state it emits. Each reaction decides whether the audio tab is
 * shown, then rebuilds the pager adapter. It then jumps to the tab named by the "content_type"
 * intent extra.
 */
package com.kotlin.android.mine.ui.content

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.databinding.ActivityMyContentsBinding
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import com.kotlin.android.widget.titlebar.TitleBarManager
import util.ServiceLocator

@Route(path = "/mine/MyContentsActivity")
class MyContentsActivity : BaseVMActivity<MyContentsViewModel, ActivityMyContentsBinding>() {


    private var pagerAdapter: FragPagerItemAdapter? = null
    /**
     * Nullable lookup: when no provider is registered, the drafts item in the title bar does
     * nothing.
     */
    private val mineProvider: IMineProvider? = ServiceLocator.getProvider(IMineProvider::class.java)
    /**
     * Starts true so the audio tab stays hidden until a successful result carries a non-null type.
     */
    private var hideAudioTab = true
    // Content types in tab order, used to select the tab for the "content_type" extra
    private val contentTypes = arrayListOf<Long>(4, 3, 2, 5, 6, 1)

    override fun initView() {

    }

    override fun initData() {
        observeUser()
        super.initData()
    }

    /**
     * Backed by the activity-scoped viewModels delegate, so this returns the same instance each
     * time it is called.
     */
    override fun initVM(): MyContentsViewModel = viewModels<MyContentsViewModel>().value

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
            .setTitle(titleRes = MineR.string.mine_content_title)
            .addItem(
                iconRes = MineR.drawable.ic_title_bar_36_back,
                listener = { onBackPressed() }
            )
            .addItem(
                isRight = true,
                title = MineR.string.mine_drafts,
                color = MineR.color.color_4e5e73,
                onClick = {
                    mineProvider?.openCollection(this@MyContentsActivity)
                }
            )
    }

    override fun loadData() {
        viewModel?.queryArticleUser()
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        ImmersiveBar.with(this)
            .statusBarColor(getColor(MineR.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    /**
     * A state can trigger several rebuilds: one more if it is empty, and one more for each
     * non-null error field. An empty error string still rebuilds but shows no toast.
     */
    private fun observeUser() {
        viewModel?.liveUiState?.observe(this) {
            if (it.isEmpty) {
                updateTabs()
            }

            // For example, success == null gives true, success with type == null gives true, and
            // success with any type gives false.
            hideAudioTab = if (it.success == null) {
                true
            } else {
                it.success?.type == null
            }

            // Runs after hideAudioTab is recomputed, so the tabs built here match the latest
            // state.
            updateTabs()

            val netError = it.netError
            if (netError != null) {
                if (netError.isNotEmpty()) {
                    showToast(netError)
                }
                updateTabs()
            }
            val error = it.error
            if (error != null) {
                if (error.isNotEmpty()) {
                    showToast(error)
                }
                updateTabs()
            }
        }
    }

    /**
     * Uses a custom TextView layout with a rounded black background in place of the default toast
     * view. It is inflated with the application context and no parent.
     */
    private fun showToast(text: CharSequence) {
        val toast = Toast(applicationContext)
        val view = LayoutInflater.from(applicationContext)
            .inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
        ViewBackgroundBuilder.setRoundBackground(view, MtimeResourceIds.ColorIds.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * Each call builds a fresh FragPagerItems and a new adapter. The tab layout is then re-bound
     * to the pager and its animation listener attached again.
     */
    private fun updateTabs() {
        binding?.apply {
            viewModel?.let {
                it.addTabs(FragPagerItems(this@MyContentsActivity), hideAudioTab).let { fragments ->
                    pagerAdapter = FragPagerItemAdapter(supportFragmentManager, fragments)
                    viewPager.adapter = pagerAdapter
                    tableLayout.setViewPager(viewPager)
                    tableLayout.attachAnimListener()
                }
            }
            // With no extra, the default 7 is not in contentTypes, so indexOf returns -1. An extra
            // of 4 gives 0, the first tab.
            viewPager.currentItem = contentTypes.indexOf(intent.getLongExtra("content_type", 7))
        }
    }

}
