/*
 * Static layout setters that forward values to a CommentTextView; each call rebuilds the shown
 * text through the view's setters.
 */
package com.kotlin.android.message.widget

/**
 * 布局里 [CommentTextView] 的绑定方法
 */
object CommentTextViewBindingAdapter {

    @JvmStatic
    fun setCommentDesc(view: CommentTextView, desc: String?) {
        view.commentDesc = desc
    }

    @JvmStatic
    fun setCommentString(view: CommentTextView, comment: String?) {
        view.commentString = comment
    }
}
