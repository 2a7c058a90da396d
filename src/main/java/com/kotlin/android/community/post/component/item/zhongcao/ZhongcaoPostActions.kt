package com.kotlin.android.community.post.component.item.zhongcao

/**
 * The user's like and favourite marks on 种草 posts, kept for the running app: [like] and
 * [favorite] toggle a mark, the feed and the detail page read them back. A liked post counts as
 * collected.
 */
object ZhongcaoPostActions {

    private val likedPosts = mutableSetOf<Long>()
    private val favoritedPosts = mutableSetOf<Long>()

    fun like(postId: Long) {
        if (!likedPosts.remove(postId)) {
            likedPosts.add(postId)
        }
    }

    fun isLiked(postId: Long): Boolean = postId in likedPosts

    fun isCollected(postId: Long): Boolean = isLiked(postId)

    fun favorite(postId: Long) {
        if (!favoritedPosts.remove(postId)) {
            favoritedPosts.add(postId)
        }
    }

    fun isFavorited(postId: Long): Boolean = postId in favoritedPosts
}
