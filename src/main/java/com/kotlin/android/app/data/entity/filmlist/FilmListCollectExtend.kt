package com.kotlin.android.app.data.entity.filmlist

import com.kotlin.android.app.data.ProguardRule

/**
 * 收藏/取消收藏的结果，带上发起操作的列表位置
 */
data class FilmListCollectExtend<T>(
    var result: T? = null,
    var position: Int = 0
) : ProguardRule
