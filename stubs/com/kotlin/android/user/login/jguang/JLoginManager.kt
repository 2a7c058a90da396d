/*
 * Stand-in for the one-tap sign-in SDK (operator number verification), which this build cannot
 * have: every authorisation ends in authError with CODE_UNAVAILABLE, so nobody is signed in through
 * it and callers fall back to the app's own login page.
 */
package com.kotlin.android.user.login.jguang

import com.kotlin.android.user.login.startLogin

class JLoginManager private constructor() {

    companion object {
        /** The code every authorisation ends with: one-tap sign-in is not available. */
        const val CODE_UNAVAILABLE = -1

        private val instance = JLoginManager()

        fun getInstance(): JLoginManager = instance
    }

    /**
     * One-tap authorisation: always [authError] with [CODE_UNAVAILABLE]; no token is ever handed to
     * [authLoginToken] and [authCancel] is never called.
     */
    fun loginAuth(
        authError: (code: Int) -> Unit,
        authCancel: () -> Unit,
        authLoginToken: JLoginToken.() -> Unit
    ) {
        authError(CODE_UNAVAILABLE)
    }

    /**
     * Sign-in by e-mail or mobile number: the app's own login page (its agreement links are its
     * own); [singleOnce] runs once the page is asked for.
     */
    fun startOtherLogin(userAgreementUrl: String?, privacyPolicyUrl: String?, singleOnce: (() -> Unit)?) {
        startLogin()
        singleOnce?.invoke()
    }
}
