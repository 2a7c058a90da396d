package com.kotlin.android.ktx.ext

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.kotlin.android.ktx.bean.AppState
import com.kotlin.android.ktx.lifecycle.ActivityTrackingCallbacks
import com.kotlin.android.ktx.lifecycle.KtxAppLifecycleObserver
import observer.AppStateObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App state manager: the process lifecycle ([KtxAppLifecycleObserver]) sets the [AppState], the
 * activity callbacks keep the activity stack, and registered observers hear each change.
 */
private var appState: AppState = AppState.NOT_RUNNING
private val appStateObservers = CopyOnWriteArrayList<AppStateObserver>()
private var appStateManagerApp: Application? = null

/** Once an application: a new Application (each test's under Robolectric) gets its own activity callbacks. */
fun initAppStateManager(app: Application) {
    if (appStateManagerApp === app) {
        return
    }
    if (appStateManagerApp == null) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifecycleObserver())
    }
    appStateManagerApp = app
    app.registerActivityLifecycleCallbacks(ActivityTrackingCallbacks())
}

fun getAppState(): AppState = appState

fun setAppState(state: AppState) {
    if (appState == state) {
        return
    }
    appState = state
    appStateObservers.forEach { it.onAppStateChanged(state) }
}

fun registerAppStateObserver(observer: AppStateObserver) {
    if (!appStateObservers.contains(observer)) {
        appStateObservers.add(observer)
    }
}

fun unregisterAppStateObserver(observer: AppStateObserver) {
    appStateObservers.remove(observer)
}

/**
 * Version of the installed app: [getLongValue] is the version code, [getStringValue] the version
 * name.
 */
class AppInfo(private val versionCode: Long, private val versionName: String) {
    fun getLongValue(): Long = versionCode
    fun getStringValue(): String = versionName
}

@Suppress("DEPRECATION")
fun Context.getAppInfoOf(): AppInfo {
    val info = packageManager.getPackageInfo(packageName, 0)
    val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    return AppInfo(code, info.versionName.orEmpty())
}
