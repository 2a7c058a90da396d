package com.kotlin.android.app.data.annotation

/**
 * 在公会内部身份
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GroupRole
