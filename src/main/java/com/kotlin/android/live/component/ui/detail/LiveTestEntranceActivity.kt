/*
 * A test screen, routed by ARouter, where a typed live-room id is validated and then handed to the
 * live provider to open that room. Empty or non-numeric input only shows a toast.
 */
package com.kotlin.android.live.component.ui.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import routing.getProvider
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.live.component.databinding.ActivityLiveTestEntranceBinding
import com.kotlin.android.mtime.ktx.ext.showToast

/**
 *测试直播间跳转入口
 */
@Route(path = "/live/LiveTestEntranceActivity")
class LiveTestEntranceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLiveTestEntranceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The throttled listener limits rapid repeat taps.
        binding.enterBtn?.setOnThrottleClickListener {
            val liveId = (binding.liveIdET?.text?.toString() ?: "").trim()
            if (TextUtils.isEmpty(liveId)) {
                showToast("请输入直播id")
                return@setOnThrottleClickListener
            } else {
                // isDigitsOnly rejects signs, spaces and letters. toLongOrNull then rejects digit
                // strings too large for a Long, such as a 20-digit id, so the later toLong cannot
                // throw.
                if (!TextUtils.isDigitsOnly(liveId) || liveId.toLongOrNull() == null) {
                    showToast("请输入数字字符串")
                    return@setOnThrottleClickListener
                }
            }
            // 跳转直播间
            getProvider(ILiveProvider::class.java)?.followLive(liveId.toLong())
        }
    }
}
