/*
 * Blocking-settings screen with a single row that opens a list through the message-center
 * provider. Beyond that it only configures the title bar (normal state, shadow, back item) and a
 * white status bar. It observes and loads no data.
 */
package com.kotlin.android.mine.ui.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityShieldingSettingBinding
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.allowShadow
import provider.ServiceLocator

/**
 * 描述:屏蔽设置
 */
@Route(path = "/mine/ShieldingSettingActivity")
class ShieldingSettingActivity : BaseVMActivity<BaseViewModel, ActivityShieldingSettingBinding>() {

  /**
   * Resolved once at construction. If the lookup returns null, the safe call makes the row tap a
   * no-op.
   */
  private val messageCenterProvider: IMessageCenterProvider? =
    ServiceLocator.get<IMessageCenterProvider>(IMessageCenterProvider::class.java)

  override fun initView() {
    mBinding?.apply {

      manageBlacklistsRl.apply {
        setOnClickListener {
          messageCenterProvider?.openFollowList(this@ShieldingSettingActivity)
        }
      }
    }
  }

  override fun startObserve() {

  }

  override fun initCommonTitleView() {
    super.initCommonTitleView()
    // Unlike the other setting screens, this title bar sets State.NORMAL explicitly and allows a
    // shadow under it.
    TitleBarManager.forActivity(this)
      .setState(State.NORMAL)
      .setTitle(
        titleRes = R.string.mine_shielding_setting,
      )
      .allowShadow()
      .addItem(
        iconRes = R.drawable.ic_title_bar_36_back,
      ) {
        onBackPressed()
      }
  }

  /**
   * Empty because the screen has no remote data, and startObserve is empty for the same reason.
   */
  override fun loadData() {

  }

  override fun initImmersiveBar() {
    super.initImmersiveBar()
    ImmersiveBar.with(this)
      .statusBarColor(getColor(R.color.color_ffffff))
      .statusBarDarkFont(true)
  }
}
