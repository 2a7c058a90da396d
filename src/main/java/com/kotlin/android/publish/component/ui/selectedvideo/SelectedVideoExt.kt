/*
 * Extensions on FragmentActivity that show, find and dismiss one SelectedVideoFragment, kept in
 * the support fragment manager under a single tag. showVideoListDialog is the entry point: it
 * shows a permission guide for video, then asks for the read-video and write-storage permissions.
 * On a full or partial grant it reuses or creates the fragment and sets its selectable flag and
 * selection listener; on denial it dismisses any open picker. dispatchActivityResult passes an
 * activity result on to each fragment in the manager.
 */
package com.kotlin.android.publish.component.ui.selectedvideo

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionGuideDialog
import permission.permissions
import permission.readVideoPermission

/**
 * description:视频选择
 */

const val VIDEO_SELECT_REQUEST_CODE = 1005
const val KEY_LOCAL_VIDEO_PATH = "key_local_video_path"
const val FRAGMENT_TAG = "tag_fragment_video_select"

/**
 * 隐藏视频选择窗
 */
fun FragmentActivity.dismissVideoSelect() {
    val fragment = findFragment()
    // Dismisses only a visible picker; the state-loss variant does not throw if the activity has
    // already saved its state.
    if (fragment?.isVisible == true) {
        fragment.dismissAllowingStateLoss()
    }
}

/**
 * 获取或展示Fragment
 * @receiver FragmentActivity
 * @return SelectedVideoFragment
 */
fun FragmentActivity.getOrShowFragment(): SelectedVideoFragment {
    var fragment = findFragment()
    // showNow commits at once, so a later findFragment call returns this instance instead of
    // creating a second one.
    if (null == fragment) {
        fragment = SelectedVideoFragment()
        fragment.showNow(supportFragmentManager, "tag_fragment_video_select")
    }
    return fragment
}

/**
 * 查询fragment
 * @receiver FragmentActivity
 * @return SelectedVideoFragment?
 */
fun FragmentActivity.findFragment(): SelectedVideoFragment? {
    val fragment = supportFragmentManager.findFragmentByTag("tag_fragment_video_select")
    // Returns null when nothing is under the tag or the fragment there has another type.
    if (fragment is SelectedVideoFragment) {
        return fragment
    }
    return null
}

/**
 * 返回结果
 * @receiver FragmentActivity
 * @param [requestCode] Int
 * @param [resultCode] Int
 * @param [data] Intent?
 */
fun FragmentActivity.dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    supportFragmentManager?.fragments?.forEach {
        it?.onActivityResult(requestCode, resultCode, data)
    }
}

/**
 * 显示视频选择窗
 * @receiver FragmentActivity
 * @param [toVideoPublish] 是否去视频发布
 * @param [listener] 监听器
 */
private fun FragmentActivity.showSelectedVideo(
    toVideoPublish: Boolean = true,
    listener: ((LocalMedia) -> Unit)? = null
) {
    val fragment = getOrShowFragment()
    // Both setters run on every call, so a reused fragment takes the latest flag and listener.
    fragment.setSelectable(toVideoPublish)
    fragment.setOnSelectedListener(listener)
}

/**
 * 申请权限后显示视频选择窗
 */
fun FragmentActivity.showVideoListDialog(
    toVideoPublish: Boolean = true,
    listener: ((LocalMedia) -> Unit)? = null
) {
    showPermissionGuideDialog(
        permissionType = PermissionType.VIDEO
    ) {
        this.permissions(
            readVideoPermission(),
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) {
            onDenied {
                dismissVideoSelect()
            }
            onGranted {
                showSelectedVideo(
                    toVideoPublish = toVideoPublish,
                    listener = listener
                )
            }
            // A partial grant opens the picker just as a full grant does.
            onPartialGranted {
                showSelectedVideo(
                    toVideoPublish = toVideoPublish,
                    listener = listener
                )
            }
        }
    }
}
