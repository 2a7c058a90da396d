package com.kotlin.android.app.data.annotation

/**
 * 用户参与活动状态
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UserJoinState
