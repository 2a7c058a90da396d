/*
 * Settings hub whose rows each send the user to another screen, and which holds no data of its
 * own. Most rows go through providers looked up from ServiceLocator. The rating row sends a
 * market: intent, and two rows open web pages in the in-app browser with the same title. Logout
 * goes through a confirmation dialog owned by the main provider. startObserve and loadData are
 * empty because nothing is fetched or observed here.
 */
package com.kotlin.android.mine.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivitySettingBinding
import com.kotlin.android.widget.titlebar.TitleBarManager
import provider.ServiceLocator

/**
 * 描述:我的设置
 */
@Route(path = "/mine/SettingActivity")
class SettingActivity : BaseVMActivity<BaseViewModel, ActivitySettingBinding>() {

    /**
     * The providers are resolved once, when the activity is constructed. They are nullable and
     * every use is a safe call, so if a lookup returns null the matching tap does nothing.
     */
    private val mMineProvider: IMineProvider? =
        ServiceLocator.get<IMineProvider>(IMineProvider::class.java)

    private val mMainProvider: IMainProvider? =
        ServiceLocator.get<IMainProvider>(IMainProvider::class.java)

    private val mJsSDKProvider: IJsSDKProvider? =
        ServiceLocator.get<IJsSDKProvider>(IJsSDKProvider::class.java)

    override fun initView() {
        mBinding?.apply {
            personalDataRl.setOnClickListener {
                mMineProvider?.openPrivacy(this@SettingActivity)
            }
            accountSettingRl.setOnClickListener {
                mMineProvider?.openFollowers(this@SettingActivity)
            }
            // runCatching swallows the ActivityNotFoundException that startActivity throws when no
            // installed app handles the market: URI, so the tap simply has no effect.
            likeUsToScoreRl.onClick {
                // the app's page in the installed store, where it is scored
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
            }
            pushSettingRl.setOnClickListener {
                mMineProvider?.openVip(this@SettingActivity)
            }
            shippingAddressRl.setOnClickListener {
                mMineProvider?.openBadge()
            }
            // This row and the next build the same BrowserEntity with the logout title string and
            // differ only in the page URL.
            personInfoListRl.setOnClickListener {
                mJsSDKProvider?.openBrowser(
                    BrowserEntity(
                        getString(R.string.mine_logout_title),
                        "https://general.example/mobile/vip/collectPersonalInfoList.html",
                        true
                    )
                )
            }
            otherSdkInfoListRl.setOnClickListener {
                mJsSDKProvider?.openBrowser(
                    BrowserEntity(
                        getString(R.string.mine_logout_title),
                        "https://general.example/mobile/vip/otherSDKInfoList.html",
                        true
                    )
                )
            }
            exitTv.setOnClickListener {
                // The dialog runs this lambda on confirm. It logs out, hides the logout button, then
                // finishes, so the screen never stays open with the button gone.
                mMainProvider?.showCommonAlertDlg(
                    this@SettingActivity,
                    getString(R.string.mine_logout_confirm)
                ) {
                    mMainProvider?.logout()
                    exitTv.visibility = View.GONE
                    finish()
                }
            }
        }
    }

    /**
     * Left empty because the screen observes no LiveData, and BaseViewModel is used only to
     * satisfy the base class.
     */
    override fun startObserve() {

    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
            .setTitle(
                titleRes = R.string.mine_setting,
            )
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
            ) {
                onBackPressed()
            }
    }

    /**
     * Nothing is loaded. Every row is static layout wired up in initView.
     */
    override fun loadData() {

    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // White status bar with dark icons, the same as the other setting screens.
        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }
}
