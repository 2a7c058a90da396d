package com.kotlin.android.ugc.detail.component.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.ugc.detail.component.binder.UgcAlbumItemBinder

/**
 * 相册图片：当前页、图片总数、图片列表，[loading] 为加载更多中
 */
data class UgcAlbumViewBean(
    var pageView: Long = 0L,
    var totalCount: Long = 0L,
    var albumList: MutableList<UgcAlbumItemBinder> = mutableListOf(),
    var loading: Boolean = false
) : ProguardRule
