/*
 * Holds a WebView that is full width and wraps its content height. setData wraps the given HTML in
 * a page with a device-width viewport, a chosen font size, wrapping text and images capped at full
 * width, then loads that page inline.
 */
package com.kotlin.android.ugc.web.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * 显示 ugc 的 html 正文（文章、影评、评论）
 */
class UgcWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var webView: WebView? = WebView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * [webType] 为内容类型；[isComment] 为 true 时是评论正文，文字较小
     */
    fun setData(content: String, webType: Long, isComment: Boolean = false) {
        // 15px for comments and 17px otherwise.
        val fontSize = if (isComment) 15 else 17
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>body{margin:0;font-size:${fontSize}px;word-wrap:break-word;}img{max-width:100%;}</style></head>" +
                "<body data-type=\"$webType\">$content</body></html>"
        // With a null base URL, relative paths inside content resolve against about:blank.
        webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
