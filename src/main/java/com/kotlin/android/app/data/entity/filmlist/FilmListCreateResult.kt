package com.kotlin.android.app.data.entity.filmlist

import android.os.Parcelable
import com.kotlin.android.app.data.ProguardRule
import kotlinx.parcelize.Parcelize

/**
 * 创建/修改/删除片单的结果
 */
data class FilmListCreateResult(
    var bizCode: Long = 0L,
    var bizMsg: String? = null,
    var filmListId: Long? = null,
    var filmListInfo: SimpleFilmListInfo? = null
) : ProguardRule {

    /**
     * 片单简要信息
     */
    @Parcelize
    data class SimpleFilmListInfo(
        var filmListId: Long? = null,
        var title: String? = null,
        var synopsis: String? = null,
        var coverUrl: String? = null
    ) : ProguardRule, Parcelable
}
