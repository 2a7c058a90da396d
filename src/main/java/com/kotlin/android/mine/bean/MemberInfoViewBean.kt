package com.kotlin.android.mine.bean

import android.graphics.drawable.Drawable
import com.kotlin.android.mine.bindingadapter.getVipLevelIcon
import com.kotlin.android.mtime.ktx.getDrawable

/**
 * The member card at the head of the member centre: the user, the VIP level (its name
 * [vipLevelContent] and badge), the bean balance [totalMBeanNum] and the two explanation links.
 */
data class MemberInfoViewBean(
    var userName: String? = null,
    var userPic: String? = null,
    var vipLevel: Long = 0L,
    var vipLevelContent: String? = null,
    var totalMBeanNum: Long = 0L,
    var vipDesUrl: String = "",
    var mBeanUrl: String = ""
) {
    val vipLevelDrawable: Drawable?
        get() = getDrawable(getVipLevelIcon(vipLevel))
}
