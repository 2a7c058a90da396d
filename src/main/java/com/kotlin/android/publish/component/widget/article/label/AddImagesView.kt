package com.kotlin.android.publish.component.widget.article.label

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.image.PhotoInfo

/**
 * 编辑器添加图片（布局 act_editor 里声明）
 */
class AddImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 已上传的图片
    var photos: List<PhotoInfo> = emptyList()
}
