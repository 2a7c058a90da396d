/*
 * Shows and saves the current user's two push switches: message push and instant-message push.
 * loadData asks PushSettingViewModel for the stored values, and the commonPushUiState observer
 * copies them into the two fields and the switches. That observer then attaches change listeners.
 * Each toggle updates its field and sends both fields in one save. When setResultUiState reports
 * success, JPush is resumed or stopped to match the message switch.
 */
package com.kotlin.android.mine.ui.setting

import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.openNotificationSettings
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityPushSettingBinding
import com.kotlin.android.mine.ui.setting.viewmodel.PushSettingViewModel
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 描述:推送设置
 */
@Route(path = "/mine/PushSettingActivity")
class PushSettingActivity : BaseVMActivity<PushSettingViewModel, ActivityPushSettingBinding>() {

    /**
     * Latest known switch values. Every save sends both, so changing one switch also resends the
     * other's current value.
     */
    private var messagePush = false
    private var imPush = false


    override fun initView() {
        mBinding?.apply {
            notificationSwitchRl.setOnClickListener {
                // The row opens the notification settings screen through the shared
                // openNotificationSettings extension.
                this@PushSettingActivity.openNotificationSettings()
            }
        }
    }

    override fun startObserve() {
        viewModel?.commonPushUiState?.observe(this, Observer {
            it?.apply {
                success?.apply {
                    imPush = isIMPush
                    messagePush = isMessage

                    mBinding?.apply {

                        // The checked state is set before the listeners below are attached, so
                        // filling in the loaded values does not trigger a save.
                        messageSwitch.isChecked = isMessage
                        imTimeSwitch.isChecked = isIMPush

                        messageSwitch.setOnCheckedChangeListener { _, isChecked ->
                            messagePush = isChecked
                            messageSwitch.isChecked = isChecked

                            savePushSettings()
                        }
                        imTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
                            imPush = isChecked
                            imTimeSwitch.isChecked = isChecked

                            savePushSettings()
                        }

                    }
                }
                netError
                error
            }
        })
        viewModel?.setResultUiState?.observe(this, Observer {
            it?.apply {
                // Only a successful save changes JPush. messagePush is read when the result
                // arrives, so it reflects the switch as it is at that moment.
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
                iconRes = R.drawable.ic_title_bar_36_back,
            ) {
                onBackPressed()
            }
    }


    /**
     * Uses the current LocationPrefs.getUserId() each time, so a save always targets whoever is logged
     * in at that moment.
     */
    private fun savePushSettings() {
        viewModel?.setCommonPush(LocationPrefs.getUserId(), messagePush, imPush)
    }

    private fun loadPushSettings() {
        // The answer is delivered through the commonPushUiState observer set up in startObserve.
        viewModel?.getCommonPush()
    }


    override fun loadData() {
        loadPushSettings()
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // White status bar with dark icons so the icons stay visible against it.
        ImmersiveBar.with(this)
            .statusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }
}
