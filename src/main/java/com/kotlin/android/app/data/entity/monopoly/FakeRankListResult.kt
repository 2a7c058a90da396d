package com.kotlin.android.app.data.entity.monopoly

import com.kotlin.android.app.data.ProguardRule

/**
 * 功能：假皮风云榜
 */

data class FakeRankListResult(
        var salesRank: List<FakeRankResult>? = null,
        var priseRank: List<FakeRankResult>? = null,
        var commentRank: List<FakeRankResult>? = null,            // 评论
        var buyerRank: List<FakeRankResult>? = null,              // 买手
        var designerRank: List<FakeRankResult>? = null            //设计师
): ProguardRule
