/*
 * Finds the name of the running process: from API 28 it asks Application directly; before that it
 * searches the running app processes for this process's pid.
 */
package com.kotlin.android.ktx.ext

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * 当前进程名，取不到时为包名
 */
fun Context.getCurrentProcessName(): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: packageName
}
