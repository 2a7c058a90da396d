package com.kotlin.android.app.data.annotation

/**
 * 搜索类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchType
