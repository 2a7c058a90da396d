/*
 * A red, centred badge with white text. Its count setter writes the number and also shows or hides
 * the view.
 */
package com.kotlin.android.message.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 未读提示：有未读数时显示数字，没有时隐藏
 */
class NotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.RED)
    }

    /**
     * 未读数，null 或不大于 0 时隐藏
     */
    var count: Int? = null
        set(value) {
            field = value
            // Null, 0 and negative counts hide the badge and clear its text; 3 shows "3" and -1
            // hides it. Until count is first set, the view keeps the visibility from its layout.
            val has = value != null && value > 0
            text = if (has) value.toString() else ""
            visibility = if (has) VISIBLE else GONE
        }
}
