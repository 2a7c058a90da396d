/*
 * Shows an end-aligned counter of the form "progress/limit"; each setter stores its value and
 * rewrites the text, which starts as "0/0".
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 字数进度："已输入/上限"
 */
class NumProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var limit = 0
    private var progress = 0

    init {
        gravity = Gravity.END
        notifyChange()
    }

    fun setLimit(limit: Int) {
        this.limit = limit
        notifyChange()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        notifyChange()
    }

    private fun notifyChange() {
        // Values are not clamped, so a progress of 12 with a limit of 10 shows "12/10".
        text = "$progress/$limit"
    }
}
