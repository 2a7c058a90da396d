/*
 * Builds share dialogs for Java callers, either by handing straight off to ShareHelper or by first
 * fetching share data from the server. doShare shows a loading dialog, asks ShareApi for a
 * CommonShare, and on success converts it to a ShareEntity and opens ShareHelper's dialog. The
 * dialog can report the chosen platform together with the share URL through an optional callback.
 * The film-detail variant uses this callback to copy the link or to forward the add-to-film-list
 * choice to a ShareListener. A failed request closes the loading dialog and shows a short toast.
 */
package com.dravenix.share

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import share.ShareHelper
import com.kotlin.android.app.data.entity.common.CommonShare
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.core.copyToClipboard
import com.kotlin.android.ktx.utils.LogUtils
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.share.R
import com.kotlin.android.share.SharePlatform
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.share.ui.ShareFragment
import com.dravenix.base.network.NetworkException
import com.dravenix.base.network.NetworkManager
import com.dravenix.base.utils.MToastUtils
import com.dravenix.share.api.ShareApi
import com.dravenix.util.LoadingDialogUtils
import com.kotlin.android.mtime.ktx.R as KtxR

object ShareExtJava {

    /**
     * JvmStatic lets Java code call this as ShareExtJava.shareFragment(...) instead of going
     * through INSTANCE.
     */
    @JvmStatic
    fun shareFragment(fragment: Fragment) {
        ShareHelper.shareFragment(fragment)
    }

    @JvmStatic
    fun shareActivity(activity: FragmentActivity) {
        ShareHelper.shareActivity(activity)
    }

    private fun doShare(
        activity: FragmentActivity,
        title: String?,
        subTag: String?,
        page: String?,
        mode: ShareFragment.LaunchMode = ShareFragment.LaunchMode.STANDARD,
        platforms: Array<SharePlatform> = arrayOf(),
        action: ((SharePlatform, String) -> Unit)? = null
    ) {
        // The loading dialog opens before the request, and each listener branch dismisses it, so
        // it closes whichever way the request ends.
        LoadingDialogUtils.showLoading(activity)
        ShareApi().share(title, subTag, page, object : NetworkManager.NetworkListener<CommonShare> {
            override fun onSuccess(data: CommonShare?, msg: String?) {
                LoadingDialogUtils.dismissLoading()
                // A success with null data only closes the loading dialog, with no share dialog
                // and no toast; a null url reaches the callback as an empty string.
                data?.let { shareInfo ->
                    ShareHelper.showShareDialog(activity, ShareEntity.from(shareInfo), mode, *platforms, dismissOnShare = true) { sharePlatform ->
                        action?.invoke(sharePlatform, shareInfo.url ?: "")
                    }
                }
            }

            override fun onFailure(exception: NetworkException<CommonShare>?, msg: String?) {
                LoadingDialogUtils.dismissLoading()
                // The fixed message is shown however the request failed; the exception and msg are
                // not used.
                MToastUtils.showShortToast("获取分享数据失败")
            }
        })
    }

    @JvmStatic
    fun share(activity: FragmentActivity, title: String?, subTag: String?, page: String?) {
        // Standard mode, no extra platforms and no callback, so the chosen platform is not
        // reported back.
        doShare(activity, title, subTag, page)
    }

    @JvmStatic
    fun showFilmDetailShare(
        activity: FragmentActivity,
        title: String?,
        subTag: String?,
        page: String?,
        shareListener: ShareListener? = null
    ) {
        // Advanced mode with copy-link and add-to-film-list appended to the dialog's platforms;
        // the dialog closes once a platform is picked.
        doShare(activity, title, subTag, page,
            ShareFragment.LaunchMode.ADVANCED,
            arrayOf(
                SharePlatform.COPY_LINK,
                SharePlatform.ADD_TO_FILM_LIST
            )) { sharePlatform, url ->
            when(sharePlatform) {
                SharePlatform.COPY_LINK -> {
                    // The url may be empty when the server sent none, and it is copied anyway.
                    activity.copyToClipboard(url)
                    // The string and toast use the app-wide CoreApp context rather than the
                    // activity.
                    val context = CoreApp.context
                    toast(context, context.getString(R.string.share_copy_link_success))
                    shareActivity(activity)
                }
                SharePlatform.ADD_TO_FILM_LIST -> {
                    // Without a listener this choice has no effect beyond the log line below.
                    shareListener?.onPlatformSelected(sharePlatform)
                }
                else -> {}
            }
            // Every selection is logged, including platforms the when ignores.
            LogUtils.log("showShareDialog callback..." + sharePlatform.name)
        }
    }

    // 自定义样式的 Toast，文本为空时不显示
    private fun toast(context: Context, text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        // The toast and its view are built on the application context rather than the caller's.
        val toast = Toast(context.applicationContext)
        // Inflated with a null parent because a toast view has no container; the cast requires the
        // layout's root to be a TextView.
        val view = LayoutInflater.from(context.applicationContext).inflate(KtxR.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setShapeBackground(view, KtxR.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
