package com.kotlin.android.app.data.entity.community.record

import com.kotlin.android.app.data.ProguardRule

/**
 * 发布记录（日志、家族帖子、影评），[pid] 为先取得的记录ID，[postType] 为记录类型（1 日志，2 帖子，3 影评），
 * 影评的 [fcType] 1 长影评、2 短影评
 */
data class PostRecord(
    var pid: Long = 0L,
    var nickname: String? = null,
    var postType: Long = 0L,
    var topicId: Long? = null,
    var title: String? = null,
    var body: String? = null,
    var topicImages: List<String>? = null,
    var picIndexes: List<Long>? = null,
    var movieId: Long? = null,
    var fcType: Long? = null,
    var tags: List<Long>? = null
) : ProguardRule
