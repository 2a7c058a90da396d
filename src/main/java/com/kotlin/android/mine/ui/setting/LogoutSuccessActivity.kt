/*
 * Shows the page reached after an account is cancelled, greeting the user with the nickname from
 * the launching intent's "nickName" extra. A confirmation dialog appears as soon as the view is
 * set up. Confirming it opens the settings screen through the main provider, then the mine page,
 * and finally closes this activity.
 */
package com.kotlin.android.mine.ui.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.ext.openMine
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityLogoutSuccessBinding
import com.kotlin.android.widget.titlebar.TitleBarManager
import app.dialog.CommonDialog
import provider.ServiceLocator

/**
 * 注销账号成功页
 */
@Route(path = "/mine/LogoutSuccessActivity")
class LogoutSuccessActivity : BaseVMActivity<BaseViewModel, ActivityLogoutSuccessBinding>() {
    /**
     * May be null. Confirming the dialog then skips the settings screen but still opens the mine
     * page.
     */
    private val mainProvider: IMainProvider? = ServiceLocator.get(IMainProvider::class.java)

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.forActivity(this)
            .setTitle(titleRes = R.string.mine_logout_title)
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                listener = { onBackPressed() }
            )
    }

    override fun initTheme() {
        super.initTheme()

        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun initData() {}

    override fun initView() {
        mBinding?.apply {
            successTip.text = getString(R.string.mine_logout_success_tip, intent.getStringExtra("nickName"))
        }

        CommonDialog.Builder(this)
            .setContent(R.string.mine_logout_success_dialog_tip)
            .setSureButton(R.string.mine_dialog_ok) { dialog, _ ->
                dialog.dismiss()
                mainProvider?.startSettingActivity(this@LogoutSuccessActivity)
                openMine()
                // Finishing after both navigations have started removes this page from the back
                // stack, so pressing back does not return to it.
                finish()
            }
            .create()
            .show()
    }

    override fun startObserve() {}
}
