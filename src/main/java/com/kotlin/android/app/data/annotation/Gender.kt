package com.kotlin.android.app.data.annotation

/**
 * 性别注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Gender
