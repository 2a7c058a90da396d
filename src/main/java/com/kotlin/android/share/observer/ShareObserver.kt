/*
 * Turns each share result emitted by a LiveData-style source into a user-facing action. onChanged
 * first syncs the progress dialog with the loading flag, then handles the success, error and
 * network-error parts in turn, so one emission can trigger several of them. On success the
 * platform travels in the result's extend field: social platforms get a share entity whose actual
 * share waits for a thumbnail-ready callback, while copy-link acts immediately. Feedback goes
 * through a private custom-toast helper.
 */
package com.kotlin.android.share.observer

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.ShareResultExtend
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.core.copyToClipboard
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.share.R
import com.kotlin.android.share.ShareAppChecker
import com.kotlin.android.share.ShareManager
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.entity.ShareEntity
import share.dismissShareDialog

/**
 * Holds the activity used for the progress dialog, the clipboard and closing the share dialog; the
 * property is mutable, so it can be replaced between emissions.
 */
class ShareObserver(var activity: FragmentActivity) : Observer<BaseUIModel<ShareResultExtend<Any>>> {
    override fun onChanged(t: BaseUIModel<ShareResultExtend<Any>>) {

        // Runs on every emission, so a result that is no longer loading also hides the dialog.
        activity.toggleProgress(t.showLoading)

        t.success?.let {
            // Requires extend to be a SharePlatform; any other value, or null, makes this cast
            // throw before any branch runs.
            when(val platform = it.extend as SharePlatform) {
                SharePlatform.WE_CHAT -> {
                    var imageUrl = ""
                    // The lambda stores the image URL that create reports into the local imageUrl
                    // for use below.
                    val entity = ShareEntity.create(it.result) { url -> imageUrl = url }
                    // The share is sent only when the thumbnail callback reports ready and the
                    // target app is installed; otherwise it is dropped without any message.
                    entity.thumbImageCallback = { ready ->
                        if (ready && ShareAppChecker.isInstalled(platform)) {
                            ShareManager.share(platform, entity)
                        }
                    }
                    // Copies whatever the lambda stored by this point; if it has not run yet, the
                    // empty string is assigned.
                    entity.imageUrl = imageUrl
                }
                SharePlatform.WE_CHAT_TIMELINE -> {
                    var imageUrl = ""
                    val entity = ShareEntity.create(it.result) { url -> imageUrl = url }
                    entity.thumbImageCallback = { ready ->
                        if (ready && ShareAppChecker.isInstalled(platform)) {
                            ShareManager.share(platform, entity)
                        }
                    }
                    entity.imageUrl = imageUrl
                }
                SharePlatform.WEI_BO -> {
                    var imageUrl = ""
                    val entity = ShareEntity.create(it.result) { url -> imageUrl = url }
                    entity.thumbImageCallback = { ready ->
                        if (ready && ShareAppChecker.isInstalled(platform)) {
                            ShareManager.share(platform, entity)
                        }
                    }
                    entity.imageUrl = imageUrl
                }
                SharePlatform.QQ -> {
                    var imageUrl = ""
                    val entity = ShareEntity.create(it.result) { url -> imageUrl = url }
                    entity.thumbImageCallback = { ready ->
                        if (ready && ShareAppChecker.isInstalled(platform)) {
                            ShareManager.share(platform, entity)
                        }
                    }
                    entity.imageUrl = imageUrl
                }
                SharePlatform.COPY_LINK -> {
                    // A null URL copies an empty string, but the success toast is still shown and
                    // the dialog closed.
                    activity.copyToClipboard(it.result.url ?: "")
                    val context = CoreApp.instance
                    showToast(context, context.getString(R.string.share_copy_link_success))
                    activity.dismissShareDialog()
                }
                else -> showToast(
                    CoreApp.instance,
                    String.format(
                        getString(R.string.share_not_register),
                        getString(platform.title)
                    )
                )
            }
        }

        t.error?.let {
            showToast(CoreApp.instance, it)
        }

        // Checked independently of error, so a model carrying both shows two toasts.
        t.netError?.let {
            showToast(CoreApp.instance, it)
        }
    }
}

/**
 * Shows [text] in the app's custom toast view; does nothing for empty text or a missing context.
 */
private fun showToast(context: Context?, text: CharSequence?) {
    // Uses the application context, so the toast does not hold on to the calling activity.
    if (text.isNullOrEmpty() || context == null) return
    val toast = Toast(context.applicationContext)
    val view = LayoutInflater.from(context.applicationContext)
        .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
    view.text = text
    toast.view = view
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}
