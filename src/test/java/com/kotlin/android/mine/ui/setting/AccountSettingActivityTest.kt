/*
 * Checks the account settings page for a saved user whose bound mobile is 13812345678, with no
 * server involved. Each test saves the user before building the page, and tearDown logs out so the
 * next test starts without one. The first test clears the mobile between pause and resume to show
 * the page reads it again. The second test clicks the two rows and compares the started class
 * names.
 */
package com.kotlin.android.mine.ui.setting

import android.widget.TextView
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.UserManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account page shows the bound mobile masked, and reads it again when it comes back to the front;
 * its change-mobile and modify-password rows open the bind-phone and change-password pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class AccountSettingActivityTest {

    @Before
    fun setUp() {
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        UserManager.instance.logout()
    }

    @Test
    fun boundMobileIsMaskedAndReadAgainOnResume() {
        UserManager.instance.setUserAndSave(User(userId = 7L, bindMobile = "13812345678"))
        val controller = Robolectric.buildActivity(AccountSettingActivity::class.java).setup()
        val phone = controller.get().findViewById<TextView>(R.id.phoneNumTv)
        // The first three and last four digits stay visible: 138 + **** + 5678.
        assertEquals("138****5678", phone.text.toString())

        // Cleared while the page is up, so only a fresh read on resume can turn the row into the
        // unbound text.
        UserManager.instance.updateBindMobile(null)
        controller.pause().resume()
        assertEquals(CoreApp.instance.getString(R.string.mine_unbind), phone.text.toString())
    }

    @Test
    fun changeMobileAndModifyPasswordOpenTheirPages() {
        UserManager.instance.setUserAndSave(User(userId = 7L, bindMobile = "13812345678"))
        val page = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        page.findViewById<android.view.View>(R.id.changeMobileRl).performClick()
        // nextStartedActivity takes the earliest start it has recorded, so each click's intent is
        // read right after that click.
        assertEquals("com.dravenix.bussiness.mine.profile.activity.BindPhoneActivity",
            shadowOf(page).nextStartedActivity?.component?.className)
        page.findViewById<android.view.View>(R.id.modifyPwdRl).performClick()
        assertEquals("com.dravenix.bussiness.mine.login.back.ChangePasswordActivity_back",
            shadowOf(page).nextStartedActivity?.component?.className)
    }
}
