package com.kotlin.android.mine.ui.setting

import android.view.View
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings page laid out as a phone screen: each row has a height to be tapped (the rows were empty and had none).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class SettingActivityTest {

    @Test
    fun onAPhoneScreenEveryRowHasRoom() {
        // the page asks the router for its providers; this Application does not set the router up
        RouterManager.instance.init(CoreApp.instance, false)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        activity.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        for (id in listOf(R.id.accountSettingRl, R.id.personalDataRl, R.id.pushSettingRl, R.id.shippingAddressRl, R.id.exitTv)) {
            assertTrue(activity.resources.getResourceEntryName(id), activity.findViewById<View>(id).height > 0)
        }
    }
}
