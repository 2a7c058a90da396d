package com.kotlin.android.app.data.annotation

/**
 * 论坛评论权限类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PostPermission
