/*
 * Click handler for the publish view that hands a SetEditStyleAction to requireLogin rather than
 * switching styles directly.
 */
package com.kotlin.android.home.ui.toplist

import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.user.requireLogin

private class PublishClickHandler(private val view: PublishCommentView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        requireLogin(SetEditStyleAction(view))
    }
}
