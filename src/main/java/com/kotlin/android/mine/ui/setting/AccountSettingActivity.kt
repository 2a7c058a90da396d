package com.kotlin.android.mine.ui.setting

import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.databinding.ActivityAccountSettingBinding
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import router.ServiceLocator

@Route(path = "/mine/AccountSettingActivity")
class AccountSettingActivity : BaseVMActivity<BaseViewModel, ActivityAccountSettingBinding>() {

    /**
     * Both providers are resolved once, at construction. Either may be null, and every call
     * through it is then skipped.
     */
    private val mineProvider: IMineProvider? = ServiceLocator.getProvider(IMineProvider::class.java)

    private val mainProvider: IMainProvider? = ServiceLocator.getProvider(IMainProvider::class.java)

    override fun initData() {
    }

    override fun initView() {
        val phoneNumber = UserManager.instance.getBindMobile()
        mBinding?.apply {
            // For an 11-digit mobile such as 13812345678 this shows 138****5678, keeping the first
            // three and last four digits. A null value, or one not starting with "1", shows the
            // unbound label instead.
            phoneNumTv.text = if (phoneNumber != null && phoneNumber.startsWith("1")) {
                "${phoneNumber.substring(0, 3)}****${phoneNumber.substring(7)}"
            } else {
                getString(MineR.string.mine_unbind)
            }

            thirdAccountBindRl.setOnClickListener {
                mineProvider?.openFavorites(this@AccountSettingActivity)
            }

            changeMobileRl.setOnClickListener {
                // A null or blank mobile stops this action with a short toast instead of
                // navigating.
                if (phoneNumber.isNullOrBlank()) {
                    Toast.makeText(this@AccountSettingActivity, "请先绑定手机号", Toast.LENGTH_SHORT).show()
                } else {
                    mainProvider?.startAboutActivity(this@AccountSettingActivity)
                }
            }

            modifyPwdRl.setOnClickListener {
                mineProvider?.openMemberCenter(this@AccountSettingActivity)
            }

            cancelAccountRl.setOnClickListener {
                mineProvider?.openNotification(this@AccountSettingActivity)
            }
        }
    }

    override fun startObserve() {
    }

    /**
     * The mobile is read again on every resume, so the label shows a number bound on another
     * screen. The masking here must match initView.
     */
    override fun onResume() {
        super.onResume()
        val phoneNumber = UserManager.instance.getBindMobile()
        mBinding?.apply {
            phoneNumTv.text = if (phoneNumber != null && phoneNumber.startsWith("1")) {
                "${phoneNumber.substring(0, 3)}****${phoneNumber.substring(7)}"
            } else {
                getString(MineR.string.mine_unbind)
            }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager
            .forActivity(this)
            .setTitle(
                titleRes = MineR.string.mine_account_setting
            )
            .addItem(
                iconRes = MineR.drawable.ic_title_bar_36_back,
                listener = {
                    onBackPressed()
                }
            )
    }

    override fun initTheme() {
        super.initTheme()
        ImmersiveBar.with(this)
            .statusBarColor(getColor(MineR.color.color_ffffff))
            .statusBarDarkFont(true)
    }
}
