/*
 * Helpers that build or decorate a SpannableStringBuilder for TextView display: color, bold, size,
 * underline, click and URL spans over half-open index ranges, digit-run styling from a regex scan,
 * an HTML keyword highlighter, and one-character placeholders covered by a drawable. The range
 * helpers share one pattern. A null builder passes through as null, and an empty range list styles
 * the whole text. Ranges whose upper end exceeds the length are skipped, and the same builder is
 * changed and returned so calls can be chained. findDigitRanges supplies the ranges for
 * applyNumberStyle and colorDigitRanges.
 */
package com.kotlin.android.ktx.ext.span

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Range
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.util.regex.Pattern

/**
 * One-character placeholder that the drawable helpers cover with an image, so the drawable
 * occupies index 0 to 1.
 */
const val SECTION_SIGN = "§"

fun String.createImageSpan(context: Context, @DrawableRes drawableRes: Int): SpannableStringBuilder {
    // The text becomes "img " plus the receiver, and the image span covers only the three
    // characters of "img", leaving the space as a gap before the text. Centered alignment exists
    // only from API 29, so older devices fall back to baseline alignment.
    val builder = SpannableStringBuilder("img $this").apply {
        val align = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE
        this.setSpan(ImageSpan(context, drawableRes, align), 0, "img".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/**
 * [createImageSpan] 的另一个名字
 */
fun String.toIconSpan(context: Context, @DrawableRes drawableRes: Int): SpannableStringBuilder =
    createImageSpan(context, drawableRes)

/**
 * 高亮 keyword
 * @param keyword
 * 关键字
 * @param highLightColor
 * 关键字高亮色
 * */
fun highlightKeyword(title: String, highLightColor: String, keyword: String): Spanned? =
    Html.fromHtml(title.split(keyword).joinToString("<font color=\"${highLightColor}\">${TextUtils.htmlEncode(keyword)}</font>") { TextUtils.htmlEncode(it) }, Html.FROM_HTML_MODE_LEGACY)

/**
 *
 * 给文本中的数字串应用指定的样式（颜色、字号、字体），
 * 并返回一个 SpannableStringBuilder，后续可直接用于 TextView。
 *
 * 使用示例：
 * ```
 * // 最常用：只传颜色，其余均用默认值
 * "距离电影开演还有13分钟"
 *   .applyNumberStyle(color = 0xFF11AFFE.toInt())
 *
 * // 自定义字号、加粗
 * "余额 123.45 元"
 *   .applyNumberStyle(0xFFFF4444.toInt(), size = 48, style = Typeface.BOLD)
 *
 * // 用在扩展函数链里
 * "完成率 87%".applyNumberStyle(0xFF00CC66.toInt())
 * ```
 *
 * @param color 数字前景色，必填
 * @param size 数字字号（px），默认 13sp
 * @param style 字体样式：[Typeface.NORMAL] / [Typeface.BOLD] / [Typeface.ITALIC] / [Typeface.BOLD_ITALIC]，默认 [Typeface.NORMAL]
 */
fun String.applyNumberStyle(
    @ColorInt color: Int,
    size: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, Resources.getSystem().displayMetrics).toInt(),
    style: Int = Typeface.NORMAL,
): SpannableStringBuilder {
    val sizeSpan = AbsoluteSizeSpan(size, false)   // false = px 单位，true = dp 单位
    val styleSpan = StyleSpan(style)
    // Each digit run gets new span objects, because setting one span instance again only moves it.
    // Example: "a 12.5 b" gives runs [2,4) and [5,6), so the dot stays unstyled. Color is
    // exclusive-inclusive, so text inserted right after a run takes its color, while size and
    // style are inclusive-exclusive and grow at the start instead.
    return SpannableStringBuilder(this).apply {
        findDigitRanges().forEach { range ->
            setSpan(ForegroundColorSpan(color), range.lower, range.upper, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(AbsoluteSizeSpan(size, false),  range.lower, range.upper, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(style), range.lower, range.upper, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * 找到字符串中数字的区间
 * @param rangeReversed
 * 为 true 时返回数字之间（非数字部分）的区间
 * */
fun String.findDigitRanges(rangeReversed: Boolean = false): List<Range<Int>>{
    // Example "ab12cd3": normal mode yields [2,4) and [6,7); reversed mode yields [0,2), [4,6) and
    // a trailing empty [7,7). Reversed mode always appends a final gap after the last match, so it
    // returns at least one range even for an empty string, and a leading digit gives an empty
    // [0,0) first.
    val ranges = mutableListOf<Range<Int>>()
    val pattern = "\\d+"
    val matcher = Pattern.compile(pattern).matcher(this@findDigitRanges)
    val length = this@findDigitRanges.length
    if (rangeReversed) {
        var start = 0
        while (matcher.find()) {
            val end = matcher.start()
            ranges.add(Range(start, end))
            start = matcher.end()
        }
        ranges.add(Range(start, length))
    } else {
        while (matcher.find()) {
            ranges.add(Range(matcher.start(), matcher.end()))
        }
    }
    return ranges
}

/**
 * 对字符串中数字高亮
 * @param highlightColor
 * 高亮颜色
 * @param invertDigitRange
 * 反转默认的数字的区间
 * */
fun String.colorDigitRanges(@ColorInt highlightColor: Int, invertDigitRange : Boolean = false): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this@colorDigitRanges)
    // The digit runs, or the gaps between them when invertDigitRange is true, each get their own
    // color span on a new builder; empty gap ranges add zero-length spans.
    findDigitRanges(invertDigitRange).forEach { range ->
        val span = ForegroundColorSpan(highlightColor)
        builder.setSpan(span, range.lower, range.upper, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return builder
}

/**
 * 对SpannableStringBuilder中的字符串应用粗体
 * @param ranges
 * 表示要应用粗体的区间，该区间为左闭右开，即 [start, end)
 * */
fun SpannableStringBuilder?.boldRanges(vararg ranges: Range<Int>): SpannableStringBuilder? {
    this?.let { ssb ->
        val span = StyleSpan(Typeface.BOLD)
        if (ranges.isEmpty()) {
            // 没有传递 Range，则默认对所有字符进行粗体处理
            val start = 0
            val end = ssb.length
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            ranges.forEach {
                // Only the upper end is compared with the length, so a range like [2,99) on a
                // 10-character builder is dropped whole rather than clipped.
                if (it.upper <= ssb.length) {
                    val start = it.lower
                    val end = it.upper
                    ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return this
}

/**
 * Returns a one-character "§" builder. When drawable is non-null, its bounds are set to width by
 * height (18dp each by default, converted with the system display metrics) and a CenteredImageSpan
 * covers that character. A null drawable leaves a plain "§". setBounds changes the passed drawable
 * itself, so spans that share a drawable also share its size.
 */
fun centeredDrawableSpan(
    drawable: Drawable?,
    width : Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
    height: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
): SpannableStringBuilder {
    val builder = SpannableStringBuilder(SECTION_SIGN)
    drawable?.let {
        it.setBounds(0, 0,  width, height)
        val span = CenteredImageSpan(drawable)
        builder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/**
 * 给SpannableStringBuilder中的字符串应用颜色
 * @param ranges
 * 表示要应用颜色的区间，该区间为左闭右开，即 [start, end)
 * */
fun colorRanges(
    builder: SpannableStringBuilder?,
    ranges: Array<Range<Int>>,
    @ColorInt color: Int
): SpannableStringBuilder? {
    // Same flow as boldRanges, but ranges is a plain array, so callers pass an empty array to
    // color everything.
    builder?.let { ssb ->
        val span = ForegroundColorSpan(color)
        if (ranges.isEmpty()) {
            // 没有传递 Range，则默认对所有字符进行设置颜色处理
            val start = 0
            val end = ssb.length
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            ranges.forEach {
                if (it.upper <= ssb.length) {
                    val start = it.lower
                    val end = it.upper
                    ssb.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return builder
}

/**
 * Same as centeredDrawableSpan, except that the platform ImageSpan aligns the image's bottom to
 * the text baseline instead of centering it.
 */
fun bottomDrawableSpan(
    drawable: Drawable?,
    width : Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
    height: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
): SpannableStringBuilder {
    val builder = SpannableStringBuilder(SECTION_SIGN)
    drawable?.let {
        it.setBounds(0, 0,  width, height)
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        builder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/**
 * 给SpannableStringBuilder中的字符串应用点击事件
 * @param ranges
 * 表示要应用点击事件的区间，该区间为左闭右开，即 [start, end)
 * */
fun clickableRanges(
    builder: SpannableStringBuilder?,
    ranges: Array<Range<Int>>,
    listener: ((View, String)-> Unit)? = null,
): SpannableStringBuilder? {
    // The text passed to the listener is copied when the span is created: the whole string here,
    // and the range's substring below, so later edits to the builder do not change it. Clicks
    // reach the span only when the TextView uses a movement method such as LinkMovementMethod. A
    // null listener makes clicks do nothing.
    builder?.let { ssb ->
        if (ranges.isEmpty()) {
            val text = ssb.toString()
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.invoke(widget, text)
                }
            }
            // 没有传递 Range，则默认对所有字符进行设置点击事件处理
            val start = 0
            val end = ssb.length
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            ranges.forEach {
                if (it.upper <= ssb.length) {
                    val start = it.lower
                    val end = it.upper
                    val text = ssb.subSequence(start, end).toString()
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.invoke(widget, text)
                        }
                    }
                    ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return builder
}

/**
 * 给SpannableStringBuilder中的字符串应用点击事件，并去掉下划线
 * @param ranges
 * 表示要应用点击事件的区间，该区间为左闭右开，即 [start, end)
 * */
fun clickableUnderlineFreeRanges(
    builder: SpannableStringBuilder?,
    ranges: Array<Range<Int>>,
    listener: ((View, String)-> Unit)? = null,
): SpannableStringBuilder? {
    builder?.let { ssb ->
        if (ranges.isEmpty()) {
            val text = ssb.toString()
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.invoke(widget, text)
                }

                // Overriding without calling super drops ClickableSpan's default link color as
                // well as the underline, so the text keeps its existing color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // 没有传递 Range，则默认对所有字符进行设置点击事件处理
            val start = 0
            val end = ssb.length
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            ranges.forEach {
                if (it.upper <= ssb.length) {
                    val start = it.lower
                    val end = it.upper
                    val text = ssb.subSequence(start, end).toString()
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.invoke(widget, text)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }
                    ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return builder
}

/**
 * A null receiver becomes an empty builder; otherwise a new builder holding the text is returned.
 */
fun CharSequence?.toSpannable(): SpannableStringBuilder {
    val text = this ?: ""
    return SpannableStringBuilder(text)
}

/**
 * * 给SpannableStringBuilder中的字符串应用指定的字体大小
 * * @param size
 * 字体大小，默认 14sp
 * * @param ranges
 * 表示要应用字体大小的区间，该区间为左闭右开，即 [start, end)
 *
 * @return
 */
fun sizeRanges(
    builder: SpannableStringBuilder?,
    size: Int = 14,
    vararg ranges: Range<Int>,
): SpannableStringBuilder? {
    // Sizes are in dp here because the span is built with dip = true, so the default 14 means
    // 14dp, while applyNumberStyle uses pixels. The whole-text span is used only when ranges is
    // empty.
    builder?.let { ssb ->
        val span = AbsoluteSizeSpan(size, true)
        if (ranges.isNotEmpty()) {
            ranges.forEach {
                if (it.upper <= ssb.length) {
                    val start = it.lower
                    val end = it.upper
                    ssb.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            val start = 0
            val end = ssb.length
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

/**
 * 给SpannableStringBuilder中的字符串应用下划线
 * @param ranges
 * 表示要应用下划线的区间，该区间为左闭右开，即 [start, end)
 * */
fun underlineRanges(
    builder: SpannableStringBuilder?,
    vararg ranges: Range<Int>,
): SpannableStringBuilder? {
    // Each range gets its own UnderlineSpan; this first instance is attached only when no ranges
    // are given.
    builder?.let { ssb ->
        val span = UnderlineSpan()
        if (ranges.isEmpty()) {
            val start = 0
            val end = ssb.length
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            ranges.forEach {
                if (it.upper <= ssb.length) {
                    val start = it.lower
                    val end = it.upper
                    ssb.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return builder
}

/**
 * 给SpannableStringBuilder中的全部字符串应用URL
 * @param url
 * 要应用的URL，点击时回传给 listener
 * */
fun urlSpanRanges(
    builder: SpannableStringBuilder?,
    url: String,
    listener: ((String) -> Unit)? = null,
): SpannableStringBuilder? {
    // Overriding onClick replaces URLSpan's default of opening the URL, so nothing is launched.
    // The url goes only to the listener, and a null listener makes the click do nothing. The span
    // always covers the whole text.
    builder?.let { ssb ->
        val span = object : URLSpan(url) {
            override fun onClick(widget: View) {
                listener?.invoke(url)
            }
        }
        val start = 0
        val end = ssb.length
        ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return builder
}
