/*
 * Mutable login event holding an isLogin flag and an optional bundle, target activity id and
 * request code.
 */
package com.kotlin.android.app.router.liveevent.event

import android.content.Context
import android.os.Bundle
import com.jeremyliao.liveeventbus.core.LiveEvent
import java.lang.ref.WeakReference

class LoginState(var isLogin: Boolean = false) : LiveEvent {

    var bundle: Bundle? = null

    /**
     * Held weakly so this event does not keep the Context alive.
     */
    var context: WeakReference<Context>? = null

    var mTargetActivityId: String? = null

    var requestCode: Int? = null
}
