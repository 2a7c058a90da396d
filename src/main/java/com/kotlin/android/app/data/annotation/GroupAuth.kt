package com.kotlin.android.app.data.annotation

/**
 * 公会权限
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GroupAuth
