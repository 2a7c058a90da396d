/*
 * Decides whether EditorOptionView.setContent reads related movies, people, or nothing.
 */
package com.kotlin.android.publish.component.widget.article.label

/**
 * 选项类型：影片、影人、关键词
 */
enum class LabelType {
    MOVIE,
    ACTOR,
    LABEL
}
