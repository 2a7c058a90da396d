/*
 * A text view that shows the title or body of the user's own content that a message points to. Its
 * MainContentViewProperty carries that text along with a picture, counts, a quoted inside content
 * and click handlers. The view itself only sets its text. The helper methods on the property give
 * the visibilities, line count and click forwarding that a layout binds to.
 */
package com.kotlin.android.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 消息所对应的我的内容（被评论、被赞的文章/影评等）
 */
class MainContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var property: MainContentViewProperty? = null
        set(value) {
            field = value
            // A null property clears the text.
            text = value?.content
        }

    /**
     * [content] 为内容的标题或正文；[img] 配图，[commentCount]/[praiseCount] 评论数与赞数，
     * [insideContent] 被回复的内容（评论内容布局 message_view_comment_content 用），点击交给 [onContentClick]/[onInsideContentClick]
     */
    data class MainContentViewProperty(
        val content: String?,
        val img: String? = null,
        val commentCount: Long? = null,
        val praiseCount: Long = 0L,
        val insideContent: InsideContent? = null,
        val onContentClick: ((View) -> Unit)? = null,
        val onInsideContentClick: ((View) -> Unit)? = null
    ) {
        /** 有被回复的内容时正文只占一行 */
        fun contentMaxLines(): Int = if (insideContent == null) 2 else 1

        /**
         * GONE for a null or empty picture URL.
         */
        fun contentImgVisible(): Int = if (img.isNullOrEmpty()) View.GONE else View.VISIBLE

        /**
         * Hidden only when the count is null; a count of 0 still shows.
         */
        fun commentVisible(): Int = if (commentCount == null) View.GONE else View.VISIBLE

        /**
         * Does nothing when no handler was given, so a layout can bind the click without checking
         * first.
         */
        fun clickContent(view: View) {
            onContentClick?.invoke(view)
        }

        fun clickInsideContent(view: View) {
            onInsideContentClick?.invoke(view)
        }

        data class InsideContent(
            val content: String?,
            val img: String?,
            val commentCount: Long,
            val praiseCount: Long
        )
    }
}
