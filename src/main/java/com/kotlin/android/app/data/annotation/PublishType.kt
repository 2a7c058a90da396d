package com.kotlin.android.app.data.annotation

/**
 * 发布类型注解
 */
@Retention(AnnotationRetention.SOURCE)
@Deprecated(message = "过时", replaceWith = ReplaceWith("com.kotlin.android.app.data.annotation.ContentType"))
annotation class PublishType
