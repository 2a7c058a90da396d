/*
 * Lists the editor styles; CARD is the only one declared.
 */
package com.kotlin.android.publish.component.ui.editor

/**
 * 编辑风格（寨卡编辑页只用 [CARD]）
 */
enum class EditorStyle {
    CARD
}
