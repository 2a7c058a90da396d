/*
 * Callback that passes a banner's possibly null jump target to the fragment's handleJump.
 */
package com.kotlin.android.home.ui.superip

import com.kotlin.android.app.data.entity.home.HomeJumpVo

internal class BannerJumpRef(private val fragment: SuperIpFragment) : (HomeJumpVo?) -> Unit {
    override fun invoke(jumpVo: HomeJumpVo?) {
        fragment.handleJump(jumpVo)
    }
}
