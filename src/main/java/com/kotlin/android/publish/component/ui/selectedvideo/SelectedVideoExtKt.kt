/*
 * Shows and hides one tagged SelectedVideoFragment dialog for choosing local videos. The picker
 * opens only after a permission guide and a storage permission request. showVideoListDialog opens
 * the picker on grant or never-ask-again, and dismisses it on denial. getOrCreateFragment reuses
 * the fragment found by videoSelectTag or shows a new one. dispatchActivityResult forwards
 * activity results to every fragment attached to the activity.
 */
package com.kotlin.android.publish.component.ui.selectedvideo

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionGuideDialog
import permission.requestPermissionsForFragment

const val videoSelectTag = "tag_fragment_video_select"

const val localVideoPathKey = "key_local_video_path"

const val videoRequestCode = 1005

/**
 * 展示视频列表页
 * @param toVideoPublish Boolean 是否跳转视频发布页（默认是）
 * @param listener 选中视频的回调
 */
private fun FragmentActivity.showVideoSelect(toVideoPublish: Boolean = true,listener: ((LocalMedia) -> Unit)? = null) {
    getOrCreateFragment().apply {
        // Publishing mode enables multi-selection, and the callback drops null media before
        // calling listener.
        allowMultiSelect = toVideoPublish
        callback = { media -> media?.let { listener?.invoke(it) } }
    }
}

/**
 * 取消显示视频列表页
 */
fun FragmentActivity.dismissVideoSelect() {
    findVideoFragment()?.apply {
        // Dismisses only while visible, and tolerates running after the activity state has been
        // saved.
        if (isVisible) {
            dismissAllowingStateLoss()
        }
    }
}

fun FragmentActivity.getOrCreateFragment(): SelectedVideoFragment {
    var fragment = findVideoFragment()
    if (null == fragment) {
        fragment = SelectedVideoFragment()
        // showNow commits synchronously, so a later findVideoFragment finds this instance under
        // videoSelectTag.
        fragment.showNow(supportFragmentManager, videoSelectTag)
    }
    return fragment
}

fun FragmentActivity.findVideoFragment(): SelectedVideoFragment? {
    return supportFragmentManager.findFragmentByTag(videoSelectTag) as? SelectedVideoFragment
}

fun FragmentActivity.dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Every attached fragment receives the result, whatever the request code is.
    supportFragmentManager?.fragments?.forEach {
        it?.onActivityResult(requestCode, resultCode, data)
    }
}

fun FragmentActivity.showVideoListDialog(
    toVideoPublish: Boolean = true,
    listener: ((LocalMedia) -> Unit)? = null
) {
    showPermissionGuideDialog(PermissionType.VIDEO) { _ ->
        requestPermissionsForFragment(
            arrayOf(
                PermissionChecker.storagePermission(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            onDenied {
                dismissVideoSelect()
            }
            onGranted {
                showVideoSelect(toVideoPublish, listener)
            }
            // Never-ask-again still opens the picker, the same as a grant.
            onNeverAskAgain {
                showVideoSelect(toVideoPublish, listener)
            }
        }
    }
}
