package com.kotlin.android.app.data.annotation

/**
 * 卡牌垄断比赛赛制 注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CardMonopolyStyle
