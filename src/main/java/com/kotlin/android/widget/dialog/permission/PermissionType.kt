/*
 * Declares five permission kinds as a plain enum without fields; ordinals follow declaration
 * order.
 */
package com.kotlin.android.widget.dialog.permission

enum class PermissionType {
    /**
     * 相机
     */
    CAMERA,

    /**
     * 相册
     */
    PHOTO,

    /**
     * 定位
     */
    LOCATION,

    /**
     * 相册-视频
     */
    VIDEO,

    /**
     * 打电话和管理通话
     */
    CALL_PHONE
}
