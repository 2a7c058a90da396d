/*
 * Click action that opens a fixed activity page in the in-app browser through the JS SDK provider,
 * titled with the draw lottery string resource.
 */
package com.kotlin.android.mine.ui.home

import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.mine.R
import app.routing.getProvider

/**
 * @desc：用户中心--抽奖活动跳转
 */
internal class DrawLotteryClickAction(private val fragment: MineV2Fragment) : Function0<Unit> {

    override fun invoke() {
        // If no JS SDK provider is registered, nothing happens.
        getProvider(IJsSDKProvider::class.java)?.openBrowser(
            BrowserEntity(
                fragment.getString(R.string.mine_member_draw_lottery),
                "https://activity.app.example/integrationActivity/capsuleToys?marketingId=230919001",
                true
            )
        )
    }
}
