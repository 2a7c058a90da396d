package com.kotlin.android.app.data.annotation

/**
 * 内容类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ContentType
