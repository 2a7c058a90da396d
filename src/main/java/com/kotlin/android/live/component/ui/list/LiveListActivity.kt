/*
 * Screen with a title bar whose back item finishes it, hosting a single LiveListFragment. The
 * binding wraps a FrameLayout made in code, which becomes the content view. initView gives that
 * frame an id and places the list fragment into it.
 */
package com.kotlin.android.live.component.ui.list

import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ActivityLiveListBinding
import com.kotlin.android.live.component.ui.fragment.list.LiveListFragment
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem

/**
 * 直播列表页：标题栏 + [LiveListFragment]
 */
@Route(path = "/live/LiveListActivity")
class LiveListActivity : BaseVMActivity<BaseViewModel, ActivityLiveListBinding>() {

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.createTitleBar(this)
            .addBackItem { finish() }
            .setTitle(titleRes = R.string.live_list_activity_title)
    }

    // activity_live_list is the column layout of the movie's live list; this binding holds only its frame
    override fun createBinding() = ActivityLiveListBinding.bind(FrameLayout(this)).also { setContentView(it.root) }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        val root = binding?.root ?: return
        // A FrameLayout created in code starts with View.NO_ID, and replace() needs a real
        // container id.
        if (root.id == View.NO_ID) {
            root.id = R.id.container
        }
        // After recreation the fragment manager restores the old fragment into this same id, so
        // adding one again would stack a second list. commitNow makes the fragment present before
        // initView returns.
        if (supportFragmentManager.findFragmentById(root.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(root.id, LiveListFragment())
                .commitNow()
        }
    }
}
