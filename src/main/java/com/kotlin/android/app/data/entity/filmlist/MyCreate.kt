package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 我创建的片单
 */
data class MyCreate(
    var filmListId: Long? = null,
    var title: String? = null,
    var coverUrl: String? = null,
    var lastModifyTime: Long = 0L,
    var numMovie: Long? = null,
    var numRead: Long? = null,
    var approvalStatus: Long? = null,
    var approvalStatusStr: String? = null
) : ProguardRule
