package com.kotlin.android.app.data.entity.community.content

import com.kotlin.android.app.data.ProguardRule

/**
 * 社区内容详情
 */
class CommunityContent : ProguardRule {

    /**
     * 作者可见的编辑按钮，[recId] 为编辑时带上的记录ID
     */
    data class BtnShow(
        var recId: Long = 0L
    ) : ProguardRule
}
