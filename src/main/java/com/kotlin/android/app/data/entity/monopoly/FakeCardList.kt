package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 假卡列表
 *
 * @property items 列表项
 * @property nextStamp 下一次请求时间戳（翻页用）
 * @property pageSize 每页条数
 * @property hasNext 是否有下一页
 */
data class FakeCardList(
    var items: MutableList<FakeCardResult>? = null,
    var nextStamp: String = "",
    var pageSize: Long = 0,
    var hasNext: Boolean = false
) : ProguardRule
