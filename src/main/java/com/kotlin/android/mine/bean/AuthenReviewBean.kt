package com.kotlin.android.mine.bean

import com.kotlin.android.app.data.ProguardRule

/**
 * 影评人认证可选的一篇长影评：[id] 影评 id，[title] 标题
 */
data class AuthenReviewBean(
    var id: Long = 0L,
    var title: String = ""
) : ProguardRule
