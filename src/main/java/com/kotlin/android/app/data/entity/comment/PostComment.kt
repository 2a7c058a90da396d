package com.kotlin.android.app.data.entity.comment

import com.kotlin.android.app.data.ProguardRule

/**
 * 评论列表请求体：对象类型 [type]、对象 id [journalId]、页 [sceneId]、每页条数 [pageSize]、排序 [sort]（1 最新，2 最热）
 */
data class PostComment(
    var type: Long = 0L,
    var journalId: Long = 0L,
    var sceneId: Long = 1L,
    var pageSize: Long = 20L,
    var sort: Long = 1L
) : ProguardRule
