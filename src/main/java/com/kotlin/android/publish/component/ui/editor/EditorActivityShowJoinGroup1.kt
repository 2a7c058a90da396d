/*
 * A no-argument function object that opens the community screen, passing the argument 2.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.router.ext.openCommunity

/**
 * 前往加入群组
 */
internal object EditorActivityShowJoinGroup1 : () -> Unit {
    override fun invoke() {
        openCommunity(2)
    }
}
