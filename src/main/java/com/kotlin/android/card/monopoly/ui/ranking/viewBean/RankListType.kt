package com.kotlin.android.card.monopoly.ui.ranking.viewBean

import com.kotlin.android.app.data.ProguardRule

/**
 *   1. 销量榜
 *   2. 点赞榜
 *   3. 评论榜
 *   4. 买家榜
 *   5. 新卡设计师榜
 */
enum class RankListType(val number:Long):ProguardRule {

    //销售榜
    SALES(1),

    //点赞榜
    PRISE(2),

    //评论榜
    COMMENT(3),

    //买家榜
    BUYER(4),

    //设计师榜
    DESIGNER(5)
}
