package com.kotlin.android.publish.component.widget.article.view

/**
 *
 * 编辑文章编辑器卡片状态
 *
 *
 **/
enum class EditorState {
    NORMAL, // 普通状态
    EDIT,   // 编辑状态
    MOVE,   // 拖拽状态
}
