package com.kotlin.android.app.data.annotation

/**
 * 关系注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RelationType
