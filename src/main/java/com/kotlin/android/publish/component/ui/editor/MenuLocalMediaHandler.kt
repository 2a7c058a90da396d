package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.publish.component.widget.selector.LocalMedia

/**
 * 相册回调
 */
internal fun MenuLocalMediaHandler(
    activity: EditorActivity
): (LocalMedia) -> Unit = { localMedia ->
    activity.addLocalMedia(localMedia)
}
