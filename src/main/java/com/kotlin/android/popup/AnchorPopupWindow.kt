/*
 * Creates a popup through create, then shows it near a touch point. For each case it picks which
 * way the popup opens and a matching animation style, using sizes from the base class's
 * getPopupWidth and getPopupHeight. A PopupListener stored by setListener receives whatever the
 * notifyListener override is passed, and the base class decides when that runs.
 */
package com.kotlin.android.popup

import android.content.Context
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import com.kotlin.android.R

class AnchorPopupWindow private constructor(context: Context?): BasePopupWindow<AnchorPopupWindow>() {

    interface PopupListener {
        fun onShow(view: View?, windowManager: AnchorPopupWindow?)
    }

    companion object {
        fun create(context: Context?): AnchorPopupWindow {
            return AnchorPopupWindow(context)
        }
    }

    private var listener: PopupListener? = null

    init {
        initPopup(context)
    }

    override fun onDismiss() {
    }

    override fun notifyListener(view: View?, popupWindow: AnchorPopupWindow?) {
        listener?.onShow(view, popupWindow)
    }

    fun setListener(listener: PopupListener?): AnchorPopupWindow {
        this.listener = listener
        return this
    }

    /**
     * Returns the same instance so calls can chain.
     */
    fun showAtAnchor(anchorView: View?,
                     offsetX: Int,
                     offsetY: Int,
                     point: PointF,
                     location: IntArray,
                     screenWidth: Int = getScreenSize()[0],
                     screenHeight: Int = getScreenSize()[1])
            : AnchorPopupWindow {
        var x = offsetX
        var y = offsetY

        val h = getPopupHeight()
        val w = getPopupWidth()

        // Only the first matching case applies, and point only steers the choice because x and y
        // start from the offsets. Example: screenWidth 1080, w 300, location[0] 0 and point.x 900,
        // away from the bottom; 900 + 0 + 300 = 1200 exceeds 1080, so the third case shifts x left
        // by 300.
        when {
            point.x < w && screenHeight - point.y < h -> {
                getPopupWindow()?.setAnimationStyle(R.style.LeftBottomPopAnim)
                y -= h
            }
            point.x + w > screenWidth && point.y + h > screenHeight -> {
                getPopupWindow()?.setAnimationStyle(R.style.RightBottomPopAnim)
                x -= w
                y -= h
            }
            point.x + location[0] + w > screenWidth - location[0] -> {
                getPopupWindow()?.setAnimationStyle(R.style.RightTopPopAnim)
                x -= w
            }
            else -> {
                getPopupWindow()?.setAnimationStyle(R.style.LeftTopPopAnim)
            }
        }

        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        return this
    }
}
