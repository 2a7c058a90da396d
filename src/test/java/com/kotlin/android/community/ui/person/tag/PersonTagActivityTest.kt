/*
 * Starts the tag picker through the router provider with tag ids 3,2 preselected, lets it load the
 * tag list from the test server, then saves. The assertions check that the tip shows the
 * preselected count, that the save request was sent, and the result the page finishes with.
 */
package com.kotlin.android.community.ui.person.tag

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.community.router.CommunityRouterProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community provider opens the tag picker with the user's current tags selected; saving hands
 * back the selected ids with their names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class PersonTagActivityTest {

    @Test
    fun savingHandsBackTheSelectedTagsWithTheirNames() {
        CommunityTestServer.start()
        // Three tags are offered; the preselected ids 3 and 2 match Anime and Noir.
        CommunityTestServer.answers["/user/get_tag_list.api"] =
            """{"code":0,"data":{"tagList":[{"tagId":1,"tagName":"Sci-fi"},{"tagId":2,"tagName":"Noir"},{"tagId":3,"tagName":"Anime"}]}}"""
        CommunityTestServer.answers["/user/edit_tag.api"] = """{"code":0,"data":{"success":true}}"""
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CommunityRouterProvider().startPersonTag(host, "3,2")
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(PersonTagActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(PersonTagActivity::class.java, next).setup().get()
        val tip = page.findViewById<TextView>(R.id.mTipTv)
        // Waits until the tip has any text, which it only gets after the page has loaded.
        waitFor { tip.text.isNotEmpty() }
        // Two ids were preselected, and the tip is expected to begin with that count.
        assertTrue(tip.text.startsWith("2"))
        page.findViewById<TextView>(R.id.mFinishTv).performClick()
        // The page finishing marks the end of the save, after which the request and result can be
        // read.
        waitFor { page.isFinishing }
        assertTrue(CommunityTestServer.queries.containsKey("/user/edit_tag.api"))
        assertEquals(1001, shadowOf(page).resultCode)
        // The result is the ids, then the names, joined by |. The ids come back ascending as 2,3
        // even though they were passed as 3,2, and the names follow the same order.
        assertEquals("2,3|Noir,Anime", shadowOf(page).resultIntent.getStringExtra("key_intent_person_tag_result"))
    }

    /**
     * Polls as in the other tests: 50 ms of main-looper time and a 20 ms sleep per round, for at
     * most 10 s.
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
