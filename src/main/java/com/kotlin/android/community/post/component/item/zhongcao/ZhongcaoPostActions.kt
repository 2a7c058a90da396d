package com.kotlin.android.community.post.component.item.zhongcao

import com.kotlin.android.api.ApiResult
import com.kotlin.android.comment.component.repository.DetailBaseRepository
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The user's like and favourite on 种草 posts: [like] and [favorite] turn the mark over and send
 * it to the back end through the detail pages' praise and collection calls; [loadLikeState] takes
 * the like state that the back end answers for a post. The feed and the detail page read the
 * marks back. A liked post counts as collected.
 */
object ZhongcaoPostActions {

    /** Praise and collection object type of a 种草 post (a community post). */
    private const val OBJ_TYPE_POST = 2L

    /** The praise state's answer for a post the user liked. */
    private const val USER_PRAISED_UP = 1L

    // A new one for each request, so it talks to the back end that the app is set to now.
    private val repo get() = DetailBaseRepository()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Read from the feed's request thread too.
    private val likedPosts = Collections.synchronizedSet(mutableSetOf<Long>())
    private val favoritedPosts = Collections.synchronizedSet(mutableSetOf<Long>())

    fun like(postId: Long) {
        val liked = toggle(likedPosts, postId)
        scope.launch { repo.praiseUpOrCancel(!liked, OBJ_TYPE_POST, postId, postId) }
    }

    fun isLiked(postId: Long): Boolean = postId in likedPosts

    fun isCollected(postId: Long): Boolean = isLiked(postId)

    fun favorite(postId: Long) {
        val favorited = toggle(favoritedPosts, postId)
        scope.launch { repo.collectionOrCancel(!favorited, OBJ_TYPE_POST, postId, postId) }
    }

    fun isFavorited(postId: Long): Boolean = postId in favoritedPosts

    /**
     * Asks the back end whether the user liked [postId] and keeps its answer; an unanswered
     * request leaves the mark as it was.
     */
    suspend fun loadLikeState(postId: Long) {
        val state = (repo.getPraiseState(OBJ_TYPE_POST, postId) as? ApiResult.Success)?.data ?: return
        if (state.userPraised == USER_PRAISED_UP) likedPosts.add(postId) else likedPosts.remove(postId)
    }

    /** Turns the mark of [postId] over; true when it is now set. */
    private fun toggle(marks: MutableSet<Long>, postId: Long): Boolean =
        marks.remove(postId).not().also { if (it) marks.add(postId) }
}
