/*
 * A centered text view whose setContent either shows plain text or appends a tappable pocket link
 * that reports ActionEvent.MY_POCKET to the callback given to setAction.
 */
package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.card.monopoly.R

/**
 * 对话框内容：文字后可带一个去处链接（如“我的口袋”），点击回调 [ActionEvent]
 */
class LinkTextContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class ActionEvent {
        MY_POCKET
    }

    private var action: ((ActionEvent) -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        // Without LinkMovementMethod, a ClickableSpan in the text would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setAction(action: ((ActionEvent) -> Unit)?) {
        this.action = action
    }

    /**
     * [withPocketLink] 为 true 时在内容后加“我的口袋”链接
     */
    fun setContent(content: CharSequence?, withPocketLink: Boolean = false) {
        if (!withPocketLink) {
            text = content
            return
        }
        val link = context.getString(R.string.card_monopoly_my_pocket)
        // A null content becomes empty, so the text then starts with the space; content of 4
        // characters puts the link at index 5 up to 5 plus the link length.
        val builder = SpannableStringBuilder(content ?: "").append(" ")
        val start = builder.length
        builder.append(link)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link; action is
        // read at tap time, so a later setAction still applies.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke(ActionEvent.MY_POCKET)
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }
}
