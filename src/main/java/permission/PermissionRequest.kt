package permission

import androidx.activity.ComponentActivity
import com.kotlin.android.ktx.ext.permission.requestPermissionList

/**
 * [block] 里登记授予、拒绝时各自要做的事
 */
class PermissionRequest internal constructor() {
    internal var granted: () -> Unit = {}
    internal var denied: () -> Unit = {}

    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onDenied(block: () -> Unit) {
        denied = block
    }
}

/**
 * 申请 [permissions]，结果交给 [block] 登记的 onGranted / onDenied
 */
fun ComponentActivity.requestPermissionsForFragment(permissions: Array<String>, block: PermissionRequest.() -> Unit) {
    val request = PermissionRequest().apply(block)
    requestPermissionList(permissions, denied = { request.denied() }, granted = { request.granted() })
}
