/*
 * Shows a license screen with four rows that each open a web page. The activity sets a light
 * immersive status bar in beforeInit and builds a title bar in initExtras. In initListener, each
 * row's click is bound to the JS SDK provider's openBrowser, passing a BrowserEntity built from a
 * title and URL string resource pair. No view model work or data loading happens here, and
 * initView and initData stay empty.
 */
package com.kotlin.android.mine.ui.license

import androidx.constraintlayout.widget.ConstraintLayout
import routing.getProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.click.clickDelay
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityLicenseBinding
import com.kotlin.android.widget.titlebar.TitleBarBuilder

@Route(path = "/mine/LicenseActivity")
class LicenseActivity : BaseVMActivity<BaseViewModel, ActivityLicenseBinding>() {

    /**
     * Looked up once per activity instance through the router; because of the safe calls below,
     * taps on the rows do nothing if no provider is found.
     */
    private val jsSdkProvider = getProvider(IJsSDKProvider::class.java)

    override fun initExtras() {
        super.initExtras()
        TitleBarBuilder()
            .attach(this)
            .setTitle(getString(R.string.mine_license))
            .applyListeners()
    }

    override fun initView() {
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.immersive(this)
            .setLightMode(true)
    }

    override fun initListener() {
        // Each row passes its own title string and matching URL string, with the same true flag; a
        // new row needs a new layout id paired with both resources the same way.
        binding?.businessLayout?.clickDelay {
            jsSdkProvider?.openBrowser(
                BrowserEntity(
                    getString(R.string.mine_license_business),
                    getString(R.string.mine_license_business_url),
                    true
                )
            )
        }
        binding?.networkAudioVisualLayout?.clickDelay {
            jsSdkProvider?.openBrowser(
                BrowserEntity(
                    getString(R.string.mine_license_network_audio_visual),
                    getString(R.string.mine_license_network_audio_visual_url),
                    true
                )
            )
        }
        binding?.programProductionLayout?.clickDelay {
            jsSdkProvider?.openBrowser(
                BrowserEntity(
                    getString(R.string.mine_license_program_production),
                    getString(R.string.mine_license_program_production_url),
                    true
                )
            )
        }
        binding?.icpLayout?.clickDelay {
            jsSdkProvider?.openBrowser(
                BrowserEntity(
                    getString(R.string.mine_license_icp),
                    getString(R.string.mine_license_icp_url),
                    true
                )
            )
        }
    }

    override fun initData() {
    }
}
