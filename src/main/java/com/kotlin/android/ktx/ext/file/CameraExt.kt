/*
 * Gets camera and storage permissions, picks a target image file, and opens the system camera,
 * photo preview and content pickers through the Activity Result API, reporting back through
 * callbacks. The permission helpers take the top FragmentActivity from ActivityTracker and deliver
 * a FileResult built from a numeric code. cameraFileOf builds on these helpers to attach a
 * destination file, and openCamera then captures into that file's Uri. Each launcher is registered
 * with activityResultRegistry under a key from the shared requestCounter. It is unregistered
 * either in its own result callback or on ON_DESTROY. The Fragment entry points walk the context
 * wrapper chain to find the hosting activity before delegating.
 */
package com.kotlin.android.ktx.ext.file

import android.Manifest
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.kotlin.android.ktx.KtxRegistry
import com.kotlin.android.ktx.ext.core.MainThread
import com.kotlin.android.ktx.ext.core.UriUtils
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.ktx.ext.permission.PermissionChecker
import com.kotlin.android.ktx.ext.permission.requestPermissionList
import com.kotlin.android.ktx.lifecycle.ActivityTracker
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 获取Camera并将图片写到公共目录（写文件到sd卡)
 */
fun safeGuideWriteCameraToSD(forResult: FileResult.() -> Unit) {
    // Without a FragmentActivity on top, the function returns and forResult is never called.
    val activity = ActivityTracker.tracker.topActivity() as? FragmentActivity? ?: return
    if (PermissionChecker.hasPermissions(
            activity,
            Manifest.permission.CAMERA,
            *PermissionChecker.storagePermissions()
        )
    ) {
        // When both permissions are held, the code is 1 if CameraSupport reports writable storage
        // and 2 otherwise.
        if (CameraSupport.isWriteStorageAvailable()) {
            forResult.invoke(FileResult(1))
        } else {
            forResult.invoke(FileResult(2))
        }
    } else {
        // A registered guide shows its rationale first: cancelling there reports code -3, while
        // retry goes on to the real permission request.
        val permissionGuide = KtxRegistry.current().getPermissionGuide()
        if (permissionGuide != null) {
            permissionGuide.showRationale(
                *arrayOf(
                    Manifest.permission.CAMERA,
                    *PermissionChecker.storagePermissions()
                ),
                cancel = {
                    forResult.invoke(FileResult(-3))
                },
                retry = {
                    safePermissionWriteCameraToSD(forResult)
                })
        } else {
            safePermissionWriteCameraToSD(forResult)
        }
    }
}

/**
 * 获取Camera的权限
 */
fun safePermissionCamera(forResult: FileResult.() -> Unit) {

    val activity = ActivityTracker.tracker.topActivity() as? FragmentActivity? ?: return
    // The result block reports -1 and the granted block reports 1 or 2 depending on
    // CameraSupport.isCameraAvailable; both feed the same forResult.
    activity.requestPermissionList(
        *arrayOf(
            Manifest.permission.CAMERA
        ),
        showRationale = false
    ) {
        result {
            forResult.invoke(FileResult(-1))
        }
        granted {
            if (CameraSupport.isCameraAvailable()) {
                forResult.invoke(FileResult(1))
            } else {
                forResult.invoke(FileResult(2))
            }
        }
    }
}

/**
 * 获取Camera并将图片写到公共目录（写文件到sd卡)的权限
 */
fun safePermissionWriteCameraToSD(forResult: (FileResult) -> Unit) {
    val activity = ActivityTracker.tracker.topActivity() as? FragmentActivity? ?: return
    // Requests the camera and storage permissions together with the library's own rationale turned
    // off, because safeGuideWriteCameraToSD has already shown the guide, if there is one.
    activity.requestPermissionList(
        *arrayOf(
            Manifest.permission.CAMERA,
            *PermissionChecker.storagePermissions()
        ),
        showRationale = false
    ) {
        result {
            forResult.invoke(FileResult(-1))
        }
        granted {
            if (CameraSupport.isWriteStorageAvailable()) {
                forResult.invoke(FileResult(1))
            } else {
                forResult.invoke(FileResult(2))
            }
        }
    }
}

/**
 * 返回获取image文件结果
 * @param format 文件后缀名
 * @param fileName 文件名称
 * @param scoped 为true时，Android 10及以上只申请相机权限
 * @param forResult 返回结果
 */
fun cameraFileOf(
    format: String? = "jpg",
    fileName: () -> String = {
        "${CameraSupport.fileName(prefix = "IMG_")}.${format ?: "jpg"}"
    },
    scoped: Boolean = true,
    forResult: FileResult.() -> Unit
) {
    // From API 29 with scoped set, only the camera permission is asked for, storage permissions
    // are not requested, and the file goes in externalRootDir()/Camera/.
    if (scoped && Build.VERSION.SDK_INT >= 29) {
        safePermissionCamera {
            val file = File(StorageDirs.externalRootDir(), "Camera/")
            if (!file.exists()) {
                file.mkdirs()
            }
            // fileName is evaluated only here, after the grant; with the defaults it is
            // CameraSupport.fileName(prefix = "IMG_") followed by ".jpg", and a null format also
            // falls back to "jpg".
            this.file = File(file, fileName.invoke())
            forResult.invoke(this)
        }
    } else {
        safeGuideWriteCameraToSD {
            // isOk picks the public directory, with the brand subdirectory appended when
            // getCameraSubDir is non-empty; isDisable falls back to externalRootDir()/Camera/. Any
            // other result leaves file unset but still calls forResult, so the caller sees the
            // code.
            val file = if (isOk) {
                val sub = getCameraSubDir()
                if (sub.isNotEmpty()) {
                    File(StorageDirs.publicDir(), sub)
                } else {
                    StorageDirs.publicDir()
                }
            } else if (isDisable) {
                File(StorageDirs.externalRootDir(), "Camera/")
            } else {
                null
            }
            if (file != null) {
                if (!file.exists()) {
                    file.mkdirs()
                }
                this.file = File(file, fileName.invoke())
            }
            forResult.invoke(this)
        }
    }
}

/**
 * 小米、华为返回Camera子目录，其他品牌返回空字符串
 */
fun getCameraSubDir(): String {
    // Matches Build.BRAND case-insensitively against the two names below; a null BRAND counts as
    // no match and gives "".
    return if (Build.BRAND?.contains("xiaomi", true) == true || Build.BRAND?.contains(
            "Huawei",
            true
        ) == true
    ) {
        "Camera/"
    } else {
        ""
    }
}

/**
 * 将lastPathSegment转换为ID
 */
fun parseUriId(uri: Uri?): Long {
    // Takes the text after the first colon: "image:42" gives 42, and a plain "42" also gives 42. A
    // null uri or a null lastPathSegment keeps -1.
    return try {
        var id: Long = -1
        uri?.lastPathSegment?.let {
            id = if (it.contains(":")) {
                it.substring(it.indexOf(":") + 1).toLong()
            } else {
                it.toLong()
            }
        }
        id
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

/**
 * Shared by every launcher so each registry key is distinct (activity_rq#0, activity_rq#1, and so
 * on); getAndIncrement keeps the keys unique across threads.
 */
val requestCounter = AtomicInteger()

/**
 * 打开系统相机
 * @param forResult 返回拍照结果
 */
fun Fragment.openCameraFromFragment(forResult: (FileResult) -> Unit) {
    // Walks ContextWrapper.baseContext until it finds a FragmentActivity. A null context or a
    // non-wrapper context ends the search, and the call then does nothing.
    var currentContext = context
    var activity: FragmentActivity? = null
    while (activity == null && currentContext != null) {
        if (currentContext is FragmentActivity) {
            activity = currentContext
        } else if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            break
        }
    }
    activity?.openCamera(forResult = forResult)
}

/**
 * 打开系统相机
 * @param forResult 返回拍照结果
 */
fun FragmentActivity.openCamera(scoped: Boolean = true, forResult: (FileResult) -> Unit) {
    // Only a successful FileResult launches the camera; any other result is passed straight back
    // to forResult.
    cameraFileOf(scoped = scoped, forResult = {
        if (isSuccessful) {
            val result = this
            var registry: ActivityResultLauncher<Uri?>? = null
            // The launcher is registered without a LifecycleOwner, so it must be unregistered by
            // hand; this observer does that if the activity is destroyed before a result arrives.
            val lifeEventObserver = object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        registry?.unregister()
                        lifecycle.removeObserver(this)
                    }
                }
            }
            lifecycle.addObserver(lifeEventObserver)
            // Registered after the observer is added and launched at once with a Uri for
            // successFile, so the capture writes into the file chosen by cameraFileOf.
            registry = activityResultRegistry.register(
                "activity_rq#" + requestCounter.getAndIncrement(),
                TakePictureContract()
            ) { successful ->
                if (successful) {
                    // Scans the saved file into the media store. The scanner's Uri becomes
                    // result.uri, or a Uri built from the path when the scanner's Uri is null.
                    MediaScannerConnection.scanFile(
                        this@openCamera,
                        arrayOf(successFile.path),
                        arrayOf("image/jpeg")
                    ) { path: String?, u: Uri? ->
                        if (KtxRegistry.isDebug()) {
                            LogUtil.log("path:$path, uri:$u")
                        }
                        result.uri = u ?: UriUtils.getUriForPath(this@openCamera, path!!)
                        // The scan callback can arrive off the main thread, so the result is
                        // handed back through MainThread.post.
                        MainThread.post {
                            forResult.invoke(result)
                        }
                    }
                } else {
                    MainThread.post {
                        forResult.invoke(result)
                    }
                }
                // Unregistering here, after either branch, releases the key and the observer once
                // a result has been delivered.
                registry?.unregister()
                lifecycle.removeObserver(lifeEventObserver)
            }
            registry.launch(UriUtils.getUriForFile(this@openCamera, successFile))
        } else {
            forResult.invoke(this)
        }
    })
}

/**
 * 打开系统相机
 * @param forResult 返回拍照结果
 */
fun Fragment.openCameraPreviewFromFragment(forResult: (Bitmap?) -> Unit) {
    // Same context walk as openCameraFromFragment; when no activity is found, no preview opens.
    var currentContext = context
    var activity: FragmentActivity? = null
    while (activity == null && currentContext != null) {
        if (currentContext is FragmentActivity) {
            activity = currentContext
        } else if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            break
        }
    }
    activity?.openCameraPreview(forResult = forResult)
}

/**
 * 打开系统相机
 * @param forResult 返回拍照结果
 */
fun FragmentActivity.openCameraPreview(forResult: (Bitmap?) -> Unit) {
    // Nothing is launched, and forResult is never called, unless safeGuideCamera reports isOk.
    safeGuideCamera {
        if (isOk) {
            var registry: ActivityResultLauncher<Void?>? = null
            val lifeEventObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        registry?.unregister()
                        lifecycle.removeObserver(this)
                    }
                }
            }
            lifecycle.addObserver(lifeEventObserver)
            registry = activityResultRegistry.register(
                "activity_rq#" + requestCounter.getAndIncrement(),
                ActivityResultContracts.TakePicturePreview()
            ) { bitmap ->
                MainThread.post {
                    forResult.invoke(bitmap)
                }
                registry?.unregister()
                lifecycle.removeObserver(lifeEventObserver)
            }
            // TakePicturePreview takes no input; the Bitmap it returns, or null, is handed to
            // forResult.
            registry.launch(null)
        }
    }
}

/**
 * 打开系统媒体文件选择页面
 */
private fun FragmentActivity.openMedia(
    type: String,
    forResult: (Uri) -> Unit
) {
    var registry: ActivityResultLauncher<String>? = null
    val lifeEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                registry?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    }
    lifecycle.addObserver(lifeEventObserver)
    // GetContent opens the picker for the given MIME type; a null Uri, as from a cancelled pick,
    // never reaches forResult.
    registry = activityResultRegistry.register(
        "activity_rq#" + requestCounter.getAndIncrement(),
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        MainThread.post{
            uri?.let(forResult)
        }
        registry?.unregister()
        lifecycle.removeObserver(lifeEventObserver)
    }
    registry.launch(type)
}

/**
 * 打开系统媒体文件选择页面
 */
fun Fragment.openImageFromFragment(forResult: (Uri) -> Unit) {
    // Same context walk as openCameraFromFragment before opening the image picker.
    var currentContext = context
    var activity: FragmentActivity? = null
    while (activity == null && currentContext != null) {
        if (currentContext is FragmentActivity) {
            activity = currentContext
        } else if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            break
        }
    }
    activity?.openImage(forResult = forResult)
}

/**
 * 打开系统媒体文件选择页面
 */
fun FragmentActivity.openImage(forResult: (Uri) -> Unit) {
    openMedia("image/*", forResult)
}

/**
 * 选择单个或多个图片
 */
fun DialogFragment.openPhotosFromDialog(forResult: (List<Uri>) -> Unit) {
    // Uses the dialog's own activity; a detached dialog returns without calling forResult.
    val activity = activity ?: return
    activity.openPhotos(forResult)
}

/**
 * 选择单个或多个图片
 */
fun FragmentActivity.openPhotos(forResult: (List<Uri>) -> Unit) {
    var registry: ActivityResultLauncher<String>? = null
    val lifeEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                registry?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    }
    lifecycle.addObserver(lifeEventObserver)
    // GetMultipleContents lets the user pick several images; the list the contract returns is
    // passed on as is, so it may be empty.
    registry = activityResultRegistry.register(
        "activity_rq#" + requestCounter.getAndIncrement(),
        ActivityResultContracts.GetMultipleContents()
    ) { uri: List<Uri>? ->
        MainThread.post{
            uri?.let(forResult)
        }
        registry?.unregister()
        lifecycle.removeObserver(lifeEventObserver)
    }
    registry.launch("image/*")
}

fun Fragment.openVideoFromFragment(forResult: (Uri) -> Unit) {
    var currentContext = context
    var activity: FragmentActivity? = null
    while (activity == null && currentContext != null) {
        if (currentContext is FragmentActivity) {
            activity = currentContext
        } else if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            break
        }
    }
    activity?.openVideo(forResult = forResult)
}

fun FragmentActivity.openVideo(forResult: (Uri) -> Unit) {
    openMedia("video/*", forResult)
}

/**
 * 获取Camera的权限（有权限引导时先引导）
 */
fun safeGuideCamera(forResult: FileResult.() -> Unit) {
    val activity = ActivityTracker.tracker.topActivity() as? FragmentActivity? ?: return
    // When the camera permission is already held, code 1 is reported directly, without the
    // CameraSupport.isCameraAvailable check that safePermissionCamera makes after a request.
    if (PermissionChecker.hasPermissions(activity, Manifest.permission.CAMERA)) {
        forResult.invoke(FileResult(1))
    } else {
        val permissionGuide = KtxRegistry.current().getPermissionGuide()
        // Cancelling the guide reports -3; retry and the no-guide path both go to
        // safePermissionCamera.
        if (permissionGuide != null) {
            permissionGuide.showRationale(*arrayOf(Manifest.permission.CAMERA),
                cancel = {
                    forResult.invoke(FileResult(-3))
                },
                retry = {
                    safePermissionCamera(forResult)
                })
        } else {
            safePermissionCamera(forResult)
        }
    }
}
