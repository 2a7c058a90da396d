/*
 * Checks that the game provider's clearCardCache opens PostDetailActivity on the guide post, with
 * its title taken from the server. It uses CommunityTestServer, which logs requests and answers
 * paths from its answers map; the content answer is set before the provider is called. The post
 * screen is built from the started intent, and its article list is polled until a title binder
 * appears.
 */
package com.kotlin.android.card.monopoly.ui.menu

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.item.ui.detail.PostDetailActivity
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator
import java.time.Duration

/**
 * The game provider's guide (clearCardCache) opens the guide post the game menu opens, with its title from the server.
 */
@RunWith(RobolectricTestRunner::class)
class GameGuideTest {

    @Test
    fun theGuideOpensTheGuidePost() {
        CommunityTestServer.start()
        // The answer carries contentId 227107320, the id the logged request is later checked to
        // contain.
        CommunityTestServer.answers["/community/content.api"] =
            """{"code":0,"data":{"contentId":227107320,"type":2,"title":"How to play","body":"<p>x</p>"}}"""
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!.clearCardCache()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(PostDetailActivity::class.java.name, started!!.component!!.className)

        val list = Robolectric.buildActivity(PostDetailActivity::class.java, started).setup().get().findViewById<RecyclerView>(R.id.articleRv)
        // The title binder appears only once the content answer has been bound into the list.
        waitFor { binders(list).any { it is UgcTitleBinder } }
        assertEquals("How to play", binders(list).filterIsInstance<UgcTitleBinder>().single().titleBean.title)
        assertTrue(CommunityTestServer.requests.any { it.startsWith("/community/content.api") && it.contains("227107320") })
    }

    /**
     * Returns an empty list until the list has a MultiTypeAdapter, so polling can start before the
     * adapter is set.
     */
    private fun binders(list: RecyclerView) = (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    /**
     * Polls for up to ten seconds, each round running 20 ms of main-looper time and then sleeping
     * 20 ms of real time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
