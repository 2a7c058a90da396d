package com.kotlin.android.app.data.annotation

/**
 * 收藏 - 标签
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecordTags
