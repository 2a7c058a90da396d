/*
 * Checks that MultiTypeAdapter.insertBinders at position 0 leaves each row showing its own
 * binder's data. A RecyclerView wired by setupRecyclerView gets two ranking cards and is laid out;
 * a third card is inserted at the top, and the test waits for the insertion's callback while
 * idling the main looper. After a second layout, the info text of the view holders at positions 0
 * to 2 must read in the new order.
 */
package com.kotlin.android.widget.adapter.multitype

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.widget.databinding.ItemRankListBinding
import com.kotlin.android.widget.ranking.binder.RankListItemBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The binder list's adapter: a row inserted above rows already shown shows its own content, and
 * the rows below it keep theirs.
 */
@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {

    private fun layout(list: RecyclerView) {
        // A fixed 1080 by 10000 size is tall enough to lay out all three rows, so each position
        // has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
    }

    @Test
    fun aRowInsertedAboveShowsItsOwnContent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each card gets a distinct rank type and name so a row showing another card's data is
        // noticed.
        val card = { type: Long, name: String -> RankListItemBinder(context, GameTopList(rankType = type, rankName = name)) }
        val list = RecyclerView(context)
        val adapter = list.setupRecyclerView()
        adapter.addBinders(listOf(card(1, "Rich list"), card(2, "Card list")))
        layout(list)

        var inserted = false
        // The insertion finishes asynchronously and reports through the callback; the loop sleeps
        // and idles until the flag is set.
        adapter.insertBinders(0, listOf(card(3, "Gift list"))) { inserted = true }
        while (!inserted) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A second layout makes the list place rows at their new positions.
        layout(list)

        val names = (0 until 3).map {
            DataBindingUtil.getBinding<ItemRankListBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.infoText.text.toString()
        }
        // The inserted card comes first and the two existing cards keep their content one position
        // lower.
        assertEquals(listOf("Gift list", "Rich list", "Card list"), names)
    }
}
