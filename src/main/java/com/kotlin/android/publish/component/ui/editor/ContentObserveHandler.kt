/*
 * Builds a callback that opens the user's content page through IMineProvider with the activity's
 * content id, then finishes the editor.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.router.provider.mine.IMineProvider
import provider.getProvider

/**
 * 通过IMineProvider跳转后关闭当前页面
 */
internal fun ContentObserveHandler(
    activity: EditorActivity
): () -> Unit = {
    getProvider(IMineProvider::class.java) {
        startMyContent(activity, activity.myContentId)
    }
    activity.finish()
}
