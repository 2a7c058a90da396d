/*
 * Hosts the home screen reached through the "/home/main" route. Before initialization it switches
 * to a fullscreen static immersive mode with lightStatusBar off, and then places a single
 * HomeFragment into its container.
 */
package com.kotlin.android.home.ui.main

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ActHomeMainBinding
import com.kotlin.android.home.ui.home.HomeFragment
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper

@Route(path = "/home/main")
class MainActivity : BaseVMActivity<MainViewModel, ActHomeMainBinding>() {

    override fun initVM(): MainViewModel {
        // viewModels() returns a lazy delegate, and reading value creates or retrieves the
        // activity-scoped instance immediately.
        return viewModels<MainViewModel>().value
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.immersive(this).setFullscreenStatic(lightStatusBar = false)
    }

    override fun initView() {
    }

    override fun initListener() {
        // Adding is skipped when the container already holds a fragment, such as one restored
        // after recreation, so HomeFragment is never stacked twice.
        if (supportFragmentManager.findFragmentById(R.id.home_fragment_tag_id) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.home_fragment_tag_id, HomeFragment.newInstance())
            }.commit()
        }
    }

    override fun initData() {
    }
}
