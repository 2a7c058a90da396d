/*
 * Observes the result of a praise, dispraise or collect request and updates the comment UI to
 * match. The constructor's handleType picks the branch: 1 is praise, 2 is dispraise and 3 is
 * collect. For praise and dispraise, a PKComentViewBean in the success payload's extend is sent to
 * commentListView if one was given, and otherwise to each PkCommentBinder in binderList. Any other
 * payload toggles the buttons and counts on the PublishCommentView through updateTypeState. Error
 * and network-error messages close the progress dialog and appear as a custom toast.
 */
package com.kotlin.android.community.post.component.item.observe

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.comment.component.bar.item.BarButtonItem.Type
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.community.post.component.item.adapter.PkCommentBinder
import com.kotlin.android.community.post.component.item.bean.PKComentViewBean
import com.kotlin.android.community.post.component.item.widget.PkCommentListView
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PkObserve(
    var activity: FragmentActivity,
    var handleType: Int,
    var commentView: PublishCommentView?,
    var type: Type,
    var commentListView: PkCommentListView? = null,
    var binderList: List<MultiTypeBinder<*>> = arrayListOf()
) :
    Observer<BaseUIModel<DetailBaseExtend<Any>>> {
    /**
     * The progress dialog is dismissed before the checks, so it closes even when no toast appears
     * because the message is null or empty or there is no app context.
     */
    private fun showToast(errorMsg: String?) {
        activity.dismissProgressDialog()
        val context: Context? = CoreApp.getAppContext()
        if (errorMsg.isNullOrEmpty() || context == null) {
            return
        }
        val toast = Toast(context.applicationContext)
        val contentView = LayoutInflater.from(context.applicationContext)
            .inflate(R.layout.view_toast, null) as TextView
        // Gives the inflated TextView a rounded black background, passing 6 as the corner value,
        // before it becomes the toast's view.
        ViewBackgroundBuilder.setRoundedBackgroundRes(
            contentView,
            R.color.color_000000,
            6
        )
        contentView.text = errorMsg
        toast.view = contentView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * isCancel goes straight to isSelectedByType and also sets the count direction: true adds one
     * to the tip count and false subtracts one, so a count of 5 becomes 6 or 4. Exceptions from
     * the view calls are caught and printed, so a failed update does not escape onChanged.
     */
    private fun updateTypeState(view: PublishCommentView?, type: Type, isCancel: Boolean) {
        //根据当前用户行为，更新VIEW状态
        try {
            view?.isSelectedByType(
                type, isCancel
            )
            view?.setTipsByType(
                type,
                if (isCancel) view.getTipsByType(type) + 1 else view.getTipsByType(type) - 1
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * success, error and netError are checked one after another, so a model that carries both a
     * success and an error message updates the UI and also shows a toast.
     */
    override fun onChanged(t: BaseUIModel<DetailBaseExtend<Any>>) {
        t.success?.let {
            activity.dismissProgressDialog()
            when (handleType) {
                // 点赞
                1 -> {
                    //赞后 踩状态取消
                    if (it.extend is PKComentViewBean) {
                        // commentListView takes priority, and binderList is only used when there
                        // is no list view. If neither is set, the bean is ignored.
                        when {
                            commentListView != null -> {
                                commentListView?.updatePraiseUp(it.extend as PKComentViewBean)
                            }
                            binderList.isNotEmpty() -> {
                                for (binder in binderList.filterIsInstance<PkCommentBinder>()) {
                                    binder.updatePraiseUp(it.extend as PKComentViewBean)
                                }
                            }
                        }
                    } else {
                        // The opposite button is only touched when it exists and is selected. It
                        // gets result as its flag, while this type gets the negation, so the two
                        // buttons always move in opposite directions.
                        if (commentView?.hasType(Type.DISPRAISE) == true &&
                            commentView?.getSelectedStatusByType(Type.DISPRAISE) == true
                        ) {
                            updateTypeState(commentView, Type.DISPRAISE, it.result as Boolean)
                        }
                        // type comes from the constructor and is not fixed to PRAISE.
                        updateTypeState(commentView, type, !(it.result as Boolean))
                    }
                }
                // 点踩
                2 -> {
                    if (it.extend is PKComentViewBean) {
                        when {
                            commentListView != null -> {
                                commentListView?.updatePraiseDown(it.extend as PKComentViewBean)
                            }
                            binderList.isNotEmpty() -> {
                                for (binder in binderList.filterIsInstance<PkCommentBinder>()) {
                                    binder.updatePraiseDown(it.extend as PKComentViewBean)
                                }
                            }
                        }
                    } else {
                        // Mirrors the praise branch with PRAISE as the opposite button.
                        if (commentView?.hasType(Type.PRAISE) == true &&
                            commentView?.getSelectedStatusByType(Type.PRAISE) == true
                        ) {
                            updateTypeState(commentView, Type.PRAISE, it.result as Boolean)
                        }
                        updateTypeState(commentView, type, !(it.result as Boolean))
                    }
                }
                // 收藏
                3 -> {
                    // The safe cast means any result that is not a successful CollectionResult
                    // leaves the view unchanged.
                    val collectResult = it.result as? CollectionResult
                    if (collectResult?.isSuccess() == true) {
                        // Flips the selection for type, treating a null status as unselected.
                        // Counts are not changed in this branch.
                        commentView?.let { view ->
                            view.isSelectedByType(
                                type,
                                !(view.getSelectedStatusByType(type) ?: false)
                            )
                        }
                    }
                }
            }
        }
        // showToast also dismisses the progress dialog, which covers failures that skipped the
        // success block.
        t.error?.let { showToast(it) }
        t.netError?.let { showToast(it) }
    }
}
