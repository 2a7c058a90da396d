/*
 * Shows the user's drafts as a tab bar over a view pager, where each tab hosts a drafts fragment
 * for one content type. The activity observes the view model's content-creator result, and each
 * emission rebuilds the tab list through the view model and installs a fresh pager adapter. The
 * result decides whether an audio tab is included, and any error text is shown as a custom-styled
 * short toast.
 */
package com.kotlin.android.mine.ui.drafts

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityMyDraftsBinding
import com.kotlin.android.mtime.ktx.R as KtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import com.kotlin.android.widget.titlebar.TitleBarManager

@Route(path = "/mine/MyDraftsActivity")
class MyDraftsActivity : BaseVMActivity<MyDraftsViewModel, ActivityMyDraftsBinding>() {

    /**
     * Starts as true, so the audio tab stays hidden until a creator result arrives whose success
     * part carries a non-null type.
     */
    private var hideAudio = true

    override fun initView() {
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        getArticleUserObserve()
        super.initData()
    }

    override fun initVM(): MyDraftsViewModel = viewModels<MyDraftsViewModel>().value

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // Sets the drafts title and a back icon whose click runs the normal back handling.
        TitleBarManager
            .forActivity(this)
            .setTitle(titleRes = R.string.mine_drafts)
            .addItem(iconRes = R.drawable.ic_title_bar_36_back) { onBackPressed() }
    }

    override fun loadData() {
        //内容数据
        viewModel?.getQueryArticleUser()
    }

    /* *********************************** Data Observe Start ************************************ */

    /**
     * 监听内容创作者返回结果
     */
    private fun getArticleUserObserve() {
        // One emission can rebuild the tabs several times: once if the model is empty, always once
        // after hideAudio is recomputed, and once more for each non-null netError or error, even
        // when that text is empty.
        viewModel?.articleUserLiveData?.observe(this) { model ->
            if (model.isEmpty) {
                //空内容
                refreshTabs()
            }

            //没有type时隐藏音频tab
            hideAudio = model.success?.type == null
            // A null success or a success with a null type gives five tabs, and a success with any
            // type gives six, with audio added.
            refreshTabs()

            model.netError?.run {
                if (isNotEmpty()) {
                    // The toast uses a TextView inflated from a shared layout, with a black
                    // rounded background of radius 6 and the error text, created from the
                    // application context.
                    val toast = Toast(applicationContext)
                    val textView = LayoutInflater.from(applicationContext)
                        .inflate(KtxR.layout.view_toast, null) as TextView
                    ShapeExt.setRoundBackground(textView, KtxR.color.color_000000, 6)
                    textView.text = this
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
                //刷新Tab
                refreshTabs()
            }
            // Same toast handling as for the network error, applied to the general error text.
            model.error?.run {
                if (isNotEmpty()) {
                    val toast = Toast(applicationContext)
                    val textView = LayoutInflater.from(applicationContext)
                        .inflate(KtxR.layout.view_toast, null) as TextView
                    ShapeExt.setRoundBackground(textView, KtxR.color.color_000000, 6)
                    textView.text = this
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
                //刷新Tab
                refreshTabs()
            }
        }
    }



    /* ************************************ Data Observe End ************************************* */


    /* ************************************** UI Update Start ************************************** */

    /**
     * 刷新tab
     */
    private fun refreshTabs() {
        // A new FragPagerItems is passed each time because addTabItems appends to and returns the
        // same object; if the view model is null, nothing is rebuilt.
        viewModel?.addTabItems(FragPagerItems(this), hideAudio)?.let {
            val adapter = FragPagerAdapter(supportFragmentManager, it)
            binding?.run {
                viewPager.adapter = adapter
                // The adapter is set before the tab layout is bound, so the tab layout is attached
                // to a pager that already holds the new pages.
                tableLayout.setViewPager(viewPager)
                tableLayout.attachAnimListener()
            }
        }
    }

    /* *************************************** UI Update End *************************************** */

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // A white status bar needs dark status-bar icons to stay readable.
        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

}
