/*
 * Opens the appointments page through its route from a plain host activity, builds the page from
 * the captured intent and checks its pager. The requested tab index 7 lies beyond the three tabs,
 * so the page is expected to land on the last index, 2.
 */
package com.kotlin.android.community.ui.person.appointment

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.community.R
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The appointments page opens through its community route and starts on the tab the caller asks
 * for, clamped to the three tabs it has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class MyAppointmentActivityTest {

    @Test
    fun theRouteOpensThePageOnTheAskedTabClampedToTheLastOne() {
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/community/MyAppointmentActivity")
            .withInt("key_my_appointment_tab", 7)
            .navigation(host)
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Unlike the waitFor helpers in other files, this loop idles the looper without advancing
        // its clock and stops as soon as an intent appears. On timeout next stays null and the !!
        // below throws.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(MyAppointmentActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(MyAppointmentActivity::class.java, next).setup().get()
        // Idling after setup lets work posted during setup run before the pager is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = page.findViewById<ViewPager>(R.id.mViewPager)
        assertEquals(3, pager.adapter!!.count)
        // 7 clamped to the last index of three tabs gives 2.
        assertEquals(2, pager.currentItem)
    }
}
