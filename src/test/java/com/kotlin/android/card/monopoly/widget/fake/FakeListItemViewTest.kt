package com.kotlin.android.card.monopoly.widget.fake

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.card.monopoly.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A fake-card row: liking an item counts the like on the count shown, also when no one had liked it yet.
 */
@RunWith(RobolectricTestRunner::class)
class FakeListItemViewTest {

    @Test
    fun likingAnItemWithNoLikesShowsOneLike() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = FakeListItemView(activity)
        row.setData(FakeCardResult(suitName = "Suit", upCount = 0, upStatus = 0))

        row.setPraiseStateCount(1)

        assertEquals("1", row.findViewById<TextView>(R.id.tvPraiseCount).text.toString())
    }
}
