/*
 * Tests TitleBarManager, which attaches a title bar to an activity's content container or to a
 * fragment. forActivity must return the same bar for repeated calls on one activity, add it under
 * android.R.id.content and push the content down by a top margin; other activities and fragments
 * of the same class each get a distinct bar. Item setters such as back and addShare1Item hand the
 * clicked view to the callback the screen gave.
 */
package com.kotlin.android.widget.titlebar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A screen's title bar: the manager puts one bar on top of the activity's content (which moves
 * down by the bar's height), shows the title, and hands a click on an item to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TitleBarTest {

    /**
     * Collects matching descendants depth first, nested groups included; the receiver itself is
     * not checked.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): List<T> {
        val found = ArrayList<T>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) found.add(type.cast(child)!!)
            if (child is ViewGroup) found.addAll(child.find(type))
        }
        return found
    }

    @Test
    fun barSitsOnTopOfTheContentAndHandsItemClicksToTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        val clicks = ArrayList<View>()

        val bar = TitleBarManager.forActivity(activity)
            .setTitle(title = "片单")
            .back { clicks.add(it) }

        // The bar is added to the activity's content container, next to the content set with
        // setContentView.
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), bar.parent)
        // Any positive top margin passes; the exact value is not checked.
        assertTrue((content.layoutParams as ViewGroup.MarginLayoutParams).topMargin > 0)
        // A second request for the same activity returns the bar already attached.
        assertSame(bar, TitleBarManager.forActivity(activity))
        // The title must be the only TextView in the bar.
        assertEquals(listOf("片单"), bar.find(TextView::class.java).map { it.text.toString() })

        // single() fails unless the back item is the bar's only ImageView.
        val back = bar.find(ImageView::class.java).single()
        back.performClick()
        // The callback receives the clicked view itself.
        assertEquals(listOf<View>(back), clicks)
    }

    @Test
    fun anIconItemIsFoundByItsWordAndHandsItsClickToTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        val clicks = ArrayList<View>()

        val bar = TitleBarManager.forActivity(activity).back { }.addShare1Item { clicks.add(it) }

        val found = ArrayList<View>()
        // Matching on content description finds the share item by its word; single() requires
        // exactly one match.
        bar.findViewsWithText(found, "分享", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        // The one found view must be the one passed to the click callback.
        assertEquals(found, clicks)
    }

    @Test
    fun aNewInstanceOfTheSameScreenGetsItsOwnBar() {
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        first.setContentView(FrameLayout(first))
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        second.setContentView(FrameLayout(second))

        val firstBar = TitleBarManager.forActivity(first)
        val secondBar = TitleBarManager.forActivity(second)

        assertNotSame(firstBar, secondBar)
        // The second bar is attached to the second activity's own content container.
        assertSame(second.findViewById<ViewGroup>(android.R.id.content), secondBar.parent)
    }

    @Test
    fun twoFragmentsOfOneClassInOneScreenGetTheirOwnBars() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = Fragment()
        val second = Fragment()
        // The fragments have no views; commitNow adds them at once so both are attached before the
        // bars are asked for.
        activity.supportFragmentManager.beginTransaction().add(first, "first").add(second, "second").commitNow()

        assertNotSame(TitleBarManager.getInstance().forFragment(first), TitleBarManager.getInstance().forFragment(second))
    }
}
