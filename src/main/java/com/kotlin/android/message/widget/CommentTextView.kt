/*
 * A text view that shows a comment's description and body as one string, rebuilt whenever either
 * property is set.
 */
package com.kotlin.android.message.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 评论内容：说明（如"回复了你"）在前，评论正文在后
 */
class CommentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var commentDesc: String? = null
        set(value) {
            field = value
            update()
        }

    var commentString: String? = null
        set(value) {
            field = value
            update()
        }

    private fun update() {
        // A null or empty description is dropped, so "回复了你" plus "hi" shows "回复了你 hi" and a lone
        // body shows with no leading space. When both are null the text is empty.
        text = listOfNotNull(commentDesc?.takeIf { it.isNotEmpty() }, commentString).joinToString(" ")
    }
}
