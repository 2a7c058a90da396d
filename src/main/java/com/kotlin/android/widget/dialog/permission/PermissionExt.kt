/*
 * Shows a rationale dialog before runtime permissions are requested, in the activity returned by
 * ActivityTracker.currentActivity(). The overload keyed by PermissionType first asks
 * PermissionChecker whether the permissions are already held. If they are, it reports true at
 * once; otherwise it shows the dialog. The overload keyed by raw permission strings picks a
 * PermissionType from the strings and always shows the dialog for it. The two remaining helpers
 * show a fixed identity-info dialog and adapt varargs to the array overload.
 */
package com.kotlin.android.widget.dialog.permission

import android.Manifest
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import com.kotlin.android.ktx.lifecycle.ActivityTracker
import dialog.DialogHelper

/**
 * The Boolean passed to grant tells the caller what happened: true means the permissions were
 * already held and no dialog appeared, and false means the user confirmed the dialog and the
 * caller still has to request the permissions. The optional cancel runs only when the dialog is
 * dismissed. When it is null, dismissing notifies the caller of nothing.
 */
fun showPermissionGuideDialog(
    type: PermissionType,
    cancel: (() -> Unit)? = null,
    grant: (Boolean) -> Unit
) {
    // A PermissionType with no branch here returns without showing a dialog and without invoking
    // grant or cancel.
    when (type) {
        PermissionType.CAMERA -> {
            // The camera case checks camera access together with
            // PermissionChecker.imagePermission() and WRITE_EXTERNAL_STORAGE, so the result
            // depends on what hasPermissions reports for all three names.
            if(PermissionChecker.hasPermissions(ActivityTracker.currentActivity(), Manifest.permission.CAMERA, PermissionChecker.imagePermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                grant.invoke(true)
                // Returning here keeps the guide dialog from appearing for permissions that are
                // already held.
                return
            }
            // Confirming the dialog reports false rather than true, because at this point the
            // permissions have not been granted yet.
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "“星影”想访问你的相机",
                content = "星影需要获取你的相机/相册权限，用于帮助您拍摄图片并存储到本地相册，进而完成头像更换、身份认证信息完善、图片上传、内容及评论发布、扫描二维码。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    grant.invoke(false)
                }
            )
        }
        PermissionType.PHOTO -> {
            // photoPermissions() returns an array, so it is spread into the vararg parameter of
            // hasPermissions.
            if(PermissionChecker.hasPermissions(ActivityTracker.currentActivity(), *PermissionChecker.photoPermissions())) {
                grant.invoke(true)
                return
            }
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请允许开启相册/图库",
                content = "允许后，可用于从本地相册选取图片进行头像更改、身份认证信息、图片上传、发布内容、发表评论、保存图片到相册。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    grant.invoke(false)
                }
            )
        }
        PermissionType.LOCATION -> {
            if(PermissionChecker.hasPermissions(ActivityTracker.currentActivity(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                grant.invoke(true)
                return
            }
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请打开定位",
                content = "星影将使用您的位置信息，为您提供所在城市的影片以及帮助您找到附近的影院信息。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    grant.invoke(false)
                }
            )
        }
        PermissionType.VIDEO -> {
            // The video case checks PermissionChecker.videoPermission() together with
            // WRITE_EXTERNAL_STORAGE.
            if(PermissionChecker.hasPermissions(ActivityTracker.currentActivity(),PermissionChecker.videoPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                grant.invoke(true)
                return
            }
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请允许开启视频/图库",
                content = "允许后，可用于从本地相册选取视频进行视频上传、发布视频。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    grant.invoke(false)
                }
            )
        }
        PermissionType.CALL_PHONE -> {
            if(PermissionChecker.hasPermissions(ActivityTracker.currentActivity(), Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)) {
                grant.invoke(true)
                return
            }
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请允许获取打电话和管理通话权限",
                content = "允许后，才可以通过获取打电话和管理通话权限，联系星影客服。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    grant.invoke(false)
                }
            )
        }
        else -> {}
    }
}

/**
 * Unlike the PermissionType overload, this one never checks whether permissions are already held.
 * A recognised permission always shows the dialog, and confirm runs only after the user accepts
 * it.
 */
fun showPermissionGuideDialog(
    permissions: Array<String>,
    cancel: (() -> Unit)? = null,
    confirm: () -> Unit
) {
    // The first matching branch wins, so order matters. For example, an array holding
    // ACCESS_FINE_LOCATION and CAMERA maps to CAMERA. An array holding WRITE_EXTERNAL_STORAGE and
    // READ_MEDIA_VIDEO maps to PHOTO, not VIDEO, because the storage checks come first.
    val permissionType: PermissionType? = when {
        permissions.contains(Manifest.permission.CAMERA) -> PermissionType.CAMERA
        permissions.contains(Manifest.permission.READ_MEDIA_IMAGES) -> PermissionType.PHOTO
        permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) -> PermissionType.PHOTO
        permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> PermissionType.PHOTO
        permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> PermissionType.LOCATION
        permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> PermissionType.LOCATION
        permissions.contains(Manifest.permission.READ_MEDIA_VIDEO) -> PermissionType.VIDEO
        permissions.contains(Manifest.permission.CALL_PHONE) -> PermissionType.CALL_PHONE
        permissions.contains(Manifest.permission.READ_PHONE_STATE) -> PermissionType.CALL_PHONE
        else -> null
    }
    when (permissionType) {
        PermissionType.CAMERA -> {
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "“星影”想访问你的相机",
                content = "星影需要获取你的相机/相册权限，用于帮助您拍摄图片并存储到本地相册，进而完成头像更换、身份认证信息完善、图片上传、内容及评论发布、扫描二维码。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    confirm.invoke()
                }
            )
        }
        PermissionType.PHOTO -> {
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请允许开启相册/图库",
                content = "允许后，可用于从本地相册选取图片进行头像更改、身份认证信息、图片上传、发布内容、发表评论、保存图片到相册。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    confirm.invoke()
                }
            )
        }
        PermissionType.LOCATION -> {
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请打开定位",
                content = "星影将使用您的位置信息，为您提供所在城市的影片以及帮助您找到附近的影院信息。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    confirm.invoke()
                }
            )
        }
        PermissionType.VIDEO -> {
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请允许开启视频/图库",
                content = "允许后，可用于从本地相册选取视频进行视频上传、发布视频。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    confirm.invoke()
                }
            )
        }
        PermissionType.CALL_PHONE -> {
            DialogHelper.showGuideDialog(
                activity = ActivityTracker.currentActivity(),
                title = "请允许获取打电话和管理通话权限",
                content = "允许后，才可以通过获取打电话和管理通话权限，联系星影客服。",
                cancel = {
                    cancel?.invoke()
                },
                grant = {
                    confirm.invoke()
                }
            )
        }
        else -> {
            // Permissions this function does not recognise, including an empty array, skip the
            // dialog and go straight to confirm.
            confirm.invoke()
        }
    }
}

/**
 * No permission check is made here and the dialog always appears. Confirming it calls
 * grant(false), so grant never receives true from this function.
 */
fun showAuthIDGuideDialog(cancel: (() -> Unit)? = null, grant: (Boolean) -> Unit) {
    DialogHelper.showGuideDialog(
        activity = ActivityTracker.currentActivity(),
        title = "请允许获取身份证权限",
        content = "允许后，才可以通过您填写的身份信息（姓名、身份证信息、手机号、营业执照等），提供认证服务。",
        cancel = {
            cancel?.invoke()
        },
        grant = {
            grant.invoke(false)
        }
    )
}

/**
 * [showPermissionGuideDialog] for the permissions given one by one (the app's permission guide)
 */
fun showPermissionsDialog(
    vararg permissions: String,
    cancel: (() -> Unit)? = null,
    confirm: () -> Unit
) = showPermissionGuideDialog(arrayOf(*permissions), cancel, confirm)
