/*
 * Supplies the comment list answers and a shared drag check for detail screens. FIRST holds 20
 * comments with hasNext true and totalCount 21, and MORE holds the single remaining one.
 * dragLoadsTheNextPage waits for the first page and checks the bar lies inside the window. It then
 * scrolls to the end, waits for the refresh layout to be idle, sends an upward drag through the
 * decor view, and expects the count of comment rows to reach 21.
 */
package com.kotlin.android.ugc.detail.component

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Two pages of comments for the pages over the ugc detail base: 20 with more to come, then one more. */
object CommentPages {

    /**
     * Ids and texts run from 1 to 20 (c1 to c20); 20 of a totalCount of 21 leaves exactly the one
     * comment that MORE gives.
     */
    val FIRST = """{"code":0,"data":{"totalCount":21,"hasNext":true,"items":[""" +
            (1..20).joinToString(",") { """{"commentId":$it,"bodyWords":"c$it","createUser":{"userId":2,"nikeName":"Ann"}}""" } + "]}}"

    const val MORE = """{"code":0,"data":{"totalCount":21,"hasNext":false,"items":[{"commentId":99,"bodyWords":"Last","createUser":{"userId":2,"nikeName":"Ann"}}]}}"""

    /** With the first page listed, the bar stays on screen and a drag up at the last comment loads the next page. */
    fun dragLoadsTheNextPage(activity: Activity, list: RecyclerView, bar: View) {
        val adapter = list.adapter as MultiTypeAdapter
        // Counts only comment binders, so other rows of the detail list do not affect the 20 and
        // 21 checks.
        val comments = { adapter.getCurrentBinders().count { it is CommentListBinder } }
        waitFor { comments() == 20 && list.childCount > 0 }
        val root = activity.window.decorView
        val place = IntArray(2).also { bar.getLocationInWindow(it) }
        // place[1] is the bar's top in the window, so top plus height within the decor view's
        // height puts the bar's bottom edge on screen.
        assertTrue("bar at ${place[1]}, height ${bar.height}", bar.height > 0 && place[1] + bar.height <= root.height)
        list.scrollToPosition(adapter.itemCount - 1)
        // Scrolling counts as done once the list can no longer scroll down, so the drag below
        // starts at the end of the list.
        waitFor { !list.canScrollVertically(1) }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // The drag starts at the list's horizontal centre, 10 px above its bottom edge, in window
        // coordinates.
        val (x, y) = at[0] + list.width / 2f to at[1] + list.height - 10f
        // the drag comes once the first page's refresh has settled
        var refresh = list.parent as View
        // Walks up the parents to the nearest SmartRefreshLayout.
        while (refresh !is SmartRefreshLayout) refresh = refresh.parent as View
        waitFor { refresh.state == RefreshState.None }
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { root.dispatchTouchEvent(MotionEvent.obtain(time, time + it * 16, MotionEvent.ACTION_MOVE, x, y - it * 25, 0)) }
        // Ten moves of 25 px each, 16 ms apart, carry the finger 250 px up, and the up event ends
        // there at 200 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y - 250, 0))
        // A second of looper time lets the work posted by the gesture run before polling for the
        // new page.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor { comments() == 21 }
        // waitFor returns without failing at its deadline, so this assertion is what reports a
        // page that never arrived.
        assertEquals(21, comments())
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 seconds, advancing the main looper and sleeping 20 ms each round, and
        // returns quietly when time runs out.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
