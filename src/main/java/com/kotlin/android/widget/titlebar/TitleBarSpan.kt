/*
 * Rewrites the title TextView's text with spans so chosen character ranges are colored and
 * clickable. It uses the builder's getTitleView, so the builder must already be attached, and it
 * does nothing when that returns null.
 */
package com.kotlin.android.widget.titlebar

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Range
import android.view.View
import androidx.annotation.ColorRes
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.widget.R

/**
 *@description  设置ClickSpan
 *@param title  标题内容
 *@param range 要设置点击的文本范围，超出标题长度的范围会被忽略
 *@param color 可点击文本的颜色
 *@param listener 点击文本的回调，参数为被点击的文本
 */
fun TitleBarBuilder.setTextSpans(
    title: String,
    range: Array<Range<Int>>,
    @ColorRes color: Int = R.color.color_20a0da,
    listener: ((String) -> Unit)? = null,
) = apply {
    // The title string replaces whatever text the view had, even for ranges that end up skipped.
    getTitleView()?.also { titleView ->
        val length = title.length
        val span = SpannableStringBuilder()
        span.append(title)
        range.forEach {
            val start = it.lower
            val end = it.upper
            // Ranges ending past the title are skipped; e.g. title "Movie" (length 5): range 0..5
            // makes "Movie" clickable, 2..7 is ignored.
            if (end <= length) {
                // The substring is captured per range so each click reports its own text.
                val clickText = title.substring(start, end)
                //Click span
                span.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        //切换选中状态并回调被点击的文本
                        titleView.isSelected = !titleView.isSelected
                        listener?.invoke(clickText)
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                //色彩变化
                span.setSpan(ForegroundColorSpan(titleView.resolveColor(color)),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Without a link movement method, taps on ClickableSpan regions never call onClick.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        // 设置TextView的文本内容为SpannableStringBuilder对象
        titleView.text = span
    }
}
