/*
 * A vertical dialog body built in code, with a title, an input, and right-aligned cancel and
 * confirm texts. Callers set the title, an optional length cap, and the two button texts with
 * their actions; desc reads or replaces the input text. The view dismisses nothing itself, so
 * closing has to happen inside the actions.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kotlin.android.publish.component.R

/**
 * 图片描述输入框：标题、输入框、取消/确定
 */
class DescDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val inputView = EditText(context)
    private val negativeView = TextView(context)
    private val positiveView = TextView(context)

    var desc: CharSequence
        get() = inputView.text ?: ""
        set(value) {
            inputView.setText(value)
            // Moves the cursor to the end of the new text so typing continues after it.
            inputView.setSelection(inputView.text?.length ?: 0)
        }

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        // 15dp in pixels, reused for the padding, the input's top margin and the spacing of both
        // buttons.
        val padding = dp(15f)
        setPadding(padding, padding, padding, padding)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        negativeView.setPadding(padding, padding, padding, 0)
        // The confirm text has no end padding, so it lines up with the dialog's right padding.
        positiveView.setPadding(padding, padding, 0, 0)
        buttons.addView(negativeView)
        buttons.addView(positiveView)
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces all input filters with a single length filter.
        inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun positive(text: CharSequence, action: () -> Unit) {
        positiveView.text = text
        positiveView.setOnClickListener { action() }
    }

    fun negative(text: CharSequence, action: () -> Unit) {
        negativeView.text = text
        negativeView.setOnClickListener { action() }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
