package com.kotlin.android.app.data.annotation

/**
 * 卡牌垄断类型注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CardMonopolyMainTab
