/*
 * Resizes the activity's first content child so it stays above the soft keyboard. Construction
 * registers a global layout listener. On each layout pass, the visible window height is compared
 * with the previous one, and the child gets a new height and a layout request only when it
 * changed.
 */
package com.kotlin.android

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class KeyboardHeightFixer private constructor(activity: Activity) {

    private val contentView: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)

    init {
        // This fires only on later layout passes, after layoutParams below has been set.
        contentView.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
    }

    private val layoutParams: FrameLayout.LayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    private var previousHeight = 0

    private fun measureVisibleHeight(): Int {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    private fun resizeContent() {
        val h = measureVisibleHeight()
        if (h != previousHeight) {
            val ch = contentView.rootView.height
            val hd = ch - h
            // More than a quarter of the screen hidden: treat it as the soft keyboard
            if (hd > ch / 4) {
                layoutParams.height = ch - hd
            } else {
                layoutParams.height = ch
            }
            contentView.requestLayout()
            previousHeight = h
        }
    }

    companion object

    {

        fun assistActivity(activity: Activity) {
            KeyboardHeightFixer(activity)
        }

    }

}
