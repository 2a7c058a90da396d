/*
 * Holds one ranking list and resolves display values for its items. The cover falls back to the
 * first item's image. The name and score lookups choose the person or the movie branch by
 * itemType.
 */
package com.kotlin.android.app.data.entity.toplist

import com.kotlin.android.app.data.ProguardRule

/**
 * 榜单信息
 */
data class TopListInfo(
    var id: Long = 0L,
    var type: Long? = 0,
    var title: String? = null,
    var subTitle: String? = null,
    var description: String? = null,
    var coverImg: String? = null,
    var items: List<TopListItem>? = null
) : ProguardRule {

    /**
     * 榜单封面，没有封面时用第一个条目的图片
     */
    val coverImgOrFristItemImg: String?
        get() = if (!coverImg.isNullOrEmpty()) coverImg else items?.firstOrNull()?.img()

    /**
     * 第index个条目的名称（影人取人名，其它取片名）
     */
    fun itemNameByIndex(index: Int): String? {
        // A null items list or an index out of range returns null instead of throwing.
        val item = items?.getOrNull(index) ?: return null
        return if (item.itemType == 3L) item.personInfo?.personName else item.movieInfo?.movieName
    }

    /**
     * 第index个条目的评分（影人取人物评分，其它取影片评分）
     */
    fun itemShowScoreByIndex(index: Int): String? {
        val item = items?.getOrNull(index) ?: return null
        // For example, itemType 3 gives personInfo.score, while itemType 1 or null gives
        // movieInfo.showScore.
        return if (item.itemType == 3L) item.personInfo?.score else item.movieInfo?.showScore
    }
}
