/*
 * Keeps only an album id, and its companion builds a PersonPhotoBinder row from an album list
 * item.
 */
package com.kotlin.android.community.ui.person.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.album.AlbumInfo
import com.kotlin.android.community.ui.person.binder.PersonPhotoBinder

/**
 * 个人相册
 */
data class CommunityPhotoViewBean(
    var id: Long = 0
) : ProguardRule {
    /**
     * No other AlbumInfo field is copied, so the row carries only the id.
     */
    companion object {
        /** 相册列表的一项 -> 行 */
        fun fromItem(item: AlbumInfo) = PersonPhotoBinder(CommunityPhotoViewBean(item.id))
    }
}
