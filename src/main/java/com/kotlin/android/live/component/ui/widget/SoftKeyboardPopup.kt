/*
 * Invisible, zero-width, full-height popup over an activity that measures the soft keyboard
 * height. The popup uses ADJUST_RESIZE, so its visible display frame shrinks when the keyboard
 * opens. onGlobalLayout compares the frame's bottom with the largest bottom seen so far. A changed
 * height runs a 200 ms animation, and only when it ends is the new height stored and the listener
 * told. Call setKeyboardListener before show, since a change that happens with no listener is
 * never recorded.
 */
package com.kotlin.android.live.component.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.FILL_PARENT
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow

/**
 * 键盘是否显示工具
 */
internal class SoftKeyboardPopup internal constructor(private val activity: Activity)
    : PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    private val anchorView = View(activity)
    /**
     * Largest visible-frame bottom seen; it never decreases, so it serves as the keyboard-closed
     * baseline.
     */
    private var maxHeight = 0
    /**
     * Last height reported to the listener; it is updated only when an animation ends.
     */
    private var keyboardHeight = 0
    private var keyboardListener: OnKeyboardHeightListener? = null

    interface OnKeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int)
    }

    init {
        contentView = anchorView
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(this)

        setBackgroundDrawable(ColorDrawable(0))
        width = 0
        height = FILL_PARENT
        softInputMode = SOFT_INPUT_ADJUST_RESIZE
        // Together with ADJUST_RESIZE, this lets the popup's window resize for the keyboard, which
        // is the change onGlobalLayout observes.
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    /**
     * Shows the popup over the activity's decor view if it is not already showing.
     */
    internal fun show(): SoftKeyboardPopup = apply {
        if (!isShowing) {
            val decorView = activity.window.decorView
            // Posted to the decor view instead of shown directly; the isShowing check is made
            // before posting, not when the post runs.
            decorView.post { showAtAnchor(decorView) }
        }
    }

    internal fun setKeyboardListener(listener: OnKeyboardHeightListener): SoftKeyboardPopup = apply {
        this.keyboardListener = listener
    }

    private fun showAtAnchor(decorView: View) { showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0) }


    private fun applyAnimatedHeight(animation: ValueAnimator) { animation.animatedValue as Int }
    override fun onGlobalLayout() {
        val r = Rect()
        // r will be populated
        anchorView.getWindowVisibleDisplayFrame(r)
        // now check the active area, if it fast size has been changed we faced with keyboard
        val currentHeight: Int = r.bottom

        // if the screen got bigger, update
        if (currentHeight > maxHeight) { maxHeight = currentHeight }
        // now if the keyboard is shown or dismissed then the current viewport will be smaller
        val keyboardHeightTemp = maxHeight - currentHeight
        // Example: with a baseline of 2000, the keyboard opening gives a bottom of 1200, so 800
        // differs from 0 and animates; closing it gives 0 again, which animates back.
        if (keyboardHeightTemp == keyboardHeight) { return } //return if same height

        if (keyboardListener != null) {

            val anim = ValueAnimator.ofInt(keyboardHeight, keyboardHeightTemp)
            anim.addUpdateListener { animation -> applyAnimatedHeight(animation) }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The stored height changes only here, so layouts that arrive while an animation
                // runs still compare against the old value.
                override fun onAnimationEnd(animation: Animator) {
                    keyboardHeight = keyboardHeightTemp
                    keyboardListener!!.onKeyboardHeightChanged(keyboardHeight)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

            })
            anim.duration = 200
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
    }
}
