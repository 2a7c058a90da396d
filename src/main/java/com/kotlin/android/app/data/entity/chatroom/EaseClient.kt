/*
 * Chat credentials delivered inside the bizData field of Token.
 */
package com.kotlin.android.app.data.entity.chatroom

import com.kotlin.android.app.data.ProguardRule

/**
 * All fields default to null.
 */
data class EaseClient(
    var userId: Long? = null,
    var imId: String? = null,
    var token: String? = null,
    var expire: String? = null
) : ProguardRule
