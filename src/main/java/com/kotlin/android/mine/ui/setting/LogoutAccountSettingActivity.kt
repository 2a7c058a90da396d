/*
 * Loads a fixed page into a web view and lets the user continue only after ticking a checkbox. The
 * next button starts disabled, and the checkbox listener switches its background, text colour and
 * enabled state together. Tapping it reads the bound mobile number at that moment and opens one of
 * two provider screens depending on whether a number is bound. Then this activity finishes.
 */
package com.kotlin.android.mine.ui.setting

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.core.background
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.databinding.ActivityLogoutAccountSettingBinding
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import router.ServiceLocator

@Route(path = "/mine/LogoutAccountSettingActivity")
class LogoutAccountSettingActivity : BaseVMActivity<BaseViewModel, ActivityLogoutAccountSettingBinding>() {

    /**
     * Both providers are looked up once, when the activity is constructed, and either may be null.
     * A null provider skips its call in the next button's handler, but finish still runs.
     */
    private val mineProvider: IMineProvider? = ServiceLocator.getProvider(IMineProvider::class.java)

    private val mainProvider: IMainProvider? = ServiceLocator.getProvider(IMainProvider::class.java)

    override fun initData() {
    }

    override fun initView() {
        mBinding?.apply {

            // This is a rounded white container, 12dp, the same radius as nextLayout below.
            webViewLayout.background(
                MineR.color.color_ffffff,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                )
            )
            webView.loadUrl("https://vip.cinema.example/prompttext")

            // Checking the box gives the button a color_1cacde background with color_ffffff text
            // and enables it. Unchecking restores the color_f2f2f2, color_404c57, disabled look
            // that is set below. Both states use the same 22dp radius, so the shape stays the
            // same.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                nextText.background(
                    if (isChecked) MineR.color.color_1cacde else MineR.color.color_f2f2f2,
                    radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics
                    )
                )
                nextText.setTextColor(
                    getColor(if (isChecked) MineR.color.color_ffffff else MineR.color.color_404c57)
                )
                nextText.isEnabled = isChecked
            }

            // A gradient from color_1a000000 at the bottom to transparent at the top, with a 14dp
            // radius on the corners selected by cornerDirection.
            shadowView.background(
                MineR.color.color_1a000000,
                endColor = MineR.color.transparent,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                ),
                cornerDirection = 3,
                gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
            )

            nextLayout.background(
                MineR.color.color_ffffff,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ),
                cornerDirection = 3
            )

            // The listener above fires only when the checkbox changes, so the disabled first look
            // has to be set here before any tick.
            nextText.isEnabled = false
            nextText.background(
                MineR.color.color_f2f2f2,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics
                )
            )

            nextText.setOnClickListener {
                // The number is read at tap time, so a binding made after this screen opened is
                // still seen.
                val phoneNumber = UserManager.instance.getBindMobile()
                val isPhoneNumberBingo = !phoneNumber.isNullOrBlank()
                if (isPhoneNumberBingo) {
                    // 已绑定手机号
                    mainProvider?.startLoginActivity(this@LogoutAccountSettingActivity, true)
                } else {
                    // 未绑定手机号
                    mineProvider?.openFeedback(this@LogoutAccountSettingActivity)
                }
                // finish runs after either branch, so this screen is not kept behind the one just
                // opened.
                finish()
            }
        }
    }

    override fun startObserve() {
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager
            .forActivity(this)
            .setTitle(
                titleRes = MineR.string.mine_logout_title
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
