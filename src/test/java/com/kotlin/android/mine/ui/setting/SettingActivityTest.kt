/*
 * Lays the settings screen out at a fixed phone size and checks that each tappable row, including
 * the exit text, gets a positive height. It then taps each row and checks which activity starts.
 * The row test also takes the cancel-account row from the account page, so both pages are built
 * before any click.
 */
package com.kotlin.android.mine.ui.setting

import com.kotlin.android.router.RouterReset
import android.content.Intent
import android.os.Looper
import android.view.View
import com.kotlin.android.mine.ui.address.ShippingAddressListActivity
import com.kotlin.android.router.RouterManager
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings page laid out as a phone screen: each row has a height to be tapped (the rows were empty and had none),
 * and each row opens the page its words name, as does the account page's cancel-account row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class SettingActivityTest {

    @Before
    fun startRouter() {
        // Runs before each test, so both tests start from the same router setup.
        RouterReset.reinit(CoreApp.instance)
    }

    @Test
    fun onAPhoneScreenEveryRowHasRoom() {
        // the page asks the router for its providers; this Application does not set the router up
        RouterManager.instance.init(CoreApp.instance, false)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // EXACTLY specs force the window to 1080 by 1920 pixels whatever the default display is;
        // measure has to come before layout for the rows to get heights.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        activity.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        for (id in listOf(R.id.accountSettingRl, R.id.personalDataRl, R.id.pushSettingRl, R.id.shippingAddressRl, R.id.exitTv)) {
            // The resource entry name is the failure message, so a failing assertion names the row
            // that has no height.
            assertTrue(activity.resources.getResourceEntryName(id), activity.findViewById<View>(id).height > 0)
        }
    }

    @Test
    fun eachRowOpensThePageItsWordsName() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val account = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        val rows = listOf(
            settings.findViewById<View>(R.id.accountSettingRl) to AccountSettingActivity::class.java,
            settings.findViewById<View>(R.id.personalDataRl) to PersonalDataActivity::class.java,
            settings.findViewById<View>(R.id.pushSettingRl) to PushSettingActivity::class.java,
            settings.findViewById<View>(R.id.shippingAddressRl) to ShippingAddressListActivity::class.java,
            account.findViewById<View>(R.id.cancelAccountRl) to LogoutAccountSettingActivity::class.java,
        )
        // Each click's started intent is awaited separately, with started reset to null, so one
        // row's intent can't be counted for the next row.
        for ((row, page) in rows) {
            row.performClick()
            var started: Intent? = null
            val end = System.currentTimeMillis() + 10_000
            while (started == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                // Intents are read from the application's shadow; nextStartedActivity removes the
                // intent it returns, so each pass sees only intents not yet taken.
                started = shadowOf(CoreApp.instance).nextStartedActivity
            }
            // If nothing started within 10 seconds, started is null and the assertion fails
            // showing the expected class name.
            assertEquals(page.name, started?.component?.className)
        }
    }
}
