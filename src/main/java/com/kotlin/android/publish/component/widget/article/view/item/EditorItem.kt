/*
 * Contract for editor cards, covering capability flags, focus callbacks, the bound Element and an
 * editing state. Implementers supply editState, normalState and moveState, and dispatchState
 * routes an EditorState to the matching one. isReady, isError and the pixel sizes have defaults
 * that implementers can override.
 */
package com.kotlin.android.publish.component.widget.article.view.item

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.publish.component.widget.article.view.EditorState
import com.kotlin.android.publish.component.widget.article.view.entity.ElementData
import com.kotlin.android.publish.component.widget.article.xml.entity.Element

/**
 * 编辑器条目（卡片）：条目的能力、焦点回调、状态与对应的文章节点
 */
interface EditorItem {

    val count: Int

    val hasDesc: Boolean

    val hasDelete: Boolean

    val hasMove: Boolean

    val hasLink: Boolean

    var hasFocused: ((View, Boolean) -> Unit)?

    var focusChanged: ((View, Boolean) -> Unit)?

    val elementData: ElementData

    var element: Element

    var state: EditorState

    /** 内容已就绪（如上传完成）才写入正文 */
    val isReady: Boolean
        get() = true

    /** 内容出错（如上传失败）的不写入正文 */
    val isError: Boolean
        get() = false

    /** 卡片圆角（px） */
    val cornerRadius: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)

    /** 卡片内容四周的间距（px） */
    val itemMargin: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()

    fun editState()

    fun normalState()

    fun moveState()

    /** 按状态切换条目的样子 */
    fun dispatchState(state: EditorState) {
        // The when is exhaustive over NORMAL, EDIT and MOVE, so any new state must be added here.
        when (state) {
            EditorState.NORMAL -> normalState()
            EditorState.EDIT -> editState()
            EditorState.MOVE -> moveState()
        }
    }
}

/** 文章编辑器的条目视图 */
typealias ArticleItemView = EditorItem
