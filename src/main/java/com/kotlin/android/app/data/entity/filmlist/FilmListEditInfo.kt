package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 编辑片单时回填的片单信息（与保存时提交的字段一一对应）
 */
data class FilmListEditInfo(
    var filmListId: Long? = null,
    var title: String? = null,
    var synopsis: String? = null,
    var coverUrl: String? = null,
    var coverFieldId: String? = null,
    var privacyStatus: Long? = null
) : ProguardRule
