/*
 * Collects the permissions to request and the callbacks for the outcome through a builder-style
 * DSL. Callers fill it with setPermissions, result, rationale and granted, and the properties
 * expose the values read-only to the code that runs the request. Only grantedBlock has a no-op
 * default; resultBlock and rationaleBlock stay null until they are set.
 */
package com.kotlin.android.ktx.ext.permission

/**
 * <p><b>Package:</b> com.kotlin.android.ktx.ext.permission </p>
 * <p><b>Classname:</b> RequestPermissionDSL </p>
 * <p><b>Description:</b> DSL </p>
 */
class RequestPermissionDSL {

    /**
     * 权限
     */
    var permissions: Array<String> = arrayOf()
        private set

    fun setPermissions(vararg permissions: String) {
        // Each branch builds a new array rather than keeping the vararg array itself.
        this.permissions = when (permissions.size) {
            0 -> {
                arrayOf()
            }
            1 -> {
                arrayOf(permissions[0])
            }
            else -> {
                permissions.toList().toTypedArray()
            }
        }
    }

    /**
     * 检查权限结果
     */
    var resultBlock: ((isGranted: Boolean) -> Unit)? = null
        private set

    /**
     * 用户拒绝权限之后，并没有点击"不再询问"前调用此方法
     */
    var rationaleBlock: ((requestHandler: RequestHandler) -> Unit)? = null
        private set

    /**
     * 拥有权限时的回调 , 仅无需申请时调用
     */
    var grantedBlock: () -> Unit = {}
        private set

    /**
     * 是否已经显示过展示原因, 首次
     */
    var showRationale = false
        private set

    /**
     * 检查权限结果的回调
     */
    fun result(block: (isGranted: Boolean) -> Unit) {
        resultBlock = block
    }

    /**
     * 展示申请原因
     */
    fun rationale(show: Boolean = false, block: (requestHandler: RequestHandler) -> Unit) {
        // show defaults to false, so a later call without it resets an earlier true value.
        showRationale = show
        rationaleBlock = block
    }

    /**
     * 拥有权限时的回调
     */
    fun granted(block: () -> Unit) {
        grantedBlock = block
    }

}
