/*
 * Registers a callback on AuthWX, builds WXEntryActivity, and feeds its onResp two SendAuth
 * responses in turn. ERR_OK with a code becomes a SUCCESS entity carrying that code in both code
 * and authLogin. ERR_USER_CANCEL becomes FAILURE, and afterward the screen is finishing.
 */
package com.dravenix.wxapi

import com.kotlin.android.share.auth.AuthState
import com.kotlin.android.share.entity.AuthEntity
import com.kotlin.android.share.wx.AuthWX
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * WeChat's sign-in answer: the caller waiting through AuthWX gets the code on success and a
 * failure on a cancel; each answer closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @After
    fun clearCallback() {
        // The callback is set through a static call on AuthWX, so it is cleared to keep it from
        // collecting answers in later tests.
        AuthWX.setAuthCallback(null)
    }

    @Test
    fun aSignInAnswerReachesTheWaitingCallerAndClosesTheScreen() {
        val answers = mutableListOf<AuthEntity>()
        AuthWX.setAuthCallback { answers += it }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()

        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code" })
        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })

        assertEquals(AuthState.SUCCESS, answers[0].state)
        assertEquals("wx-code", answers[0].code)
        assertEquals("wx-code", answers[0].authLogin?.code)
        assertEquals(AuthState.FAILURE, answers[1].state)
        assertTrue(activity.isFinishing)
    }
}
