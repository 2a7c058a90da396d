/*
 * Title model carrying pin and highlight flags; buildTitle turns it into styled text with a tinted
 * mark for each flag set, ahead of the plain title.
 */
package com.kotlin.android.ugc.detail.component.bean

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.ugc.detail.component.R

/**
 * @property title String
 * @property top Boolean 置顶
 * @property essence Boolean 精华
 */
data class UgcTitleViewBean(
    var title: String = "",
    var top: Boolean = false,
    var essence: Boolean = false
) : ProguardRule {

    companion object {
        /**
         * Title text led by the 置顶 / 精华 marks that apply, each mark tinted.
         */
        fun buildTitle(bean: UgcTitleViewBean, context: Context): CharSequence {
            val builder = SpannableStringBuilder()
            val color = ContextCompat.getColor(context, R.color.color_20a0da)
            fun mark(text: String) {
                val start = builder.length
                builder.append(text)
                // Exclusive-exclusive bounds keep the space appended next out of the tint, so only
                // the mark's own characters are colored.
                builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
            }
            // Order is fixed with 置顶 before 精华; e.g. both flags and title "abc" give "置顶 精华 abc",
            // and neither flag gives just "abc".
            if (bean.top) mark("置顶")
            if (bean.essence) mark("精华")
            return builder.append(bean.title)
        }
    }
}
