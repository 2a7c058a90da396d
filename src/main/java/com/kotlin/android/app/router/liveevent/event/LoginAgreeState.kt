package com.kotlin.android.app.router.liveevent.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * The sign-in page's agreement box was ticked ([agree] true) or cleared; posted as "login_agree_state".
 */
data class LoginAgreeState(var agree: Boolean) : LiveEvent
