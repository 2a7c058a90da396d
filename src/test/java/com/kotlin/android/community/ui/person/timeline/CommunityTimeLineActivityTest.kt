/*
 * Starts the want-see timeline through the provider's refreshPersons, then builds the page from
 * the captured intent. It checks that the first page request fills the list with one row per movie
 * in the answer.
 */
package com.kotlin.android.community.ui.person.timeline

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.community.router.CommunityRouterProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community provider's refreshPersons opens the want-see timeline, which lists a data-bound row
 * for each movie of the first page the server gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class CommunityTimeLineActivityTest {

    @Test
    fun refreshPersonsOpensTheTimelineWithARowAMovie() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/get_want_see_time_line.api"] =
            """{"code":0,"data":{"count":2,"hasNext":false,"items":[{"movieId":1,"name":"A"},{"movieId":2,"name":"B"}]}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        CommunityRouterProvider().refreshPersons()
        var next: Intent? = null
        // Robolectric queues the started intent instead of launching it, so the intent is taken
        // from the queue and the page is built by hand below.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(CommunityTimeLineActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(CommunityTimeLineActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_person_time_line)
        // Both movies are in the list; the first row is laid out through the module's binding mapper.
        waitFor { list.adapter?.itemCount == 2 && list.childCount > 0 }
        // The first page request carries only pageSize=20, with no page index or other parameter.
        assertEquals("pageSize=20", CommunityTestServer.queries["/community/get_want_see_time_line.api"])
    }

    /**
     * Polls for at most 10 s. Each round runs 50 ms of main-looper time, checks the condition and
     * sleeps 20 ms, with IllegalStateException on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }
}
