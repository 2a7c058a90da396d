package com.kotlin.android.message.widget

import android.content.Context
import android.util.AttributeSet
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
            text = value?.content
        }

    /**
     * [content] 为内容的标题或正文
     */
    data class MainContentViewProperty(
        val content: String?
    )
}
