/*
 * Gives each RankListType its title, count prefix, unit suffix and ranking note. Each when covers
 * all five values with no else, so a new enum value fails to compile until it is added here.
 */
package ranking

import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListType

/**
 * 榜单名称
 */
val RankListType.des: String
    get() = when (this) {
        RankListType.SALES -> "销售榜"
        RankListType.PRISE -> "点赞榜"
        RankListType.COMMENT -> "评论榜"
        RankListType.BUYER -> "买家榜"
        RankListType.DESIGNER -> "新卡设计师榜"
    }

/**
 * 榜单条目数量前的文字（买家榜与设计师榜不用）
 */
val RankListType.prefix: String
    get() = when (this) {
        RankListType.SALES -> "销量 "
        RankListType.PRISE -> "获赞 "
        RankListType.COMMENT -> "评论 "
        // Buyer lists show the count with only the " 套" suffix. Designer lists show it bare,
        // because their suffix is empty too.
        RankListType.BUYER, RankListType.DESIGNER -> ""
    }

/**
 * 榜单条目数量后的单位
 */
val RankListType.suffix: String
    get() = when (this) {
        RankListType.SALES -> " 套"
        RankListType.PRISE -> " 次"
        RankListType.COMMENT -> " 条"
        RankListType.BUYER -> " 套"
        RankListType.DESIGNER -> ""
    }

/**
 * 榜单说明（排名依据）
 */
val RankListType.note: String
    get() = when (this) {
        RankListType.SALES -> "按售出套数排名"
        RankListType.PRISE -> "按获赞次数排名"
        RankListType.COMMENT -> "按评论条数排名"
        RankListType.BUYER -> "按购买套数排名"
        RankListType.DESIGNER -> "按作品、获赞与评论排名"
    }
