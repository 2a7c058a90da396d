/*
 * Checks which action rows the operation bottom sheet shows, and what happens after a revoke tap
 * or an activity recreation. Each case builds an OperationBottomDialog from an owner flag, a type
 * and a state, and shows it in a Robolectric FragmentActivity. It then drains the main looper
 * before reading any view, because the fragment transaction that creates the sheet's view only
 * runs when the looper is idled.
 */
package com.kotlin.android.mine.ui.widgets.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The content operation sheet shows the actions the content's type and state allow, and a revoke
 * of a content in review (state 7) runs at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class OperationBottomDialogTest {

    /**
     * Builds a fresh FragmentActivity through setup(), so each call gets its own fragment manager.
     * dialog.show only commits a transaction, and the idle call runs it; without it, requireView
     * would throw because the view does not exist yet.
     */
    private fun show(dialog: OperationBottomDialog): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, OperationBottomDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun draftShowsEditAndDeleteButNoRevokeOrPreview() {
        // Owner, type 0, state 1: the edit and delete rows are expected VISIBLE, and the revoke
        // and preview rows GONE rather than INVISIBLE.
        val root = show(OperationBottomDialog(isOwner = true, type = 0L, state = 1L))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.editLl).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.deleteLl).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.revokeLl).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.previewLl).visibility)
    }

    @Test
    fun revokeInReviewRunsWithoutAskingAndCloses() {
        var revoked = 0
        // Not the owner, type 12, state 7. The callback increments a counter, so the test can see
        // that it ran exactly once.
        val dialog = OperationBottomDialog(isOwner = false, type = 12L, state = 7L, revokeCallback = { revoked++ })
        val root = show(dialog)
        assertEquals(View.GONE, root.findViewById<View>(R.id.deleteLl).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.editLl).visibility)
        root.findViewById<View>(R.id.revokeLl).performClick()
        // performClick runs the click listener synchronously, but a dismissal goes through a
        // fragment transaction, so the looper is drained before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, revoked)
        // isAdded being false shows the sheet closed itself straight after the callback, with no
        // confirmation in between.
        assertEquals(false, dialog.isAdded)
    }

    @Test
    fun theSheetComesBackAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is shown under TAG so that the same tag can find the restored fragment after
        // recreation.
        OperationBottomDialog(isOwner = true, type = 0L, state = 1L)
            .show(controller.get().supportFragmentManager, OperationBottomDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys the activity and builds a new one; no further show call follows, so
        // the sheet can only come back through the fragment manager's saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // If no fragment carries the tag, the lookup is null and the non-null cast throws, which
        // fails the test.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag(OperationBottomDialog.TAG) as OperationBottomDialog
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.cancelLl).visibility)
    }
}
