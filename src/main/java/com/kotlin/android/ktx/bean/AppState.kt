package com.kotlin.android.ktx.bean

/**
 * Run state of the app process, kept by the app state manager (initAppStateManager).
 */
enum class AppState {
    NOT_RUNNING, // 进程未运行或已终止
    FOREGROUND, // 至少一个 Activity 在前台
    BACKGROUND // 所有 Activity 都已转入后台
}
