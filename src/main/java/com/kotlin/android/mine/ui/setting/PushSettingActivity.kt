package com.kotlin.android.mine.ui.setting

import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.ktx.ext.core.openNotificationSetting
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityPushSettingBinding
import com.kotlin.android.mine.ui.setting.viewmodel.PushSettingViewModel
import com.kotlin.android.mtime.ktx.LocationInfo
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 描述:推送设置
 */
@Route(path = "/mine/PushSettingActivity")
class PushSettingActivity : BaseActivity<PushSettingViewModel, ActivityPushSettingBinding>() {

    /**
     * Both switch values are sent together on every save, so these fields hold the last known
     * value of each and toggling one resends the other unchanged.
     */
    private var messagePush = false
    private var imPush = false


    override fun initView() {
        mBinding?.apply {
            itemNotificationSetting.setOnClickListener {
                this@PushSettingActivity.openNotificationSetting()
            }
        }
    }

    override fun startObserve() {
        // Each success result resets both switches to the loaded values and re-attaches the
        // listeners.
        viewModel?.getCommonPushUiState()?.observe(this, Observer {
            it?.apply {
                success?.apply {
                    imPush = isIMPush
                    messagePush = isMessage

                    mBinding?.apply {

                        ibMessage.isChecked = isMessage
                        ibImMessage.isChecked = isIMPush

                        // The listeners are attached only after the initial isChecked values are
                        // set, so showing the loaded state does not trigger a save.
                        ibMessage.setOnCheckedChangeListener { _, isChecked ->
                            messagePush = isChecked
                            ibMessage.isChecked = isChecked

                            savePushSettings()
                        }
                        ibImMessage.setOnCheckedChangeListener { _, isChecked ->
                            imPush = isChecked
                            ibImMessage.isChecked = isChecked

                            savePushSettings()
                        }

                    }
                }
                netError
                error
            }
        })
        viewModel?.getSetResultUiState()?.observe(this, Observer {
            it?.apply {
                if (success != null) {
                    // JPush follows the message push switch
                    if (messagePush) {
                        JPushInterface.resumePush(applicationContext)
                    } else {
                        JPushInterface.stopPush(applicationContext)
                    }
                }

                netError
                error
            }
        })
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
            .setTitle(
                titleRes = R.string.mine_push_setting,
            )
            .addItem(
                drawableRes = R.drawable.ic_title_bar_36_back,
            ) {
                onBackPressed()
            }
    }


    /**
     * Uses the current LocationInfo.userId each time, so a save always targets whoever is logged
     * in at that moment.
     */
    private fun savePushSettings() {
        viewModel?.setCommonPush(LocationInfo.userId, messagePush, imPush)
    }

    private fun loadPushSettings() {
        viewModel?.loadCommonPush()
    }


    override fun loadData() {
        loadPushSettings()
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }
}
