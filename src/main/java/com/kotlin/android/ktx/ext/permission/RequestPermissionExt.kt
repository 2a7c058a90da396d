/*
 * Runtime permission requests for activities and fragments go through the activity's
 * ActivityResultRegistry: each request registers its own launcher under a unique key from a shared
 * counter, launches it, and unregisters it after the result, unless a rationale callback takes
 * over and keeps it alive for a retry. Fragment overloads forward to the host activity, and the
 * DSL overload builds a RequestPermissionDSL and then delegates to the array overload. A lifecycle
 * observer unregisters pending launchers when the activity is destroyed. showPermissionRationale
 * builds a non-cancelable confirmation dialog that is dismissed on destroy.
 */
package com.kotlin.android.ktx.ext.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.kotlin.android.ktx.KtxRegistry
import java.util.concurrent.atomic.AtomicInteger
import kotlin.properties.Delegates

/**
 * Shared by every request in the process so no two registrations reuse a key.
 */
private val requestCounter = AtomicInteger()

/**
 * 默认的权限引导弹窗，未开启或未注册引导时返回 null
 */
fun defShowGuideDialog(
    permission: Array<String>,
    showGuide: Boolean
): ((PermissionAction) -> Unit)? {
    // The returned lambda reads the registry again when it runs, so if the guide is gone by then,
    // the safe call makes it do nothing.
    return if (showGuide && KtxRegistry.current().getPermissionGuide() != null) {
        { action: PermissionAction ->
            KtxRegistry.current().getPermissionGuide()
                ?.showRationale(*permission, cancel = action.cancel, retry = action.retry)
        }
    } else {
        null
    }
}

/**
 * Successive calls give keys such as "activity_rq#0", then "activity_rq#1".
 */
private fun nextRequestKey() = "activity_rq#${requestCounter.getAndIncrement()}"

fun ComponentActivity.requestPermission(
    permission: String,
    showRationale: Boolean = true,
    cancelable: Boolean = true,
    rationaleBlock: ((PermissionAction) -> Unit)? = defShowGuideDialog(arrayOf(permission), showRationale),
    denied: ((denied: Boolean) -> Unit)? = null,
    granted: (() -> Unit)
) {
    // Already granted: granted runs synchronously, and no launcher or observer is created.
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        granted()
        return
    }
    // The notNull delegate lets the callback and the PermissionAction lambdas refer to launcher
    // before it is assigned; they only read it after launch, once the assignment has happened.
    var launcher: ActivityResultLauncher<String> by Delegates.notNull()
    // This register overload takes no LifecycleOwner, so the launcher stays registered until
    // unregister is called explicitly.
    launcher = activityResultRegistry.register(
        nextRequestKey(),
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            granted()
        } else {
            // After a denial, a false here usually means the system will not prompt again, which
            // is reported as denied(true); a denial that can still be explained is reported as
            // denied(false).
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                denied?.invoke(true)
            } else {
                val rationale = rationaleBlock
                if (rationale != null) {
                    // The launcher stays registered so retry can launch it again; only cancel
                    // reports the denial and unregisters.
                    rationale(PermissionAction(
                        cancel = {
                            denied?.invoke(false)
                            launcher.unregister()
                        },
                        retry = { launcher.launch(permission) }
                    ))
                    // Returns early so the unregister below does not run while the rationale is
                    // still waiting for an answer.
                    return@register
                } else {
                    denied?.invoke(false)
                }
            }
        }
        launcher.unregister()
    }
    // Frees the launcher if the activity is destroyed while a request or rationale is still
    // pending.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher.unregister()
                lifecycle.removeObserver(this)
            }
        }
    })
    // With a rationale and cancelable set, the rationale is shown before the first system prompt;
    // otherwise the system prompt launches at once.
    if (cancelable && rationaleBlock != null) {
        rationaleBlock(PermissionAction(
            cancel = {
                denied?.invoke(false)
                launcher.unregister()
            },
            retry = { launcher.launch(permission) }
        ))
    } else {
        launcher.launch(permission)
    }
}

fun Fragment.requestPermission(
    permission: String,
    showRationale: Boolean = true,
    cancelable: Boolean = true,
    rationaleBlock: ((PermissionAction) -> Unit)? = defShowGuideDialog(arrayOf(permission), showRationale),
    denied: ((denied: Boolean) -> Unit)? = null,
    granted: () -> Unit
) {
    // When the fragment is not attached, activity is null and neither callback ever runs.
    activity?.requestPermission(
        permission,
        showRationale,
        cancelable,
        rationaleBlock,
        denied,
        granted
    )
}

/**
 * kotlin dsl 方式请求权限
 */
fun ComponentActivity.requestPermissionList(
    vararg permissions: String,
    showRationale: Boolean = true,
    cancelable: Boolean = true,
    block: RequestPermissionDSL.() -> Unit
) {
    // The permission guide is set up as the default rationale before the caller's block runs, so
    // the block can override permissions and rationale.
    val dsl = RequestPermissionDSL().apply {
        setPermissions(*permissions)
        if (showRationale) {
            KtxRegistry.current().getPermissionGuide()?.also { guide ->
                rationale(cancelable) { action ->
                    guide.showRationale(*this.permissions, cancel = action.cancel, retry = action.retry)
                }
            }
        }
    }
    dsl.block()
    // The DSL's showRationale value is what goes in as cancelable, so it decides whether the
    // rationale comes before the first prompt.
    requestPermissionList(
        permissions = dsl.permissions,
        rationaleBlock = dsl.rationaleBlock,
        cancelable = dsl.showRationale,
        denied = dsl.resultBlock,
        granted = dsl.grantedBlock
    )
}

/**
 * 申请多个权限
 * @param permissions 申请的权限
 * @param rationaleBlock 做需要开启权限前的拦截
 * @param denied 做需要权限申请结果的拦截
 * @param granted 做权限申请成功后的事件结果
 */
fun ComponentActivity.requestPermissionList(
    permissions: Array<String>,
    showRationale: Boolean = true,
    cancelable: Boolean = true,
    rationaleBlock: ((PermissionAction) -> Unit)? = defShowGuideDialog(permissions, showRationale),
    denied: ((denied: Boolean) -> Unit)? = null,
    granted: (() -> Unit)
) {
    // The first permission not yet granted triggers one request for the whole array, then the
    // function returns. For example, with [CAMERA (granted), RECORD_AUDIO (not granted)], the
    // second pass launches a request for both permissions.
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED) {
            return@forEach
        }
        var launcher: ActivityResultLauncher<Array<String>> by Delegates.notNull()
        launcher = activityResultRegistry.register(
            nextRequestKey(), ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults: Map<String, Boolean> ->
            if (grantResults.values.all { result -> result }) {
                granted()
            } else {
                // The first permission in the array that still warrants a rationale sends control
                // to the rationale path; if none does, the result is denied(true).
                permissions.forEach { permission ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        // Without a rationale block, the denial is reported as denied(false) and
                        // the launcher is released at once.
                        if (rationaleBlock == null) {
                            denied?.invoke(false)
                            launcher.unregister()
                            return@register
                        }
                        rationaleBlock(PermissionAction(
                            cancel = {
                                denied?.invoke(false)
                                launcher.unregister()
                            },
                            retry = { launcher.launch(permissions) }
                        ))
                        return@register
                    }
                }
                denied?.invoke(true)
            }
            launcher.unregister()
        }

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launcher.unregister()
                    lifecycle.removeObserver(this)
                }
            }
        })

        if (cancelable && rationaleBlock != null) {
            rationaleBlock(PermissionAction(
                cancel = {
                    denied?.invoke(false)
                    launcher.unregister()
                },
                retry = { launcher.launch(permissions) }
            ))
        } else {
            launcher.launch(permissions)
        }
        // Ensures at most one launcher is registered per call.
        return
    }
    // Reached only when every permission is already granted, or the array is empty.
    granted()
}

fun Fragment.requestPermissionList(
    vararg permissions: String,
    showRationale: Boolean = true,
    cancelable: Boolean = true,
    block: RequestPermissionDSL.() -> Unit
) {
    // The spread passes the vararg on, so the call resolves to the DSL overload of the activity.
    activity?.requestPermissionList(
        *permissions,
        showRationale = showRationale,
        cancelable = cancelable,
        block = block
    )
}

fun Fragment.requestPermissionList(
    permissions: Array<String>,
    showRationale: Boolean = true,
    cancelable: Boolean = true,
    rationaleBlock: ((PermissionAction) -> Unit)? = defShowGuideDialog(permissions, showRationale),
    denied: ((denied: Boolean) -> Unit)? = null,
    granted: () -> Unit
) {
    activity?.requestPermissionList(
        permissions,
        showRationale,
        cancelable,
        rationaleBlock,
        denied,
        granted
    )
}

/**
 * 弹窗提示申请需要的权限以及做相应的用户引领
 */
fun ComponentActivity.showPermissionRationale(
    reason: String,
    cancel: () -> Unit,
    again: () -> Unit
): AlertDialog {
    // Setting the dialog non-cancelable means back and outside taps do nothing, so one of the two
    // buttons must be chosen: the positive button runs again, the negative button runs cancel.
    val dialog = AlertDialog.Builder(this)
        .setTitle("授权提示")
        .setMessage(reason)
        .setCancelable(false)
        .setPositiveButton(
            "去授权"
        ) { _, _ ->
            again.invoke()
        }
        .setNegativeButton("取消") { _, _ ->
            cancel.invoke()
        }
        .create()

    // Raises the dialog 200 pixels from its gravity position; assigning the attributes back
    // applies the change to the window.
    dialog.window?.run {
        attributes = dialog.window?.attributes?.apply { y = -200 }
    }
    dialog.show()

    // Dismisses the dialog when the activity is destroyed so it does not outlive its window.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss()
                lifecycle.removeObserver(this)
            }
        }
    })

    // Returned so the caller can dismiss it earlier.
    return dialog
}
