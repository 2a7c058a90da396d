/*
 * Drives CofferTabAdapter in a plain RecyclerView with four unsorted positions, two of them open
 * and two locked. A fixed 1080 by 1920 layout turns every tab into a child, which tabs reads in
 * order. Taps go to the child views, the listener logs each reported tab, and a relayout after
 * each tap lets the states be read again.
 */
package com.kotlin.android.card.monopoly.widget.coffer.tab

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.StrongBoxPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The coffer tabs come in position order; only the first locked one can be opened now, and
 * tapping an open tab selects it and clears the earlier selection.
 */
@RunWith(RobolectricTestRunner::class)
class CofferTabAdapterTest {

    @Test
    fun tabsAreSortedTheFirstLockedOneIsOpenableAndATapMovesTheSelection() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // With no animator, rebinding changes the children at once, without any pending
            // animation.
            itemAnimator = null
        }
        val adapter = CofferTabAdapter()
        val events = mutableListOf<CofferTabItemView.TabItemInfo>()
        // Logs each tab the adapter reports, in order.
        adapter.actionListener = { events.add(it) }
        list.adapter = adapter
        // The input order is 3, 1, 4, 2, and only positions 1 and 2 are open.
        adapter.setData(
            listOf(
                StrongBoxPosition(position = 3, isActive = false),
                StrongBoxPosition(position = 1, isActive = true),
                StrongBoxPosition(position = 4, isActive = false),
                StrongBoxPosition(position = 2, isActive = true),
            )
        )
        fun relayout() {
            // Exact specs of 1080 by 1920 leave room to lay out all four tabs.
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 1920)
        }
        relayout()

        fun tabs() = (0 until list.childCount).map { list.getChildAt(it) as CofferTabItemView }
        // Labels are the positions as text, sorted ascending.
        assertEquals(listOf("1", "2", "3", "4"), tabs().map { it.label })
        // Open tabs are NORMAL. Position 3, the lowest locked one, is CURRENT_LOCK, and position 4
        // is LOCK.
        assertEquals(
            listOf(
                CofferTabItemView.State.NORMAL, CofferTabItemView.State.NORMAL,
                CofferTabItemView.State.CURRENT_LOCK, CofferTabItemView.State.LOCK
            ),
            tabs().map { it.state }
        )

        tabs()[0].performClick()
        // This is a tap on the CURRENT_LOCK tab, between the taps on the two open tabs.
        tabs()[2].performClick()
        relayout()
        tabs()[1].performClick()
        relayout()

        // Only the taps on index 0 and index 1 were reported, so the tap on the CURRENT_LOCK tab
        // reported nothing.
        assertEquals(listOf(0, 1), events.map { it.index })
        // Index 1 is now SELECT and index 0 is back to NORMAL, while the locked tabs keep their
        // states.
        assertEquals(
            listOf(
                CofferTabItemView.State.NORMAL, CofferTabItemView.State.SELECT,
                CofferTabItemView.State.CURRENT_LOCK, CofferTabItemView.State.LOCK
            ),
            tabs().map { it.state }
        )
    }
}
