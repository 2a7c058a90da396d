package com.kotlin.android.app.data.annotation

/**
 * 评论权限类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CommentPermission
