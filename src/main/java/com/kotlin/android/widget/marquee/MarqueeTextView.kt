/*
 * Shows text as an endlessly scrolling single-line marquee; every constructor runs the init setup
 * after the superclass constructor, and always reporting focus keeps the scrolling going.
 */
package com.kotlin.android.widget.marquee

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initView()
    }

    private fun initView() {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSingleLine = true
        // Being selected starts the marquee animation without the view needing real focus.
        isSelected = true
        // A repeat limit of -1 makes the scroll repeat indefinitely.
        marqueeRepeatLimit = -1
    }

    // Always report focus so the marquee keeps scrolling
    override fun isFocused(): Boolean {
        return true
    }
}
