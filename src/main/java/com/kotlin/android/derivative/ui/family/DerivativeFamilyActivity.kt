/*
 * Hosts a two-page pager, a derivative family page and a hot post page, under a title bar whose
 * center view switches between them, with back and search actions. initCommonTitleView builds the
 * pager adapter first, then links the title view to the pager, then adds that view to the title
 * bar. Separately, observeData listens on the event bus for bonus popup events and, for logged-in
 * users, opens the bonus scene after a delay.
 */
package com.kotlin.android.derivative.ui.family

import android.view.Gravity
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.bonus.scene.component.BonusSceneUtils
import com.kotlin.android.bonus.scene.component.bean.PopupBonusSceneBean
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.derivative.DerivativeResources
import com.kotlin.android.derivative.databinding.ActivityDerivativeFamilyBinding
import com.kotlin.android.derivative.ui.family.view.DerivativeFamilyTitleView
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem
import com.kotlin.android.widget.titlebar.addSearchItem
import router.ServiceLocator

@Route(path = "/derivative/DerivativeFamilyActivity")
class DerivativeFamilyActivity : BaseVMActivity<BaseViewModel, ActivityDerivativeFamilyBinding>() {

    /**
     * The view model is a plain BaseViewModel from the activity's viewModels delegate; nothing in
     * this class reads from it.
     */
    override fun initVM(): BaseViewModel =
        viewModels<BaseViewModel>().value

    override fun initExtras() {

    }

    override fun observeData() {
        // Subscribes to the "popup_bonus_scene" channel with this activity as lifecycle owner, so
        // delivery follows the activity's lifecycle.
        with(LiveEventBus.get("popup_bonus_scene", PopupBonusSceneBean::class.java)) {
            observe(this@DerivativeFamilyActivity) { bean ->
                // Only logged-in users get the bonus popup, shown after a short delay
                if (UserSession.isLogin()) {
                    // The delay is posted on the pager's view; if binding is null nothing is
                    // posted, so the popup is skipped. The bean is null-checked only when the 1000
                    // ms delay ends.
                    binding?.viewPager?.postDelayed({
                        bean?.let {
                            BonusSceneUtils.startBonusScene(this@DerivativeFamilyActivity, it.action)
                        }
                    }, 1000)
                }
            }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        // The order of the add calls fixes the page indices: 0 is DerivativeFamilyFragment and 1
        // is HotPostFragment, each titled by its string resource.
        val adapter = FragPagerItemAdapter(
            supportFragmentManager,
            FragPagerItems(this)
                .add(
                    i = DerivativeResources.string.derivative_derivative_family,
                    clazz = DerivativeFamilyFragment::class.java
                )
                .add(
                    i = DerivativeResources.string.derivative_hot_post,
                    clazz = HotPostFragment::class.java
                )
        )
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.offscreenPageLimit = 0
        // Opens the first page without a scroll animation.
        binding?.viewPager?.setCurrentItem(0, false)

        val titleView = DerivativeFamilyTitleView(this)
        // Links the title view to the pager; when binding is null the title view gets no pager.
        binding?.viewPager?.let { titleView.viewPager(it) }

        titleView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }

        // The back item closes the screen. The search item looks up ISearchProvider and does
        // nothing when no provider is returned.
        TitleBarManager.createTitleBar(this, ThemeStyle.STANDARD_STATUS_BAR)
            .addBackItem {
                finish()
            }
            .addCenterView(titleView)
            .addSearchItem {
                ServiceLocator.get(ISearchProvider::class.java)
                    ?.let {
                        it.openSearch(this@DerivativeFamilyActivity)
                    }
            }
    }

    override fun initView() {

    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // Runs after the base setup, so the transparent status bar and dark status-bar font are
        // applied last.
        ImmersiveBar.of(this).transparentStatusBar().statusBarDarkFont(true)
    }
}
