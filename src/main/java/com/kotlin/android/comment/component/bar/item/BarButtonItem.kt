/*
 * Draws one comment-bar button whose look depends only on its type. Praise, dislike and comment
 * get an icon and show tips as a number when it is above zero. Send and favorite show a fixed
 * label, and the remaining types show their own label. Selecting a button recolours both its text
 * and its icon.
 */
package com.kotlin.android.comment.component.bar.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kotlin.android.comment.component.R

/**
 * 评论栏上的一个按钮：图标加计数（赞、踩、评论、收藏），或文字（发送）。
 * [isSelected] 表示已赞、已踩、已收藏。
 */
@SuppressLint("ViewConstructor")
class BarButtonItem(context: Context, val type: Type) : AppCompatTextView(context) {

    enum class Type {
        COMMENT, PRAISE, DISPRAISE, FAVORITE, SEND, PHOTO, KEYBOARD, MOVIE, FAMILY, DELETE
    }

    /**
     * 计数，大于 0 时显示在图标旁
     */
    var tips: Long = 0L
        set(value) {
            field = value
            updateText()
        }

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
        // Only praise, dislike and comment have an icon; for every other type the start drawable
        // stays empty.
        iconRes()?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
        updateText()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_20a0da else R.color.color_8798af))
        // The drawable is mutated before tinting so the tint changes only this button's copy and
        // not other users of the same resource. Types without an icon have a null start drawable
        // and skip this step.
        compoundDrawablesRelative[0]?.mutate()?.setTint(currentTextColor)
    }

    private fun iconRes(): Int? = when (type) {
        Type.PRAISE -> R.drawable.ic_like
        Type.DISPRAISE -> R.drawable.ic_dislike
        Type.COMMENT -> R.drawable.ic_comment_reply
        else -> null
    }

    private fun updateText() {
        text = when (type) {
            Type.SEND -> context.getString(R.string.base_send)
            Type.FAVORITE -> context.getString(R.string.base_title_favorite)
            Type.PHOTO, Type.KEYBOARD, Type.MOVIE, Type.FAMILY, Type.DELETE -> context.getString(nameRes())
            else -> if (tips > 0) tips.toString() else ""
        }
    }

    private fun nameRes(): Int = when (type) {
        Type.PHOTO -> R.string.comment_bar_photo
        Type.KEYBOARD -> R.string.comment_bar_keyboard
        Type.MOVIE -> R.string.comment_bar_movie
        Type.FAMILY -> R.string.comment_bar_family
        else -> R.string.comment_bar_delete
    }
}
