/*
 * Lets a caller register granted, denied and never-ask-again actions in a block. It then requests
 * the permissions and sends the result to one of those actions.
 */
package permission

import androidx.core.app.ActivityCompat
import androidx.activity.ComponentActivity
import com.kotlin.android.ktx.ext.permission.requestPermissionList

/**
 * [block] 里登记授予、拒绝时各自要做的事
 */
class PermissionRequest internal constructor() {
    internal var granted: () -> Unit = {}
    internal var denied: () -> Unit = {}
    internal var neverAskAgain: (() -> Unit)? = null

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onDenied(block: () -> Unit) {
        denied = block
    }

    /**
     * 拒绝且勾选了“不再询问”（系统不再弹出申请）时；未登记时按拒绝处理
     */
    fun onNeverAskAgain(block: () -> Unit) {
        neverAskAgain = block
    }
}

/**
 * 申请 [permissions]，结果交给 [block] 登记的 onGranted / onDenied
 */
fun ComponentActivity.requestPermissionsForFragment(permissions: Array<String>, block: PermissionRequest.() -> Unit) {
    // apply runs the block first, so the handlers are set before the request starts. A handler
    // left unset does nothing.
    val request = PermissionRequest().apply(block)
    requestPermissionList(permissions, denied = {
        val never = request.neverAskAgain
        if (never != null && permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
            never()
        } else {
            request.denied()
        }
    }, granted = { request.granted() })
}
