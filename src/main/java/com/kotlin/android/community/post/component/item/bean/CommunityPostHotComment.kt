package com.kotlin.android.community.post.component.item.bean

import com.kotlin.android.app.data.constant.CommConstant

/**
 * 内容的热门评论（影评行 [com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder.hotComment]，
 * 关注流的帖子行 [com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder.hotComment]）：赞与踩互斥
 */
class CommunityPostHotComment(
    var id: Long = 0L,
    var isLike: Boolean = false,
    var isDislike: Boolean = false
) {

    /**
     * 评论点赞、点踩时的对象类型，[type] 为所属内容的类型
     */
    fun getPraiseType(type: Long): Long = CommConstant.getPraiseUpType(type, 1L)
}
