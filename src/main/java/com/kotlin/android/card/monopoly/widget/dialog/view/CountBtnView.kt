/*
 * A square 30dp text button that shows a minus or plus sign and switches between an enabled and a
 * disabled look. It also computes a counter's next value, kept between 1 and 10, without storing
 * it. CountView builds its reduce and add buttons from this class and calls these helpers from its
 * click handlers.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.card.monopoly.R as CardMonopolyR
import com.kotlin.android.mtime.ktx.getColor

class CountBtnView : AppCompatTextView {

    /**
     * These are the codes setState accepts; any other value leaves the enabled state and the text
     * color unchanged.
     */
    val STATE_ENABLE = 1
    val STATE_UNENABLE = 2

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Both sides are 30dp converted with the system display metrics, not the context's; a
        // parent such as CountView may replace these params afterwards.
        layoutParams = LinearLayout.LayoutParams(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics
            ).toInt(), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        gravity = Gravity.CENTER
    }

    fun setReduceText() {
        text = "-"
    }


    fun setAddText() {
        text = "+"
    }

    fun setState(state: Int) {
        if (state == STATE_ENABLE) {
            setEnabled(true)
            setTextColor(getColor(CardMonopolyR.color.color_4e5e73))
        } else if (state == STATE_UNENABLE) {
            setEnabled(false)
            setTextColor(getColor(CardMonopolyR.color.color_c9cedc))
        }
    }

    /**
     * Returns the decremented value without touching any view, floored at 1: 5 gives 4, and 1
     * stays 1.
     */
    fun setReduceOnClick(num: Int): Int {
        if (num > 1) {
            return num - 1
        }
        return num
    }

    /**
     * Returns the incremented value without touching any view, capped at 10: 9 gives 10, and 10
     * stays 10.
     */
    fun setAddOnClick(num: Int): Int {
        if (num < 10) {
            return num + 1
        }
        return num
    }
}
