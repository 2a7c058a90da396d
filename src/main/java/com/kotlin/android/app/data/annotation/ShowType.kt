package com.kotlin.android.app.data.annotation

/**
 * 展示类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ShowType
