/*
 * Footer bar of the article editor that keeps the uploaded photos and a growing list of uploaded
 * covers.
 */
package com.kotlin.android.publish.component.widget.article.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.image.PhotoInfo

/**
 * 编辑器文章底栏（布局 act_editor 里声明）
 */
class EditorFooterArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 已上传的图片
    var photos: List<PhotoInfo> = emptyList()

    // 已上传的封面
    val covers = ArrayList<PhotoInfo>()

    /**
     * Appends without clearing or checking for duplicates, so adding the same photos twice keeps
     * both copies.
     */
    fun addCover(photos: List<PhotoInfo>) {
        covers.addAll(photos)
    }
}
