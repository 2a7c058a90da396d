package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 内容里链接到的影人
 * @property score String 评分，空时不显示
 */
data class LinkActorViewBean(
    var personId: Long = 0L,
    var name: String = "",
    var score: String = ""
) : ProguardRule
