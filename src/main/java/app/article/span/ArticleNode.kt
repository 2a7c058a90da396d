/*
 * Interface for nodes that render themselves into one shared spannable builder.
 */
package app.article.span

import android.text.SpannableStringBuilder

/**
 * 文章节点：把自己（及子节点）的文字和样式追加到 [SpannableStringBuilder]
 */
interface ArticleNode {
    fun buildSpan(ssb: SpannableStringBuilder)
}
