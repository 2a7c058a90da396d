/*
 * Handles the SDK's mobile-check authorization callback and passes it, unchanged, to the base
 * class implementation.
 */
package com.kotlin.android.youzan.ui

import android.content.Context
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent

class AuthMobileEventListener : AbsCheckAuthMobileEvent() {
    override fun call(context: Context?, mobile: String?) {
        super.call(context, mobile)
    }
}
