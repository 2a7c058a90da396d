/*
 * Updates the comment bar or a list item after a like, dislike, collect or reply request finishes.
 * The caller picks the handling with handleType and names the bar button with type, then registers
 * the object as an Observer. Each onChanged call checks success, netError, error and needLogin
 * separately, and each one that is set first closes the progress dialog. Errors show a short
 * custom toast, and a login request opens the login screen through IMainProvider.
 */
package com.kotlin.android.comment.component.observer

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import routing.getProvider

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.ReplyDetailBinder
import com.kotlin.android.comment.component.binder.ReplyItemBinder
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * description: 各种点赞，收藏等等（个人）
 *
 * 收藏；点赞；反对
 */
class CommonObserver(var activity: FragmentActivity,
                     var handleType: Int,
                     var commentView: PublishCommentView?,
                     var type: BarButtonItem.Type) : Observer<BaseUIModel<DetailBaseExtend<Any?>>> {
    private var mainProvider: IMainProvider? = null
    init {
        // The provider is looked up once and may stay null, in which case the login step does
        // nothing.
        mainProvider = getProvider(IMainProvider::class.java)
    }

    /**
     * These are the values for handleType; any other value leaves a success unhandled.
     */
    companion object {
        const val TYPE_REFRESH = 1
        const val TYPE_PRAISE = 2           //点赞
        const val TYPE_COLLECT = 3          //收藏
        const val TYPE_REPLY = 4

        /**
         * Sets one button's selected state and moves its tip count with it, so true on a count of
         * 5 gives 6 and false gives 4. A null view skips both calls, and errors from the view are
         * printed instead of thrown.
         */
        fun applySelection (commentView: PublishCommentView?, type: BarButtonItem.Type, result: Boolean) {
            try {
                commentView?.isSelectedByType(type, result)
                commentView?.setTipsByType(
                    type,
                    if (result) commentView.getTipsByType(type) + 1 else commentView.getTipsByType(type) - 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onChanged(t: BaseUIModel<DetailBaseExtend<Any?>>) {
        // 成功
        t.success?.let {
            activity.dismissProgressDialog()
            when (handleType) {
                // Collect only flips the selected flag of type, treating a missing status as
                // unselected, and only when the CollectionResult reports success. The count is not
                // changed.
                TYPE_COLLECT -> {
                    if (it.extend !is MultiTypeBinder<*>) {
                        (it.result as? CollectionResult)?.let { data ->
                            if(data.isSuccess() == true) {
                                // 更新显示
                                commentView?.let { view ->
                                    view.isSelectedByType(type, !(view.getSelectedStatusByType(type) ?: false))
                                }
                            }
                        }
                    }
                }
                // An extend that is a list binder belongs to a list item, so the bar is left
                // alone. Otherwise result is read as a Boolean; when result is false, a selected
                // PRAISE at 10 drops to 9 and type gains one.
                TYPE_PRAISE -> if (it.extend !is MultiTypeBinder<*>) {
                    commentView?.let { view ->
                        if (view.hasType(BarButtonItem.Type.PRAISE) && view.getSelectedStatusByType(BarButtonItem.Type.PRAISE) == true) {
                            applySelection(commentView, BarButtonItem.Type.PRAISE, it.result as Boolean)

                        }
                    }
                    applySelection(commentView, type, !(it.result as Boolean))
                }
                // A binder from a list flips its own like state. For bar results the same pairing
                // as the praise branch runs against DISPRAISE.
                TYPE_REFRESH -> {
                    val extend = it.extend
                    if (extend is CommentBinder) {
                        extend.toggleLike()
                    } else if (extend is ReplyItemBinder) {
                        extend.toggleLike()
                    } else if (extend is ReplyDetailBinder) {
                        extend.toggleLike()
                    }
                    if (it.extend !is MultiTypeBinder<*>) {
                        commentView?.let { view ->
                            if (view.hasType(BarButtonItem.Type.DISPRAISE) && view.getSelectedStatusByType(BarButtonItem.Type.DISPRAISE) == true) {
                                applySelection(commentView, BarButtonItem.Type.DISPRAISE, it.result as Boolean)

                            }
                        }
                        applySelection(commentView, type, !(it.result as Boolean))
                    }
                }
                // A reply success removes its binder from the adapter; other extends are ignored.
                TYPE_REPLY -> (it.extend as? MultiTypeBinder<*>)?.detachFromAdapter()
                else -> {}
            }
        }
        // 网络异常
        t.netError?.let {
            activity.dismissProgressDialog()
            // The toast uses the application context and a black view_toast background rounded by
            // 6. Nothing is shown when the context is null or the message is empty.
            CoreApp.getAppContext()?.let { context ->
                if (it.isNotEmpty()) {
                    val toast = Toast(context.applicationContext)
                    val view: TextView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
                    ViewBackgroundBuilder.setRoundedBackgroundRes(view, R.color.color_000000, 6)
                    view.text = it
                    toast.view = view
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }
        // 错误情况
        t.error?.let {
            activity.dismissProgressDialog()
            // The same toast shows the server's error message.
            CoreApp.getAppContext()?.let { context ->
                if (it.isNotEmpty()) {
                    val toast = Toast(context.applicationContext)
                    val view: TextView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
                    ViewBackgroundBuilder.setRoundedBackgroundRes(view, R.color.color_000000, 6)
                    view.text = it
                    toast.view = view
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }
        // 需要登录
        if (t.needLogin) {
            // The login check runs apart from the other states, so it can follow a toast in the
            // same call.
            activity.dismissProgressDialog()
            mainProvider?.startLoginActivity(activity, false)
        }
    }
}
