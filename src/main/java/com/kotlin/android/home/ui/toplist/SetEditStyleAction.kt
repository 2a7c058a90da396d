/*
 * Deferred action that puts the captured PublishCommentView into its edit style when invoked.
 */
package com.kotlin.android.home.ui.toplist

import com.kotlin.android.comment.component.widget.PublishCommentView

internal class SetEditStyleAction(private val view: PublishCommentView) : () -> Unit {
    override fun invoke() {
        view.setEditStyle()
    }
}
