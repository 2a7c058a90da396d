/*
 * Pairs action and callback strings with the user's chat profile.
 */
package com.kotlin.android.app.data.entity.chatroom

import com.kotlin.android.app.data.ProguardRule

/**
 * The user field starts as null.
 */
data class UserYouzanChatBean(
    var action: String? = "",
    var callback: String? = "",
    var user: UserYouzanChatInfoBean? = null
) : ProguardRule
