/*
 * Runs the mine module's settings screens with the router set up on CoreApp. The first test signs
 * a user in with a cookie and taps exit on the settings page. The confirm dialog's text is checked
 * while the user is still logged in, and confirming logs out and finishes the page. The second
 * test follows the router from the account page to the cancel agreement. There the checkbox
 * enables next, and next opens the e-mail step. Tear-down logs out and clears cookies so no user
 * state reaches the next test.
 */
package com.dravenix.provider

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.ui.setting.AccountSettingActivity
import com.kotlin.android.mine.ui.setting.LogoutAccountSettingActivity
import com.kotlin.android.mine.ui.setting.LogoutEmailActivity
import com.kotlin.android.mine.ui.setting.SettingActivity
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.R as WidgetR
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The main provider (/main/provider, from the app's route tables) as the screens call it: the
 * settings page's logout asks first and logs out on confirm; with no bound mobile, the
 * account-cancel agreement's next leads on to the e-mail step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MainProviderTest {

    @Before
    fun setUp() {
        // Runs before each test, so every route opened below goes through an initialised router.
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    /** The router's interceptors run off the main thread before the page is started. */
    private fun nextStarted(): Intent? {
        // Waits at most 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            // Sleeping before each idle gives the router's background work time to post the start.
            // Each start is consumed once, so every call returns only a newer one, or null on
            // timeout.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(CoreApp.instance).nextStartedActivity
        }
        return started
    }

    @Test
    fun settingsLogoutAsksThenLogsOut() {
        // isLoggedIn being still true after the dialog opens shows that the tap alone does not log
        // out.
        UserManager.instance.setUserAndSave(User(userId = 7L, nickname = "Ada"))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s7; Max-Age=3600")
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        page.findViewById<View>(MineR.id.exitTv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The string comes from the mine module's resources, the dialog's view ids from the widget
        // module's.
        assertEquals(page.getString(MineR.string.mine_logout_confirm),
            dialog.findViewById<TextView>(WidgetR.id.mContent).text.toString())
        assertTrue(UserManager.instance.isLoggedIn())

        dialog.findViewById<View>(WidgetR.id.mSure).performClick()
        // Runs the work that confirming posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(UserManager.instance.isLoggedIn())
        assertTrue(page.isFinishing)
    }

    @Test
    fun settingsRowOpensTheCancelAgreementWhoseBoxEnablesNext() {
        // A user with only an id and no bound mobile, which leads to the e-mail step.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        val account = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        account.findViewById<View>(MineR.id.cancelAccountRl).performClick()
        val opened = nextStarted()
        assertEquals(LogoutAccountSettingActivity::class.java.name, opened?.component?.className)

        val page = Robolectric.buildActivity(LogoutAccountSettingActivity::class.java, opened).setup().get()
        val next = page.findViewById<View>(MineR.id.nextTv)
        // Next starts disabled, and checking the box enables it at once, with no looper idle.
        assertFalse(next.isEnabled)
        page.findViewById<CheckBox>(MineR.id.checkbox).isChecked = true
        assertTrue(next.isEnabled)

        next.performClick()
        // The second call sees only the start that next made, not the one already consumed.
        assertEquals(LogoutEmailActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(page.isFinishing)
    }
}
