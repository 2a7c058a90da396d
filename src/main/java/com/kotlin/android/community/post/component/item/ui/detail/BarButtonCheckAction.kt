/*
 * Decides what a tap on the comment bar button does on the post detail screen. The family checks
 * run inside the block passed to checkExactOrToast, which also receives the activity's
 * commentCheckInfo. Each tap rereads the activity's familyViewBean, so the outcome follows its
 * current values. A post whose family posting status is not 1 starts a comment right away. A
 * family post needs the user to have joined; otherwise the user gets either the join prompt or a
 * custom toast.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.community.post.component.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.ugc.detail.component.checkExactOrToast

private class BarButtonCheckAction(
    private val activity: PostDetailActivity,
    private val view: PublishCommentView
) : () -> Unit {
    override fun invoke() {
        checkExactOrToast(activity.commentCheckInfo) {
            activity.familyViewBean.let {
                // If familyViewBean is null, or familyPostStatus is anything other than 1, the
                // else branch runs and commenting starts directly.
                if (it?.familyPostStatus == 1L) {
                    if (activity.familyViewBean?.isJoinSuccess == true) {
                        // 用户已入圈
                        activity.startComment()
                    } else if (activity.familyViewBean?.isUnJoinFamily == true) {
                        // A joined user is checked before a not-joined one. If neither flag is
                        // true and familyStatus is not 2, the tap does nothing at all.
                        activity.showJoinFamily()
                    } else if (activity.familyViewBean?.familyStatus == 2L) {
                        // 自定义样式的 Toast，提示加入圈子后再评论
                        val context = view.context
                        // The toast is built only when the view has a context and the resolved
                        // string is non-empty.
                        if (context != null) {
                            val text: CharSequence = context.getString(R.string.comment_please_join_faimly_to_comment)
                            if (text.isNotEmpty()) {
                                // Both the toast and its inflated layout use the application
                                // context rather than the view's own context.
                                val toast = Toast(context.applicationContext)
                                val toastView = LayoutInflater.from(context.applicationContext)
                                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                                // Gives the inflated TextView a shape background with color_000000
                                // and the value 6.
                                ViewBackgroundBuilder.setShapeBackground(
                                    toastView,
                                    com.kotlin.android.mtime.ktx.R.color.color_000000,
                                    6
                                )
                                toastView.text = text
                                toast.view = toastView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }
                } else {
                    activity.startComment()
                }
            }
        }
    }
}
