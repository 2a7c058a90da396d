/*
 * Turns single taps on a TextView into callbacks that say whether the left drawable, the right
 * drawable or the link substring was hit. Every MotionEvent is fed to three lazily built
 * GestureDetectors. Each detector's onSingleTapUp tests the tap's x against one horizontal band,
 * and onTouch calls action once for each detector that reports a hit.
 */
package com.kotlin.android.widget.titlebar

import android.content.Context
import android.text.TextUtils
import android.util.Range
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * @description About TextView's touch event
 * @param context Context
 * @param textView Target TextView
 * @param link Touch link
 * @param action Touch callback
 */
class TextTouchListener constructor(
    context: Context,
    val textView: TextView,
    val link: String? = null,
    val action: (Data) -> Unit
) : View.OnTouchListener {

    enum class Position {
        START, END, CENTER
    }

    /**
     * Payload passed to action; link is filled in only for CENTER taps.
     */
    data class Data constructor(val position: Position, val link: String? = null)

    /**
     * End band is a square of the view's height whose right edge sits at width minus paddingEnd;
     * width 300, paddingEnd 20 and height 40 give (240, 280), with both ends excluded.
     */
    private val endDetector: Lazy<GestureDetector> = lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (!hasEndCompoundDrawable()) {
                    return false
                }

                val endDrawableLayoutEnd = textView.width - textView.paddingEnd
                val endDrawableLayoutStart = endDrawableLayoutEnd - textView.height
                return e.x > endDrawableLayoutStart && e.x < endDrawableLayoutEnd
            }
        })
    }

    private val linkDetector = lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A null or empty link turns off link taps.
                if (TextUtils.isEmpty(link)) {
                    return false
                }

                // Null when the link is not in the text or the view has no layout yet.
                val range = calculateLinkRange() ?: return false
                return e.x > range.lower && e.x < range.upper
            }
        })
    }

    private val startDetector: Lazy<GestureDetector> = lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (!hasStartCompoundDrawable()) {
                    return false
                }

                // A square as wide as the view is tall, starting at paddingStart. For example,
                // paddingStart 50 and height 40 give (50, 90).
                val startDrawableLayoutStart = textView.paddingStart
                val startDrawableLayoutEnd = startDrawableLayoutStart + textView.height
                return e.x > startDrawableLayoutStart && e.x < startDrawableLayoutEnd
            }
        })
    }

    init {
        // A clickable TextView returns true for ACTION_DOWN, so it keeps receiving the rest of the
        // gesture even though onTouch never consumes events.
        textView.isClickable = true
    }

    /**
     * Horizontal span of the link text, relative to the left edge of the view.
     */
    private fun calculateLinkRange(): Range<Float>? {
        if (link == null) {
            return null
        }
        val text = textView.text
        // Only the first occurrence of link is used.
        val startIndex = text.indexOf(link)
        if (startIndex < 0) {
            return null
        }
        val endIndex = startIndex + link.length
        return textView.layout?.let { layout ->
            val lineStartX = (textView.totalPaddingLeft - textView.scrollX).toFloat()
            val xstart = layout.getPrimaryHorizontal(startIndex) + lineStartX
            val xend = layout.getSecondaryHorizontal(endIndex) + lineStartX
            Range(xstart, xend)
        }
    }

    private fun getEndGestureDetector() = endDetector.value

    private fun getLinkGestureDetector() = linkDetector.value

    private fun getStartGestureDetector() = startDetector.value

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 2 is the right drawable and
     * index 0 the left.
     */
    private fun hasEndCompoundDrawable() = textView.compoundDrawables[2] != null

    private fun hasStartCompoundDrawable() = textView.compoundDrawables[0] != null

    /**
     * All three detectors see every event, so each gets the full down-to-up sequence a tap needs;
     * a tap inside two bands fires two callbacks.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let {
            if (getEndGestureDetector().onTouchEvent(it)) {
                action.invoke(Data(Position.END))
            }
            if (getStartGestureDetector().onTouchEvent(it)) {
                action.invoke(Data(Position.START))
            }
            if (getLinkGestureDetector().onTouchEvent(it)) {
                action.invoke(Data(position = Position.CENTER, link = link))
            }
        }
        // Returning false lets the TextView handle the event as usual.
        return false
    }

}
