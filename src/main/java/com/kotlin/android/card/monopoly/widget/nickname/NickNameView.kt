package com.kotlin.android.card.monopoly.widget.nickname

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.ktx.ext.core.resolveColor

/**
 * 昵称：单行，过长时尾部省略
 */
class NickNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /**
     * 在线时昵称高亮
     */
    fun setOnline(online: Boolean) {
        setTextColor(resolveColor(if (online) R.color.color_12c7e9 else R.color.color_4e5e73))
    }
}
