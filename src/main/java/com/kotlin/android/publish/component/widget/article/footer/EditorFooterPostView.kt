package com.kotlin.android.publish.component.widget.article.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.image.PhotoInfo

/**
 * 编辑器帖子底栏（布局 act_editor 里声明）
 */
class EditorFooterPostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 已上传的图片，未选时为 null
    var photos: List<PhotoInfo>? = null
}
