package com.kotlin.android.community.post.component.item.bean

/**
 * 内容的热门评论（影评行 [com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder.hotComment]）
 */
class CommunityPostHotComment
