/*
 * Hosts one web page fragment, routed at /jsSDK/H5Activity. handleIntent reads a BrowserEntity
 * from the "key_data" extra, initExtras builds the title bar from its title, and initListener adds
 * an H5Fragment built from it unless one is already in the container. Back presses go to the
 * fragment first, and activity results are passed on to every attached fragment.
 */
package com.kotlin.android.qb

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.js.sdk.R
import com.kotlin.android.js.sdk.databinding.ActH5Binding
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.qb.base.BrowserViewModel
import com.kotlin.android.qb.common.H5Fragment
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import keyboard.hideSoftInput

@Route(path = "/jsSDK/H5Activity")
class H5Activity : BaseVMActivity<BrowserViewModel, ActH5Binding>() {

    private var titleBar: TitleBarBuilder? = null

    protected var browserEntity: BrowserEntity? = null

    private var h5Fragment: H5Fragment? = null

    override fun finish() {
        hideSoftInput(this)
        super.finish()
    }

    override fun initExtras() {
        super.initExtras()
        // The back icon goes through onBackPressed so the page gets the first chance to handle it,
        // while the second left listener closes the activity outright.
        titleBar = TitleBarBuilder().attachActivity(this, false).apply {
            setTitle(browserEntity?.title ?: "")
            setLeftIcon(R.drawable.icon_back) { onBackPressed() }
            setLeftSecondClickListener {
                finish()
            }
            applyListeners()
        }
    }

    override fun initView() {
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.immersive(this).setStatusBarColor(getColor(R.color.white)).setLightStatusBar(true)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

        // A missing extra or one of another type leaves browserEntity null, which gives an empty
        // title and no fragment.
        intent?.getSerializableExtra("key_data").apply {
            this@H5Activity.browserEntity = this as? BrowserEntity
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager?.fragments?.map {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (h5Fragment?.handleBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun initData() {
    }


    override fun initListener() {
        // After recreation the restored fragment is reused, so a second one is not added to the
        // container.
        h5Fragment = supportFragmentManager.findFragmentById(R.id.container) as? H5Fragment
        if (h5Fragment != null) return
        browserEntity?.let {
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            h5Fragment = H5Fragment.newInstance(it).also { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun createViewModel(): BrowserViewModel {
       return viewModels<BrowserViewModel>().value
    }
}
