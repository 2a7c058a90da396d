package com.kotlin.android.app.data.annotation

/**
 * 权限类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AuthType
