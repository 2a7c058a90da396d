/*
 * Immutable event pairing a user id with a followed flag, tagged with the key follow_user_state.
 * Equality compares both fields.
 */
package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.kotlin.android.router.bus.annotation.LiveEventKey

@LiveEventKey(key = "follow_user_state")
data class FollowUserState(
    val userId: Long,
    val followed: Boolean
) : LiveEvent
