package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

/**
 * 寨卡稿件：[publishStatus] 2 提交审核，[covers] 封面，[picCards] 宫格图片，[relation] 关联影片/影人，
 * [cardTag] 关键词，[cardTags] 声明（3 原创、4 免责），[price] 发行价，[cardCount] 发行数量；视频稿件另有
 * [videos] 视频、[tags] 分类
 */
data class PostContent(
    var publishStatus: Long = 0L,
    var title: String? = null,
    var userName: String? = null,
    var type: Long = 0L,
    var contentId: Long? = null,
    var recId: Long? = null,
    var body: String? = null,
    var covers: List<Image>? = null,
    var picCards: List<Image>? = null,
    var relation: List<ReObjs>? = null,
    var cardTag: List<String>? = null,
    var cardTags: List<Long>? = null,
    var price: Long = 0L,
    var cardCount: Long = 0L,
    var videos: List<Videos>? = null,
    var tags: List<Long>? = null
) : ProguardRule
