/*
 * Shows the caller's text with one non-breaking space appended, while getText reports only the
 * caller's text. setText stores the text in originalText. For non-empty text,
 * applyLastLetterSpacing builds the displayed spannable and scales the added character by SCALE_X.
 */
package com.kotlin.android.widget.textview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SpacingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Text scaling size between text.
         */
        private const val SCALE_X = 1.0f
    }

    /**
     * Caller's text without the appended space; this is the value getText returns.
     */
    private var originalText: CharSequence? = ""

    /**
     * The initializer above runs after the parent constructor and discards what its setText call
     * stored, so the text is recovered from the view by dropping the last character.
     */
    init {
        // Text set by the parent constructor is shown with the trailing space already appended.
        val shownText = super.getText()
        if (!shownText.isNullOrEmpty()) {
            originalText = shownText.subSequence(0, shownText.length - 1)
        }
    }

    private fun applyLastLetterSpacing() {
        if (originalText == null || originalText!!.isEmpty()) {
            return
        }

        val stringBuilder = StringBuilder()

        for (i in 0 until originalText!!.length) {
            stringBuilder.append("" + originalText!![i])

        }
        stringBuilder.append("\u00A0")

        val finalText = SpannableString(stringBuilder.toString())

        // The span covers only the appended space: "abc" is shown as four characters, with the
        // span from 3 to 4.
        finalText.setSpan(
            ScaleXSpan(SCALE_X),
            stringBuilder.toString().length - 1,
            stringBuilder.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        super.setText(finalText, BufferType.SPANNABLE)
    }

    override fun getText(): CharSequence? {
        return originalText
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or empty text skips the appended space, so getText returns exactly what was set.
        if (text == null || text.isEmpty()) {
            originalText = text
            super.setText(text, type)
        } else {
            originalText = text
            applyLastLetterSpacing()
        }
    }

}
