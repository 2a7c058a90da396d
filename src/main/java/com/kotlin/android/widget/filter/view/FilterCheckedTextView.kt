/*
 * A text view that implements Checkable keeps a private flag that drives both the android checked
 * drawable state and a swap between a rounded two-color gradient background and a rounded flat
 * background. setChecked is the single place the flag changes, and toggle routes through it, while
 * onCreateDrawableState reads the flag whenever refreshDrawableState makes the framework rebuild
 * the state array.
 */
package com.kotlin.android.widget.filter.view

import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.content.Context
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.widget.R

class FilterCheckedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Checkable {
    private var mChecked = false

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one spare slot so merging the checked state cannot overflow the array.
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(states, CHECKED_STATE_SET)
        }
        return states
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again does nothing, so the background is not rebuilt
        // needlessly.
        if (checked != mChecked) {
            mChecked = checked
            refreshDrawableState()
            if (mChecked) {
                setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_20a0da,
                    endColorResId = R.color.color_1bafe0,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                    )
                )
            } else {
                setGradientBackgroundWithDefaults(
                    startColorResId = R.color.color_f2f2f2,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                    )
                )
            }
        }
    }

    override fun toggle() {
        // Goes through the property setter so the drawable state and background update too.
        isChecked = !mChecked
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
