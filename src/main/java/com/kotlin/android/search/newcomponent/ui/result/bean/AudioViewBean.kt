/*
 * Flat, non-null view model for an audio search result, built from a nullable Media entity.
 * fromMedia replaces each null with 0, an empty string or false. createBinders maps a Media list
 * to one SearchResultAudioItemBinder per entry, each carrying the keyword.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.search.Media
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultAudioItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果——音频
 */
data class AudioViewBean(
    var id: Long = 0L,
    var title: String = "",
    var cover: String = "",
    var authorImg: String = "",
    var authorName: String = "",
    var commentNum: Long = 0L,
    var likeNum: Long = 0L,
    var createTime: Long = 0L,
    var isLikeUp: Boolean = false
) : ProguardRule {

    companion object {
        /**
         * The arguments are positional and follow the property order, so reordering the properties
         * requires matching changes here.
         */
        fun fromMedia(item: Media): AudioViewBean = AudioViewBean(
            item.id ?: 0L, item.title.orEmpty(), item.cover.orEmpty(), item.authorImg.orEmpty(),
            item.authorName.orEmpty(), item.commentNum ?: 0L, item.likeNum ?: 0L, item.createTime ?: 0L,
            item.isLikeUp ?: false
        )

        /**
         * Produces one binder per Media in list order. An empty list gives an empty result.
         */
        fun createBinders(showType: Long, keyword: String, list: List<Media>): List<MultiTypeBinder<*>> =
            list.map { SearchResultAudioItemBinder(keyword, fromMedia(it)) }
    }
}
