/*
 * Checks that the router provider's showCardImage opens ImageActivity with the cards it is given.
 * It also checks that the pager opens on the right page. The started intent is read from the
 * application's shadow in a loop that only pumps the main looper, then used to build a fresh
 * ImageActivity.
 */
package com.kotlin.android.card.monopoly.ui.img

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.CardImageDetailBean
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.router.RouterReset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator
import java.time.Duration

/**
 * The game provider opens the card pictures with the cards it is given; the pager shows one page a card and
 * starts on the first card that has a position.
 */
@RunWith(RobolectricTestRunner::class)
class ImageActivityTest {

    @Test
    fun thePagerStartsOnTheFirstCardWithAPosition() {
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Card 1 has no position and card 2 is the first one with a position, so the pager should
        // show 3 pages and open on index 1.
        val cards = arrayListOf(Card(cardId = 1), Card(cardId = 2, position = 3), Card(cardId = 3, position = 5))
        ServiceLocator.findProvider(ICardMonopolyProvider::class.java)!!
            .showCardImage(host, null, CardImageDetailBean(cards = cards))
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // nextStartedActivity removes the intent it returns, so also keeps that intent within the
        // same poll.
        while (shadowOf(app).nextStartedActivity?.also { started = it } == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(ImageActivity::class.java.name, started!!.component!!.className)

        val screen = Robolectric.buildActivity(ImageActivity::class.java, started).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.mViewPager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }
}
