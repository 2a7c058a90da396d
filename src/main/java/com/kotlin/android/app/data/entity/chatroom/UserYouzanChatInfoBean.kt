/*
 * User profile nested inside UserYouzanChatBean.
 */
package com.kotlin.android.app.data.entity.chatroom

import com.kotlin.android.app.data.ProguardRule

/**
 * Fields default to 0 or empty but still accept null.
 */
data class UserYouzanChatInfoBean(
    var userId: Long? = 0,
    var role: String? = "",
    var nickName: String? = "",
    var avatar: String? = "",
    var authType: Long? = 0,
    var imId: String? = ""
) : ProguardRule
