/*
 * Requests permissions and runs the caller's block, with a Granted receiver, only from the granted
 * callback. A denial runs nothing here.
 */
package permission

import androidx.activity.ComponentActivity
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import com.kotlin.android.ktx.ext.permission.requestPermissionList

/**
 * 权限申请，交给 ktx 的 requestPermissionList。block 在全部权限已授予后才执行（已有权限时立即执行）
 */
object PermissionHelper {

    /** block 的接收者：它执行时权限已授予 */
    class Granted internal constructor() {
        /**
         * Runs block at once. Inside the granted block, onGranted is only a wrapper that reads
         * well.
         */
        fun onGranted(block: () -> Unit) {
            block()
        }
    }

    /** 读取图片的权限（随系统版本） */
    fun mediaImagePermission(): String = PermissionChecker.imagePermission()

    fun permissions(activity: ComponentActivity, permissions: Array<String>, block: Granted.() -> Unit) {
        activity.requestPermissionList(permissions, granted = {
            Granted().block()
        })
    }
}
