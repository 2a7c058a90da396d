/*
 * Exercises MultiStateView, which toggles its own child views by state. The first test adds two
 * children, one of them INVISIBLE, switches to the error state, clicks the error view's retry text
 * and switches back to content, checking visibilities at each step and that the retry click
 * reaches the listener with the error state. The second sets the empty text, switches from the
 * no-net state to the empty state, and checks that only the empty view shows, with the given text.
 * The content state has no view of its own: it is the added children.
 */
package com.kotlin.android.widget.multistate

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.kotlin.android.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The state container of the list pages: a failed load hides the content and shows the error
 * view, its retry is handed to the page, and back in the content state the content shows again
 * with the visibility it had.
 */
@RunWith(RobolectricTestRunner::class)
class MultiStateViewTest {

    @Test
    fun errorStateHidesContentAndRetryReachesThePage() {
        val view = MultiStateView(ApplicationProvider.getApplicationContext())
        val list = View(view.context)
        // INVISIBLE rather than VISIBLE, so the later check shows that each child's earlier
        // visibility is restored instead of being forced to VISIBLE.
        val footer = View(view.context).apply { visibility = View.INVISIBLE }
        view.addView(list)
        view.addView(footer)
        // Records every state passed to the listener; the retry click should add exactly one
        // entry.
        val retried = ArrayList<Int>()
        view.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(viewState: Int) {
                retried.add(viewState)
            }
        })

        view.setViewState(MultiStateView.VIEW_STATE_ERROR)
        assertEquals(View.GONE, list.visibility)
        // Both children become GONE, including the one that was INVISIBLE.
        assertEquals(View.GONE, footer.visibility)
        val error = view.getView(MultiStateView.VIEW_STATE_ERROR)!!
        assertEquals(View.VISIBLE, error.visibility)

        error.findViewById<TextView>(R.id.retryErrorTv).performClick()
        // The listener gets the state the view was in when retry was clicked.
        assertEquals(listOf(MultiStateView.VIEW_STATE_ERROR), retried)

        // The property setter is used here and setViewState above; both must give the same
        // switching.
        view.viewState = MultiStateView.VIEW_STATE_CONTENT
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.INVISIBLE, footer.visibility)
        // The error view is hidden again once content returns.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun emptyStateShowsTheGivenTextAndOnlyOneStateViewAtATime() {
        val view = MultiStateView(ApplicationProvider.getApplicationContext())
        view.addView(View(view.context))
        // The text is set before the empty view is first shown.
        view.setEmptyResource(textRes = R.string.app_name)

        // The no-net view is shown first so the test can check it is hidden when the empty state
        // replaces it.
        view.setViewState(MultiStateView.VIEW_STATE_NO_NET)
        view.setViewState(MultiStateView.VIEW_STATE_EMPTY)

        val empty = view.getView(MultiStateView.VIEW_STATE_EMPTY)!!
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, view.getView(MultiStateView.VIEW_STATE_NO_NET)!!.visibility)
        assertEquals(
            view.context.getString(R.string.app_name),
            empty.findViewById<TextView>(R.id.emptyTv).text.toString()
        )
        // The content state has no separate state view, so getView returns null for it.
        assertNull(view.getView(MultiStateView.VIEW_STATE_CONTENT))
        assertNotNull(empty)
    }
}
