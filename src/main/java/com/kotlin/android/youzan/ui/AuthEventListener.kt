/*
 * Handles the SDK's authorization callback and ignores both the context and the authorization
 * flag.
 */
package com.kotlin.android.youzan.ui

import android.content.Context
import com.youzan.androidsdk.event.AbsAuthEvent

class AuthEventListener : AbsAuthEvent() {
    override fun call(context: Context, isAuthorized: Boolean) {
    }
}
