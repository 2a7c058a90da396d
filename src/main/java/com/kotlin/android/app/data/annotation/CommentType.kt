package com.kotlin.android.app.data.annotation

/**
 * 评论类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CommentType
