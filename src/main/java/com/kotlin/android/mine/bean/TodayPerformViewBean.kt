package com.kotlin.android.mine.bean

/**
 * 今日表现一行（布局不读字段）
 */
class TodayPerformViewBean
