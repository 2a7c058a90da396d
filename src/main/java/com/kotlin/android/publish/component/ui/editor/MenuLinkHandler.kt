package com.kotlin.android.publish.component.ui.editor

/**
 * 插入链接
 */
internal fun MenuLinkHandler(
    activity: EditorActivity
): (CharSequence, CharSequence) -> Unit = { title, url ->
    activity.insertLink(title, url)
}
